package vn.renlerio.centeronline.teacher.ultils.utils.realm;

import io.realm.RealmObject;

/**
 * One string stored in Realm, so that a list of strings can be a RealmList.
 */
public class RealmString extends RealmObject {

    private String value;

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }
}
