// Stand-in for Realm's RealmConfiguration: the realm name picks the in-memory store.
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    /**
     * Needs no prior Realm.init, whereas Realm's Builder throws IllegalStateException without it.
     */
    public static class Builder {

        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // Every store accepts any model class, so the module only documents what it holds.
        public Builder modules(Object module) {
            return this;
        }

        // The stores live in memory already and have no schema to migrate.
        public Builder inMemory() {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
