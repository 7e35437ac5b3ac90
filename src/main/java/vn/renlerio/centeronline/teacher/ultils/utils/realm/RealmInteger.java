package vn.renlerio.centeronline.teacher.ultils.utils.realm;

import io.realm.RealmObject;

/**
 * One integer stored in Realm, so that a list of integers can be a RealmList. Two wrappers are
 * equal when their values are.
 */
public class RealmInteger extends RealmObject {

    private int value;

    public RealmInteger() {
    }

    public RealmInteger(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmInteger && ((RealmInteger) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
