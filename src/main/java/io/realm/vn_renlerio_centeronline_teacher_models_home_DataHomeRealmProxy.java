/*
 * Backs the DataHome model with a database row: each instance reads and writes a nullable integer
 * primary key, userId, and three lists of links to Announcement, TimetableFocus and Class rows,
 * through the row held in its ProxyState and the column keys held in DataHomeColumnInfo. Static
 * helpers bring object graphs into the database from JSON objects, JSON streams or plain objects
 * (copy, copyOrUpdate, update, and the row-key based insert and insertOrUpdate), and
 * createDetachedCopy turns a managed graph back into plain objects down to a chosen depth. Each
 * graph walk threads one cache map from source object to result, so a child reached twice, or
 * through a cycle, maps to a single row or copy. Within this file a proxy is only constructed
 * while the thread's BaseRealm.objectContext holds its realm, row and column info, and every such
 * construction clears that context afterwards.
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

import vn.renlerio.centeronline.teacher.models.home.DataHome;
import vn.renlerio.centeronline.teacher.models.home.TimetableFocus;
import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;

@SuppressWarnings("all")
public class vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy extends DataHome
    implements RealmObjectProxy, vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface {

    /**
     * Holds the column keys of the four DataHome columns as resolved against one schema. Proxies
     * read and write cells only through these keys, so the info handed to a proxy must come from
     * the same schema as the row it wraps.
     */
    static final class DataHomeColumnInfo extends ColumnInfo {
        long userIdColKey;
        long announcementColKey;
        long timetableFociColKey;
        long classesColKey;

        /**
         * Resolves each key by property name in the DataHome object schema. The count 4 given to
         * the base matches the four addColumnDetails calls below, so a new persisted field needs
         * both a new key field here and a matching change to that count.
         */
        DataHomeColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataHome");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.announcementColKey = addColumnDetails("announcement", "announcement", objectSchemaInfo);
            this.timetableFociColKey = addColumnDetails("timetableFoci", "timetableFoci", objectSchemaInfo);
            this.classesColKey = addColumnDetails("classes", "classes", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability; the four key fields
         * belong to this subclass, so copy(src, this) brings them over explicitly after the base
         * constructor runs.
         */
        DataHomeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used when the column info must be duplicated, for example to get a mutable or
            // immutable variant of the same keys.
            return new DataHomeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataHomeColumnInfo src = (DataHomeColumnInfo) rawSrc;
            final DataHomeColumnInfo dst = (DataHomeColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.announcementColKey = src.announcementColKey;
            dst.timetableFociColKey = src.timetableFociColKey;
            dst.classesColKey = src.classesColKey;
        }
    }

    /**
     * Passed as the first argument of every schema-builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys matching the Realm this object belongs to; filled from the object context in
     * realm$injectObjectContext, never later.
     */
    private DataHomeColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded-field list for this object. It stays null until
     * realm$injectObjectContext runs, and the early return there keeps it from being replaced
     * afterwards.
     */
    private ProxyState<DataHome> proxyState;
    /**
     * Cached wrappers over the row's link lists, one per list column. Each is built on the first
     * get and returned by every later get; the setters write the underlying OsList directly and
     * leave these caches as they are.
     */
    private RealmList<Announcement> announcementRealmList;
    private RealmList<TimetableFocus> timetableFociRealmList;
    private RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesRealmList;

    /**
     * The body dereferences proxyState, so by the time it runs realm$injectObjectContext must
     * already have filled it from the thread's object context, otherwise this line throws
     * NullPointerException. Marking construction finished switches the setters from their
     * default-value handling to normal writes.
     */
    vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once a state exists, so a second call cannot swap this object onto a
        // different row or realm.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context without clearing it; every caller in this file sets the
        // context right before constructing the proxy and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataHomeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataHome>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields only matter while the proxy is under
        // construction, where the list setters consult them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$userId() {
        // Validates the Realm instance before touching the row, so a read through an invalid realm
        // fails here rather than inside the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdColKey)) {
            return null;
        }
        // A null cell was handled above; any other value is stored as a 64-bit integer and
        // narrowed to int with a cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(Integer value) {
        // During construction the call is ignored, so a field initialiser on the model cannot
        // replace the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // After construction every call throws, even one passing the current value, because the
        // primary key is fixed once the row exists.
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Announcement> realmGet$announcement() {
        // Same validity check as every other accessor; the cached list below would otherwise be
        // returned even for an invalid realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (announcementRealmList != null) {
            return announcementRealmList;
        } else {
            // First call wraps the row's OsList for this column in a RealmList; later gets return
            // that same object, which reads through to the stored list rather than holding a
            // snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.announcementColKey);
            announcementRealmList = new RealmList<Announcement>(Announcement.class, osList, proxyState.getRealm$realm());
            return announcementRealmList;
        }
    }

    @Override
    public void realmSet$announcement(RealmList<Announcement> value) {
        // The construction branch only runs while the proxy is being built; it decides whether a
        // default value from the model is applied at all and makes an unmanaged list usable as
        // links.
        if (proxyState.isUnderConstruction()) {
            // When the context says not to accept default values, a model-level default list is
            // dropped and the stored list keeps whatever the row already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list are skipped because the caller fills them itself
            // right after creation, as createOrUpdateUsingJsonObject does with lists present in
            // the JSON.
            if (proxyState.getExcludeFields$realm().contains("announcement")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so it is rebuilt: null and managed
            // elements are kept as they are, and each unmanaged element is copied into this realm
            // with copyToRealm, which adds a new row for it. Example: [managed A, unmanaged B]
            // becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Announcement> original = value;
                value = new RealmList<Announcement>();
                for (Announcement item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Past construction only managed elements are accepted; the writes below read each
        // element's object key from its proxy state.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.announcementColKey);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject is called before the cast so that a foreign or unmanaged
                // element is reported there instead of failing the cast to RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For a null value or a different length the stored list is emptied first and then
            // refilled in order. Null leaves an empty list rather than no list, e.g. setting null
            // on a list of 3 links leaves 0 links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<TimetableFocus> realmGet$timetableFoci() {
        // Same lazy caching as the announcement getter, for the timetableFoci column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (timetableFociRealmList != null) {
            return timetableFociRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timetableFociColKey);
            timetableFociRealmList = new RealmList<TimetableFocus>(TimetableFocus.class, osList, proxyState.getRealm$realm());
            return timetableFociRealmList;
        }
    }

    /**
     * Same rules as the announcement setter, except that unmanaged elements go through
     * copyToRealmOrUpdate, so an element whose primary key already has a row updates that row
     * instead of adding one.
     */
    @Override
    public void realmSet$timetableFoci(RealmList<TimetableFocus> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("timetableFoci")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<TimetableFocus> original = value;
                value = new RealmList<TimetableFocus>();
                for (TimetableFocus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Copying each unmanaged element before the list is written ensures every
                        // entry has an object key for setRow and addRow below.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.timetableFociColKey);
        // Equal lengths overwrite position by position; a list being assigned to itself keeps its
        // links because nothing is removed first.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different length or null: clear, then append; a null value stops after clearing and
            // leaves an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> realmGet$classes() {
        // Same lazy caching as the other list getters, for the classes column; the element type is
        // the Class model, not java.lang.Class.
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
     * Same rules as the timetableFoci setter: defaults honoured only when accepted and not
     * excluded, unmanaged elements copied with copyToRealmOrUpdate, then written by setRow for
     * equal lengths or by clear and append otherwise.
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
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> original = value;
                value = new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>();
                for (vn.renlerio.centeronline.teacher.models.dataLogin.Class item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.classesColKey);
        // With equal lengths each slot i receives the key of value.get(i); e.g. stored [X, Y] and
        // value [Y, X] becomes [Y, X] without any removal.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends after clearing, so the classes column is left empty rather than
            // null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table layout this proxy expects: 4 persisted properties and 0 computed ones.
     * userId is an INTEGER flagged as primary key, not indexed and not required, which is why a
     * null userId is a legal key throughout this file; the three lists link to the tables named
     * Announcement, TimetableFocus and Class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DataHome", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "userId", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "announcement", RealmFieldType.LIST, "Announcement");
        builder.addPersistedLinkProperty(NO_ALIAS, "timetableFoci", RealmFieldType.LIST, "TimetableFocus");
        builder.addPersistedLinkProperty(NO_ALIAS, "classes", RealmFieldType.LIST, "Class");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than building a new
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the result is what the cast lookups
     * realm.getSchema().getColumnInfo(DataHome.class) elsewhere in this file expect.
     */
    public static DataHomeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataHomeColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one DataHome from a JSON object and returns its managed proxy. With
     * update set, an existing row with the same userId is reused; otherwise a new row is created,
     * and a JSON object without a userId key throws IllegalArgumentException. Each list present in
     * the JSON then replaces the stored list, with every element built by its own proxy's
     * createOrUpdateUsingJsonObject using the same update flag. Example:
     * {"userId":7,"classes":[{...},{...}]} with update true and row 7 existing reuses that row,
     * empties its classes and appends the 2 parsed classes, leaving the other two lists untouched.
     */
    public static  DataHome createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three list fields that can be excluded from default handling.
        final List<String> excludeFields = new ArrayList<String>(3);
        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DataHome.class);
            long pkColumnKey = ((DataHomeColumnInfo) realm.getSchema().getColumnInfo(DataHome.class)).userIdColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null for userId looks up the row whose key is null; a missing userId key
            // makes isNull return true, so that case also searches for the null-key row.
            if (json.isNull("userId")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("userId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted here, so list fields of the found row keep their
                    // contents until the JSON sections below change them; the finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(DataHome.class), false, Collections.<String> emptyList());
                    obj = new io.realm.vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; lists present in the JSON are excluded
        // from default handling because they are filled just below.
        if (obj == null) {
            if (json.has("announcement")) {
                excludeFields.add("announcement");
            }
            if (json.has("timetableFoci")) {
                excludeFields.add("timetableFoci");
            }
            if (json.has("classes")) {
                excludeFields.add("classes");
            }
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    obj = (io.realm.vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy) realm.createObjectInternal(DataHome.class, null, true, excludeFields);
                } else {
                    // getInt requires the JSON value to be usable as an int; creating the row with
                    // a key that already exists is left to createObjectInternal.
                    obj = (io.realm.vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy) realm.createObjectInternal(DataHome.class, json.getInt("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }
        final vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) obj;
        if (json.has("announcement")) {
            if (json.isNull("announcement")) {
                // An explicit JSON null empties the stored list, because the setter with null
                // clears and stops.
                objProxy.realmSet$announcement(null);
            } else {
                // A JSON array replaces the list: it is emptied first, then each element is
                // appended in array order, so an empty array leaves 0 links.
                objProxy.realmGet$announcement().clear();
                JSONArray array = json.getJSONArray("announcement");
                for (int i = 0; i < array.length(); i++) {
                    // Nested objects are created or updated with the same update flag as this
                    // object, so an update call also updates existing announcement rows.
                    Announcement item = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$announcement().add(item);
                }
            }
        }
        if (json.has("timetableFoci")) {
            if (json.isNull("timetableFoci")) {
                objProxy.realmSet$timetableFoci(null);
            } else {
                // Same replace-in-order handling as for announcement, applied to the timetableFoci
                // array.
                objProxy.realmGet$timetableFoci().clear();
                JSONArray array = json.getJSONArray("timetableFoci");
                for (int i = 0; i < array.length(); i++) {
                    TimetableFocus item = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$timetableFoci().add(item);
                }
            }
        }
        if (json.has("classes")) {
            if (json.isNull("classes")) {
                objProxy.realmSet$classes(null);
            } else {
                // Same replace-in-order handling, applied to the classes array.
                objProxy.realmGet$classes().clear();
                JSONArray array = json.getJSONArray("classes");
                for (int i = 0; i < array.length(); i++) {
                    vn.renlerio.centeronline.teacher.models.dataLogin.Class item = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$classes().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain DataHome, accepting fields in any order and
     * skipping unknown names, then stores it with copyToRealmOrUpdate. Nested list elements are
     * read by their own proxies' createUsingJsonStream as the reader reaches them. A missing
     * userId throws IllegalArgumentException, but only after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static  DataHome createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on an unmanaged DataHome and written to the database in a single
        // step at the end.
        final  DataHome obj = new DataHome();
        final vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasUserId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the JSON number does not fit an int; the hasUserId flag is
                    // set for both a number and an explicit null.
                    objProxy.realmSet$userId((int) reader.nextInt());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would meet the null value.
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
                hasUserId = true;
            } else if (name.equals("announcement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$announcement(null);
                } else {
                    // A fresh empty list is set before reading, so an empty JSON array yields an
                    // empty list rather than null.
                    objProxy.realmSet$announcement(new RealmList<Announcement>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Announcement item = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$announcement().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("timetableFoci")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$timetableFoci(null);
                } else {
                    objProxy.realmSet$timetableFoci(new RealmList<TimetableFocus>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TimetableFocus item = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$timetableFoci().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("classes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$classes(null);
                } else {
                    objProxy.realmSet$classes(new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        vn.renlerio.centeronline.teacher.models.dataLogin.Class item = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$classes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names have their value skipped so the reader stays positioned on the
                // next field name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has already advanced past this object when the
        // exception is thrown.
        if (!hasUserId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // An existing row with the same userId is updated rather than a second row being created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy that shares the row; the context is set only for the
     * constructor call and then cleared for the next caller on this thread.
     */
    static vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataHome.class), false, Collections.<String> emptyList());
        io.realm.vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy obj = new io.realm.vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DataHome for the given object. A proxy already managed by this same realm
     * file is returned unchanged; a proxy from another thread throws IllegalArgumentException. A
     * cache hit returns the earlier result. Otherwise, when update is set and a row with the same
     * userId exists, update overwrites it; in every other case copy creates a new row.
     */
    public static  DataHome copyOrUpdate(Realm realm, DataHomeColumnInfo columnInfo,  DataHome object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects without a realm skip this block and are copied like plain
        // objects; a managed object from a different realm file also falls through and is copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the whole copy run, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return ( DataHome) cachedRealmObject;
        }

         DataHome realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable( DataHome.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowKey = Table.NO_MATCH;
            // A null userId searches for the row with a null key, matching the nullable primary
            // key declared in the schema.
            Number value = ((vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object).realmGet$userId();
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowKey == Table.NO_MATCH) {
                // No existing row to update, so the decision below falls back to copy and creates
                // a new row.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy();
                    // Cached before update walks the lists, so a cycle leading back to this object
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update flag is still passed to copy so linked children are created or updated under
        // the same rule.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new DataHome row from a plain or foreign object and returns its proxy. The row is
     * created from userId alone and cached before any links are written, so a child list that
     * refers back to this object finds it in the cache; each list element then comes from the
     * cache or from its own proxy's copyOrUpdate with the same update flag.
     */
    public static  DataHome copy(Realm realm, DataHomeColumnInfo columnInfo,  DataHome newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return ( DataHome) cachedRealmObject;
        }

        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface realmObjectSource = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) newObject;

        Table table = realm.getTable( DataHome.class);
        // The builder collects column values and writes them in one createNewObject call; flags
        // are passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built over the new row so the list getters below can reach the row's link
        // lists.
        io.realm.vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Announcement> announcementList = realmObjectSource.realmGet$announcement();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // then filled in source order.
        if (announcementList != null) {
            RealmList<Announcement> announcementRealmList = realmObjectCopy.realmGet$announcement();
            announcementRealmList.clear();
            for (int i = 0; i < announcementList.size(); i++) {
                Announcement announcementItem = announcementList.get(i);
                // A cached element was already copied in this run, so its managed copy is linked
                // instead of copying it again.
                Announcement cacheannouncement = (Announcement) cache.get(announcementItem);
                if (cacheannouncement != null) {
                    announcementRealmList.add(cacheannouncement);
                } else {
                    announcementRealmList.add(vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.AnnouncementColumnInfo) realm.getSchema().getColumnInfo(Announcement.class), announcementItem, update, cache, flags));
                }
            }
        }

        // Same fill rule as announcement, for timetableFoci.
        RealmList<TimetableFocus> timetableFociList = realmObjectSource.realmGet$timetableFoci();
        if (timetableFociList != null) {
            RealmList<TimetableFocus> timetableFociRealmList = realmObjectCopy.realmGet$timetableFoci();
            timetableFociRealmList.clear();
            for (int i = 0; i < timetableFociList.size(); i++) {
                TimetableFocus timetableFociItem = timetableFociList.get(i);
                TimetableFocus cachetimetableFoci = (TimetableFocus) cache.get(timetableFociItem);
                if (cachetimetableFoci != null) {
                    timetableFociRealmList.add(cachetimetableFoci);
                } else {
                    timetableFociRealmList.add(vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.TimetableFocusColumnInfo) realm.getSchema().getColumnInfo(TimetableFocus.class), timetableFociItem, update, cache, flags));
                }
            }
        }

        // Same fill rule as announcement, for classes; elements resolve through the cache or the
        // Class proxy's copyOrUpdate.
        RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = realmObjectSource.realmGet$classes();
        if (classesList != null) {
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesRealmList = realmObjectCopy.realmGet$classes();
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

        return realmObjectCopy;
    }

    /**
     * Inserts one object graph and returns the new row key, without building proxies for the
     * result. A managed object of this realm file returns its own key and is left as it is. A
     * userId that already has a row throws through throwDuplicatePrimaryKeyException. Each list
     * element is taken from the cache or inserted by its own proxy's insert, and its row key is
     * appended.
     */
    public static long insert(Realm realm,  DataHome object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable( DataHome.class);
        long tableNativePtr = table.getNativePtr();
        DataHomeColumnInfo columnInfo = (DataHomeColumnInfo) realm.getSchema().getColumnInfo( DataHome.class);
        long pkColumnKey = columnInfo.userIdColKey;
        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object;
        long rowKey = Table.NO_MATCH;
        Integer primaryKeyValue = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId();
        // A null key searches for the row whose key is null; otherwise the integer key is searched
        // directly on the native table.
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
        } else {
            // Unlike insertOrUpdate, an existing row with the same key is an error here, not a
            // target to update.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are walked so that a child list pointing back at this object
        // links to this row instead of inserting it again.
        cache.put(object, rowKey);

        RealmList<Announcement> announcementList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$announcement();
        // A null list leaves the new row's list empty; elements are appended in source order, and
        // a repeated element is appended again with the same row key.
        if (announcementList != null) {
            OsList announcementOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.announcementColKey);
            for (Announcement announcementItem : announcementList) {
                Long cacheItemIndexannouncement = cache.get(announcementItem);
                if (cacheItemIndexannouncement == null) {
                    cacheItemIndexannouncement = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.insert(realm, announcementItem, cache);
                }
                announcementOsList.addRow(cacheItemIndexannouncement);
            }
        }

        RealmList<TimetableFocus> timetableFociList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$timetableFoci();
        if (timetableFociList != null) {
            OsList timetableFociOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.timetableFociColKey);
            for (TimetableFocus timetableFociItem : timetableFociList) {
                Long cacheItemIndextimetableFoci = cache.get(timetableFociItem);
                if (cacheItemIndextimetableFoci == null) {
                    cacheItemIndextimetableFoci = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.insert(realm, timetableFociItem, cache);
                }
                timetableFociOsList.addRow(cacheItemIndextimetableFoci);
            }
        }

        RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$classes();
        if (classesList != null) {
            OsList classesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.classesColKey);
            for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                Long cacheItemIndexclasses = cache.get(classesItem);
                if (cacheItemIndexclasses == null) {
                    cacheItemIndexclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insert(realm, classesItem, cache);
                }
                classesOsList.addRow(cacheItemIndexclasses);
            }
        }
        return rowKey;
    }

    /**
     * Batch form of insert for an iterator of DataHome objects: table, native pointer and column
     * info are looked up once, then each object is handled as in the single-object insert. Objects
     * already in the cache are skipped, so one object appearing twice is inserted once; a managed
     * object of this realm file only records its existing key. A non-DataHome element makes the
     * cast throw ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable( DataHome.class);
        long tableNativePtr = table.getNativePtr();
        DataHomeColumnInfo columnInfo = (DataHomeColumnInfo) realm.getSchema().getColumnInfo( DataHome.class);
        long pkColumnKey = columnInfo.userIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (DataHome) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // The cache records the managed object's own key so later links to it in this
                // batch reuse that row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowKey = Table.NO_MATCH;
            vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object;
            Integer primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
            } else {
                // A duplicate key aborts with an exception even mid-batch; rows inserted for
                // earlier objects stay as they were written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);

            // Same list handling as the single-object insert: append each element's row key from
            // the cache or from the element proxy's insert.
            RealmList<Announcement> announcementList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$announcement();
            if (announcementList != null) {
                OsList announcementOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.announcementColKey);
                for (Announcement announcementItem : announcementList) {
                    Long cacheItemIndexannouncement = cache.get(announcementItem);
                    if (cacheItemIndexannouncement == null) {
                        cacheItemIndexannouncement = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.insert(realm, announcementItem, cache);
                    }
                    announcementOsList.addRow(cacheItemIndexannouncement);
                }
            }

            RealmList<TimetableFocus> timetableFociList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$timetableFoci();
            if (timetableFociList != null) {
                OsList timetableFociOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.timetableFociColKey);
                for (TimetableFocus timetableFociItem : timetableFociList) {
                    Long cacheItemIndextimetableFoci = cache.get(timetableFociItem);
                    if (cacheItemIndextimetableFoci == null) {
                        cacheItemIndextimetableFoci = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.insert(realm, timetableFociItem, cache);
                    }
                    timetableFociOsList.addRow(cacheItemIndextimetableFoci);
                }
            }

            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$classes();
            if (classesList != null) {
                OsList classesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.classesColKey);
                for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                    Long cacheItemIndexclasses = cache.get(classesItem);
                    if (cacheItemIndexclasses == null) {
                        cacheItemIndexclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insert(realm, classesItem, cache);
                    }
                    classesOsList.addRow(cacheItemIndexclasses);
                }
            }
        }
    }

    /**
     * Inserts or updates one object graph and returns its row key. The row is found by userId or
     * created when absent, so an existing key is not an error. All three lists are then rewritten
     * from the source: equal sizes overwrite slot by slot with setRow, otherwise the stored list
     * is emptied and refilled. Example: stored 2 classes and source 3 gives 3 links; source null
     * gives 0 links. Elements come from the cache or their own proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm,  DataHome object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable( DataHome.class);
        long tableNativePtr = table.getNativePtr();
        DataHomeColumnInfo columnInfo = (DataHomeColumnInfo) realm.getSchema().getColumnInfo( DataHome.class);
        long pkColumnKey = columnInfo.userIdColKey;
        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object;
        long rowKey = Table.NO_MATCH;
        // userId is read through the proxy interface again at each use rather than being kept in a
        // local.
        if (((vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object).realmGet$userId() == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
        }
        // Cached before the lists, so a cycle back to this object resolves to this row key.
        cache.put(object, rowKey);

        OsList announcementOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.announcementColKey);
        RealmList<Announcement> announcementList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$announcement();
        // Sizes equal: overwrite position by position, which keeps the stored list's length
        // unchanged.
        if (announcementList != null && announcementList.size() == announcementOsList.size()) {
            int objectsCount = announcementList.size();
            for (int i = 0; i < objectsCount; i++) {
                Announcement announcementItem = announcementList.get(i);
                Long cacheItemIndexannouncement = cache.get(announcementItem);
                if (cacheItemIndexannouncement == null) {
                    cacheItemIndexannouncement = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.insertOrUpdate(realm, announcementItem, cache);
                }
                announcementOsList.setRow(i, cacheItemIndexannouncement);
            }
        } else {
            // Sizes differ or the source is null: clear, then append only when a source list
            // exists, so null ends with an empty stored list.
            announcementOsList.removeAll();
            if (announcementList != null) {
                for (Announcement announcementItem : announcementList) {
                    Long cacheItemIndexannouncement = cache.get(announcementItem);
                    if (cacheItemIndexannouncement == null) {
                        cacheItemIndexannouncement = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.insertOrUpdate(realm, announcementItem, cache);
                    }
                    announcementOsList.addRow(cacheItemIndexannouncement);
                }
            }
        }

        // Same rewrite rule as announcement, for timetableFoci.
        OsList timetableFociOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.timetableFociColKey);
        RealmList<TimetableFocus> timetableFociList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$timetableFoci();
        if (timetableFociList != null && timetableFociList.size() == timetableFociOsList.size()) {
            int objectsCount = timetableFociList.size();
            for (int i = 0; i < objectsCount; i++) {
                TimetableFocus timetableFociItem = timetableFociList.get(i);
                Long cacheItemIndextimetableFoci = cache.get(timetableFociItem);
                if (cacheItemIndextimetableFoci == null) {
                    cacheItemIndextimetableFoci = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.insertOrUpdate(realm, timetableFociItem, cache);
                }
                timetableFociOsList.setRow(i, cacheItemIndextimetableFoci);
            }
        } else {
            timetableFociOsList.removeAll();
            if (timetableFociList != null) {
                for (TimetableFocus timetableFociItem : timetableFociList) {
                    Long cacheItemIndextimetableFoci = cache.get(timetableFociItem);
                    if (cacheItemIndextimetableFoci == null) {
                        cacheItemIndextimetableFoci = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.insertOrUpdate(realm, timetableFociItem, cache);
                    }
                    timetableFociOsList.addRow(cacheItemIndextimetableFoci);
                }
            }
        }

        // Same rewrite rule as announcement, for classes.
        OsList classesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.classesColKey);
        RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$classes();
        if (classesList != null && classesList.size() == classesOsList.size()) {
            int objectsCount = classesList.size();
            for (int i = 0; i < objectsCount; i++) {
                vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem = classesList.get(i);
                Long cacheItemIndexclasses = cache.get(classesItem);
                if (cacheItemIndexclasses == null) {
                    cacheItemIndexclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                }
                classesOsList.setRow(i, cacheItemIndexclasses);
            }
        } else {
            classesOsList.removeAll();
            if (classesList != null) {
                for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                    Long cacheItemIndexclasses = cache.get(classesItem);
                    if (cacheItemIndexclasses == null) {
                        cacheItemIndexclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                    }
                    classesOsList.addRow(cacheItemIndexclasses);
                }
            }
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: column info is looked up once, objects already in the cache
     * are skipped, managed objects of this realm file only record their key, and every other
     * object is found or created by userId with its three lists rewritten as in the single-object
     * form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable( DataHome.class);
        long tableNativePtr = table.getNativePtr();
        DataHomeColumnInfo columnInfo = (DataHomeColumnInfo) realm.getSchema().getColumnInfo( DataHome.class);
        long pkColumnKey = columnInfo.userIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (DataHome) objects.next();
            // Skipping cached objects means an object repeated in the iterator, or already written
            // as another object's child in this run, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowKey = Table.NO_MATCH;
            vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object;
            if (((vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) object).realmGet$userId() == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
            }
            if (rowKey == Table.NO_MATCH) {
                // A missing key creates the row; an existing key reuses it without error, which is
                // what separates this from the batch insert.
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$userId());
            }
            cache.put(object, rowKey);

            // The OsList is built first so its current size can be compared with the source list.
            OsList announcementOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.announcementColKey);
            RealmList<Announcement> announcementList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$announcement();
            if (announcementList != null && announcementList.size() == announcementOsList.size()) {
                int objectsCount = announcementList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Announcement announcementItem = announcementList.get(i);
                    Long cacheItemIndexannouncement = cache.get(announcementItem);
                    if (cacheItemIndexannouncement == null) {
                        cacheItemIndexannouncement = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.insertOrUpdate(realm, announcementItem, cache);
                    }
                    announcementOsList.setRow(i, cacheItemIndexannouncement);
                }
            } else {
                announcementOsList.removeAll();
                if (announcementList != null) {
                    for (Announcement announcementItem : announcementList) {
                        Long cacheItemIndexannouncement = cache.get(announcementItem);
                        if (cacheItemIndexannouncement == null) {
                            cacheItemIndexannouncement = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.insertOrUpdate(realm, announcementItem, cache);
                        }
                        announcementOsList.addRow(cacheItemIndexannouncement);
                    }
                }
            }

            // Same rewrite rule as the announcement column above.
            OsList timetableFociOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.timetableFociColKey);
            RealmList<TimetableFocus> timetableFociList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$timetableFoci();
            if (timetableFociList != null && timetableFociList.size() == timetableFociOsList.size()) {
                int objectsCount = timetableFociList.size();
                for (int i = 0; i < objectsCount; i++) {
                    TimetableFocus timetableFociItem = timetableFociList.get(i);
                    Long cacheItemIndextimetableFoci = cache.get(timetableFociItem);
                    if (cacheItemIndextimetableFoci == null) {
                        cacheItemIndextimetableFoci = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.insertOrUpdate(realm, timetableFociItem, cache);
                    }
                    timetableFociOsList.setRow(i, cacheItemIndextimetableFoci);
                }
            } else {
                timetableFociOsList.removeAll();
                if (timetableFociList != null) {
                    for (TimetableFocus timetableFociItem : timetableFociList) {
                        Long cacheItemIndextimetableFoci = cache.get(timetableFociItem);
                        if (cacheItemIndextimetableFoci == null) {
                            cacheItemIndextimetableFoci = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.insertOrUpdate(realm, timetableFociItem, cache);
                        }
                        timetableFociOsList.addRow(cacheItemIndextimetableFoci);
                    }
                }
            }

            // Same rewrite rule as the announcement column above.
            OsList classesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.classesColKey);
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classesList = object_vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface.realmGet$classes();
            if (classesList != null && classesList.size() == classesOsList.size()) {
                int objectsCount = classesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem = classesList.get(i);
                    Long cacheItemIndexclasses = cache.get(classesItem);
                    if (cacheItemIndexclasses == null) {
                        cacheItemIndexclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                    }
                    classesOsList.setRow(i, cacheItemIndexclasses);
                }
            } else {
                classesOsList.removeAll();
                if (classesList != null) {
                    for (vn.renlerio.centeronline.teacher.models.dataLogin.Class classesItem : classesList) {
                        Long cacheItemIndexclasses = cache.get(classesItem);
                        if (cacheItemIndexclasses == null) {
                            cacheItemIndexclasses = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.insertOrUpdate(realm, classesItem, cache);
                        }
                        classesOsList.addRow(cacheItemIndexclasses);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed DataHome and its lists, going at most maxDepth levels
     * deep; returns null for a null object or when currentDepth already exceeds maxDepth. The
     * cache maps each managed object to its copy and the smallest depth it was reached at.
     * Example: maxDepth 0 copies userId and sets all three lists to null; maxDepth 1 also copies
     * the list elements, whose own links are cut at depth 1.
     */
    public static  DataHome createDetachedCopy( DataHome realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataHome unmanagedObject;
        // First visit: create the copy and cache it before filling, so a cycle back to this object
        // returns this copy.
        if (cachedObject == null) {
            unmanagedObject = ( DataHome) new  DataHome();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return ( DataHome) cachedObject.object;
            }
            unmanagedObject = ( DataHome) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface unmanagedCopy = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) unmanagedObject;
        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface realmSource = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of userId
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());

        // Deep copy of announcement
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$announcement(null);
        } else {
            RealmList<Announcement> managedannouncementList = realmSource.realmGet$announcement();
            RealmList<Announcement> unmanagedannouncementList = new RealmList<Announcement>();
            unmanagedCopy.realmSet$announcement(unmanagedannouncementList);
            // Children are copied one level deeper, so an element at nextDepth greater than
            // maxDepth would come back as null.
            int nextDepth = currentDepth + 1;
            int size = managedannouncementList.size();
            for (int i = 0; i < size; i++) {
                Announcement item = vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.createDetachedCopy(managedannouncementList.get(i), nextDepth, maxDepth, cache);
                unmanagedannouncementList.add(item);
            }
        }

        // Deep copy of timetableFoci
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$timetableFoci(null);
        } else {
            RealmList<TimetableFocus> managedtimetableFociList = realmSource.realmGet$timetableFoci();
            RealmList<TimetableFocus> unmanagedtimetableFociList = new RealmList<TimetableFocus>();
            unmanagedCopy.realmSet$timetableFoci(unmanagedtimetableFociList);
            int nextDepth = currentDepth + 1;
            int size = managedtimetableFociList.size();
            for (int i = 0; i < size; i++) {
                TimetableFocus item = vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.createDetachedCopy(managedtimetableFociList.get(i), nextDepth, maxDepth, cache);
                unmanagedtimetableFociList.add(item);
            }
        }

        // Deep copy of classes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$classes(null);
        } else {
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> managedclassesList = realmSource.realmGet$classes();
            RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> unmanagedclassesList = new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>();
            unmanagedCopy.realmSet$classes(unmanagedclassesList);
            int nextDepth = currentDepth + 1;
            int size = managedclassesList.size();
            for (int i = 0; i < size; i++) {
                vn.renlerio.centeronline.teacher.models.dataLogin.Class item = vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxy.createDetachedCopy(managedclassesList.get(i), nextDepth, maxDepth, cache);
                unmanagedclassesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with values from newObject and returns
     * realmObject. userId is written again with the source's value, which equals the key the row
     * was found by in copyOrUpdate. Each list is rebuilt from cached results or children's
     * copyOrUpdate with update always true, and a null source list writes an empty list.
     */
    static  DataHome update(Realm realm, DataHomeColumnInfo columnInfo,  DataHome realmObject,  DataHome newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface realmObjectTarget = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) realmObject;
        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface realmObjectSource = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface) newObject;
        Table table = realm.getTable( DataHome.class);
        // Values are collected in the builder and applied together by updateExistingTopLevelObject
        // at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());

        RealmList<Announcement> announcementList = realmObjectSource.realmGet$announcement();
        if (announcementList != null) {
            RealmList<Announcement> announcementManagedCopy = new RealmList<Announcement>();
            for (int i = 0; i < announcementList.size(); i++) {
                Announcement announcementItem = announcementList.get(i);
                Announcement cacheannouncement = (Announcement) cache.get(announcementItem);
                if (cacheannouncement != null) {
                    announcementManagedCopy.add(cacheannouncement);
                } else {
                    // update is passed as true here regardless of the caller, so existing child
                    // rows with matching keys are also overwritten.
                    announcementManagedCopy.add(vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy.AnnouncementColumnInfo) realm.getSchema().getColumnInfo(Announcement.class), announcementItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.announcementColKey, announcementManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.announcementColKey, new RealmList<Announcement>());
        }

        RealmList<TimetableFocus> timetableFociList = realmObjectSource.realmGet$timetableFoci();
        if (timetableFociList != null) {
            RealmList<TimetableFocus> timetableFociManagedCopy = new RealmList<TimetableFocus>();
            for (int i = 0; i < timetableFociList.size(); i++) {
                TimetableFocus timetableFociItem = timetableFociList.get(i);
                TimetableFocus cachetimetableFoci = (TimetableFocus) cache.get(timetableFociItem);
                if (cachetimetableFoci != null) {
                    timetableFociManagedCopy.add(cachetimetableFoci);
                } else {
                    timetableFociManagedCopy.add(vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy.TimetableFocusColumnInfo) realm.getSchema().getColumnInfo(TimetableFocus.class), timetableFociItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.timetableFociColKey, timetableFociManagedCopy);
        } else {
            // Same null handling for timetableFoci: the stored links are cleared.
            builder.addObjectList(columnInfo.timetableFociColKey, new RealmList<TimetableFocus>());
        }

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
            builder.addObjectList(columnInfo.classesColKey, classesManagedCopy);
        } else {
            // Same null handling for classes: the stored links are cleared.
            builder.addObjectList(columnInfo.classesColKey, new RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class>());
        }

        // Writes the collected userId and the three lists onto the row that has this userId, then
        // the existing proxy is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or otherwise invalid object gives a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by size only; e.g. userId 7 with 2 announcements, no timetable foci and
        // 3 classes prints DataHome =
        // proxy[{userId:7},{announcement:RealmList<Announcement>[2]},{timetableFoci:RealmList<TimetableFocus>[0]},{classes:RealmList<Class>[3]}].
        StringBuilder stringBuilder = new StringBuilder("DataHome = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{announcement:");
        stringBuilder.append("RealmList<Announcement>[").append(realmGet$announcement().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timetableFoci:");
        stringBuilder.append("RealmList<TimetableFocus>[").append(realmGet$timetableFoci().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{classes:");
        stringBuilder.append("RealmList<Class>[").append(realmGet$classes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy aDataHome = (vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxy)o;

        BaseRealm otherRealm = aDataHome.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataHome.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDataHome.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same name the schema description and column info lookup use.
     */
    public static String getSimpleClassName() {
        return "DataHome";
    }

    /**
     * Exposes the table name as a compile-time constant, equal to the name passed in
     * createExpectedObjectSchemaInfo and DataHomeColumnInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataHome";
    }
}
