package vn.renlerio.centeronline.teacher.ultils.utils.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Process-wide holder of the app's own realm (login data, dashboard, classes, students,
 * notifications); the comment module keeps its comments in realms of its own.
 */
public class PrRealm {

    private static PrRealm instance;
    private final Context mContext;

    public static synchronized PrRealm getInstance(Context context) {
        if (instance == null) {
            instance = new PrRealm(context.getApplicationContext());
        }
        return instance;
    }

    private PrRealm(Context context) {
        this.mContext = context;
    }

    public Realm getDefaultRealm() {
        Realm.init(mContext);
        RealmConfiguration conf = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        return Realm.getInstance(conf);
    }
}
