/*
 * Lazily created process-wide holder that builds Realm configurations for the comment module: a
 * named on-disk store and a fixed-name in-memory store, both discarding data when the schema needs
 * migrating.
 */
package com.pr.commentmodule.data.db.realm;

import android.content.Context;

import com.pr.commentmodule.MyLibraryModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class PrRealm {

    private static volatile PrRealm instance;
    private static String name = "commentmodule.realm";
    private final Context mContext;

    /**
     * Double-checked locking on a volatile field builds one instance; only the first caller's
     * Context is kept and later ones are ignored.
     */
    public static PrRealm getInstance(Context context) {
        if (instance == null) {
            synchronized (PrRealm.class) {
                if (instance == null) {
                    instance = new PrRealm(context);
                }
            }
        }
        return instance;
    }

    private PrRealm(Context context) {
        this.mContext = context;
    }

    /**
     * Only getDefault calls made afterwards open the new file; invalidate(42) gives
     * "42commentmodule.realm", and a later invalidate(7) replaces it with "7commentmodule.realm".
     */
    public static void invalidate(int id) {
        PrRealm.name = id + "commentmodule.realm";
    }

    public Realm getDefault() {
        Realm.init(mContext);
        // The file name is read from the static field on each call, so the stored options follow
        // the latest invalidate.
        RealmConfiguration conf = new RealmConfiguration.Builder()
                .modules(new MyLibraryModule())
                .name(name)
                .deleteRealmIfMigrationNeeded()
                .build();
        return Realm.getInstance(conf);
    }

    public Realm getInMemoryRealm() {
        Realm.init(mContext);
        RealmConfiguration conf = new RealmConfiguration.Builder()
                .modules(new MyLibraryModule())
                .name("comments.realm")
                .inMemory()
                .deleteRealmIfMigrationNeeded()
                .build();
        return Realm.getInstance(conf);
    }

}
