// Stand-in for Realm's RealmObject: base of stored models; the in-memory Realm finds stored instances by identity.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        // An object that no store holds is left as it is, whereas Realm throws
        // IllegalArgumentException for an unmanaged object.
        Realm.deleteEverywhere(this);
    }
}
