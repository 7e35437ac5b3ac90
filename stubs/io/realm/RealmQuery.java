// Stand-in for Realm's RealmQuery: conditions on model fields, tested by reflection against the stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, v -> {
            for (Object value : values) if (same(v, value)) return true;
            return false;
        });
    }

    /** Negates the next condition. */
    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        synchronized (Realm.LOCK) {
            for (Object o : realm.table(clazz)) {
                if (conditions.stream().allMatch(c -> c.test(o))) results.add(clazz.cast(o));
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        // Only a field declared on the class or its superclasses is found; a dotted path through a
        // link throws here, whereas Realm queries follow such paths.
        Field field = Realm.field(clazz, fieldName);
        boolean negate = negateNext;
        negateNext = false;
        conditions.add(o -> test.test(Realm.get(o, field)) != negate);
        return this;
    }

    static Object first(List<Object> table, Field field, Object value) {
        for (Object o : table) if (same(Realm.get(o, field), value)) return o;
        return null;
    }

    /** Numbers match by value whatever their boxed type (an int field equals a Long 3). */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }
}
