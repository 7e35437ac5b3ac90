// Stand-in for Realm's RealmList: a plain list; the in-memory Realm copies its elements when storing.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
