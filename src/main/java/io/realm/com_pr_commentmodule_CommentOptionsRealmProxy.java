/*
 * Maps the CommentOptions model onto a stored table of 19 columns, with objectId as the integer
 * primary key. A managed instance checks that its Realm is valid and then reads and writes each
 * field through its Row, using column keys resolved once in CommentOptionsColumnInfo. Static
 * helpers move data into the table from a JSONObject, from a JsonReader stream, or from unmanaged
 * instances by copy, update, raw insert or insert-or-update. createDetachedCopy moves data back
 * out into unmanaged objects. A proxy is built only after the thread's object context has been
 * filled, and each construction site in this class clears that context right after the `new` call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pr.commentmodule.CommentOptions;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model, so callers keep working with the CommentOptions type while each field
 * access is redirected to the stored row. The static helpers below read their sources and write
 * their targets through the realmGet$ and realmSet$ accessors of the implemented interface. The
 * same calls therefore work on plain model instances and on proxies.
 */
public class com_pr_commentmodule_CommentOptionsRealmProxy extends CommentOptions
    implements RealmObjectProxy, com_pr_commentmodule_CommentOptionsRealmProxyInterface {

    /**
     * Holds one column key for each of the 19 persisted fields. Keys are resolved by name against
     * the live schema, so code must use these fields instead of assuming column positions. A field
     * added to the model needs an entry here, in copy and in createExpectedObjectSchemaInfo.
     */
    static final class CommentOptionsColumnInfo extends ColumnInfo {
        /**
         * Each key below comes from addColumnDetails and is the handle passed to Row, Table and
         * OsObjectBuilder calls to address that field's column.
         */
        long showLikeColKey;
        long showReplyColKey;
        long loadCommentUrlColKey;
        long createCommentUrlColKey;
        long updateCommentUrlColKey;
        long deleteCommentUrlColKey;
        long likeUrlColKey;
        long baseUrlColKey;
        long authColKey;
        long objectTypeColKey;
        long objectIdColKey;
        long schoolIdColKey;
        long studentIdColKey;
        long userAvatarColKey;
        long canCommentColKey;
        long useEncryptionColKey;
        long writeCommentHintColKey;
        long useDebugColKey;
        long passwordColKey;

        /**
         * Finds the "CommentOptions" object schema and registers every field in the same order as
         * the key declarations. The Java name and the stored column name are identical for each
         * field, so both arguments match. The capacity of 19 given to super equals the number of
         * registrations that follow.
         */
        CommentOptionsColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentOptions");
            this.showLikeColKey = addColumnDetails("showLike", "showLike", objectSchemaInfo);
            this.showReplyColKey = addColumnDetails("showReply", "showReply", objectSchemaInfo);
            this.loadCommentUrlColKey = addColumnDetails("loadCommentUrl", "loadCommentUrl", objectSchemaInfo);
            this.createCommentUrlColKey = addColumnDetails("createCommentUrl", "createCommentUrl", objectSchemaInfo);
            this.updateCommentUrlColKey = addColumnDetails("updateCommentUrl", "updateCommentUrl", objectSchemaInfo);
            this.deleteCommentUrlColKey = addColumnDetails("deleteCommentUrl", "deleteCommentUrl", objectSchemaInfo);
            this.likeUrlColKey = addColumnDetails("likeUrl", "likeUrl", objectSchemaInfo);
            this.baseUrlColKey = addColumnDetails("baseUrl", "baseUrl", objectSchemaInfo);
            this.authColKey = addColumnDetails("auth", "auth", objectSchemaInfo);
            this.objectTypeColKey = addColumnDetails("objectType", "objectType", objectSchemaInfo);
            this.objectIdColKey = addColumnDetails("objectId", "objectId", objectSchemaInfo);
            this.schoolIdColKey = addColumnDetails("schoolId", "schoolId", objectSchemaInfo);
            this.studentIdColKey = addColumnDetails("studentId", "studentId", objectSchemaInfo);
            this.userAvatarColKey = addColumnDetails("userAvatar", "userAvatar", objectSchemaInfo);
            this.canCommentColKey = addColumnDetails("canComment", "canComment", objectSchemaInfo);
            this.useEncryptionColKey = addColumnDetails("useEncryption", "useEncryption", objectSchemaInfo);
            this.writeCommentHintColKey = addColumnDetails("writeCommentHint", "writeCommentHint", objectSchemaInfo);
            this.useDebugColKey = addColumnDetails("useDebug", "useDebug", objectSchemaInfo);
            this.passwordColKey = addColumnDetails("password", "password", objectSchemaInfo);
        }

        /**
         * First lets super copy the base state with the requested mutability. copy(src, this) then
         * carries over the 19 key fields declared in this subclass, which the super call does not
         * set in this code.
         */
        CommentOptionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a separate instance, so the caller's copy has its own mutability setting and
            // its own set of keys.
            return new CommentOptionsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume CommentOptionsColumnInfo arguments, so column info for any other
            // model makes this throw ClassCastException. Every key field must be listed below, or
            // a copied instance would not carry that key.
            final CommentOptionsColumnInfo src = (CommentOptionsColumnInfo) rawSrc;
            final CommentOptionsColumnInfo dst = (CommentOptionsColumnInfo) rawDst;
            dst.showLikeColKey = src.showLikeColKey;
            dst.showReplyColKey = src.showReplyColKey;
            dst.loadCommentUrlColKey = src.loadCommentUrlColKey;
            dst.createCommentUrlColKey = src.createCommentUrlColKey;
            dst.updateCommentUrlColKey = src.updateCommentUrlColKey;
            dst.deleteCommentUrlColKey = src.deleteCommentUrlColKey;
            dst.likeUrlColKey = src.likeUrlColKey;
            dst.baseUrlColKey = src.baseUrlColKey;
            dst.authColKey = src.authColKey;
            dst.objectTypeColKey = src.objectTypeColKey;
            dst.objectIdColKey = src.objectIdColKey;
            dst.schoolIdColKey = src.schoolIdColKey;
            dst.studentIdColKey = src.studentIdColKey;
            dst.userAvatarColKey = src.userAvatarColKey;
            dst.canCommentColKey = src.canCommentColKey;
            dst.useEncryptionColKey = src.useEncryptionColKey;
            dst.writeCommentHintColKey = src.writeCommentHintColKey;
            dst.useDebugColKey = src.useDebugColKey;
            dst.passwordColKey = src.passwordColKey;
        }
    }

    /**
     * Passed as the first argument to the schema builder for the class and for every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once in the static initializer when the class loads. getExpectedObjectSchemaInfo
     * returns this same instance on every call instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public static final class ClassNameHelper {
        /**
         * Class name of the table. It matches the name looked up in the column-info constructor
         * and the name given to the schema builder, so the three must change together.
         */
        public static final String INTERNAL_CLASS_NAME = "CommentOptions";
    }

    /**
     * Assigned only in realm$injectObjectContext. The getters and setters read it without a null
     * check, so they depend on that method having run first.
     */
    private CommentOptionsColumnInfo columnInfo;
    /**
     * Non-null only after realm$injectObjectContext has run. It carries the Realm, the Row, the
     * default-value flag and the excluded fields for this proxy, and it records whether
     * construction has finished.
     */
    private ProxyState<CommentOptions> proxyState;

    /**
     * Ends the construction phase, so later setter calls take the normal validated Row path
     * instead of the under-construction branch. proxyState must already be set when this body
     * runs, otherwise the call throws NullPointerException; realm$injectObjectContext is the
     * method that assigns it.
     */
    com_pr_commentmodule_CommentOptionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early lets the method be called more than once without replacing a state that
        // is already in place.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. Callers fill it just before constructing a proxy and clear
        // it afterwards (see newProxyInstance), so the realm, row and column info read here belong
        // to the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentOptionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CommentOptions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Controls whether writes made while construction is still open reach the row. Each
        // setter's under-construction branch checks this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid before touching the row, so a read on a Realm that is no longer usable
     * fails there first. The isNull test returns Java null for a stored null, because the
     * primitive result of getBoolean cannot represent it.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$showLike() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showLikeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLikeColKey);
    }

    /**
     * Has two paths. While construction is open, the write is dropped unless default values are
     * accepted; if they are accepted, it goes to the row's Table by object key. Once construction
     * has finished, the Realm is validated and the value or null is written through the Row.
     */
    public void realmSet$showLike(Boolean value) {
        // Writes made before setConstructionFinished land here. When the context was filled with
        // acceptDefaultValue false, as newProxyInstance and the update lookups do, they are
        // discarded so an existing row keeps its stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is routed to setNull because setBoolean takes a primitive value, and
                // unboxing a null Boolean would throw NullPointerException.
                row.getTable().setNull(columnInfo.showLikeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showLikeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Validation happens only on this post-construction path. The construction branch above
        // writes without calling checkIfValid.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showLikeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.showLikeColKey, value);
        }
    }

    /**
     * Same null handling as realmGet$showLike, applied to the nullable showReply column.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$showReply() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showReplyColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showReplyColKey);
    }

    /**
     * Follows realmSet$showLike: dropped or written through the Table during construction, then a
     * validated Row write afterwards, with null mapped to setNull.
     */
    public void realmSet$showReply(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showReplyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showReplyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showReplyColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.showReplyColKey, value);
        }
    }

    /**
     * Strings get no separate isNull test; the result of Row.getString is returned as is after the
     * validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$loadCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.loadCommentUrlColKey);
    }

    /**
     * Same two-path pattern as realmSet$showLike. A null string becomes setNull, which the schema
     * permits because this column's required flag is false.
     */
    public void realmSet$loadCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.loadCommentUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.loadCommentUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.loadCommentUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.loadCommentUrlColKey, value);
        }
    }

    /**
     * Plain string read after checkIfValid, the same as realmGet$loadCommentUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$createCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createCommentUrlColKey);
    }

    /**
     * Nullable string setter following the same construction and validation rules as
     * realmSet$loadCommentUrl.
     */
    public void realmSet$createCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createCommentUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createCommentUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createCommentUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createCommentUrlColKey, value);
        }
    }

    /**
     * Plain string read after checkIfValid, the same as realmGet$loadCommentUrl.
     */
    @SuppressWarnings("cast")
    public String realmGet$updateCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updateCommentUrlColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$updateCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateCommentUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updateCommentUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateCommentUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updateCommentUrlColKey, value);
        }
    }

    /**
     * Plain string read after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$deleteCommentUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deleteCommentUrlColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$deleteCommentUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteCommentUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deleteCommentUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteCommentUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deleteCommentUrlColKey, value);
        }
    }

    /**
     * Plain string read after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$likeUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.likeUrlColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$likeUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.likeUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.likeUrlColKey, value);
        }
    }

    /**
     * Plain string read after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$baseUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.baseUrlColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$baseUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.baseUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.baseUrlColKey, value);
        }
    }

    /**
     * Plain string read after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$auth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$auth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.authColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.authColKey, value);
        }
    }

    /**
     * The column holds a 64-bit integer, and the cast to int keeps its low 32 bits. Values written
     * through realmSet$objectType start as an int, so they round-trip unchanged; for example, 42
     * is stored as 42L and read back as 42.
     */
    @SuppressWarnings("cast")
    public int realmGet$objectType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectTypeColKey);
    }

    /**
     * The column is required, so there is no null branch. The int widens to long for setLong in
     * both the construction path and the normal path.
     */
    public void realmSet$objectType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.objectTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.objectTypeColKey, value);
    }

    /**
     * Reads the primary key and narrows it to int in the same way as realmGet$objectType.
     */
    @SuppressWarnings("cast")
    public int realmGet$objectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.objectIdColKey);
    }

    /**
     * The key can't be changed through a managed proxy. It is fixed when the row is created, by
     * createObjectInternal, by OsObjectBuilder.createNewObject or by
     * OsObject.createRowWithPrimaryKey below.
     */
    public void realmSet$objectId(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key cannot be set through this setter while under construction.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Runs after checkIfValid and throws for any value, including one equal to the current
        // key. For that reason the JSON importer passes the key to createObjectInternal and does
        // not call this setter.
        throw new RealmException("Primary key field 'objectId' cannot be changed after object was created.");
    }

    /**
     * Required integer read with the same low-32-bit cast as realmGet$objectType.
     */
    @SuppressWarnings("cast")
    public int realmGet$schoolId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.schoolIdColKey);
    }

    /**
     * Required column with no null branch; the int widens to long in both write paths.
     */
    public void realmSet$schoolId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.schoolIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.schoolIdColKey, value);
    }

    /**
     * Nullable counterpart of realmGet$objectType. isNull produces Java null, otherwise the full
     * 64-bit value is returned as a Long without narrowing.
     */
    @SuppressWarnings("cast")
    public Long realmGet$studentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.studentIdColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.studentIdColKey);
    }

    /**
     * A null Long goes to setNull, because unboxing it for setLong would throw
     * NullPointerException. Any other value is written as a full 64-bit long.
     */
    public void realmSet$studentId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.studentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.studentIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.studentIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.studentIdColKey, value);
        }
    }

    /**
     * Plain string read after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$userAvatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userAvatarColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$userAvatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userAvatarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userAvatarColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userAvatarColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userAvatarColKey, value);
        }
    }

    /**
     * Required boolean column, so the primitive result is returned with no isNull test.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$canComment() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.canCommentColKey);
    }

    /**
     * No null branch, because the parameter is primitive and the schema marks the column required.
     */
    public void realmSet$canComment(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.canCommentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.canCommentColKey, value);
    }

    /**
     * Required boolean read, the same as realmGet$canComment.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$useEncryption() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useEncryptionColKey);
    }

    /**
     * Required boolean setter, the same as realmSet$canComment.
     */
    public void realmSet$useEncryption(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.useEncryptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.useEncryptionColKey, value);
    }

    /**
     * Plain string read after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$writeCommentHint() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.writeCommentHintColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$writeCommentHint(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.writeCommentHintColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.writeCommentHintColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.writeCommentHintColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.writeCommentHintColKey, value);
        }
    }

    /**
     * Required boolean read, the same as realmGet$canComment.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$useDebug() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useDebugColKey);
    }

    /**
     * Required boolean setter, the same as realmSet$canComment.
     */
    public void realmSet$useDebug(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.useDebugColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.useDebugColKey, value);
    }

    /**
     * Plain string read after checkIfValid.
     */
    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordColKey);
    }

    /**
     * Nullable string setter following the same rules as realmSet$loadCommentUrl.
     */
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.passwordColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passwordColKey, value);
        }
    }

    /**
     * Declares the schema this class expects: 19 persisted properties and 0 computed ones. Each
     * property takes three trailing flags: primary key, indexed and required. Only objectId sets
     * the first. The required flag is set on exactly six fields (objectType, objectId, schoolId,
     * canComment, useEncryption, useDebug), which are the primitive-typed ones whose setters have
     * no null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CommentOptions", false, 19, 0);
        builder.addPersistedProperty(NO_ALIAS, "showLike", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "showReply", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "loadCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "updateCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "deleteCommentUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "likeUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "baseUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "auth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "objectType", RealmFieldType.INTEGER, false, false, true);
        // The primary key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
        // insertOrUpdate all search it to find an existing row.
        builder.addPersistedProperty(NO_ALIAS, "objectId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "schoolId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "studentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "userAvatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "canComment", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "useEncryption", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "writeCommentHint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "useDebug", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "password", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Hands out the schema built once at class load, so every caller shares one instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info instance on each call, resolving keys against the schema that is
     * passed in.
     */
    public static CommentOptionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentOptionsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * With update true and a non-null JSON objectId, looks for an existing row and wraps it
     * without applying defaults. Otherwise it creates a row and requires an "objectId" key. Only
     * keys present in the JSON are then applied. For example, {"objectId":7,"auth":null} with
     * update true and row 7 present sets auth to null and leaves the other fields as stored.
     * Without row 7, a new row keyed 7 is created.
     */
    public static CommentOptions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to createObjectInternal, so no field is excluded from creation.
        final List<String> excludeFields = Collections.emptyList();
        com_pr_commentmodule_CommentOptionsRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CommentOptions.class);
            long pkColumnKey = ((CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class)).objectIdColKey;
            // Starts at NO_MATCH, so a JSON null objectId skips the lookup and falls through to
            // creation.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("objectId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("objectId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled for the found row and cleared in finally, so an exception
                // during construction still leaves this thread's context empty.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommentOptions.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_pr_commentmodule_CommentOptionsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // A missing key and a null key are handled differently: a missing key throws, while an
            // explicit JSON null passes null as the primary key to createObjectInternal.
            if (!json.has("objectId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
            }
            if (json.isNull("objectId")) {
                obj = (io.realm.com_pr_commentmodule_CommentOptionsRealmProxy) realm.createObjectInternal(CommentOptions.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_pr_commentmodule_CommentOptionsRealmProxy) realm.createObjectInternal(CommentOptions.class, json.getInt("objectId"), true, excludeFields);
            }
        }
        // From here on obj is a managed proxy, so each setter writes straight through its Row.
        // objectId is not set again, because it was fixed at creation.
        final com_pr_commentmodule_CommentOptionsRealmProxyInterface objProxy = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) obj;
        // A key that is present with a JSON null value sets the nullable field to null. An absent
        // key leaves the field untouched.
        if (json.has("showLike")) {
            if (json.isNull("showLike")) {
                objProxy.realmSet$showLike(null);
            } else {
                objProxy.realmSet$showLike((boolean) json.getBoolean("showLike"));
            }
        }
        if (json.has("showReply")) {
            if (json.isNull("showReply")) {
                objProxy.realmSet$showReply(null);
            } else {
                objProxy.realmSet$showReply((boolean) json.getBoolean("showReply"));
            }
        }
        if (json.has("loadCommentUrl")) {
            if (json.isNull("loadCommentUrl")) {
                objProxy.realmSet$loadCommentUrl(null);
            } else {
                objProxy.realmSet$loadCommentUrl((String) json.getString("loadCommentUrl"));
            }
        }
        if (json.has("createCommentUrl")) {
            if (json.isNull("createCommentUrl")) {
                objProxy.realmSet$createCommentUrl(null);
            } else {
                objProxy.realmSet$createCommentUrl((String) json.getString("createCommentUrl"));
            }
        }
        if (json.has("updateCommentUrl")) {
            if (json.isNull("updateCommentUrl")) {
                objProxy.realmSet$updateCommentUrl(null);
            } else {
                objProxy.realmSet$updateCommentUrl((String) json.getString("updateCommentUrl"));
            }
        }
        if (json.has("deleteCommentUrl")) {
            if (json.isNull("deleteCommentUrl")) {
                objProxy.realmSet$deleteCommentUrl(null);
            } else {
                objProxy.realmSet$deleteCommentUrl((String) json.getString("deleteCommentUrl"));
            }
        }
        if (json.has("likeUrl")) {
            if (json.isNull("likeUrl")) {
                objProxy.realmSet$likeUrl(null);
            } else {
                objProxy.realmSet$likeUrl((String) json.getString("likeUrl"));
            }
        }
        if (json.has("baseUrl")) {
            if (json.isNull("baseUrl")) {
                objProxy.realmSet$baseUrl(null);
            } else {
                objProxy.realmSet$baseUrl((String) json.getString("baseUrl"));
            }
        }
        if (json.has("auth")) {
            if (json.isNull("auth")) {
                objProxy.realmSet$auth(null);
            } else {
                objProxy.realmSet$auth((String) json.getString("auth"));
            }
        }
        // Required fields reject JSON null with IllegalArgumentException. By that point the object
        // has already been created or found, and the keys handled earlier in this method have
        // already been written.
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'objectType' to null.");
            } else {
                objProxy.realmSet$objectType((int) json.getInt("objectType"));
            }
        }
        if (json.has("schoolId")) {
            if (json.isNull("schoolId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'schoolId' to null.");
            } else {
                objProxy.realmSet$schoolId((int) json.getInt("schoolId"));
            }
        }
        // studentId is nullable and read as a long, unlike the int-typed objectType and schoolId
        // above.
        if (json.has("studentId")) {
            if (json.isNull("studentId")) {
                objProxy.realmSet$studentId(null);
            } else {
                objProxy.realmSet$studentId((long) json.getLong("studentId"));
            }
        }
        if (json.has("userAvatar")) {
            if (json.isNull("userAvatar")) {
                objProxy.realmSet$userAvatar(null);
            } else {
                objProxy.realmSet$userAvatar((String) json.getString("userAvatar"));
            }
        }
        if (json.has("canComment")) {
            if (json.isNull("canComment")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canComment' to null.");
            } else {
                objProxy.realmSet$canComment((boolean) json.getBoolean("canComment"));
            }
        }
        if (json.has("useEncryption")) {
            if (json.isNull("useEncryption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useEncryption' to null.");
            } else {
                objProxy.realmSet$useEncryption((boolean) json.getBoolean("useEncryption"));
            }
        }
        if (json.has("writeCommentHint")) {
            if (json.isNull("writeCommentHint")) {
                objProxy.realmSet$writeCommentHint(null);
            } else {
                objProxy.realmSet$writeCommentHint((String) json.getString("writeCommentHint"));
            }
        }
        if (json.has("useDebug")) {
            if (json.isNull("useDebug")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDebug' to null.");
            } else {
                objProxy.realmSet$useDebug((boolean) json.getBoolean("useDebug"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                objProxy.realmSet$password(null);
            } else {
                objProxy.realmSet$password((String) json.getString("password"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged CommentOptions and hands it to copyToRealmOrUpdate.
     * As a result, a row with the same objectId is updated, and fields absent from the stream take
     * whatever values the unmanaged instance holds. Names outside the schema are skipped.
     */
    public static CommentOptions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CommentOptions obj = new CommentOptions();
        final com_pr_commentmodule_CommentOptionsRealmProxyInterface objProxy = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) obj;
        // Set only when objectId has a non-null value. It is checked after the object has been
        // read completely.
        boolean foundObjectId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("showLike")) {
                // peek comes before any read. On a NULL token, skipValue consumes the null so the
                // reader is positioned at the next name before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showLike((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showLike(null);
                }
            } else if (name.equals("showReply")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showReply((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showReply(null);
                }
            } else if (name.equals("loadCommentUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$loadCommentUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$loadCommentUrl(null);
                }
            } else if (name.equals("createCommentUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createCommentUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createCommentUrl(null);
                }
            } else if (name.equals("updateCommentUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updateCommentUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updateCommentUrl(null);
                }
            } else if (name.equals("deleteCommentUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deleteCommentUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$deleteCommentUrl(null);
                }
            } else if (name.equals("likeUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$likeUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$likeUrl(null);
                }
            } else if (name.equals("baseUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baseUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baseUrl(null);
                }
            } else if (name.equals("auth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$auth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$auth(null);
                }
            } else if (name.equals("objectType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objectType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, and the reader is left inside
                    // the unfinished object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'objectType' to null.");
                }
            } else if (name.equals("objectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj here is a plain CommentOptions, so this call runs the model's own setter
                    // rather than this class's throwing realmSet$objectId.
                    objProxy.realmSet$objectId((int) reader.nextInt());
                    foundObjectId = true;
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'objectId' to null.");
                }
            } else if (name.equals("schoolId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$schoolId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'schoolId' to null.");
                }
            } else if (name.equals("studentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$studentId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$studentId(null);
                }
            } else if (name.equals("userAvatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userAvatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userAvatar(null);
                }
            } else if (name.equals("canComment")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canComment((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canComment' to null.");
                }
            } else if (name.equals("useEncryption")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$useEncryption((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useEncryption' to null.");
                }
            } else if (name.equals("writeCommentHint")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$writeCommentHint((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$writeCommentHint(null);
                }
            } else if (name.equals("useDebug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$useDebug((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDebug' to null.");
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$password((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$password(null);
                }
            } else {
                // Unknown names are skipped together with their values; JsonReader.skipValue also
                // skips nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the stream has been consumed past this object
        // even when the key turns out to be missing.
        if (!foundObjectId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectId'.");
        }
        // Copy or update happens here, keyed by the objectId read above. The caller gets back the
        // managed object rather than the unmanaged one built in this method.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_pr_commentmodule_CommentOptionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not applied to a proxy of an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing acceptDefaultValue false makes every setter call during construction a no-op, so
        // the row's stored values are preserved.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentOptions.class), false, Collections.<String>emptyList());
        io.realm.com_pr_commentmodule_CommentOptionsRealmProxy obj = new io.realm.com_pr_commentmodule_CommentOptionsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given source. A live object from the same Realm file is
     * returned unchanged, and one from another thread's Realm is rejected. Otherwise, when update
     * is true and a row has the same objectId, that row is overwritten through update; if not, a
     * new row is made through copy.
     */
    public static CommentOptions copyOrUpdate(Realm realm, CommentOptionsColumnInfo columnInfo, CommentOptions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from another
                // thread is rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so it is
                // returned without copying. Objects from a different Realm file fall through and
                // are copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already produced for it during this
        // operation, so a source seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentOptions) cachedRealmObject;
        }

        CommentOptions realmObject = null;
        // Starts from update and is cleared when no row has the source's key, which sends the call
        // to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CommentOptions.class);
            long pkColumnKey = columnInfo.objectIdColKey;
            // The lookup uses the source's objectId through the interface, so it works for
            // unmanaged sources as well as frozen proxies.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_pr_commentmodule_CommentOptionsRealmProxyInterface) object).realmGet$objectId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_pr_commentmodule_CommentOptionsRealmProxy();
                    // Cached before update runs, so any later lookup of the same source during
                    // this operation finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row. copy builds a new one and receives the original
        // update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the whole row in one OsObjectBuilder and then wraps it in a proxy. A source already
     * in the cache returns its earlier result, so no second row is made for it.
     */
    public static CommentOptions copy(Realm realm, CommentOptionsColumnInfo columnInfo, CommentOptions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentOptions) cachedRealmObject;
        }

        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) newObject;

        Table table = realm.getTable(CommentOptions.class);
        // The import flags are given to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.showLikeColKey, realmObjectSource.realmGet$showLike());
        builder.addBoolean(columnInfo.showReplyColKey, realmObjectSource.realmGet$showReply());
        builder.addString(columnInfo.loadCommentUrlColKey, realmObjectSource.realmGet$loadCommentUrl());
        builder.addString(columnInfo.createCommentUrlColKey, realmObjectSource.realmGet$createCommentUrl());
        builder.addString(columnInfo.updateCommentUrlColKey, realmObjectSource.realmGet$updateCommentUrl());
        builder.addString(columnInfo.deleteCommentUrlColKey, realmObjectSource.realmGet$deleteCommentUrl());
        builder.addString(columnInfo.likeUrlColKey, realmObjectSource.realmGet$likeUrl());
        builder.addString(columnInfo.baseUrlColKey, realmObjectSource.realmGet$baseUrl());
        builder.addString(columnInfo.authColKey, realmObjectSource.realmGet$auth());
        builder.addInteger(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        builder.addInteger(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addInteger(columnInfo.schoolIdColKey, realmObjectSource.realmGet$schoolId());
        builder.addInteger(columnInfo.studentIdColKey, realmObjectSource.realmGet$studentId());
        builder.addString(columnInfo.userAvatarColKey, realmObjectSource.realmGet$userAvatar());
        builder.addBoolean(columnInfo.canCommentColKey, realmObjectSource.realmGet$canComment());
        builder.addBoolean(columnInfo.useEncryptionColKey, realmObjectSource.realmGet$useEncryption());
        builder.addString(columnInfo.writeCommentHintColKey, realmObjectSource.realmGet$writeCommentHint());
        builder.addBoolean(columnInfo.useDebugColKey, realmObjectSource.realmGet$useDebug());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());

        // The new row is wrapped through newProxyInstance with default values turned off, so the
        // values just written are not overwritten during construction.
        com_pr_commentmodule_CommentOptionsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded under the source object so later references to the same source reuse this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its object key without creating a proxy.
     * A live object already in this Realm file just returns its key. A second row with the same
     * objectId is rejected through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, CommentOptions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, this shortcut does not compare threads; it only checks that the
            // object's Realm has the same path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) object;
        Integer primaryKeyValue = realmObjectSource.realmGet$objectId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$objectId());
        }
        // A new row is created with its key already set. If a row with that key already exists,
        // the duplicate-key exception is raised instead of writing any fields.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$objectId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so the cache already holds this
        // object while the rest of the row is filled.
        cache.put(object, rowIndex);
        // Nullable fields are written only when non-null. A null leaves the column as
        // createRowWithPrimaryKey created it, which is enough because the row is new.
        Boolean realmGet$showLike = realmObjectSource.realmGet$showLike();
        if (realmGet$showLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
        }
        Boolean realmGet$showReply = realmObjectSource.realmGet$showReply();
        if (realmGet$showReply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
        }
        String realmGet$loadCommentUrl = realmObjectSource.realmGet$loadCommentUrl();
        if (realmGet$loadCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
        }
        String realmGet$createCommentUrl = realmObjectSource.realmGet$createCommentUrl();
        if (realmGet$createCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
        }
        String realmGet$updateCommentUrl = realmObjectSource.realmGet$updateCommentUrl();
        if (realmGet$updateCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
        }
        String realmGet$deleteCommentUrl = realmObjectSource.realmGet$deleteCommentUrl();
        if (realmGet$deleteCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
        }
        String realmGet$likeUrl = realmObjectSource.realmGet$likeUrl();
        if (realmGet$likeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
        }
        String realmGet$baseUrl = realmObjectSource.realmGet$baseUrl();
        if (realmGet$baseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
        }
        String realmGet$auth = realmObjectSource.realmGet$auth();
        if (realmGet$auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
        }
        // Required fields are written without a null check, because their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmObjectSource.realmGet$objectType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, realmObjectSource.realmGet$schoolId(), false);
        Long realmGet$studentId = realmObjectSource.realmGet$studentId();
        if (realmGet$studentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId, false);
        }
        String realmGet$userAvatar = realmObjectSource.realmGet$userAvatar();
        if (realmGet$userAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, realmObjectSource.realmGet$canComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, realmObjectSource.realmGet$useEncryption(), false);
        String realmGet$writeCommentHint = realmObjectSource.realmGet$writeCommentHint();
        if (realmGet$writeCommentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, realmObjectSource.realmGet$useDebug(), false);
        String realmGet$password = realmObjectSource.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, sharing one table handle and one set of column info across all objects.
     * Objects already in the cache are skipped, so an iterator yielding the same instance twice
     * inserts it once. Two different instances with the same objectId still hit the duplicate-key
     * exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Also skips objects recorded by earlier calls that share this cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object from this Realm file is recorded with its existing key and
                        // skipped with continue, so no row is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) object;
                Integer primaryKeyValue = realmObjectSource.realmGet$objectId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$objectId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$objectId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, the same as in the single-object insert.
                cache.put(object, rowIndex);
                Boolean realmGet$showLike = realmObjectSource.realmGet$showLike();
                if (realmGet$showLike != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
                }
                Boolean realmGet$showReply = realmObjectSource.realmGet$showReply();
                if (realmGet$showReply != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
                }
                String realmGet$loadCommentUrl = realmObjectSource.realmGet$loadCommentUrl();
                if (realmGet$loadCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
                }
                String realmGet$createCommentUrl = realmObjectSource.realmGet$createCommentUrl();
                if (realmGet$createCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
                }
                String realmGet$updateCommentUrl = realmObjectSource.realmGet$updateCommentUrl();
                if (realmGet$updateCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
                }
                String realmGet$deleteCommentUrl = realmObjectSource.realmGet$deleteCommentUrl();
                if (realmGet$deleteCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
                }
                String realmGet$likeUrl = realmObjectSource.realmGet$likeUrl();
                if (realmGet$likeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
                }
                String realmGet$baseUrl = realmObjectSource.realmGet$baseUrl();
                if (realmGet$baseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
                }
                String realmGet$auth = realmObjectSource.realmGet$auth();
                if (realmGet$auth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
                }
                // Required integer fields are written unconditionally, the same as in the
                // single-object insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmObjectSource.realmGet$objectType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, realmObjectSource.realmGet$schoolId(), false);
                Long realmGet$studentId = realmObjectSource.realmGet$studentId();
                if (realmGet$studentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId, false);
                }
                String realmGet$userAvatar = realmObjectSource.realmGet$userAvatar();
                if (realmGet$userAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, realmObjectSource.realmGet$canComment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, realmObjectSource.realmGet$useEncryption(), false);
                String realmGet$writeCommentHint = realmObjectSource.realmGet$writeCommentHint();
                if (realmGet$writeCommentHint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, realmObjectSource.realmGet$useDebug(), false);
                String realmGet$password = realmObjectSource.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same objectId is reused instead of causing an
     * error. Every field is written, with nulls written explicitly, so the row ends up matching
     * the source exactly.
     */
    public static long insertOrUpdate(Realm realm, CommentOptions object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        if ((Integer.valueOf(realmObjectSource.realmGet$objectId()) != null)) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$objectId());
        }
        // A row is created only when none has the key. Otherwise the found row is overwritten in
        // place, and no duplicate-key exception is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$objectId());
        }
        cache.put(object, rowIndex);
        Boolean realmGet$showLike = realmObjectSource.realmGet$showLike();
        if (realmGet$showLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showLikeColKey, rowIndex, false);
        }
        Boolean realmGet$showReply = realmObjectSource.realmGet$showReply();
        if (realmGet$showReply != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showReplyColKey, rowIndex, false);
        }
        String realmGet$loadCommentUrl = realmObjectSource.realmGet$loadCommentUrl();
        if (realmGet$loadCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, false);
        }
        String realmGet$createCommentUrl = realmObjectSource.realmGet$createCommentUrl();
        if (realmGet$createCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, false);
        }
        String realmGet$updateCommentUrl = realmObjectSource.realmGet$updateCommentUrl();
        if (realmGet$updateCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, false);
        }
        String realmGet$deleteCommentUrl = realmObjectSource.realmGet$deleteCommentUrl();
        if (realmGet$deleteCommentUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, false);
        }
        String realmGet$likeUrl = realmObjectSource.realmGet$likeUrl();
        if (realmGet$likeUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, false);
        }
        String realmGet$baseUrl = realmObjectSource.realmGet$baseUrl();
        if (realmGet$baseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, false);
        }
        String realmGet$auth = realmObjectSource.realmGet$auth();
        if (realmGet$auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.authColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmObjectSource.realmGet$objectType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, realmObjectSource.realmGet$schoolId(), false);
        Long realmGet$studentId = realmObjectSource.realmGet$studentId();
        if (realmGet$studentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColKey, rowIndex, false);
        }
        String realmGet$userAvatar = realmObjectSource.realmGet$userAvatar();
        if (realmGet$userAvatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, realmObjectSource.realmGet$canComment(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, realmObjectSource.realmGet$useEncryption(), false);
        String realmGet$writeCommentHint = realmObjectSource.realmGet$writeCommentHint();
        if (realmGet$writeCommentHint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, realmObjectSource.realmGet$useDebug(), false);
        String realmGet$password = realmObjectSource.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It reuses the table, column info and cache across the iterator
     * and skips objects already recorded in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommentOptions.class);
        long tableNativePtr = table.getNativePtr();
        CommentOptionsColumnInfo columnInfo = (CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class);
        long pkColumnKey = columnInfo.objectIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                // Lookup followed by reuse or create, the same as in the single-object
                // insertOrUpdate.
                if ((Integer.valueOf(realmObjectSource.realmGet$objectId()) != null)) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, realmObjectSource.realmGet$objectId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmObjectSource.realmGet$objectId());
                }
                cache.put(object, rowIndex);
                Boolean realmGet$showLike = realmObjectSource.realmGet$showLike();
                if (realmGet$showLike != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLikeColKey, rowIndex, realmGet$showLike, false);
                } else {
                    // An explicit null clears any value left in a reused row, as in the
                    // single-object version.
                    Table.nativeSetNull(tableNativePtr, columnInfo.showLikeColKey, rowIndex, false);
                }
                Boolean realmGet$showReply = realmObjectSource.realmGet$showReply();
                if (realmGet$showReply != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showReplyColKey, rowIndex, realmGet$showReply, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showReplyColKey, rowIndex, false);
                }
                String realmGet$loadCommentUrl = realmObjectSource.realmGet$loadCommentUrl();
                if (realmGet$loadCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, realmGet$loadCommentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.loadCommentUrlColKey, rowIndex, false);
                }
                String realmGet$createCommentUrl = realmObjectSource.realmGet$createCommentUrl();
                if (realmGet$createCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, realmGet$createCommentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createCommentUrlColKey, rowIndex, false);
                }
                String realmGet$updateCommentUrl = realmObjectSource.realmGet$updateCommentUrl();
                if (realmGet$updateCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, realmGet$updateCommentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateCommentUrlColKey, rowIndex, false);
                }
                String realmGet$deleteCommentUrl = realmObjectSource.realmGet$deleteCommentUrl();
                if (realmGet$deleteCommentUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, realmGet$deleteCommentUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteCommentUrlColKey, rowIndex, false);
                }
                String realmGet$likeUrl = realmObjectSource.realmGet$likeUrl();
                if (realmGet$likeUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, realmGet$likeUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeUrlColKey, rowIndex, false);
                }
                String realmGet$baseUrl = realmObjectSource.realmGet$baseUrl();
                if (realmGet$baseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, realmGet$baseUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseUrlColKey, rowIndex, false);
                }
                String realmGet$auth = realmObjectSource.realmGet$auth();
                if (realmGet$auth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.authColKey, rowIndex, realmGet$auth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.authColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmObjectSource.realmGet$objectType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.schoolIdColKey, rowIndex, realmObjectSource.realmGet$schoolId(), false);
                Long realmGet$studentId = realmObjectSource.realmGet$studentId();
                if (realmGet$studentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.studentIdColKey, rowIndex, realmGet$studentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.studentIdColKey, rowIndex, false);
                }
                String realmGet$userAvatar = realmObjectSource.realmGet$userAvatar();
                if (realmGet$userAvatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, realmGet$userAvatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userAvatarColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canCommentColKey, rowIndex, realmObjectSource.realmGet$canComment(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useEncryptionColKey, rowIndex, realmObjectSource.realmGet$useEncryption(), false);
                String realmGet$writeCommentHint = realmObjectSource.realmGet$writeCommentHint();
                if (realmGet$writeCommentHint != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, realmGet$writeCommentHint, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.writeCommentHintColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.useDebugColKey, rowIndex, realmObjectSource.realmGet$useDebug(), false);
                String realmGet$password = realmObjectSource.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, stopping at maxDepth. The cache records the
     * shallowest depth at which each object was copied, so a shared object gets one copy,
     * refreshed when it is reached again at a lower depth. With maxDepth 0, a call at depth 0
     * copies all fields, while a call at depth 1 returns null.
     */
    public static CommentOptions createDetachedCopy(CommentOptions realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null input yields null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentOptions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentOptions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is returned as is. For
            // example, with minDepth 1 and a call at depth 2, the copy is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentOptions) cachedObject.object;
            }
            // A visit at a shallower depth reuses the cached instance, lowers minDepth and copies
            // the fields again into that instance.
            unmanagedObject = (CommentOptions) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_pr_commentmodule_CommentOptionsRealmProxyInterface unmanagedCopy = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) unmanagedObject;
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$showLike(realmSource.realmGet$showLike());
        unmanagedCopy.realmSet$showReply(realmSource.realmGet$showReply());
        unmanagedCopy.realmSet$loadCommentUrl(realmSource.realmGet$loadCommentUrl());
        unmanagedCopy.realmSet$createCommentUrl(realmSource.realmGet$createCommentUrl());
        unmanagedCopy.realmSet$updateCommentUrl(realmSource.realmGet$updateCommentUrl());
        unmanagedCopy.realmSet$deleteCommentUrl(realmSource.realmGet$deleteCommentUrl());
        unmanagedCopy.realmSet$likeUrl(realmSource.realmGet$likeUrl());
        unmanagedCopy.realmSet$baseUrl(realmSource.realmGet$baseUrl());
        unmanagedCopy.realmSet$auth(realmSource.realmGet$auth());
        unmanagedCopy.realmSet$objectType(realmSource.realmGet$objectType());
        // unmanagedCopy is a plain model instance, so this runs the model's setter rather than
        // this class's throwing realmSet$objectId.
        unmanagedCopy.realmSet$objectId(realmSource.realmGet$objectId());
        unmanagedCopy.realmSet$schoolId(realmSource.realmGet$schoolId());
        unmanagedCopy.realmSet$studentId(realmSource.realmGet$studentId());
        unmanagedCopy.realmSet$userAvatar(realmSource.realmGet$userAvatar());
        unmanagedCopy.realmSet$canComment(realmSource.realmGet$canComment());
        unmanagedCopy.realmSet$useEncryption(realmSource.realmGet$useEncryption());
        unmanagedCopy.realmSet$writeCommentHint(realmSource.realmGet$writeCommentHint());
        unmanagedCopy.realmSet$useDebug(realmSource.realmGet$useDebug());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of the source, nulls included, in a
     * single builder pass. It returns the managed target that was passed in, not a new proxy.
     */
    static CommentOptions update(Realm realm, CommentOptionsColumnInfo columnInfo, CommentOptions realmObject, CommentOptions newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectTarget = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) realmObject;
        com_pr_commentmodule_CommentOptionsRealmProxyInterface realmObjectSource = (com_pr_commentmodule_CommentOptionsRealmProxyInterface) newObject;
        Table table = realm.getTable(CommentOptions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.showLikeColKey, realmObjectSource.realmGet$showLike());
        builder.addBoolean(columnInfo.showReplyColKey, realmObjectSource.realmGet$showReply());
        builder.addString(columnInfo.loadCommentUrlColKey, realmObjectSource.realmGet$loadCommentUrl());
        builder.addString(columnInfo.createCommentUrlColKey, realmObjectSource.realmGet$createCommentUrl());
        builder.addString(columnInfo.updateCommentUrlColKey, realmObjectSource.realmGet$updateCommentUrl());
        builder.addString(columnInfo.deleteCommentUrlColKey, realmObjectSource.realmGet$deleteCommentUrl());
        builder.addString(columnInfo.likeUrlColKey, realmObjectSource.realmGet$likeUrl());
        builder.addString(columnInfo.baseUrlColKey, realmObjectSource.realmGet$baseUrl());
        builder.addString(columnInfo.authColKey, realmObjectSource.realmGet$auth());
        builder.addInteger(columnInfo.objectTypeColKey, realmObjectSource.realmGet$objectType());
        // The key is written back with the source's value; copyOrUpdate found this row by that
        // same objectId.
        builder.addInteger(columnInfo.objectIdColKey, realmObjectSource.realmGet$objectId());
        builder.addInteger(columnInfo.schoolIdColKey, realmObjectSource.realmGet$schoolId());
        builder.addInteger(columnInfo.studentIdColKey, realmObjectSource.realmGet$studentId());
        builder.addString(columnInfo.userAvatarColKey, realmObjectSource.realmGet$userAvatar());
        builder.addBoolean(columnInfo.canCommentColKey, realmObjectSource.realmGet$canComment());
        builder.addBoolean(columnInfo.useEncryptionColKey, realmObjectSource.realmGet$useEncryption());
        builder.addString(columnInfo.writeCommentHintColKey, realmObjectSource.realmGet$writeCommentHint());
        builder.addBoolean(columnInfo.useDebugColKey, realmObjectSource.realmGet$useDebug());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());
        // Applies all collected values to the row that already has this primary key, instead of
        // creating a row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object reports "Invalid object" instead of reading fields, which would fail
        // in checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, "CommentOptions =
        // proxy[{showLike:true},{showReply:null},...,{password:null}]" with the fields in schema
        // order. Nullable fields print the word null, and primitive fields print their value.
        StringBuilder stringBuilder = new StringBuilder("CommentOptions = proxy[");
        stringBuilder.append("{showLike:");
        stringBuilder.append(realmGet$showLike() != null ? realmGet$showLike() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showReply:");
        stringBuilder.append(realmGet$showReply() != null ? realmGet$showReply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loadCommentUrl:");
        stringBuilder.append(realmGet$loadCommentUrl() != null ? realmGet$loadCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createCommentUrl:");
        stringBuilder.append(realmGet$createCommentUrl() != null ? realmGet$createCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateCommentUrl:");
        stringBuilder.append(realmGet$updateCommentUrl() != null ? realmGet$updateCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCommentUrl:");
        stringBuilder.append(realmGet$deleteCommentUrl() != null ? realmGet$deleteCommentUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeUrl:");
        stringBuilder.append(realmGet$likeUrl() != null ? realmGet$likeUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseUrl:");
        stringBuilder.append(realmGet$baseUrl() != null ? realmGet$baseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auth:");
        stringBuilder.append(realmGet$auth() != null ? realmGet$auth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectType:");
        stringBuilder.append(realmGet$objectType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectId:");
        stringBuilder.append(realmGet$objectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schoolId:");
        stringBuilder.append(realmGet$schoolId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studentId:");
        stringBuilder.append(realmGet$studentId() != null ? realmGet$studentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAvatar:");
        stringBuilder.append(realmGet$userAvatar() != null ? realmGet$userAvatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canComment:");
        stringBuilder.append(realmGet$canComment());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useEncryption:");
        stringBuilder.append(realmGet$useEncryption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{writeCommentHint:");
        stringBuilder.append(realmGet$writeCommentHint() != null ? realmGet$writeCommentHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDebug:");
        stringBuilder.append(realmGet$useDebug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers in this class access to this proxy's Realm and Row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, so two proxies of the same row in
     * the same file hash the same. The version is left out, which stays consistent with equals
     * because equal objects already share all three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each part is multiplied into the running result so that
        // field order matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For a key of 2^32 + 5, XOR with its upper half (1)
        // gives 2^32 + 4, and the int cast keeps 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same Realm path, the same frozen state, the same
     * Realm version, the same table name and the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: a plain CommentOptions is never equal to a proxy, even one holding
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;
        com_pr_commentmodule_CommentOptionsRealmProxy aCommentOptions = (com_pr_commentmodule_CommentOptionsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommentOptions.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while a single null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions of the Realm are not equal, so a
        // frozen snapshot and a live object differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentOptions.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row identity within the table, checked only after the Realm and the
        // table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aCommentOptions.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
