// Stand-in for Realm's RealmResults: a snapshot of the stored objects a query matched.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    RealmResults() {
    }
}
