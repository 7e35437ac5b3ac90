/*
 * Routes each persistence operation for four model classes (StudentComment, Comment, ChildComment
 * and CommentOptions) to the proxy class that implements it. Each method first works out which
 * model class it has: from a Class argument, a schema name, or an object's runtime class. For a
 * proxy object that is its superclass. It then runs the same four-branch chain and calls the
 * matching proxy's static method. Schema setup (expected schema info, column info and name
 * mapping) and object work (instantiation, copy, insert, JSON import, detaching) share no state
 * except the fixed MODEL_CLASSES set.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every chain below compares classes with equals, so only the exact model class matches;
 * hasPrimaryKeyImpl is the exception and uses isAssignableFrom. A class outside the four ends in
 * getMissingProxyClassException. Adding a model means extending MODEL_CLASSES, the schema map and
 * every chain together, or that model will fail in whichever method was missed.
 */
@RealmModule
class MyLibraryModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the four model classes this mediator serves; it is filled once in the static
     * block and never changed afterwards.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 4 matches the four classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(4);
        modelClasses.add(com.pr.commentmodule.data.model.StudentComment.class);
        modelClasses.add(com.pr.commentmodule.data.model.Comment.class);
        modelClasses.add(com.pr.commentmodule.data.model.ChildComment.class);
        modelClasses.add(com.pr.commentmodule.CommentOptions.class);
        // Wrapping the set as unmodifiable lets getModelClasses hand out this one instance without
        // callers being able to add or remove classes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, keyed by the same four classes as MODEL_CLASSES, with each
     * value taken from its proxy's getExpectedObjectSchemaInfo.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(4);
        map.put(com.pr.commentmodule.data.model.StudentComment.class, com_pr_commentmodule_data_model_StudentCommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.pr.commentmodule.data.model.Comment.class, com_pr_commentmodule_data_model_CommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.pr.commentmodule.data.model.ChildComment.class, com_pr_commentmodule_data_model_ChildCommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.pr.commentmodule.CommentOptions.class, com_pr_commentmodule_CommentOptionsRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, so an invalid class argument is rejected there rather
        // than falling through to the final else.
        checkClass(clazz);

        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            return com_pr_commentmodule_data_model_StudentCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            return com_pr_commentmodule_data_model_CommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            return com_pr_commentmodule_data_model_ChildCommentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            return com_pr_commentmodule_CommentOptionsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its schema name, which is the plain simple name without a package;
     * getClazzImpl below is the exact inverse, so the two must be changed together.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            return "StudentComment";
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            return "Comment";
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            return "ChildComment";
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            return "CommentOptions";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is validated before the chain; the comparisons that follow are exact and
        // case-sensitive, so "comment" matches no branch and throws.
        checkClassName(className);

        if (className.equals("StudentComment")) {
            return com.pr.commentmodule.data.model.StudentComment.class;
        } else if (className.equals("Comment")) {
            return com.pr.commentmodule.data.model.Comment.class;
        } else if (className.equals("ChildComment")) {
            return com.pr.commentmodule.data.model.ChildComment.class;
        } else if (className.equals("CommentOptions")) {
            return com.pr.commentmodule.CommentOptions.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns true for Comment, ChildComment and CommentOptions and false for StudentComment.
     * Because isAssignableFrom also accepts subclasses, a proxy of Comment returns true here even
     * though the equals-based chains would resolve it through getSuperclass instead.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return com.pr.commentmodule.data.model.Comment.class.isAssignableFrom(clazz)
                || com.pr.commentmodule.data.model.ChildComment.class.isAssignableFrom(clazz)
                || com.pr.commentmodule.CommentOptions.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("cast")
    public <E extends RealmModel> E newInstance(Class<E> clazz,
        Object baseRealm,
        Row row,
        ColumnInfo columnInfo,
        boolean acceptDefaultValue,
        List<String> excludeFields) {
        // The shared object context is filled with the realm, row, column info, default-value flag
        // and excluded fields before the proxy constructor runs.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast to BaseRealm is unchecked at compile time; a baseRealm of any other type
            // fails here with ClassCastException, inside the try, so the finally still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
                return clazz.cast(new com_pr_commentmodule_data_model_StudentCommentRealmProxy());
            } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
                return clazz.cast(new com_pr_commentmodule_data_model_CommentRealmProxy());
            } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
                return clazz.cast(new com_pr_commentmodule_data_model_ChildCommentRealmProxy());
            } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
                return clazz.cast(new com_pr_commentmodule_CommentOptionsRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means the context never keeps the realm, row and column info
            // after this call, whether the proxy was built or an exception was thrown, including
            // one from checkClass.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed StudentComment proxy resolves to StudentComment through
        // getSuperclass, and an unmanaged new StudentComment() resolves to its own class, so both
        // take this branch. There is no checkClass call here, so an unsupported type only fails at
        // the final else.
        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            @SuppressWarnings("cast")
            com.pr.commentmodule.data.model.StudentComment realmObject = (com.pr.commentmodule.data.model.StudentComment) obj;
            // The column info comes from the realm's schema and is cast to the proxy's own
            // ColumnInfo subclass. The update flag, cache and import flags are passed through
            // unchanged, and the proxy's result is cast back to the caller's type E.
            return clazz.cast(com_pr_commentmodule_data_model_StudentCommentRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_data_model_StudentCommentRealmProxy.StudentCommentColumnInfo) realm.getSchema().getColumnInfo(com.pr.commentmodule.data.model.StudentComment.class), realmObject, update, cache, flags));
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            @SuppressWarnings("cast")
            com.pr.commentmodule.data.model.Comment realmObject = (com.pr.commentmodule.data.model.Comment) obj;
            return clazz.cast(com_pr_commentmodule_data_model_CommentRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_data_model_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(com.pr.commentmodule.data.model.Comment.class), realmObject, update, cache, flags));
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            @SuppressWarnings("cast")
            com.pr.commentmodule.data.model.ChildComment realmObject = (com.pr.commentmodule.data.model.ChildComment) obj;
            return clazz.cast(com_pr_commentmodule_data_model_ChildCommentRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_data_model_ChildCommentRealmProxy.ChildCommentColumnInfo) realm.getSchema().getColumnInfo(com.pr.commentmodule.data.model.ChildComment.class), realmObject, update, cache, flags));
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            @SuppressWarnings("cast")
            com.pr.commentmodule.CommentOptions realmObject = (com.pr.commentmodule.CommentOptions) obj;
            return clazz.cast(com_pr_commentmodule_CommentOptionsRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_CommentOptionsRealmProxy.CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(com.pr.commentmodule.CommentOptions.class), realmObject, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object insert. The long result is whatever the matching proxy's insert returns, and
     * the caller's cache is passed through so repeated calls can share it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            return com_pr_commentmodule_data_model_StudentCommentRealmProxy.insert(realm, (com.pr.commentmodule.data.model.StudentComment) object, cache);
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            return com_pr_commentmodule_data_model_CommentRealmProxy.insert(realm, (com.pr.commentmodule.data.model.Comment) object, cache);
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            return com_pr_commentmodule_data_model_ChildCommentRealmProxy.insert(realm, (com.pr.commentmodule.data.model.ChildComment) object, cache);
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            return com_pr_commentmodule_CommentOptionsRealmProxy.insert(realm, (com.pr.commentmodule.CommentOptions) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert: the class is taken from the first element only, that element is inserted alone,
     * and the rest of the same iterator is handed to the proxy's bulk insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is sized to the collection and shared by both insert calls below, so entries
        // recorded while inserting the first object are visible while inserting the rest.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: nothing is inserted and no class lookup happens.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // This branch handles only the first element, which the iterator has already consumed,
            // so the bulk call below never sees it again.
            if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
                com_pr_commentmodule_data_model_StudentCommentRealmProxy.insert(realm, (com.pr.commentmodule.data.model.StudentComment) object, cache);
            } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
                com_pr_commentmodule_data_model_CommentRealmProxy.insert(realm, (com.pr.commentmodule.data.model.Comment) object, cache);
            } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
                com_pr_commentmodule_data_model_ChildCommentRealmProxy.insert(realm, (com.pr.commentmodule.data.model.ChildComment) object, cache);
            } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
                com_pr_commentmodule_CommentOptionsRealmProxy.insert(realm, (com.pr.commentmodule.CommentOptions) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements are routed by the first element's class without any
            // per-element check here. Example: for a list of three Comment objects, the first goes
            // through the single insert and the other two through CommentRealmProxy.insert with
            // the iterator.
            if (iterator.hasNext()) {
                if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
                    com_pr_commentmodule_data_model_StudentCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
                    com_pr_commentmodule_data_model_CommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
                    com_pr_commentmodule_data_model_ChildCommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
                    com_pr_commentmodule_CommentOptionsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and routing as the single insert above, calling each proxy's
     * insertOrUpdate instead of insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            return com_pr_commentmodule_data_model_StudentCommentRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.data.model.StudentComment) obj, cache);
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            return com_pr_commentmodule_data_model_CommentRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.data.model.Comment) obj, cache);
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            return com_pr_commentmodule_data_model_ChildCommentRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.data.model.ChildComment) obj, cache);
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            return com_pr_commentmodule_CommentOptionsRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.CommentOptions) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the bulk insert above: the first element sets the class and is written alone, then
     * the rest of the iterator goes to the same proxy's bulk insertOrUpdate with one shared cache.
     * An empty collection does nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
                com_pr_commentmodule_data_model_StudentCommentRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.data.model.StudentComment) object, cache);
            } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
                com_pr_commentmodule_data_model_CommentRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.data.model.Comment) object, cache);
            } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
                com_pr_commentmodule_data_model_ChildCommentRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.data.model.ChildComment) object, cache);
            } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
                com_pr_commentmodule_CommentOptionsRealmProxy.insertOrUpdate(realm, (com.pr.commentmodule.CommentOptions) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
                    com_pr_commentmodule_data_model_StudentCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
                    com_pr_commentmodule_data_model_CommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
                    com_pr_commentmodule_data_model_ChildCommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
                    com_pr_commentmodule_CommentOptionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * checkClass runs first, then the JSON object and the update flag are passed to the selected
     * proxy. A JSONException from parsing passes straight through to the caller.
     */
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        checkClass(clazz);

        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            return clazz.cast(com_pr_commentmodule_data_model_StudentCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            return clazz.cast(com_pr_commentmodule_data_model_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            return clazz.cast(com_pr_commentmodule_data_model_ChildCommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            return clazz.cast(com_pr_commentmodule_CommentOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Stream variant of the JSON import. It takes no update flag, and an IOException from the
     * reader passes through to the caller.
     */
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        checkClass(clazz);

        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            return clazz.cast(com_pr_commentmodule_data_model_StudentCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            return clazz.cast(com_pr_commentmodule_data_model_CommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            return clazz.cast(com_pr_commentmodule_data_model_ChildCommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            return clazz.cast(com_pr_commentmodule_CommentOptionsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each proxy call starts at depth 0 and receives the caller's maxDepth and cache
        // unchanged.
        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_pr_commentmodule_data_model_StudentCommentRealmProxy.createDetachedCopy((com.pr.commentmodule.data.model.StudentComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_pr_commentmodule_data_model_CommentRealmProxy.createDetachedCopy((com.pr.commentmodule.data.model.Comment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_pr_commentmodule_data_model_ChildCommentRealmProxy.createDetachedCopy((com.pr.commentmodule.data.model.ChildComment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            //noinspection unchecked
            return (E) clazz.cast(com_pr_commentmodule_CommentOptionsRealmProxy.createDetachedCopy((com.pr.commentmodule.CommentOptions) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * None of the four classes is embedded, so each branch returns false; any other class still
     * throws instead of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            return false;
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            return false;
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            return false;
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        // Every branch throws, since isEmbedded reports each of these classes as not embedded; no
        // embedded object is ever updated through this mediator.
        if (clazz.equals(com.pr.commentmodule.data.model.StudentComment.class)) {
            throw getNotEmbeddedClassException("com.pr.commentmodule.data.model.StudentComment");
        } else if (clazz.equals(com.pr.commentmodule.data.model.Comment.class)) {
            throw getNotEmbeddedClassException("com.pr.commentmodule.data.model.Comment");
        } else if (clazz.equals(com.pr.commentmodule.data.model.ChildComment.class)) {
            throw getNotEmbeddedClassException("com.pr.commentmodule.data.model.ChildComment");
        } else if (clazz.equals(com.pr.commentmodule.CommentOptions.class)) {
            throw getNotEmbeddedClassException("com.pr.commentmodule.CommentOptions");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
