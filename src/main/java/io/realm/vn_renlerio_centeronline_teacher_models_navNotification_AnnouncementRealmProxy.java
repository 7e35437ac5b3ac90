/*
 * Maps an Announcement model object onto the "Announcement" table of a Realm, keeping its 17
 * properties as columns on one row: 16 scalar columns plus a list of links to Media rows. A
 * per-thread object context hands the row, its column keys and its construction flags to
 * realm$injectObjectContext, and every getter and setter then goes through the resulting
 * proxyState. Static helpers build the expected schema, create rows from a JSONObject or a
 * JsonReader stream, copy or bulk-insert unmanaged objects, and make unmanaged copies down to a
 * chosen depth. Media items are handed to the matching Media helpers, and a cache map shared along
 * each call tree stops an item from being copied or inserted twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Announcement whose properties are read from and written to a database row rather than
 * kept in Java fields. Each instance owns its columnInfo and proxyState, which are set once by
 * realm$injectObjectContext, plus a lazily built media list. The static methods need no instance
 * and take the Realm, column info and cache they work with as arguments.
 */
public class vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy extends vn.renlerio.centeronline.teacher.models.navNotification.Announcement
    implements RealmObjectProxy, vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface {

    /**
     * Holds the column key of every Announcement property, looked up by internal column name in
     * the live schema. Row accessors pass these keys to getLong, getString, setNull and
     * getModelList. The copy overloads carry all 17 keys into a new instance so that a snapshot
     * can be made mutable or immutable.
     */
    static final class AnnouncementColumnInfo extends ColumnInfo {
        /**
         * Each key field below is set once in the schema constructor and copied by
         * copy(ColumnInfo, ColumnInfo); a key only has meaning for the table it was read from.
         */
        long idColKey;
        long tenantIdColKey;
        long titleColKey;
        long descriptionColKey;
        long imageColKey;
        long objectGroupIdColKey;
        long objectGroupNameColKey;
        long backgroundColorColKey;
        long receivedAtColKey;
        long publishFromColKey;
        long publishToColKey;
        long showDashboardColKey;
        long contentColKey;
        long readColKey;
        long importantColKey;
        long canCommentColKey;
        /**
         * Key of the list column holding links to Media rows; it is read through getModelList and
         * OsList rather than through the scalar getters and setters.
         */
        long mediaColKey;

        AnnouncementColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed to the base constructor equals the number of addColumnDetails calls
            // below and the property count in createExpectedObjectSchemaInfo, so a new property
            // has to raise all three together.
            super(17);
            // Looks up the object schema by the internal name "Announcement", the same name
            // returned by getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Announcement");
            // Each call pairs the Java field name with the internal column name, which are
            // identical for every property here, and returns the column key stored in the field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.tenantIdColKey = addColumnDetails("tenantId", "tenantId", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.objectGroupIdColKey = addColumnDetails("objectGroupId", "objectGroupId", objectSchemaInfo);
            this.objectGroupNameColKey = addColumnDetails("objectGroupName", "objectGroupName", objectSchemaInfo);
            this.backgroundColorColKey = addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.receivedAtColKey = addColumnDetails("receivedAt", "receivedAt", objectSchemaInfo);
            this.publishFromColKey = addColumnDetails("publishFrom", "publishFrom", objectSchemaInfo);
            this.publishToColKey = addColumnDetails("publishTo", "publishTo", objectSchemaInfo);
            this.showDashboardColKey = addColumnDetails("showDashboard", "showDashboard", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.readColKey = addColumnDetails("read", "read", objectSchemaInfo);
            this.importantColKey = addColumnDetails("important", "important", objectSchemaInfo);
            this.canCommentColKey = addColumnDetails("canComment", "canComment", objectSchemaInfo);
            this.mediaColKey = addColumnDetails("media", "media", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the requested mutability,
         * then copy(src, this) carries over the 17 column keys.
         */
        AnnouncementColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnnouncementColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are AnnouncementColumnInfo; passing column info of
            // another model class throws ClassCastException before any key is copied.
            final AnnouncementColumnInfo src = (AnnouncementColumnInfo) rawSrc;
            final AnnouncementColumnInfo dst = (AnnouncementColumnInfo) rawDst;
            // Keys are copied field by field, so a property added to the class needs its own line
            // here or the copy keeps a stale key.
            dst.idColKey = src.idColKey;
            dst.tenantIdColKey = src.tenantIdColKey;
            dst.titleColKey = src.titleColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.imageColKey = src.imageColKey;
            dst.objectGroupIdColKey = src.objectGroupIdColKey;
            dst.objectGroupNameColKey = src.objectGroupNameColKey;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.receivedAtColKey = src.receivedAtColKey;
            dst.publishFromColKey = src.publishFromColKey;
            dst.publishToColKey = src.publishToColKey;
            dst.showDashboardColKey = src.showDashboardColKey;
            dst.contentColKey = src.contentColKey;
            dst.readColKey = src.readColKey;
            dst.importantColKey = src.importantColKey;
            dst.canCommentColKey = src.canCommentColKey;
            dst.mediaColKey = src.mediaColKey;
        }
    }

    /**
     * Built once when the class loads and then shared through getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, set from the object context in
     * realm$injectObjectContext and read by every getter and setter.
     */
    private AnnouncementColumnInfo columnInfo;
    /**
     * Link to the Realm, row and construction flags of this object; it stays null until
     * realm$injectObjectContext runs, and the accessors below assume it is set.
     */
    private ProxyState<vn.renlerio.centeronline.teacher.models.navNotification.Announcement> proxyState;
    /**
     * Cached wrapper around the media list column, built on the first realmGet$media call and
     * returned by every later call.
     */
    private RealmList<vn.renlerio.centeronline.teacher.models.Media> mediaRealmList;

    /**
     * Package-private constructor used by newProxyInstance; proxyState must already have been set
     * through realm$injectObjectContext when this line runs, and marking construction finished
     * switches the setters from the under-construction path to normal row writes.
     */
    vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy() {
        // After this call isUnderConstruction is false, so setters invoked from now on check the
        // Realm and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local; newProxyInstance fills it just before construction and
        // clears it just after, so this must run while that context is still set.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires that the context was filled with Announcement column info, which
        // newProxyInstance does by asking the schema for this class.
        this.columnInfo = (AnnouncementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<vn.renlerio.centeronline.teacher.models.navNotification.Announcement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so setters called while the object is still under
        // construction do nothing and cannot overwrite the values already in an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list is consulted only by realmSet$media, to skip the list during
        // construction when another step fills it later.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$id() {
        // Checks the owning Realm before any row access, so a read on a Realm that can no longer
        // be used stops here rather than touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getLong, which returns a primitive and cannot itself
        // report a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        // The setters here only accept Integer, so values written through them fit in int and the
        // narrowing gives back the stored number, for example 42 stays 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(java.lang.Integer value) {
        // This branch is taken only before setConstructionFinished, that is, for setter calls made
        // while the proxy is being built.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as set by newProxyInstance, the call is ignored so
            // the row keeps the value it already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row from proxyState supplies both the table and the object key, because this
            // path writes through the table rather than through the row accessors.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value, which distinguishes it from
                // the explicit writes made after construction.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for the integer column; for example 7
                // is stored as 7L.
                row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
            // Returning here skips the Realm check and the second write below, so each
            // under-construction call writes at most once.
            return;
        }

        // Normal path after construction: the Realm is checked first, and then the row is written
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is stored as a null cell, which realmGet$id later reports as null rather than
            // 0.
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$tenantId() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test has to precede getLong, since a null cell has no primitive value to
        // return.
        if (proxyState.getRow$realm().isNull(columnInfo.tenantIdColKey)) {
            return null;
        }
        // The narrowing is lossless for values written through realmSet$tenantId, which only takes
        // Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.tenantIdColKey);
    }

    @Override
    public void realmSet$tenantId(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored when the proxy wraps an existing row, so building the proxy cannot change
            // the stored tenantId.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The default-flagged null keeps the column nullable in practice: a missing
                // tenantId is kept as null, not 0.
                row.getTable().setNull(columnInfo.tenantIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.tenantIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction every write first checks the Realm, the same as the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tenantIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.tenantIdColKey, value);
        }
    }

    @Override
    public java.lang.String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // A proxy built over an existing row drops this call, so the stored title is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null title is stored as a null cell, not as an empty string.
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                // The true argument flags this as a default value written during construction.
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null goes through setNull and any other string through setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    @Override
    public java.lang.String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped entirely when defaults are not accepted, leaving the existing description in
            // place.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null and non-null values go to different table calls, because setString is only
                // used for a present value.
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell; any string, including an empty one, is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    @Override
    public java.lang.String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    @Override
    public void realmSet$image(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the existing image value wins over the one passed
            // here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
            } else {
                // Written through the table with the object key from the row, which works while
                // the proxy is still being built.
                row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is kept as null so realmGet$image can tell a missing image from an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$objectGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getLong because getLong cannot report null.
        if (proxyState.getRow$realm().isNull(columnInfo.objectGroupIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectGroupIdColKey);
    }

    @Override
    public void realmSet$objectGroupId(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Dropped when the proxy wraps an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectGroupIdColKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed here, which is safe because null was handled in the
                // branch above.
                row.getTable().setLong(columnInfo.objectGroupIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null and non-null values go to setNull and setLong respectively.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectGroupIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.objectGroupIdColKey, value);
        }
    }

    @Override
    public java.lang.String realmGet$objectGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.objectGroupNameColKey);
    }

    @Override
    public void realmSet$objectGroupName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectGroupNameColKey, row.getObjectKey(), true);
            } else {
                // The default flag marks this string as a construction-time value.
                row.getTable().setString(columnInfo.objectGroupNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null name is stored as a null cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectGroupNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.objectGroupNameColKey, value);
        }
    }

    @Override
    public java.lang.String realmGet$backgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundColorColKey);
    }

    @Override
    public void realmSet$backgroundColor(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // A proxy over an existing row ignores this call during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundColorColKey, row.getObjectKey(), true);
            } else {
                // The string is written unchanged with the default flag set.
                row.getTable().setString(columnInfo.backgroundColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell rather than storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundColorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.backgroundColorColKey, value);
        }
    }

    @Override
    public java.lang.Long realmGet$receivedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as null before getLong runs.
        if (proxyState.getRow$realm().isNull(columnInfo.receivedAtColKey)) {
            return null;
        }
        // The primitive long from getLong is boxed into a Long for the return value.
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.receivedAtColKey);
    }

    @Override
    public void realmSet$receivedAt(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            // During construction with defaults not accepted the value is dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receivedAtColKey, row.getObjectKey(), true);
            } else {
                // A Long is stored as is; for example 1234567890123L is kept without loss.
                row.getTable().setLong(columnInfo.receivedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction, null clears the cell and any other value goes through setLong.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receivedAtColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.receivedAtColKey, value);
        }
    }

    @Override
    public java.lang.Long realmGet$publishFrom() {
        proxyState.getRealm$realm().checkIfValid();
        // Null test first, because getLong returns a primitive.
        if (proxyState.getRow$realm().isNull(columnInfo.publishFromColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.publishFromColKey);
    }

    @Override
    public void realmSet$publishFrom(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishFromColKey, row.getObjectKey(), true);
            } else {
                // The full 64-bit value is stored without narrowing.
                row.getTable().setLong(columnInfo.publishFromColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null becomes a null cell; other values go through setLong.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishFromColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.publishFromColKey, value);
        }
    }

    @Override
    public java.lang.Long realmGet$publishTo() {
        proxyState.getRealm$realm().checkIfValid();
        // Null test first, as in the other nullable getters.
        if (proxyState.getRow$realm().isNull(columnInfo.publishToColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.publishToColKey);
    }

    @Override
    public void realmSet$publishTo(java.lang.Long value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishToColKey, row.getObjectKey(), true);
            } else {
                // Stored as a 64-bit value with the default flag set.
                row.getTable().setLong(columnInfo.publishToColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, any other value is stored directly.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishToColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.publishToColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$showDashboard() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as null before getLong runs.
        if (proxyState.getRow$realm().isNull(columnInfo.showDashboardColKey)) {
            return null;
        }
        // Values written through the Integer setter fit in int, so the narrowing returns them
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.showDashboardColKey);
    }

    @Override
    public void realmSet$showDashboard(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showDashboardColKey, row.getObjectKey(), true);
            } else {
                // The Integer is widened to long for the integer column.
                row.getTable().setLong(columnInfo.showDashboardColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, any other value goes through setLong.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showDashboardColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.showDashboardColKey, value);
        }
    }

    @Override
    public java.lang.String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
            } else {
                // The string is stored as a construction-time default.
                row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell rather than an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$read() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check keeps an unset value from being read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.readColKey)) {
            return null;
        }
        // Narrowing to int is lossless for values written through realmSet$read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.readColKey);
    }

    @Override
    public void realmSet$read(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.readColKey, row.getObjectKey(), true);
            } else {
                // The value is written through the table with the default flag.
                row.getTable().setLong(columnInfo.readColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, any other value goes through setLong.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.readColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.readColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$important() {
        proxyState.getRealm$realm().checkIfValid();
        // Null test first, because getLong returns a primitive.
        if (proxyState.getRow$realm().isNull(columnInfo.importantColKey)) {
            return null;
        }
        // The value is narrowed to int, lossless for values written through the Integer setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.importantColKey);
    }

    @Override
    public void realmSet$important(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.importantColKey, row.getObjectKey(), true);
            } else {
                // Stored as a long with the default flag set.
                row.getTable().setLong(columnInfo.importantColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, any other value goes through setLong.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.importantColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.importantColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.Integer realmGet$canComment() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is reported as null before getLong runs.
        if (proxyState.getRow$realm().isNull(columnInfo.canCommentColKey)) {
            return null;
        }
        // The value is narrowed to int, lossless for values written through the Integer setter.
        return (int) proxyState.getRow$realm().getLong(columnInfo.canCommentColKey);
    }

    @Override
    public void realmSet$canComment(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction when default values are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canCommentColKey, row.getObjectKey(), true);
            } else {
                // Stored as a long with the default flag set.
                row.getTable().setLong(columnInfo.canCommentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, any other value goes through setLong.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canCommentColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canCommentColKey, value);
        }
    }

    @Override
    public RealmList<vn.renlerio.centeronline.teacher.models.Media> realmGet$media() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mediaRealmList != null) {
            return mediaRealmList;
        } else {
            // The OsList refers to the row's list column, so the RealmList made from it reads and
            // writes the stored links rather than a copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
            mediaRealmList = new RealmList<vn.renlerio.centeronline.teacher.models.Media>(vn.renlerio.centeronline.teacher.models.Media.class, osList, proxyState.getRealm$realm());
            return mediaRealmList;
        }
    }

    @Override
    public void realmSet$media(RealmList<vn.renlerio.centeronline.teacher.models.Media> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The list is skipped when it is in the exclude list, as createOrUpdateUsingJsonObject
            // arranges when the JSON has a media key, because that method fills the list itself
            // afterwards.
            if (proxyState.getExcludeFields$realm().contains("media")) {
                return;
            }
            // Only an unmanaged list is rebuilt: each null or already-managed item is kept, and
            // every other item is copied into the Realm, so that the links below can use object
            // keys.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<vn.renlerio.centeronline.teacher.models.Media> original = value;
                value = new RealmList<vn.renlerio.centeronline.teacher.models.Media>();
                for (vn.renlerio.centeronline.teacher.models.Media item : original) {
                    // Managed items are added as they are; for example a list of [managed m1,
                    // unmanaged m2] becomes [m1, managed copy of m2].
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm creates a new row for the item and returns a managed object
                        // that links can point to.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The under-construction branch has no return, so after its preparation the write below
        // runs in both cases.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mediaColKey);
        // The current size of the stored list decides between an in-place rewrite and a full
        // rebuild.
        int objectCount = osList.size();
        // For lists of equal lengths we are willing to just update the list
        if (value != null && value.size() == objectCount) {
            // Same length: each slot is overwritten, so with 3 stored links and 3 new items, slots
            // 0, 1 and 2 are set and no entry is removed or added.
            int listCount = value.size();
            for (int i = 0; i < listCount; i++) {
                vn.renlerio.centeronline.teacher.models.Media linkedObject = value.get(i);
                // checkValidObject is called before the cast to RealmObjectProxy, which needs a
                // managed object with a row and an object key.
                proxyState.checkValidObject(linkedObject);
                // The object key of the linked Media row is stored in slot i.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different length, or a null value: every link is removed first, so with 3 stored
            // links and 2 new items the result holds exactly the 2 new items.
            osList.removeAll();
            if (value == null) {
                // A null value leaves the list empty; the column itself is never set to null.
                return;
            }
            int listCount = value.size();
            for (int i = 0; i < listCount; i++) {
                vn.renlerio.centeronline.teacher.models.Media linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in list order, so the stored order matches the order of
                // value.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: 16 scalar properties and one list of links to Media.
     * The three false flags on each property mean none is a primary key, indexed or required,
     * which is why every scalar column is nullable and the accessors handle null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 17 counts persisted properties and the 0 counts computed properties, matching the 17
        // keys in AnnouncementColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Announcement", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "tenantId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectGroupId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "objectGroupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "backgroundColor", RealmFieldType.STRING, false, false, false);
        // The Long properties receivedAt, publishFrom and publishTo use the same INTEGER type as
        // the Integer properties; only the Java accessors differ in width.
        builder.addPersistedProperty("", "receivedAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "publishFrom", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "publishTo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "showDashboard", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "read", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "important", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "canComment", RealmFieldType.INTEGER, false, false, false);
        // The media property is a LIST column whose entries link to rows of the "Media" class.
        builder.addPersistedLinkProperty("", "media", RealmFieldType.LIST, "Media");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, not a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema actually present, which may assign different keys
     * than another file would.
     */
    public static AnnouncementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnnouncementColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used for the schema lookup and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "Announcement";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Announcement";
    }

    @SuppressWarnings("cast")
    public static vn.renlerio.centeronline.teacher.models.navNotification.Announcement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Sized for one entry because media is the only property that can be excluded.
        final java.util.List<String> excludeFields = new java.util.ArrayList<String>(1);
        // Excluding media stops realmSet$media from running during construction, since the loop at
        // the end fills the list from the JSON array.
        if (json.has("media")) {
            excludeFields.add("media");
        }
        // The object is created as a managed row before any field is set, so each setter below
        // writes to the database.
        vn.renlerio.centeronline.teacher.models.navNotification.Announcement obj = realm.createObjectInternal(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class, true, excludeFields);
        // All writes go through the proxy interface so that they reach the row rather than plain
        // fields.
        final vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getInt throws JSONException when the value is not a number, leaving the
                // properties set so far on the new row.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("tenantId")) {
            if (json.isNull("tenantId")) {
                objProxy.realmSet$tenantId(null);
            } else {
                objProxy.realmSet$tenantId((int) json.getInt("tenantId"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                // getString returns the JSON value as text, so a number such as 5 is stored as the
                // title "5".
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("objectGroupId")) {
            if (json.isNull("objectGroupId")) {
                objProxy.realmSet$objectGroupId(null);
            } else {
                objProxy.realmSet$objectGroupId((int) json.getInt("objectGroupId"));
            }
        }
        if (json.has("objectGroupName")) {
            if (json.isNull("objectGroupName")) {
                objProxy.realmSet$objectGroupName(null);
            } else {
                objProxy.realmSet$objectGroupName((String) json.getString("objectGroupName"));
            }
        }
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                objProxy.realmSet$backgroundColor(null);
            } else {
                objProxy.realmSet$backgroundColor((String) json.getString("backgroundColor"));
            }
        }
        if (json.has("receivedAt")) {
            if (json.isNull("receivedAt")) {
                objProxy.realmSet$receivedAt(null);
            } else {
                // getLong keeps the full 64-bit range for the Long properties.
                objProxy.realmSet$receivedAt((long) json.getLong("receivedAt"));
            }
        }
        if (json.has("publishFrom")) {
            if (json.isNull("publishFrom")) {
                objProxy.realmSet$publishFrom(null);
            } else {
                objProxy.realmSet$publishFrom((long) json.getLong("publishFrom"));
            }
        }
        if (json.has("publishTo")) {
            if (json.isNull("publishTo")) {
                objProxy.realmSet$publishTo(null);
            } else {
                objProxy.realmSet$publishTo((long) json.getLong("publishTo"));
            }
        }
        if (json.has("showDashboard")) {
            if (json.isNull("showDashboard")) {
                objProxy.realmSet$showDashboard(null);
            } else {
                objProxy.realmSet$showDashboard((int) json.getInt("showDashboard"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("read")) {
            if (json.isNull("read")) {
                objProxy.realmSet$read(null);
            } else {
                objProxy.realmSet$read((int) json.getInt("read"));
            }
        }
        if (json.has("important")) {
            if (json.isNull("important")) {
                objProxy.realmSet$important(null);
            } else {
                objProxy.realmSet$important((int) json.getInt("important"));
            }
        }
        if (json.has("canComment")) {
            if (json.isNull("canComment")) {
                objProxy.realmSet$canComment(null);
            } else {
                objProxy.realmSet$canComment((int) json.getInt("canComment"));
            }
        }
        if (json.has("media")) {
            if (json.isNull("media")) {
                // A JSON null for media empties the list through the setter rather than leaving
                // the old links.
                objProxy.realmSet$media(null);
            } else {
                // The list is cleared first so that it holds only the entries of the JSON array,
                // in array order.
                objProxy.realmGet$media().clear();
                // getJSONArray throws JSONException when media is present but not an array.
                JSONArray array = json.getJSONArray("media");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; the Media helper creates or
                    // updates the matching Media object with the same update flag.
                    vn.renlerio.centeronline.teacher.models.Media item = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    // The getter returns the cached list, so each add appends to the same stored
                    // list.
                    objProxy.realmGet$media().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static vn.renlerio.centeronline.teacher.models.navNotification.Announcement createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object starts unmanaged, so the setters below store values in memory until
        // copyToRealm runs.
        vn.renlerio.centeronline.teacher.models.navNotification.Announcement obj = new vn.renlerio.centeronline.teacher.models.navNotification.Announcement();
        final vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking first tells a JSON null apart from a value, because nextInt cannot read
                // a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    // A JSON null sets the property to null; a missing key leaves it at the value
                    // the new object starts with.
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("tenantId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tenantId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tenantId(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so a numeric
                    // title is stored as a string.
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image(null);
                }
            } else if (name.equals("objectGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objectGroupId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectGroupId(null);
                }
            } else if (name.equals("objectGroupName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objectGroupName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectGroupName(null);
                }
            } else if (name.equals("backgroundColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backgroundColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$backgroundColor(null);
                }
            } else if (name.equals("receivedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the full 64-bit value for the Long properties.
                    objProxy.realmSet$receivedAt((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receivedAt(null);
                }
            } else if (name.equals("publishFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publishFrom((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publishFrom(null);
                }
            } else if (name.equals("publishTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$publishTo((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$publishTo(null);
                }
            } else if (name.equals("showDashboard")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showDashboard((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showDashboard(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("read")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$read((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$read(null);
                }
            } else if (name.equals("important")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$important((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$important(null);
                }
            } else if (name.equals("canComment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canComment((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canComment(null);
                }
            } else if (name.equals("media")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh unmanaged list is set before the array is read, so the items are
                    // collected in memory first.
                    objProxy.realmSet$media(new RealmList<vn.renlerio.centeronline.teacher.models.Media>());
                    // media must be a JSON array here; any other token makes beginArray throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call reads one Media object from the same reader and moves past it.
                        vn.renlerio.centeronline.teacher.models.Media item = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$media().add(item);
                    }
                    // endArray consumes the closing bracket so the outer loop can read the next
                    // name.
                    reader.endArray();
                } else {
                    reader.skipValue();
                    objProxy.realmSet$media(null);
                }
            } else {
                // Names not listed above are skipped together with their whole value, so extra
                // keys in the JSON do no harm.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace of this object.
        reader.endObject();
        // copyToRealm turns the in-memory object, including its unmanaged media list, into managed
        // rows, and its result is returned.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context is filled just before the
     * constructor runs and cleared just after, which is the window in which
     * realm$injectObjectContext reads it.
     */
    static vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is built around an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The empty exclude list and the false default flag make construction-time setters leave
        // the row unchanged.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class), false, Collections.<String>emptyList());
        vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy obj = new vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy();
        // Clearing right away stops a later proxy built on this thread from picking up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already managed by a Realm on this thread with the same
     * path; otherwise returns a copy made earlier in this operation or a new copy. Frozen objects
     * skip the path check and are always copied.
     */
    public static vn.renlerio.centeronline.teacher.models.navNotification.Announcement copyOrUpdate(Realm realm, AnnouncementColumnInfo columnInfo, vn.renlerio.centeronline.teacher.models.navNotification.Announcement object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread's Realm is refused with
                // IllegalArgumentException rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so no row is
                // created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation, so an object met
        // twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (vn.renlerio.centeronline.teacher.models.navNotification.Announcement) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static vn.renlerio.centeronline.teacher.models.navNotification.Announcement copy(Realm realm, AnnouncementColumnInfo columnInfo, vn.renlerio.centeronline.teacher.models.navNotification.Announcement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (vn.renlerio.centeronline.teacher.models.navNotification.Announcement) cachedRealmObject;
        }

        // Values are read through the proxy interface, which works for both unmanaged objects and
        // proxies from another Realm.
        vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface newObjectProxy = (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) newObject;
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        // The import flags are handed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObjectProxy.realmGet$id());
        builder.addInteger(columnInfo.tenantIdColKey, newObjectProxy.realmGet$tenantId());
        builder.addString(columnInfo.titleColKey, newObjectProxy.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObjectProxy.realmGet$description());
        builder.addString(columnInfo.imageColKey, newObjectProxy.realmGet$image());
        builder.addInteger(columnInfo.objectGroupIdColKey, newObjectProxy.realmGet$objectGroupId());
        builder.addString(columnInfo.objectGroupNameColKey, newObjectProxy.realmGet$objectGroupName());
        builder.addString(columnInfo.backgroundColorColKey, newObjectProxy.realmGet$backgroundColor());
        // The Long properties use addInteger as well, matching their INTEGER columns.
        builder.addInteger(columnInfo.receivedAtColKey, newObjectProxy.realmGet$receivedAt());
        builder.addInteger(columnInfo.publishFromColKey, newObjectProxy.realmGet$publishFrom());
        builder.addInteger(columnInfo.publishToColKey, newObjectProxy.realmGet$publishTo());
        builder.addInteger(columnInfo.showDashboardColKey, newObjectProxy.realmGet$showDashboard());
        builder.addString(columnInfo.contentColKey, newObjectProxy.realmGet$content());
        builder.addInteger(columnInfo.readColKey, newObjectProxy.realmGet$read());
        builder.addInteger(columnInfo.importantColKey, newObjectProxy.realmGet$important());
        builder.addInteger(columnInfo.canCommentColKey, newObjectProxy.realmGet$canComment());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy so that its media list can be filled through
        // realmGet$media.
        vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<vn.renlerio.centeronline.teacher.models.Media> mediaList = newObjectProxy.realmGet$media();
        // A null source list leaves the new row's list as it was created.
        if (mediaList != null) {
            RealmList<vn.renlerio.centeronline.teacher.models.Media> mediaRealmList = realmObjectCopy.realmGet$media();
            // Clearing makes the new list hold exactly the copied items, in source order.
            mediaRealmList.clear();
            for (int i = 0; i < mediaList.size(); i++) {
                vn.renlerio.centeronline.teacher.models.Media mediaItem = mediaList.get(i);
                // A Media already copied in this operation is reused; a source list of [m1, m1]
                // gets one copy of m1, linked twice.
                vn.renlerio.centeronline.teacher.models.Media cacheMedia = (vn.renlerio.centeronline.teacher.models.Media) cache.get(mediaItem);
                if (cacheMedia != null) {
                    mediaRealmList.add(cacheMedia);
                } else {
                    // Otherwise the Media is copied or reused through its own copyOrUpdate,
                    // sharing this cache and the same update flag.
                    mediaRealmList.add(vn_renlerio_centeronline_teacher_models_MediaRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.Media.class), mediaItem, update, cache, flags));
                }
            }
        }

        // The managed copy is returned; the source object is not changed.
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its object key. An object already managed by a Realm
     * with the same path is not inserted again; its existing key is returned. Null properties are
     * not written, so the new row keeps its initial values there.
     */
    public static long insert(Realm realm, vn.renlerio.centeronline.teacher.models.navNotification.Announcement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Comparing paths treats objects from another Realm instance on the same file as
            // already inserted.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        // A new row is created for every object that is not already in this Realm.
        long objKey = OsObject.createRow(table);
        // The key is cached before the media links are written, so a later lookup of this object
        // in the same operation finds the row instead of inserting it again.
        cache.put(object, objKey);
        // Number covers both the Integer and Long getters, and longValue widens either to the
        // stored long.
        Number realmGetterTemp$id = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$id();
        if (realmGetterTemp$id != null) {
            // The final false writes the value as an explicit one, not a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterTemp$id.longValue(), false);
        }
        Number realmGetterTemp$tenantId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$tenantId();
        if (realmGetterTemp$tenantId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGetterTemp$tenantId.longValue(), false);
        }
        String realmGetterTemp$title = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$title();
        if (realmGetterTemp$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGetterTemp$title, false);
        }
        String realmGetterTemp$description = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$description();
        if (realmGetterTemp$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGetterTemp$description, false);
        }
        String realmGetterTemp$image = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$image();
        if (realmGetterTemp$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGetterTemp$image, false);
        }
        Number realmGetterTemp$objectGroupId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupId();
        if (realmGetterTemp$objectGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.objectGroupIdColKey, objKey, realmGetterTemp$objectGroupId.longValue(), false);
        }
        String realmGetterTemp$objectGroupName = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupName();
        if (realmGetterTemp$objectGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectGroupNameColKey, objKey, realmGetterTemp$objectGroupName, false);
        }
        String realmGetterTemp$backgroundColor = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$backgroundColor();
        if (realmGetterTemp$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, objKey, realmGetterTemp$backgroundColor, false);
        }
        Number realmGetterTemp$receivedAt = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$receivedAt();
        if (realmGetterTemp$receivedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.receivedAtColKey, objKey, realmGetterTemp$receivedAt.longValue(), false);
        }
        Number realmGetterTemp$publishFrom = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishFrom();
        if (realmGetterTemp$publishFrom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.publishFromColKey, objKey, realmGetterTemp$publishFrom.longValue(), false);
        }
        Number realmGetterTemp$publishTo = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishTo();
        if (realmGetterTemp$publishTo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.publishToColKey, objKey, realmGetterTemp$publishTo.longValue(), false);
        }
        Number realmGetterTemp$showDashboard = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$showDashboard();
        if (realmGetterTemp$showDashboard != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showDashboardColKey, objKey, realmGetterTemp$showDashboard.longValue(), false);
        }
        String realmGetterTemp$content = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$content();
        if (realmGetterTemp$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGetterTemp$content, false);
        }
        Number realmGetterTemp$read = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$read();
        if (realmGetterTemp$read != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, objKey, realmGetterTemp$read.longValue(), false);
        }
        Number realmGetterTemp$important = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$important();
        if (realmGetterTemp$important != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.importantColKey, objKey, realmGetterTemp$important.longValue(), false);
        }
        Number realmGetterTemp$canComment = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$canComment();
        if (realmGetterTemp$canComment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canCommentColKey, objKey, realmGetterTemp$canComment.longValue(), false);
        }
        RealmList<vn.renlerio.centeronline.teacher.models.Media> mediaRealmList = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$media();
        if (mediaRealmList != null) {
            // The OsList is bound to the list column of the row just created.
            OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColKey);
            for (vn.renlerio.centeronline.teacher.models.Media mediaRealmListItem : mediaRealmList) {
                // A Media already inserted in this operation is linked by its cached key rather
                // than inserted again.
                Long cacheItemIndexMedia = cache.get(mediaRealmListItem);
                if (cacheItemIndexMedia == null) {
                    // An unseen Media is inserted through its own helper, which adds it to the
                    // same cache.
                    cacheItemIndexMedia = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.insert(realm, mediaRealmListItem, cache);
                }
                // Links are appended in the source list's order.
                mediaOsList.addRow(cacheItemIndexMedia);
            }
        }
        return objKey;
    }

    /**
     * Inserts every Announcement from the iterator as in the single-object insert, but looks up
     * the table, pointer and column info once for the whole run.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        // The variable is reused for each element; the loop body assumes every element is an
        // Announcement and fails on the cast otherwise.
        vn.renlerio.centeronline.teacher.models.navNotification.Announcement object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.centeronline.teacher.models.navNotification.Announcement) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator gives one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by this Realm file has its existing key recorded and
                // gets no new row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own new row, cached before its fields and links are
            // written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGetterTemp$id = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$id();
            if (realmGetterTemp$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterTemp$id.longValue(), false);
            }
            Number realmGetterTemp$tenantId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$tenantId();
            if (realmGetterTemp$tenantId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGetterTemp$tenantId.longValue(), false);
            }
            String realmGetterTemp$title = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$title();
            if (realmGetterTemp$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGetterTemp$title, false);
            }
            String realmGetterTemp$description = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$description();
            if (realmGetterTemp$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGetterTemp$description, false);
            }
            String realmGetterTemp$image = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$image();
            if (realmGetterTemp$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGetterTemp$image, false);
            }
            Number realmGetterTemp$objectGroupId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupId();
            if (realmGetterTemp$objectGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.objectGroupIdColKey, objKey, realmGetterTemp$objectGroupId.longValue(), false);
            }
            String realmGetterTemp$objectGroupName = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupName();
            if (realmGetterTemp$objectGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.objectGroupNameColKey, objKey, realmGetterTemp$objectGroupName, false);
            }
            String realmGetterTemp$backgroundColor = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$backgroundColor();
            if (realmGetterTemp$backgroundColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, objKey, realmGetterTemp$backgroundColor, false);
            }
            Number realmGetterTemp$receivedAt = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$receivedAt();
            if (realmGetterTemp$receivedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.receivedAtColKey, objKey, realmGetterTemp$receivedAt.longValue(), false);
            }
            Number realmGetterTemp$publishFrom = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishFrom();
            if (realmGetterTemp$publishFrom != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.publishFromColKey, objKey, realmGetterTemp$publishFrom.longValue(), false);
            }
            Number realmGetterTemp$publishTo = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishTo();
            if (realmGetterTemp$publishTo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.publishToColKey, objKey, realmGetterTemp$publishTo.longValue(), false);
            }
            Number realmGetterTemp$showDashboard = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$showDashboard();
            if (realmGetterTemp$showDashboard != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.showDashboardColKey, objKey, realmGetterTemp$showDashboard.longValue(), false);
            }
            String realmGetterTemp$content = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$content();
            if (realmGetterTemp$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGetterTemp$content, false);
            }
            Number realmGetterTemp$read = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$read();
            if (realmGetterTemp$read != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, objKey, realmGetterTemp$read.longValue(), false);
            }
            Number realmGetterTemp$important = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$important();
            if (realmGetterTemp$important != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.importantColKey, objKey, realmGetterTemp$important.longValue(), false);
            }
            Number realmGetterTemp$canComment = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$canComment();
            if (realmGetterTemp$canComment != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canCommentColKey, objKey, realmGetterTemp$canComment.longValue(), false);
            }
            RealmList<vn.renlerio.centeronline.teacher.models.Media> mediaRealmList = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$media();
            if (mediaRealmList != null) {
                // Links for this object's media go into the list column of the row just created.
                OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColKey);
                for (vn.renlerio.centeronline.teacher.models.Media mediaRealmListItem : mediaRealmList) {
                    // Media shared between several Announcements in one batch are inserted once
                    // and linked from each.
                    Long cacheItemIndexMedia = cache.get(mediaRealmListItem);
                    if (cacheItemIndexMedia == null) {
                        cacheItemIndexMedia = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.insert(realm, mediaRealmListItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexMedia);
                }
            }
        }
    }

    /**
     * Writes object into a new row and returns its key, like insert, but writes null explicitly
     * for every null property and reconciles the media list. The object is always written as a new
     * row unless it is already managed by this Realm, since the table has no primary key to match.
     */
    public static long insertOrUpdate(Realm realm, vn.renlerio.centeronline.teacher.models.navNotification.Announcement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        // A row is created unconditionally here; no lookup for an existing Announcement is made.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Number realmGetterTemp$id = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$id();
        if (realmGetterTemp$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterTemp$id.longValue(), false);
        } else {
            // Unlike insert, a null property is written as null, so the row never keeps an earlier
            // value for it.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        Number realmGetterTemp$tenantId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$tenantId();
        if (realmGetterTemp$tenantId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGetterTemp$tenantId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
        }
        String realmGetterTemp$title = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$title();
        if (realmGetterTemp$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGetterTemp$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGetterTemp$description = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$description();
        if (realmGetterTemp$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGetterTemp$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String realmGetterTemp$image = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$image();
        if (realmGetterTemp$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGetterTemp$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
        }
        Number realmGetterTemp$objectGroupId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupId();
        if (realmGetterTemp$objectGroupId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.objectGroupIdColKey, objKey, realmGetterTemp$objectGroupId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectGroupIdColKey, objKey, false);
        }
        String realmGetterTemp$objectGroupName = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupName();
        if (realmGetterTemp$objectGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectGroupNameColKey, objKey, realmGetterTemp$objectGroupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectGroupNameColKey, objKey, false);
        }
        String realmGetterTemp$backgroundColor = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$backgroundColor();
        if (realmGetterTemp$backgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, objKey, realmGetterTemp$backgroundColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, objKey, false);
        }
        Number realmGetterTemp$receivedAt = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$receivedAt();
        if (realmGetterTemp$receivedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.receivedAtColKey, objKey, realmGetterTemp$receivedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedAtColKey, objKey, false);
        }
        Number realmGetterTemp$publishFrom = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishFrom();
        if (realmGetterTemp$publishFrom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.publishFromColKey, objKey, realmGetterTemp$publishFrom.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishFromColKey, objKey, false);
        }
        Number realmGetterTemp$publishTo = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishTo();
        if (realmGetterTemp$publishTo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.publishToColKey, objKey, realmGetterTemp$publishTo.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishToColKey, objKey, false);
        }
        Number realmGetterTemp$showDashboard = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$showDashboard();
        if (realmGetterTemp$showDashboard != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showDashboardColKey, objKey, realmGetterTemp$showDashboard.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showDashboardColKey, objKey, false);
        }
        String realmGetterTemp$content = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$content();
        if (realmGetterTemp$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGetterTemp$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        Number realmGetterTemp$read = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$read();
        if (realmGetterTemp$read != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, objKey, realmGetterTemp$read.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.readColKey, objKey, false);
        }
        Number realmGetterTemp$important = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$important();
        if (realmGetterTemp$important != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.importantColKey, objKey, realmGetterTemp$important.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.importantColKey, objKey, false);
        }
        Number realmGetterTemp$canComment = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$canComment();
        if (realmGetterTemp$canComment != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canCommentColKey, objKey, realmGetterTemp$canComment.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canCommentColKey, objKey, false);
        }
        // The OsList is created before reading the source list so that its current size can decide
        // the branch below.
        OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColKey);
        RealmList<vn.renlerio.centeronline.teacher.models.Media> mediaRealmList = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$media();
        // Same length: slots are rewritten in place. For example, if both lists hold 0 items
        // nothing is written; if the sizes differ the else branch rebuilds the list.
        if (mediaRealmList != null && mediaRealmList.size() == mediaOsList.size()) {
            int objects = mediaRealmList.size();
            for (int i = 0; i < objects; i++) {
                vn.renlerio.centeronline.teacher.models.Media mediaItem = mediaRealmList.get(i);
                Long cacheItemIndexMedia = cache.get(mediaItem);
                if (cacheItemIndexMedia == null) {
                    // Media are written with insertOrUpdate, so each item is handled by the Media
                    // helper's own update rules.
                    cacheItemIndexMedia = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                }
                mediaOsList.setRow(i, cacheItemIndexMedia);
            }
        } else {
            // Different lengths or a null source list: all links are removed, and then only a
            // non-null source list is appended.
            mediaOsList.removeAll();
            if (mediaRealmList != null) {
                for (vn.renlerio.centeronline.teacher.models.Media mediaItem : mediaRealmList) {
                    Long cacheItemIndexMedia = cache.get(mediaItem);
                    if (cacheItemIndexMedia == null) {
                        cacheItemIndexMedia = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.addRow(cacheItemIndexMedia);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: skips cached and already-managed objects, then writes each
     * remaining object as a new row, with nulls written explicitly and the media list reconciled.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        long tableNativePtr = table.getNativePtr();
        AnnouncementColumnInfo columnInfo = (AnnouncementColumnInfo) realm.getSchema().getColumnInfo(vn.renlerio.centeronline.teacher.models.navNotification.Announcement.class);
        vn.renlerio.centeronline.teacher.models.navNotification.Announcement object = null;
        while (objects.hasNext()) {
            object = (vn.renlerio.centeronline.teacher.models.navNotification.Announcement) objects.next();
            // A duplicate in the iterator is written once, because the cache already holds its
            // key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects managed by this Realm file keep their row and are only recorded in the
                // cache.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every other object gets a new row, cached before its media links are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Number realmGetterTemp$id = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$id();
            if (realmGetterTemp$id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, realmGetterTemp$id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Number realmGetterTemp$tenantId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$tenantId();
            if (realmGetterTemp$tenantId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.tenantIdColKey, objKey, realmGetterTemp$tenantId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tenantIdColKey, objKey, false);
            }
            String realmGetterTemp$title = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$title();
            if (realmGetterTemp$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGetterTemp$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGetterTemp$description = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$description();
            if (realmGetterTemp$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, realmGetterTemp$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, objKey, false);
            }
            String realmGetterTemp$image = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$image();
            if (realmGetterTemp$image != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, objKey, realmGetterTemp$image, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, objKey, false);
            }
            Number realmGetterTemp$objectGroupId = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupId();
            if (realmGetterTemp$objectGroupId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.objectGroupIdColKey, objKey, realmGetterTemp$objectGroupId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.objectGroupIdColKey, objKey, false);
            }
            String realmGetterTemp$objectGroupName = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$objectGroupName();
            if (realmGetterTemp$objectGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.objectGroupNameColKey, objKey, realmGetterTemp$objectGroupName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.objectGroupNameColKey, objKey, false);
            }
            String realmGetterTemp$backgroundColor = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$backgroundColor();
            if (realmGetterTemp$backgroundColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, objKey, realmGetterTemp$backgroundColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, objKey, false);
            }
            Number realmGetterTemp$receivedAt = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$receivedAt();
            if (realmGetterTemp$receivedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.receivedAtColKey, objKey, realmGetterTemp$receivedAt.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receivedAtColKey, objKey, false);
            }
            Number realmGetterTemp$publishFrom = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishFrom();
            if (realmGetterTemp$publishFrom != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.publishFromColKey, objKey, realmGetterTemp$publishFrom.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishFromColKey, objKey, false);
            }
            Number realmGetterTemp$publishTo = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$publishTo();
            if (realmGetterTemp$publishTo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.publishToColKey, objKey, realmGetterTemp$publishTo.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishToColKey, objKey, false);
            }
            Number realmGetterTemp$showDashboard = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$showDashboard();
            if (realmGetterTemp$showDashboard != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.showDashboardColKey, objKey, realmGetterTemp$showDashboard.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showDashboardColKey, objKey, false);
            }
            String realmGetterTemp$content = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$content();
            if (realmGetterTemp$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGetterTemp$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
            }
            Number realmGetterTemp$read = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$read();
            if (realmGetterTemp$read != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.readColKey, objKey, realmGetterTemp$read.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.readColKey, objKey, false);
            }
            Number realmGetterTemp$important = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$important();
            if (realmGetterTemp$important != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.importantColKey, objKey, realmGetterTemp$important.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.importantColKey, objKey, false);
            }
            Number realmGetterTemp$canComment = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$canComment();
            if (realmGetterTemp$canComment != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canCommentColKey, objKey, realmGetterTemp$canComment.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canCommentColKey, objKey, false);
            }
            OsList mediaOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.mediaColKey);
            RealmList<vn.renlerio.centeronline.teacher.models.Media> mediaRealmList = ((vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) object).realmGet$media();
            // Equal lengths rewrite slots in place; otherwise the list is emptied and refilled
            // from the source.
            if (mediaRealmList != null && mediaRealmList.size() == mediaOsList.size()) {
                int objectsCount = mediaRealmList.size();
                for (int i = 0; i < objectsCount; i++) {
                    vn.renlerio.centeronline.teacher.models.Media mediaItem = mediaRealmList.get(i);
                    Long cacheItemIndexMedia = cache.get(mediaItem);
                    if (cacheItemIndexMedia == null) {
                        // Media not yet written in this batch are written through their helper and
                        // then linked.
                        cacheItemIndexMedia = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                    }
                    mediaOsList.setRow(i, cacheItemIndexMedia);
                }
            } else {
                mediaOsList.removeAll();
                if (mediaRealmList != null) {
                    for (vn.renlerio.centeronline.teacher.models.Media mediaItem : mediaRealmList) {
                        Long cacheItemIndexMedia = cache.get(mediaItem);
                        if (cacheItemIndexMedia == null) {
                            cacheItemIndexMedia = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.insertOrUpdate(realm, mediaItem, cache);
                        }
                        mediaOsList.addRow(cacheItemIndexMedia);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Announcement whose media list is followed for at most
     * maxDepth minus currentDepth levels. The cache records each copy with the smallest depth at
     * which it was reached, so an object reached again higher in the tree is filled again to allow
     * deeper copying.
     */
    public static vn.renlerio.centeronline.teacher.models.navNotification.Announcement createDetachedCopy(vn.renlerio.centeronline.teacher.models.navNotification.Announcement realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input; for example maxDepth 0 still
        // copies the top object, but its media is set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        vn.renlerio.centeronline.teacher.models.navNotification.Announcement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new vn.renlerio.centeronline.teacher.models.navNotification.Announcement();
            // The copy is cached before its fields are filled, so a later path back to this object
            // gets the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the earlier copy already goes at
                // least as deep and is returned as it is.
                return (vn.renlerio.centeronline.teacher.models.navNotification.Announcement) cachedObject.object;
            }
            // Reached at a smaller depth: the cached instance is filled again so its list can
            // reach one level further; for example first reached at depth 2, now at depth 1.
            unmanagedObject = (vn.renlerio.centeronline.teacher.models.navNotification.Announcement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface unmanagedCopy = (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) unmanagedObject;
        vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface realmSource = (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of tenantId
        unmanagedCopy.realmSet$tenantId(realmSource.realmGet$tenantId());
        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // Deep copy of image
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        // Deep copy of objectGroupId
        unmanagedCopy.realmSet$objectGroupId(realmSource.realmGet$objectGroupId());
        // Deep copy of objectGroupName
        unmanagedCopy.realmSet$objectGroupName(realmSource.realmGet$objectGroupName());
        // Deep copy of backgroundColor
        unmanagedCopy.realmSet$backgroundColor(realmSource.realmGet$backgroundColor());
        // Deep copy of receivedAt
        unmanagedCopy.realmSet$receivedAt(realmSource.realmGet$receivedAt());
        // Deep copy of publishFrom
        unmanagedCopy.realmSet$publishFrom(realmSource.realmGet$publishFrom());
        // Deep copy of publishTo
        unmanagedCopy.realmSet$publishTo(realmSource.realmGet$publishTo());
        // Deep copy of showDashboard
        unmanagedCopy.realmSet$showDashboard(realmSource.realmGet$showDashboard());
        // Deep copy of content
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        // Deep copy of read
        unmanagedCopy.realmSet$read(realmSource.realmGet$read());
        // Deep copy of important
        unmanagedCopy.realmSet$important(realmSource.realmGet$important());
        // Deep copy of canComment
        unmanagedCopy.realmSet$canComment(realmSource.realmGet$canComment());
        // Deep copy of media
        if (currentDepth == maxDepth) {
            // At the depth limit media becomes null, not an empty list, so a caller can tell a
            // list that was not copied from an empty one.
            unmanagedCopy.realmSet$media(null);
        } else {
            RealmList<vn.renlerio.centeronline.teacher.models.Media> managedmediaList = realmSource.realmGet$media();
            // A new unmanaged list is set before it is filled, so the copy never points at the
            // managed list.
            RealmList<vn.renlerio.centeronline.teacher.models.Media> unmanagedmediaList = new RealmList<vn.renlerio.centeronline.teacher.models.Media>();
            unmanagedCopy.realmSet$media(unmanagedmediaList);
            // Media items are copied one level deeper, so with currentDepth 0 and maxDepth 1 each
            // Media is copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedmediaList.size();
            for (int i = 0; i < size; i++) {
                // Each Media is copied through its own helper with the same cache and limit, so a
                // Media shared by several items is copied once.
                vn.renlerio.centeronline.teacher.models.Media item = vn_renlerio_centeronline_teacher_models_MediaRealmProxy.createDetachedCopy(managedmediaList.get(i), nextDepth, maxDepth, cache);
                unmanagedmediaList.add(item);
            }
        }
        // The unmanaged copy is returned; if it came from the cache, it is the same instance that
        // was handed out before.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that no getter is called on an object that can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Announcement = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value; a null value
        // is printed as the text "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenantId:");
        stringBuilder.append(realmGet$tenantId() != null ? realmGet$tenantId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectGroupId:");
        stringBuilder.append(realmGet$objectGroupId() != null ? realmGet$objectGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectGroupName:");
        stringBuilder.append(realmGet$objectGroupName() != null ? realmGet$objectGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(realmGet$backgroundColor() != null ? realmGet$backgroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivedAt:");
        stringBuilder.append(realmGet$receivedAt() != null ? realmGet$receivedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishFrom:");
        stringBuilder.append(realmGet$publishFrom() != null ? realmGet$publishFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishTo:");
        stringBuilder.append(realmGet$publishTo() != null ? realmGet$publishTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showDashboard:");
        stringBuilder.append(realmGet$showDashboard() != null ? realmGet$showDashboard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read() != null ? realmGet$read() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{important:");
        stringBuilder.append(realmGet$important() != null ? realmGet$important() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canComment:");
        stringBuilder.append(realmGet$canComment() != null ? realmGet$canComment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{media:");
        // Only the size of the media list is printed, not its items.
        stringBuilder.append("RealmList<Media>[").append(realmGet$media().size()).append("]");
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
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of the parts
        // affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; for example key 1
        // gives 1, and key 4294967296 also gives 1.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so a plain unmanaged Announcement never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy aAnnouncement = (vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAnnouncement.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null allowed on both sides; two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are kept apart.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same Realm give unequal proxies even for the same object key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnnouncement.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, and with everything else equal it alone decides
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aAnnouncement.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
