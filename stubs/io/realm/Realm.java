// Stand-in for Realm's native database: one in-memory store per realm name, holding model objects per class,
// read and written by reflection on their fields. Queries return the stored objects; copyFromRealm detaches copies.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    /**
     * Any thread may use any instance here, all under this one lock, whereas Realm throws when an
     * instance is used on a thread other than the one that opened it.
     */
    static final Object LOCK = new Object();
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();

    private final Map<Class<?>, List<Object>> tables;
    private boolean inTransaction;

    private Realm(Map<Class<?>, List<Object>> tables) {
        this.tables = tables;
    }

    public static void init(Context context) {
        // Nothing to load: the stores are kept in this class.
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (LOCK) {
            return new Realm(STORES.computeIfAbsent(configuration.name, k -> new HashMap<>()));
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Only sets a flag that no write checks, so writes take effect at once, whereas Realm throws
     * on a write outside a transaction and on a second beginTransaction.
     */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /**
     * The instance stays usable afterwards, whereas Realm throws when a closed instance is used.
     */
    public void close() {
        // An instance holds no resources of its own; the stored data stays.
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (LOCK) {
            for (Object o : new ArrayList<>(table(clazz))) unlink(tables, o);
        }
    }

    /**
     * A class without a PrimaryKey field gets a new stored copy on every call, whereas Realm
     * throws IllegalArgumentException for such a class.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            return (E) copy(object, new IdentityHashMap<>(), true);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E o : objects) out.add((E) copy(o, done, true));
        }
        return out;
    }

    /**
     * An object that no store holds is copied as well, whereas Realm throws
     * IllegalArgumentException for an unmanaged object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (LOCK) {
            return (E) copy(object, new IdentityHashMap<>(), false);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        synchronized (LOCK) {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E o : objects) out.add((E) copy(o, done, false));
        }
        return out;
    }

    List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, k -> new ArrayList<>());
    }

    /**
     * Copies a model and the models it links to, into this store (replacing the stored object with
     * the same primary key, in place so links to it stay) or out of it as detached objects.
     */
    private Object copy(Object o, Map<Object, Object> done, boolean store) {
        if (!(o instanceof RealmModel)) return o;
        Object target = done.get(o);
        if (target != null) return target;
        Class<?> clazz = o.getClass();
        List<Field> fields = fields(clazz);
        if (store) {
            for (Object stored : table(clazz)) if (stored == o) return o;
            for (Field f : fields) {
                if (f.isAnnotationPresent(PrimaryKey.class)) target = RealmQuery.first(table(clazz), f, get(o, f));
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            if (store) table(clazz).add(target);
        }
        done.put(o, target);
        for (Field f : fields) {
            Object value = get(o, f);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (RealmList<?>) value) list.add(copy(e, done, store));
                value = list;
            }
            set(target, f, copy(value, done, store));
        }
        return target;
    }

    /** Removes a stored object from its table and from every link and list of the store. */
    private static void unlink(Map<Class<?>, List<Object>> tables, Object o) {
        tables.get(o.getClass()).removeIf(e -> e == o);
        for (List<Object> table : tables.values()) {
            for (Object stored : table) {
                for (Field f : fields(stored.getClass())) {
                    Object value = get(stored, f);
                    if (value == o) set(stored, f, null);
                    if (value instanceof RealmList) ((RealmList<?>) value).removeIf(e -> e == o);
                }
            }
        }
    }

    static void deleteEverywhere(Object o) {
        synchronized (LOCK) {
            for (Map<Class<?>, List<Object>> tables : STORES.values()) {
                List<Object> table = tables.get(o.getClass());
                if (table != null && table.stream().anyMatch(e -> e == o)) unlink(tables, o);
            }
        }
    }

    /** The persisted fields of a model class: its own and its superclasses', up to RealmObject. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) continue;
                if (f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Object get(Object o, Field f) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object o, Field f, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }
}
