/*
 * Stores DataLogin records in a Realm database and reads them back, through a proxy that stands in
 * for a managed DataLogin and sends each getter and setter to a native row, using column keys that
 * DataLoginColumnInfo resolves by name from the schema. Static entry points create or update rows
 * from a JSONObject, a streaming JsonReader, an unmanaged object graph (copyOrUpdate, then copy or
 * update) or bulk iterators (insert, insertOrUpdate), all keyed on the nullable string primary key
 * token. Nested User, Tenant, Class, About and Center values are handed to their own proxy
 * classes, with one identity map (cache) passed down the recursion so that an object reached twice
 * resolves to one row. A proxy gets its Realm, row and column info from the per-thread
 * BaseRealm.objectContext, which callers fill before construction. createDetachedCopy walks the
 * other way, building unmanaged copies up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vn.renlerio.centeronline.teacher.models.dataLogin.About;
import vn.renlerio.centeronline.teacher.models.dataLogin.Center;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;

/**
 * Managed view of one DataLogin row: reads and writes go straight to the native row held in
 * proxyState rather than to fields inherited from DataLogin, so values change as the row changes
 * and stay readable only while the owning Realm is valid.
 */
public class vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy extends DataLogin
        implements RealmObjectProxy, vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface {

    /**
     * Caches the native column key of each of the nine DataLogin properties so that accessors need
     * no name lookup on every call; the count of nine here matches the nine properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class DataLoginColumnInfo extends ColumnInfo {
        long tokenColKey;
        long userColKey;
        long tenantColKey;
        long isCountAttendantColKey;
        long classesColKey;
        long versionColKey;
        long aboutColKey;
        long centersColKey;
        long firstLoginColKey;

        /**
         * Resolves each column key from the "DataLogin" object schema by property name; the same
         * name is passed as both the Java field name and the stored column name, so the two are
         * identical for this model.
         */
        DataLoginColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataLogin");
            this.tokenColKey = addColumnDetails("token", "token", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.tenantColKey = addColumnDetails("tenant", "tenant", objectSchemaInfo);
            this.isCountAttendantColKey = addColumnDetails("isCountAttendant", "isCountAttendant", objectSchemaInfo);
            this.classesColKey = addColumnDetails("classes", "classes", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.aboutColKey = addColumnDetails("about", "about", objectSchemaInfo);
            this.centersColKey = addColumnDetails("centers", "centers", objectSchemaInfo);
            this.firstLoginColKey = addColumnDetails("firstLogin", "firstLogin", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutability flag, and
         * then the nine keys are copied across from src.
         */
        DataLoginColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new column-info snapshot with the requested mutability, holding the same keys
         * as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataLoginColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from one DataLoginColumnInfo to another; both arguments must
         * really be DataLoginColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataLoginColumnInfo src = (DataLoginColumnInfo) rawSrc;
            final DataLoginColumnInfo dst = (DataLoginColumnInfo) rawDst;
            dst.tokenColKey = src.tokenColKey;
            dst.userColKey = src.userColKey;
            dst.tenantColKey = src.tenantColKey;
            dst.isCountAttendantColKey = src.isCountAttendantColKey;
            dst.classesColKey = src.classesColKey;
            dst.versionColKey = src.versionColKey;
            dst.aboutColKey = src.aboutColKey;
            dst.centersColKey = src.centersColKey;
            dst.firstLoginColKey = src.firstLoginColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance each
     * time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context and read by every accessor
     * for its column keys.
     */
    private DataLoginColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this proxy; it is null until
     * realm$injectObjectContext runs, and each accessor dereferences it.
     */
    private ProxyState<DataLogin> proxyState;
    /**
     * Lazily built wrapper around the native classes list; once created it is returned by every
     * later realmGet$classes call on this proxy, and the other two list fields below work the same
     * way for about and centers.
     */
    private RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesRealmList;
    private RealmList<About> aboutRealmList;
    private RealmList<Center> centersRealmList;

    /**
     * proxyState must already be set when this body runs, so each construction site in this class
     * first fills BaseRealm.objectContext with the realm, row and column info and clears it
     * afterwards; setConstructionFinished then switches the setters from their under-construction
     * branch to the managed branch.
     */
    vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy; a later call returns at once because
     * proxyState is no longer null, so the first values injected remain in force.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever the caller last set for this thread, so a wrong or stale
        // context here would bind the proxy to the wrong row or column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataLoginColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataLogin>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key string straight from the row; checkIfValid comes first so that a Realm
     * in an invalid state is reported before the row is touched, which the other getters in this
     * class also do.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public java.lang.String realmGet$token() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenColKey);
    }

    /**
     * Outside construction this validates the Realm and then throws unconditionally, so the key
     * cannot be edited on a managed object; during construction it returns without writing, and
     * the token column is instead filled when the row itself is created (createObjectInternal,
     * OsObjectBuilder.addString or OsObject.createRowWithPrimaryKey).
     */
    @Override
    public void realmSet$token(java.lang.String value) {
        // Primary key fields are not allowed to be changed after they are created.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'token' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for an empty link; otherwise it builds a User proxy for the linked object key
     * through the Realm, so each call yields a fresh proxy object for the same row.
     */
    @java.lang.Override
    public vn.renlerio.centeronline.teacher.models.dataLogin.User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(vn.renlerio.centeronline.teacher.models.dataLogin.User.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths: while the proxy is under construction the link is written through the table
     * with the extra true flag, and afterwards it is written directly on the row after a validity
     * check.
     */
    @Override
    public void realmSet$user(vn.renlerio.centeronline.teacher.models.dataLogin.User value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Under construction the value may come from DataLogin's own field initialisers, so it is
        // applied only if default values are accepted and the field is not on the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // "user" lands on the exclude list when createOrUpdateUsingJsonObject finds that key
            // in the JSON, so the JSON value set afterwards is the only one written.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged User is first stored (or
            // matched by its key and updated) by copyToRealmOrUpdate and the managed copy is
            // linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.userColKey);
            } else {
                // checkValidObject rejects a User that is not a valid managed object of this Realm
                // before its object key is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Managed path: a null value clears the link and returns, while a non-null value must
            // already be a valid managed object, since unlike the construction path there is no
            // copy step here.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same pattern as realmGet$user: null for an empty link, otherwise a Tenant proxy for the
     * linked object key.
     */
    @java.lang.Override
    public vn.renlerio.centeronline.teacher.models.dataLogin.Tenant realmGet$tenant() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tenantColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(vn.renlerio.centeronline.teacher.models.dataLogin.Tenant.class, proxyState.getRow$realm().getLink(columnInfo.tenantColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as realmSet$user, applied to the tenant link column and the "tenant"
     * exclude entry.
     */
    @Override
    public void realmSet$tenant(vn.renlerio.centeronline.teacher.models.dataLogin.Tenant value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tenant")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tenantColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tenantColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.tenantColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tenantColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * A null column reads back as null rather than as zero, so callers must handle a missing
     * value.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public java.lang.Integer realmGet$isCountAttendant() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isCountAttendantColKey)) {
            return null;
        }
        // The column is read as a long and cast to int; a stored value outside int range wraps
        // around, for example 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCountAttendantColKey);
    }

    /**
     * Under construction the value is written via the table with the extra true flag, and
     * afterwards directly on the row; unlike the link setters, this one does not consult the
     * exclude list.
     */
    @Override
    public void realmSet$isCountAttendant(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isCountAttendantColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isCountAttendantColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isCountAttendantColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.isCountAttendantColKey, value);
            }
        }
    }

    /**
     * The first call wraps the row's native list in a RealmList and stores it in classesRealmList;
     * later calls return that same instance, so changes made through it write straight to the row.
     */
    @java.lang.Override
    public RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> realmGet$classes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (classesRealmList != null) {
            return classesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.classesColKey);
            classesRealmList = new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>(vn.renlerio.centeronline.teacher.models.dataLogin.Class.class, osList, proxyState.getRealm$realm());
            return classesRealmList;
        }
    }

    /**
     * Replaces the whole classes list; during construction unmanaged items are first converted to
     * managed ones, and then both paths share the list-writing code below.
     */
    @Override
    public void realmSet$classes(RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("classes")) {
                return;
            }
            // Builds a new standalone list rather than editing the caller's, leaving the original
            // list unchanged while its unmanaged items are swapped for managed copies.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> original = value;
                value = new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>();
                for (vn.renlerio.centeronline.teacher.models.dataLogin.Class item : original) {
                    // Null items and items that are already managed are kept as they are; the rest
                    // are stored or matched by key through copyToRealmOrUpdate.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // This runs in both states, so the validity check also covers the under-construction path
        // before the native list is opened.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.classesColKey);
        // When the lengths match, each position is overwritten in place; for example, an existing
        // list of 3 and a new list of 3 give setRow at indexes 0, 1 and 2 without clearing.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int i = 0;
            for (vn.renlerio.centeronline.teacher.models.dataLogin.Class linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a different length or a null value the list is emptied first; a null value then
            // leaves it empty, and otherwise each object key is appended in order, so a new list
            // of 2 replacing one of 3 gives removeAll followed by two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (vn.renlerio.centeronline.teacher.models.dataLogin.Class linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same nullable integer handling as isCountAttendant, including the int cast of the stored
     * long.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public java.lang.Integer realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.versionColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionColKey);
    }

    /**
     * Same write logic as realmSet$isCountAttendant, applied to the version column.
     */
    @Override
    public void realmSet$version(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.versionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.versionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.versionColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.versionColKey, value);
            }
        }
    }

    /**
     * Lazily creates and then reuses aboutRealmList, exactly as realmGet$classes does for classes.
     */
    @java.lang.Override
    public RealmList<About> realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (aboutRealmList != null) {
            return aboutRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aboutColKey);
            aboutRealmList = new RealmList<About>(About.class, osList, proxyState.getRealm$realm());
            return aboutRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$classes: items are converted while under construction,
     * then overwritten in place when the lengths match, or the list is cleared and rebuilt.
     */
    @Override
    public void realmSet$about(RealmList<About> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("about")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<About> original = value;
                value = new RealmList<About>();
                for (About item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.aboutColKey);
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int i = 0;
            for (About linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (About linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily creates and then reuses centersRealmList over the native centers list.
     */
    @java.lang.Override
    public RealmList<Center> realmGet$centers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (centersRealmList != null) {
            return centersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.centersColKey);
            centersRealmList = new RealmList<Center>(Center.class, osList, proxyState.getRealm$realm());
            return centersRealmList;
        }
    }

    /**
     * Same replacement rules as realmSet$classes, applied to the centers column and the "centers"
     * exclude entry.
     */
    @Override
    public void realmSet$centers(RealmList<Center> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("centers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Center> original = value;
                value = new RealmList<Center>();
                for (Center item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unmanaged Center items are stored with copyToRealm, so here the item is
                        // inserted as a new object without any lookup of an existing one.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.centersColKey);
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place
            int i = 0;
            for (Center linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Center linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * firstLogin is stored as a required boolean, so this getter has no null case.
     */
    @SuppressWarnings("cast")
    @java.lang.Override
    public boolean realmGet$firstLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.firstLoginColKey);
    }

    /**
     * Same two-path write as the other scalar setters; a primitive boolean cannot be null, so no
     * null branch is needed.
     */
    @Override
    public void realmSet$firstLogin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.firstLoginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.firstLoginColKey, value);
        }
    }

    /**
     * Describes the object schema this proxy expects: nine persisted properties and no computed
     * ones, with token as a nullable string primary key and firstLogin as the single required
     * column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DataLogin", false, 9, 0);
        // Primary key on token; because REQUIRED is not set, one row may hold a null token, which
        // is why the lookups below search with findFirstNull when the key is null.
        builder.addPersistedProperty("", "token", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "User");
        builder.addPersistedLinkProperty("", "tenant", RealmFieldType.OBJECT, "Tenant");
        builder.addPersistedProperty("", "isCountAttendant", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // classes, about and centers are lists of links to other model tables, while user and
        // tenant are single links.
        builder.addPersistedLinkProperty("", "classes", RealmFieldType.LIST, "Class");
        builder.addPersistedProperty("", "version", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "about", RealmFieldType.LIST, "About");
        builder.addPersistedLinkProperty("", "centers", RealmFieldType.LIST, "Center");
        builder.addPersistedProperty("", "firstLogin", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given live schema; the result's fields are what every
     * accessor reads.
     */
    public static DataLoginColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataLoginColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to the DataLogin whose token matches when update is true, and otherwise
     * creates a new object; each key that is present overwrites its field, while absent keys leave
     * fields untouched.
     */
    @SuppressWarnings("cast")
    public static vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 5 fits the five link fields (user, tenant, classes, about, centers) that can be
        // added below.
        final List<String> excludeFields = new ArrayList<String>(5);
        vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin obj = null;
        // With update set, the existing row is found by primary key; org.json's isNull also
        // returns true for an absent "token" key, so a JSON object without a token looks up the
        // row whose token is null.
        if (update) {
            Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
            long pkColumnKey = ((DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class)).tokenColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("token")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("token"));
            }
            // A match is wrapped in a new proxy built from the thread's object context, and the
            // finally block clears that context even if construction throws, so it does not leak
            // into later proxy creation.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class), false, Collections.<String> emptyList());
                    obj = new io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, in which case a new row is created with
        // the token from the JSON.
        if (obj == null) {
            // Link fields present in the JSON go on the exclude list, so that during construction
            // their setters skip any values from DataLogin's own initialisers; the JSON values are
            // then set below.
            if (json.has("user")) {
                excludeFields.add("user");
            }
            if (json.has("tenant")) {
                excludeFields.add("tenant");
            }
            if (json.has("classes")) {
                excludeFields.add("classes");
            }
            if (json.has("about")) {
                excludeFields.add("about");
            }
            if (json.has("centers")) {
                excludeFields.add("centers");
            }
            // createObjectInternal is given the primary key value directly, with null as a legal
            // key; for example {"token":null} creates the row keyed by null.
            if (json.has("token")) {
                if (json.isNull("token")) {
                    obj = (io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy) realm.createObjectInternal(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy) realm.createObjectInternal(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class, json.getString("token"), true, excludeFields);
                }
            } else {
                // Without "token" there is no key to create the row under, so the call fails
                // rather than create an unkeyed row.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'token'.");
            }
        }

        // From here on obj is managed either way, so these setters take the managed branch and
        // write straight to the row.
        final vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) obj;
        if (json.has("user")) {
            if (json.isNull("user")) {
                objProxy.realmSet$user(null);
            } else {
                // The nested object is created or updated by the User proxy with the same update
                // flag, and the managed result is then linked.
                vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                objProxy.realmSet$user(userObj);
            }
        }
        if (json.has("tenant")) {
            if (json.isNull("tenant")) {
                objProxy.realmSet$tenant(null);
            } else {
                vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tenant"), update);
                objProxy.realmSet$tenant(tenantObj);
            }
        }
        if (json.has("isCountAttendant")) {
            if (json.isNull("isCountAttendant")) {
                objProxy.realmSet$isCountAttendant(null);
            } else {
                // JSONObject.getInt converts numeric values and throws JSONException for a value
                // that is not a number.
                objProxy.realmSet$isCountAttendant((int) json.getInt("isCountAttendant"));
            }
        }
        if (json.has("classes")) {
            if (json.isNull("classes")) {
                objProxy.realmSet$classes(null);
            } else {
                // A present, non-null array replaces the list: it is cleared first, then each
                // element is created or updated and appended in JSON order, so an empty array
                // leaves an empty list.
                objProxy.realmGet$classes().clear();
                JSONArray array = json.getJSONArray("classes");
                for (int i = 0; i < array.length(); i++) {
                    vn.renlerio.centeronline.teacher.models.dataLogin.Class item = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$classes().add(item);
                }
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                objProxy.realmSet$version(null);
            } else {
                objProxy.realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("about")) {
            if (json.isNull("about")) {
                objProxy.realmSet$about(null);
            } else {
                objProxy.realmGet$about().clear();
                JSONArray array = json.getJSONArray("about");
                for (int i = 0; i < array.length(); i++) {
                    About item = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$about().add(item);
                }
            }
        }
        if (json.has("centers")) {
            if (json.isNull("centers")) {
                objProxy.realmSet$centers(null);
            } else {
                objProxy.realmGet$centers().clear();
                JSONArray array = json.getJSONArray("centers");
                for (int i = 0; i < array.length(); i++) {
                    Center item = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$centers().add(item);
                }
            }
        }
        // firstLogin is a required column, so an explicit JSON null is rejected with an exception
        // while an absent key leaves the stored value unchanged.
        if (json.has("firstLogin")) {
            if (json.isNull("firstLogin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstLogin' to null.");
            } else {
                objProxy.realmSet$firstLogin((boolean) json.getBoolean("firstLogin"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DataLogin and then stores it with
     * copyToRealmOrUpdate, so a row with the same token is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The plain model is filled first so that the primary key is known before anything is
        // written to the Realm.
        final vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin obj = new vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin();
        final vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("token")) {
                // A JSON null token is allowed and counts as a present key, because
                // jsonHasPrimaryKey is set in both branches.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$token((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$token(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("tenant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tenant(null);
                } else {
                    vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tenant(tenantObj);
                }
            } else if (name.equals("isCountAttendant")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isCountAttendant((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isCountAttendant(null);
                }
            } else if (name.equals("classes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classes(null);
                } else {
                    // A fresh list is installed before reading the array, so an empty JSON array
                    // yields an empty list rather than null.
                    objProxy.realmSet$classes(new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        vn.renlerio.centeronline.teacher.models.dataLogin.Class item = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$classes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$version(null);
                }
            } else if (name.equals("about")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$about(null);
                } else {
                    objProxy.realmSet$about(new RealmList<About>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        About item = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$about().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("centers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$centers(null);
                } else {
                    objProxy.realmSet$centers(new RealmList<Center>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Center item = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$centers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("firstLogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstLogin' to null.");
                } else {
                    objProxy.realmSet$firstLogin((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object has been read, so the order of keys in the JSON
        // does not matter.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'token'.");
        }
        // Only at this point does the object reach the Realm; nested values already read in are
        // linked from it.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread's object context, constructing the
     * proxy (which reads that context), and clearing the context again.
     */
    static vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class), false, Collections.<String>emptyList());
        io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy obj = new io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DataLogin for object: if it already belongs to this Realm it is returned
     * as is; otherwise a matching row is updated when update is true, or a new row is copied in.
     */
    public static vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin copyOrUpdate(Realm realm, DataLoginColumnInfo columnInfo, vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied instead of being returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A proxy bound to a Realm on a different thread cannot be read here, so it is
                // rejected before any of its fields are touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored there and
                // can be returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies during one copy pass, so a graph
        // that reaches the same object twice, or loops back to it, reuses the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin) cachedRealmObject;
        }

        io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and drops to false when no row holds the
        // object's token, which sends the call to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
            long pkColumnKey = columnInfo.tokenColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$token();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            // For example, with update true and token "a" absent from the table, rowIndex is
            // NO_MATCH, so copy creates a new row keyed "a".
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy();
                    // The existing row's proxy is cached before update runs, so nested references
                    // back to this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the found row from the source's fields, while copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged DataLogin: scalar columns go through an OsObjectBuilder,
     * and links and lists are then set on the new proxy.
     */
    public static vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin copy(Realm realm, DataLoginColumnInfo columnInfo, vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin) cachedRealmObject;
        }

        vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface realmObjectSource = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) newObject;
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.tokenColKey, realmObjectSource.realmGet$token());
        // addInteger receives the nullable Integer, so a null source value is stored as null in
        // the row.
        builder.addInteger(columnInfo.isCountAttendantColKey, realmObjectSource.realmGet$isCountAttendant());
        builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addBoolean(columnInfo.firstLoginColKey, realmObjectSource.realmGet$firstLogin());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // newProxyInstance binds the new row; its constructor marks construction finished, so the
        // realmSet$ calls below take the managed branch.
        io.realm.vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are set lets a nested object that refers back to this DataLogin
        // find this copy instead of starting a second one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = realmObjectSource.realmGet$user();
        // A cached managed User is reused; otherwise the User proxy's copyOrUpdate stores it,
        // passing the same update flag, cache and import flags down the recursion.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            vn.renlerio.centeronline.teacher.models.dataLogin.User cacheuser = (vn.renlerio.centeronline.teacher.models.dataLogin.User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.User.class), userObj, update, cache, flags));
            }
        }

        vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = realmObjectSource.realmGet$tenant();
        if (tenantObj == null) {
            realmObjectCopy.realmSet$tenant(null);
        } else {
            vn.renlerio.centeronline.teacher.models.dataLogin.Tenant cachetenant = (vn.renlerio.centeronline.teacher.models.dataLogin.Tenant) cache.get(tenantObj);
            if (cachetenant != null) {
                realmObjectCopy.realmSet$tenant(cachetenant);
            } else {
                realmObjectCopy.realmSet$tenant(vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.TenantColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.Tenant.class), tenantObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as created, while a non-null one is rebuilt
        // item by item, with each item taken from the cache or stored through the Class proxy.
        RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = realmObjectSource.realmGet$classes();
        if (classesList != null) {
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesRealmList = realmObjectCopy.realmGet$classes();
            // The target list comes from a row just created, so clearing it first only guards
            // against a non-empty starting state.
            classesRealmList.clear();
            for (int i = 0; i < classesList.size(); i++) {
                vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem = classesList.get(i);
                vn.renlerio.centeronline.teacher.models.dataLogin.Class cacheclasses = (vn.renlerio.centeronline.teacher.models.dataLogin.Class) cache.get(classesItem);
                if (cacheclasses != null) {
                    classesRealmList.add(cacheclasses);
                } else {
                    classesRealmList.add(vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.ClassColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.Class.class), classesItem, update, cache, flags));
                }
            }
        }

        RealmList<About> aboutList = realmObjectSource.realmGet$about();
        if (aboutList != null) {
            RealmList<About> aboutRealmList = realmObjectCopy.realmGet$about();
            aboutRealmList.clear();
            for (int i = 0; i < aboutList.size(); i++) {
                About aboutItem = aboutList.get(i);
                About cacheabout = (About) cache.get(aboutItem);
                if (cacheabout != null) {
                    aboutRealmList.add(cacheabout);
                } else {
                    aboutRealmList.add(vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.AboutColumnInfo) realm.getSchema().getColumnInfo(About.class), aboutItem, update, cache, flags));
                }
            }
        }

        RealmList<Center> centersList = realmObjectSource.realmGet$centers();
        if (centersList != null) {
            RealmList<Center> centersRealmList = realmObjectCopy.realmGet$centers();
            centersRealmList.clear();
            for (int i = 0; i < centersList.size(); i++) {
                Center centersItem = centersList.get(i);
                Center cachecenters = (Center) cache.get(centersItem);
                if (cachecenters != null) {
                    centersRealmList.add(cachecenters);
                } else {
                    centersRealmList.add(vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.CenterColumnInfo) realm.getSchema().getColumnInfo(Center.class), centersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one unmanaged DataLogin and its nested objects straight to native tables and returns
     * the new row key; an object already managed by this Realm just returns its existing key.
     */
    public static long insert(Realm realm, vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin object, Map<RealmModel,Long> cache) {
        // The check applies only to non-frozen proxies bound to a Realm with the same path; any
        // other object is inserted as new.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long pkColumnKey = columnInfo.tokenColKey;
        Object primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$token();
        // Looks for a row already holding this token, with a null token searched by findFirstNull.
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: finding the key already present raises a duplicate primary
            // key exception, which is the main difference from insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row before handling links lets a nested object that points back here reuse
        // this row key.
        cache.put(object, rowIndex);
        vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.insert(realm, userObj, cache);
            }
            // Nested users are inserted recursively through the same cache, so a User shared by
            // two DataLogins is inserted once and both link to the same key.
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        }
        vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$tenant();
        if (tenantObj != null) {
            Long cachetenant = cache.get(tenantObj);
            if (cachetenant == null) {
                cachetenant = vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.insert(realm, tenantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tenantColKey, rowIndex, cachetenant, false);
        }
        Number isCountAttendantValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$isCountAttendant();
        // Null scalars are skipped rather than written, leaving whatever the freshly created row
        // holds for that column.
        if (isCountAttendantValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isCountAttendantColKey, rowIndex, isCountAttendantValue.longValue(), false);
        }
        RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$classes();
        if (classesList != null) {
            // Items are appended to the new row's list in source order; a cached item reuses its
            // key and an uncached one is inserted first through the Class proxy.
            OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
            for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                Long cacheclasses = cache.get(classesItem);
                if (cacheclasses == null) {
                    cacheclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insert(realm, classesItem, cache);
                }
                classesOsList.addRow(cacheclasses);
            }
        }
        Number versionValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$version();
        if (versionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, versionValue.longValue(), false);
        }
        RealmList<About> aboutList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$about();
        if (aboutList != null) {
            OsList aboutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aboutColKey);
            for (About aboutItem : aboutList) {
                Long cacheabout = cache.get(aboutItem);
                if (cacheabout == null) {
                    cacheabout = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.insert(realm, aboutItem, cache);
                }
                aboutOsList.addRow(cacheabout);
            }
        }
        RealmList<Center> centersList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$centers();
        if (centersList != null) {
            OsList centersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centersColKey);
            for (Center centersItem : centersList) {
                Long cachecenters = cache.get(centersItem);
                if (cachecenters == null) {
                    cachecenters = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.insert(realm, centersItem, cache);
                }
                centersOsList.addRow(cachecenters);
            }
        }
        // The required boolean is written unconditionally, whatever its value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginColKey, rowIndex, ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$firstLogin(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: one table and column-info lookup serves the whole iterator, and each
     * element goes through the same steps as the single-object version.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long pkColumnKey = columnInfo.tokenColKey;
        vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin) objects.next();
            // Objects already handled in this pass, for example as a nested value of an earlier
            // element, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // An element already managed by this Realm is recorded with its existing key and not
            // written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$token();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A token already present in the table aborts the bulk insert at this element with
                // a duplicate key exception; elements written before it are not undone by this
                // method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.insert(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            }
            vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$tenant();
            if (tenantObj != null) {
                Long cachetenant = cache.get(tenantObj);
                if (cachetenant == null) {
                    cachetenant = vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.insert(realm, tenantObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tenantColKey, rowIndex, cachetenant, false);
            }
            Number isCountAttendantValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$isCountAttendant();
            if (isCountAttendantValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isCountAttendantColKey, rowIndex, isCountAttendantValue.longValue(), false);
            }
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$classes();
            if (classesList != null) {
                OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
                for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                    Long cacheclasses = cache.get(classesItem);
                    if (cacheclasses == null) {
                        cacheclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insert(realm, classesItem, cache);
                    }
                    classesOsList.addRow(cacheclasses);
                }
            }
            Number versionValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$version();
            if (versionValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, versionValue.longValue(), false);
            }
            RealmList<About> aboutList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$about();
            if (aboutList != null) {
                OsList aboutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aboutColKey);
                for (About aboutItem : aboutList) {
                    Long cacheabout = cache.get(aboutItem);
                    if (cacheabout == null) {
                        cacheabout = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.insert(realm, aboutItem, cache);
                    }
                    aboutOsList.addRow(cacheabout);
                }
            }
            RealmList<Center> centersList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$centers();
            if (centersList != null) {
                OsList centersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centersColKey);
                for (Center centersItem : centersList) {
                    Long cachecenters = cache.get(centersItem);
                    if (cachecenters == null) {
                        cachecenters = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.insert(realm, centersItem, cache);
                    }
                    centersOsList.addRow(cachecenters);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginColKey, rowIndex, ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$firstLogin(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same token is reused and fully overwritten,
     * including clearing links and nulling scalars that are null on the source.
     */
    public static long insertOrUpdate(Realm realm, vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long pkColumnKey = columnInfo.tokenColKey;
        Object primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$token();
        long rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        // Unlike insert, a found row is kept and not treated as an error; a new row is created
        // only when the key is missing.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the links are written, so a nested object that refers back here resolves
        // to this row.
        cache.put(object, rowIndex);
        vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
        } else {
            // Null links are cleared explicitly because the reused row may still link to an older
            // User.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
        }
        vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$tenant();
        if (tenantObj != null) {
            Long cachetenant = cache.get(tenantObj);
            if (cachetenant == null) {
                cachetenant = vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.insertOrUpdate(realm, tenantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tenantColKey, rowIndex, cachetenant, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tenantColKey, rowIndex);
        }
        Number isCountAttendantValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$isCountAttendant();
        if (isCountAttendantValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isCountAttendantColKey, rowIndex, isCountAttendantValue.longValue(), false);
        } else {
            // A null source value nulls the column, so stale values from an earlier version of the
            // row do not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.isCountAttendantColKey, rowIndex, false);
        }
        // Opened on the reused row, so the list may already hold entries from the previous write.
        OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
        RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$classes();
        // Same overwrite-or-rebuild rule as the list setters: equal lengths replace entries by
        // index, while otherwise the list is cleared and refilled, so a null source list leaves it
        // empty.
        if (classesList != null && classesList.size() == classesOsList.size()) {
            // Same length: overwrite each element in place
            int objects = classesList.size();
            for (int i = 0; i < objects; i++) {
                vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem = classesList.get(i);
                Long cacheclasses = cache.get(classesItem);
                if (cacheclasses == null) {
                    cacheclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                }
                classesOsList.setRow(i, cacheclasses);
            }
        } else {
            classesOsList.removeAll();
            if (classesList != null) {
                for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                    Long cacheclasses = cache.get(classesItem);
                    if (cacheclasses == null) {
                        cacheclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                    }
                    classesOsList.addRow(cacheclasses);
                }
            }
        }
        Number versionValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$version();
        if (versionValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, versionValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
        }
        OsList aboutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aboutColKey);
        RealmList<About> aboutList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$about();
        if (aboutList != null && aboutList.size() == aboutOsList.size()) {
            // Same length: overwrite each element in place
            int objects = aboutList.size();
            for (int i = 0; i < objects; i++) {
                About aboutItem = aboutList.get(i);
                Long cacheabout = cache.get(aboutItem);
                if (cacheabout == null) {
                    cacheabout = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.insertOrUpdate(realm, aboutItem, cache);
                }
                aboutOsList.setRow(i, cacheabout);
            }
        } else {
            aboutOsList.removeAll();
            if (aboutList != null) {
                for (About aboutItem : aboutList) {
                    Long cacheabout = cache.get(aboutItem);
                    if (cacheabout == null) {
                        cacheabout = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.insertOrUpdate(realm, aboutItem, cache);
                    }
                    aboutOsList.addRow(cacheabout);
                }
            }
        }
        OsList centersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centersColKey);
        RealmList<Center> centersList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$centers();
        if (centersList != null && centersList.size() == centersOsList.size()) {
            // Same length: overwrite each element in place
            int objects = centersList.size();
            for (int i = 0; i < objects; i++) {
                Center centersItem = centersList.get(i);
                Long cachecenters = cache.get(centersItem);
                if (cachecenters == null) {
                    cachecenters = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.insertOrUpdate(realm, centersItem, cache);
                }
                centersOsList.setRow(i, cachecenters);
            }
        } else {
            centersOsList.removeAll();
            if (centersList != null) {
                for (Center centersItem : centersList) {
                    Long cachecenters = cache.get(centersItem);
                    if (cachecenters == null) {
                        cachecenters = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.insertOrUpdate(realm, centersItem, cache);
                    }
                    centersOsList.addRow(cachecenters);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginColKey, rowIndex, ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$firstLogin(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table and column-info lookup across the iterator
     * while applying the single-object steps to each element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long tableNativePtr = table.getNativePtr();
        DataLoginColumnInfo columnInfo = (DataLoginColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        long pkColumnKey = columnInfo.tokenColKey;
        vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin) objects.next();
            // Elements already written in this pass, directly or as nested values, are skipped so
            // that their row is not overwritten twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$token();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // Only a missing key creates a row; an existing key keeps its row, which the steps
                // below then overwrite field by field.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowIndex, cacheuser, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowIndex);
            }
            vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$tenant();
            if (tenantObj != null) {
                Long cachetenant = cache.get(tenantObj);
                if (cachetenant == null) {
                    cachetenant = vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.insertOrUpdate(realm, tenantObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tenantColKey, rowIndex, cachetenant, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tenantColKey, rowIndex);
            }
            Number isCountAttendantValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$isCountAttendant();
            if (isCountAttendantValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isCountAttendantColKey, rowIndex, isCountAttendantValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isCountAttendantColKey, rowIndex, false);
            }
            OsList classesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.classesColKey);
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$classes();
            if (classesList != null && classesList.size() == classesOsList.size()) {
                // Same length: overwrite each element in place
                int size = classesList.size();
                for (int i = 0; i < size; i++) {
                    vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem = classesList.get(i);
                    Long cacheclasses = cache.get(classesItem);
                    if (cacheclasses == null) {
                        cacheclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                    }
                    classesOsList.setRow(i, cacheclasses);
                }
            } else {
                classesOsList.removeAll();
                if (classesList != null) {
                    for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                        Long cacheclasses = cache.get(classesItem);
                        if (cacheclasses == null) {
                            cacheclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                        }
                        classesOsList.addRow(cacheclasses);
                    }
                }
            }
            Number versionValue = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$version();
            if (versionValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, versionValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
            }
            OsList aboutOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.aboutColKey);
            RealmList<About> aboutList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$about();
            if (aboutList != null && aboutList.size() == aboutOsList.size()) {
                // Same length: overwrite each element in place
                int size = aboutList.size();
                for (int i = 0; i < size; i++) {
                    About aboutItem = aboutList.get(i);
                    Long cacheabout = cache.get(aboutItem);
                    if (cacheabout == null) {
                        cacheabout = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.insertOrUpdate(realm, aboutItem, cache);
                    }
                    aboutOsList.setRow(i, cacheabout);
                }
            } else {
                aboutOsList.removeAll();
                if (aboutList != null) {
                    for (About aboutItem : aboutList) {
                        Long cacheabout = cache.get(aboutItem);
                        if (cacheabout == null) {
                            cacheabout = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.insertOrUpdate(realm, aboutItem, cache);
                        }
                        aboutOsList.addRow(cacheabout);
                    }
                }
            }
            OsList centersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.centersColKey);
            RealmList<Center> centersList = ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$centers();
            if (centersList != null && centersList.size() == centersOsList.size()) {
                // Same length: overwrite each element in place
                int size = centersList.size();
                for (int i = 0; i < size; i++) {
                    Center centersItem = centersList.get(i);
                    Long cachecenters = cache.get(centersItem);
                    if (cachecenters == null) {
                        cachecenters = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.insertOrUpdate(realm, centersItem, cache);
                    }
                    centersOsList.setRow(i, cachecenters);
                }
            } else {
                centersOsList.removeAll();
                if (centersList != null) {
                    for (Center centersItem : centersList) {
                        Long cachecenters = cache.get(centersItem);
                        if (cachecenters == null) {
                            cachecenters = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.insertOrUpdate(realm, centersItem, cache);
                        }
                        centersOsList.addRow(cachecenters);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginColKey, rowIndex, ((vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) object).realmGet$firstLogin(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed DataLogin, following links down to maxDepth; the cache
     * maps each managed object to its copy together with the shallowest depth at which it was
     * filled.
     */
    public static vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin createDetachedCopy(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts links followed from the starting object; for example, with maxDepth 0 the
        // user and tenant links are requested at depth 1, which exceeds the limit here and so
        // yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin unmanagedObject;
        if (cachedObject != null) {
            // A copy already filled at this depth or shallower is returned as is, since it already
            // holds at least as much of the graph as this visit would.
            if (currentDepth >= cachedObject.minDepth) {
                return (vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin) cachedObject.object;
            }
            unmanagedObject = (vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin) cachedObject.object;
            // Reached at a shallower depth than before, the same unmanaged object is refilled so
            // that it gains the deeper links this visit allows; for example, first filled at depth
            // 2 with maxDepth 2, its lists were null, and a later visit at depth 1 fills them.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin();
            // The copy is cached before its links are followed, so a cycle that leads back to this
            // object returns the copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface unmanagedCopy = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) unmanagedObject;
        vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface realmSource = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every nested object is copied one level deeper than this one.
        int nextDepth = currentDepth + 1;
        // Setting the token works here because unmanagedCopy is a plain model object, not this
        // proxy, so the primary key guard in this class's realmSet$token does not apply.
        unmanagedCopy.realmSet$token(realmSource.realmGet$token());

        // Deep copy of user
        unmanagedCopy.realmSet$user(vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), nextDepth, maxDepth, cache));

        // Deep copy of tenant
        unmanagedCopy.realmSet$tenant(vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.createDetachedCopy(realmSource.realmGet$tenant(), nextDepth, maxDepth, cache));
        unmanagedCopy.realmSet$isCountAttendant(realmSource.realmGet$isCountAttendant());

        // Deep copy of classes
        if (currentDepth == maxDepth) {
            // At the depth limit, lists are set to null instead of being copied, so a null list on
            // a detached copy can mean the limit was reached rather than that the list is empty.
            unmanagedCopy.realmSet$classes(null);
        } else {
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> managedclassesList = realmSource.realmGet$classes();
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> unmanagedclassesList = new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>();
            unmanagedCopy.realmSet$classes(unmanagedclassesList);
            int size = managedclassesList.size();
            for (int i = 0; i < size; i++) {
                vn.renlerio.centeronline.teacher.models.dataLogin.Class item = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.createDetachedCopy(managedclassesList.get(i), nextDepth, maxDepth, cache);
                unmanagedclassesList.add(item);
            }
        }
        // Scalar fields are copied directly and do not depend on depth.
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());

        // Deep copy of about
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$about(null);
        } else {
            RealmList<About> managedaboutList = realmSource.realmGet$about();
            RealmList<About> unmanagedaboutList = new RealmList<About>();
            unmanagedCopy.realmSet$about(unmanagedaboutList);
            int size = managedaboutList.size();
            for (int i = 0; i < size; i++) {
                About item = vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.createDetachedCopy(managedaboutList.get(i), nextDepth, maxDepth, cache);
                unmanagedaboutList.add(item);
            }
        }

        // Deep copy of centers
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$centers(null);
        } else {
            RealmList<Center> managedcentersList = realmSource.realmGet$centers();
            RealmList<Center> unmanagedcentersList = new RealmList<Center>();
            unmanagedCopy.realmSet$centers(unmanagedcentersList);
            int size = managedcentersList.size();
            for (int i = 0; i < size; i++) {
                Center item = vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.createDetachedCopy(managedcentersList.get(i), nextDepth, maxDepth, cache);
                unmanagedcentersList.add(item);
            }
        }
        unmanagedCopy.realmSet$firstLogin(realmSource.realmGet$firstLogin());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * pass, then returns realmObject, the managed proxy that was passed in.
     */
    static vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin update(Realm realm, DataLoginColumnInfo columnInfo, vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin realmObject, vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface realmObjectTarget = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) realmObject;
        vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface realmObjectSource = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface) newObject;
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The token is written again with the same value that was used to find this row.
        builder.addString(columnInfo.tokenColKey, realmObjectSource.realmGet$token());
        vn.renlerio.centeronline.teacher.models.dataLogin.User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // A null source link is written as null, clearing whatever the row linked to before.
            builder.addNull(columnInfo.userColKey);
        } else {
            vn.renlerio.centeronline.teacher.models.dataLogin.User cacheuser = (vn.renlerio.centeronline.teacher.models.dataLogin.User) cache.get(userObj);
            if (cacheuser != null) {
                builder.addObject(columnInfo.userColKey, cacheuser);
            } else {
                // Nested objects are stored through copyOrUpdate with update fixed to true, so
                // rows matching their keys are updated too.
                builder.addObject(columnInfo.userColKey, vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.User.class), userObj, true, cache, flags));
            }
        }
        vn.renlerio.centeronline.teacher.models.dataLogin.Tenant tenantObj = realmObjectSource.realmGet$tenant();
        if (tenantObj == null) {
            builder.addNull(columnInfo.tenantColKey);
        } else {
            vn.renlerio.centeronline.teacher.models.dataLogin.Tenant cachetenant = (vn.renlerio.centeronline.teacher.models.dataLogin.Tenant) cache.get(tenantObj);
            if (cachetenant != null) {
                builder.addObject(columnInfo.tenantColKey, cachetenant);
            } else {
                builder.addObject(columnInfo.tenantColKey, vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxy.TenantColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.Tenant.class), tenantObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.isCountAttendantColKey, realmObjectSource.realmGet$isCountAttendant());
        RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = realmObjectSource.realmGet$classes();
        if (classesList != null) {
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesManagedCopy = new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>();
            for (int i = 0; i < classesList.size(); i++) {
                vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem = classesList.get(i);
                vn.renlerio.centeronline.teacher.models.dataLogin.Class cacheclasses = (vn.renlerio.centeronline.teacher.models.dataLogin.Class) cache.get(classesItem);
                if (cacheclasses != null) {
                    classesManagedCopy.add(cacheclasses);
                } else {
                    classesManagedCopy.add(vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.ClassColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.dataLogin.Class.class), classesItem, true, cache, flags));
                }
            }
            // The managed list is assembled in full before being passed to the builder, which then
            // replaces the stored list with it.
            builder.addObjectList(columnInfo.classesColKey, classesManagedCopy);
        } else {
            // A null source list replaces the stored list with an empty one, so an update can
            // clear the list but never leaves it null.
            builder.addObjectList(columnInfo.classesColKey, new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>());
        }
        builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        RealmList<About> aboutList = realmObjectSource.realmGet$about();
        if (aboutList != null) {
            RealmList<About> aboutManagedCopy = new RealmList<About>();
            for (int i = 0; i < aboutList.size(); i++) {
                About aboutItem = aboutList.get(i);
                About cacheabout = (About) cache.get(aboutItem);
                if (cacheabout != null) {
                    aboutManagedCopy.add(cacheabout);
                } else {
                    aboutManagedCopy.add(vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxy.AboutColumnInfo) realm.getSchema().getColumnInfo(About.class), aboutItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.aboutColKey, aboutManagedCopy);
        } else {
            builder.addObjectList(columnInfo.aboutColKey, new RealmList<About>());
        }
        RealmList<Center> centersList = realmObjectSource.realmGet$centers();
        if (centersList != null) {
            RealmList<Center> centersManagedCopy = new RealmList<Center>();
            for (int i = 0; i < centersList.size(); i++) {
                Center centersItem = centersList.get(i);
                Center cachecenters = (Center) cache.get(centersItem);
                if (cachecenters != null) {
                    centersManagedCopy.add(cachecenters);
                } else {
                    centersManagedCopy.add(vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxy.CenterColumnInfo) realm.getSchema().getColumnInfo(Center.class), centersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.centersColKey, centersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.centersColKey, new RealmList<Center>());
        }
        builder.addBoolean(columnInfo.firstLoginColKey, realmObjectSource.realmGet$firstLogin());
        // Writes all collected values to the existing row, keyed by the primary key already added
        // to the builder, instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the current row without following links; for example, a valid row might produce
     * "DataLogin = proxy[{token:abc},{user:User},...,{classes:RealmList<Class>[3]},...]".
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object is reported by this fixed text before any getter can throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataLogin = proxy[");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user:");
        // Links are shown only as their type name or as "null", so printing does not recurse into
        // nested objects.
        stringBuilder.append(realmGet$user() != null ? "User" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenant:");
        stringBuilder.append(realmGet$tenant() != null ? "Tenant" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCountAttendant:");
        stringBuilder.append(realmGet$isCountAttendant() != null ? realmGet$isCountAttendant() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classes:");
        // Lists are shown by size alone, for example "RealmList<Class>[3]" for three linked
        // classes.
        stringBuilder.append("RealmList<Class>[").append(realmGet$classes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append("RealmList<About>[").append(realmGet$about().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centers:");
        stringBuilder.append("RealmList<Center>[").append(realmGet$centers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstLogin:");
        stringBuilder.append(realmGet$firstLogin());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's Realm and row to other code in this class and library, such as
     * copyOrUpdate and the list setters that read a linked object's key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, so two proxies for the same row in
     * the same Realm file hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combination; the three inputs are folded in one after another, in the
        // same order each time.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its two halves; for example, key 5 gives 5,
        // and key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the Realm path, frozen state, Realm version, table
     * name and object key, so the same row read at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy aDataLogin = (vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxy)o;

        final BaseRealm otherRealm = aDataLogin.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are kept distinct even when every other part
        // matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match as well, which separates snapshots of the same row taken at
        // different times.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataLogin.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the cheaper checks on Realm identity and table
        // have passed.
        if (proxyState.getRow$realm().getObjectKey() != aDataLogin.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same "DataLogin" name under which the schema is registered and looked up in
     * DataLoginColumnInfo and createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "DataLogin";
    }

    /**
     * Holds the internal class name as a compile-time constant, equal to the name used for the
     * schema above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataLogin";
    }
}
