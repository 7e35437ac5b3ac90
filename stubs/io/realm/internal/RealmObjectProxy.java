// Stand-in for Realm's generated-proxy marker; the in-memory Realm makes no proxies, so no model implements it.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
