/*
 * Maps the Comment model onto rows of the "Comment" table in a Realm database and moves Comment
 * data into and out of that table. The nested column-key class resolves the 21 column keys from
 * the schema. Each proxy instance reads and writes one row through its ProxyState, which is filled
 * from a per-thread object context; the static factories set that context just before calling the
 * constructor and clear it right after. The static methods create Comments from JSON, copy or
 * update unmanaged Comments, insert them in bulk without proxies, and build detached copies. Each
 * element of the two link lists, children and students, is handed to the matching ChildComment or
 * StudentComment proxy class. An identity map passed through every copy or insert call maps each
 * source object to one row, so a shared or cyclic reference is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.StudentComment;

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

/**
 * Subclass of Comment that stands in for a managed object. Every realmGet$ and realmSet$ override
 * goes to the row held in proxyState rather than to Java fields, so a proxy can be used only after
 * realm$injectObjectContext has bound it to a Realm and a row. In this class, instances are built
 * through the package-level constructor from newProxyInstance, copyOrUpdate and
 * createOrUpdateUsingJsonObject.
 */
@SuppressWarnings("all")
public class com_pr_commentmodule_data_model_CommentRealmProxy extends Comment
    implements RealmObjectProxy, com_pr_commentmodule_data_model_CommentRealmProxyInterface {

    /**
     * Holds the column key of each of the 21 persisted Comment properties for one schema, so
     * accessors pass a long key to the row instead of looking a column up by name on every call.
     * The fields are filled by the schema constructor and carried over by the copy methods. A new
     * column needs a field, a line in that constructor and a line in copy(ColumnInfo, ColumnInfo);
     * without the last, a copied instance leaves that key at the long default.
     */
    static final class CommentColumnInfo extends ColumnInfo {
        long idColKey;
        long parentIdColKey;
        long typeColKey;
        long itemIdColKey;
        long userIdColKey;
        long fullNameColKey;
        long childrenColKey;
        long timeColKey;
        long avatarColKey;
        long contentColKey;
        long canEditColKey;
        long canDeleteColKey;
        long postIdColKey;
        long albumIdColKey;
        long messageIdColKey;
        long photoIdColKey;
        long isApprovedColKey;
        long canReplyColKey;
        long fileAttachColKey;
        long typeAttachColKey;
        long studentsColKey;

        CommentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 passed here equals the number of addColumnDetails calls below and the
            // persisted property count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(21);
            // Looks up the "Comment" object schema. Each addColumnDetails call below takes the
            // Java field name and the column name in that schema, which are identical for every
            // field here, and returns the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Comment");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.itemIdColKey = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.fullNameColKey = addColumnDetails("fullName", "fullName", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.avatarColKey = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.canEditColKey = addColumnDetails("canEdit", "canEdit", objectSchemaInfo);
            this.canDeleteColKey = addColumnDetails("canDelete", "canDelete", objectSchemaInfo);
            this.postIdColKey = addColumnDetails("postId", "postId", objectSchemaInfo);
            this.albumIdColKey = addColumnDetails("albumId", "albumId", objectSchemaInfo);
            this.messageIdColKey = addColumnDetails("messageId", "messageId", objectSchemaInfo);
            this.photoIdColKey = addColumnDetails("photoId", "photoId", objectSchemaInfo);
            this.isApprovedColKey = addColumnDetails("isApproved", "isApproved", objectSchemaInfo);
            this.canReplyColKey = addColumnDetails("canReply", "canReply", objectSchemaInfo);
            this.fileAttachColKey = addColumnDetails("fileAttach", "fileAttach", objectSchemaInfo);
            this.typeAttachColKey = addColumnDetails("typeAttach", "typeAttach", objectSchemaInfo);
            this.studentsColKey = addColumnDetails("students", "students", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The superclass copies its own state and
         * the mutable flag, then copy(src, this) transfers the 21 keys.
         */
        CommentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentColumnInfo src = (CommentColumnInfo) rawSrc;
            final CommentColumnInfo dst = (CommentColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.itemIdColKey = src.itemIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.fullNameColKey = src.fullNameColKey;
            dst.childrenColKey = src.childrenColKey;
            dst.timeColKey = src.timeColKey;
            dst.avatarColKey = src.avatarColKey;
            dst.contentColKey = src.contentColKey;
            dst.canEditColKey = src.canEditColKey;
            dst.canDeleteColKey = src.canDeleteColKey;
            dst.postIdColKey = src.postIdColKey;
            dst.albumIdColKey = src.albumIdColKey;
            dst.messageIdColKey = src.messageIdColKey;
            dst.photoIdColKey = src.photoIdColKey;
            dst.isApprovedColKey = src.isApprovedColKey;
            dst.canReplyColKey = src.canReplyColKey;
            dst.fileAttachColKey = src.fileAttachColKey;
            dst.typeAttachColKey = src.typeAttachColKey;
            dst.studentsColKey = src.studentsColKey;
        }
    }

    /**
     * The internal class name used for this model. It equals the string in
     * createExpectedObjectSchemaInfo, getSimpleClassName and the CommentColumnInfo lookup, so all
     * four must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Comment";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. They are assigned in
     * realm$injectObjectContext and read by every accessor.
     */
    private CommentColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row, and tracks whether the object is still being
     * constructed. It is null until realm$injectObjectContext runs, and every row accessor here
     * dereferences it.
     */
    private ProxyState<Comment> proxyState;
    /**
     * Wrapper over the children link list. It is built on the first realmGet$children call and
     * returned on later calls.
     */
    private RealmList<ChildComment> childrenRealmList;
    /**
     * Wrapper over the students link list. It is built on the first realmGet$students call and
     * reused afterwards.
     */
    private RealmList<StudentComment> studentsRealmList;

    /**
     * Relies on proxyState already being assigned when this body runs. The only assignment shown
     * is in realm$injectObjectContext, so that method must have run during superclass
     * construction; otherwise this line throws NullPointerException. Until this call the proxy
     * counts as under construction, so any setter invoked while Comment is being built takes the
     * default-value branch. Afterwards setters write normally.
     */
    com_pr_commentmodule_data_model_CommentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info, default-value setting and excluded fields
     * that a factory placed in BaseRealm.objectContext for the current thread. The early return
     * makes any later call a no-op, so the binding made during construction is not replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread. It must be read between the factory's set and clear calls on
        // the same thread, which is why each factory constructs the proxy right after setting it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Comment>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdColKey);
    }

    @Override
    public void realmSet$parentId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.parentIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parentIdColKey, value);
        }
    }

    @Override
    public Integer realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.typeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
        }
    }

    @Override
    public Integer realmGet$itemId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemIdColKey);
    }

    @Override
    public void realmSet$itemId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.itemIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.itemIdColKey, value);
        }
    }

    @Override
    public Integer realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userIdColKey, value);
        }
    }

    @Override
    public String realmGet$fullName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fullNameColKey);
    }

    @Override
    public void realmSet$fullName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fullNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fullNameColKey, value);
        }
    }

    @Override
    public RealmList<ChildComment> realmGet$children() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
            childrenRealmList = new RealmList<ChildComment>(ChildComment.class, osList, proxyState.getRealm$realm());
            return childrenRealmList;
        }
    }

    @Override
    public void realmSet$children(RealmList<ChildComment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("children")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ChildComment> original = value;
                value = new RealmList<ChildComment>();
                for (ChildComment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Outside construction no copying happens, so every element must already be a managed
        // object of this Realm. checkValidObject below rejects any other object.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childrenColKey);
        // Example: a list of 3 written over 3 stored links replaces the targets at indexes 0, 1
        // and 2. A list of 2 written over 3 stored links goes to the else branch, empties the
        // stored list and appends the 2.
        if (value != null && value.size() == osList.size()) {
            // Same length: replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChildComment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The link stores the target's object key, read from its proxy. A plain unmanaged
                // ChildComment has no such row and cannot be linked here.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // On a length mismatch or null, the stored list is cleared first. A null value
            // therefore leaves the comment with no children rather than keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ChildComment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public Long realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.timeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.timeColKey);
    }

    @Override
    public void realmSet$time(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.timeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.timeColKey, value);
        }
    }

    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarColKey);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarColKey, value);
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
        }
    }

    @Override
    public Integer realmGet$canEdit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canEditColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.canEditColKey);
    }

    @Override
    public void realmSet$canEdit(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canEditColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.canEditColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canEditColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canEditColKey, value);
        }
    }

    @Override
    public Integer realmGet$canDelete() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canDeleteColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.canDeleteColKey);
    }

    @Override
    public void realmSet$canDelete(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canDeleteColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.canDeleteColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canDeleteColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canDeleteColKey, value);
        }
    }

    @Override
    public Integer realmGet$postId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.postIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.postIdColKey);
    }

    @Override
    public void realmSet$postId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.postIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.postIdColKey, value);
        }
    }

    @Override
    public Integer realmGet$albumId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.albumIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.albumIdColKey);
    }

    @Override
    public void realmSet$albumId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.albumIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.albumIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.albumIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.albumIdColKey, value);
        }
    }

    @Override
    public Integer realmGet$messageId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.messageIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.messageIdColKey);
    }

    @Override
    public void realmSet$messageId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.messageIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.messageIdColKey, value);
        }
    }

    @Override
    public Integer realmGet$photoId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoIdColKey);
    }

    @Override
    public void realmSet$photoId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.photoIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.photoIdColKey, value);
        }
    }

    @Override
    public Integer realmGet$isApproved() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isApprovedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isApprovedColKey);
    }

    @Override
    public void realmSet$isApproved(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isApprovedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isApprovedColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isApprovedColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isApprovedColKey, value);
        }
    }

    @Override
    public Integer realmGet$canReply() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.canReplyColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.canReplyColKey);
    }

    @Override
    public void realmSet$canReply(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.canReplyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.canReplyColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.canReplyColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.canReplyColKey, value);
        }
    }

    @Override
    public String realmGet$fileAttach() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileAttachColKey);
    }

    @Override
    public void realmSet$fileAttach(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileAttachColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fileAttachColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileAttachColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fileAttachColKey, value);
        }
    }

    @Override
    public Integer realmGet$typeAttach() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.typeAttachColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeAttachColKey);
    }

    @Override
    public void realmSet$typeAttach(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeAttachColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.typeAttachColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeAttachColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.typeAttachColKey, value);
        }
    }

    @Override
    public RealmList<StudentComment> realmGet$students() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (studentsRealmList != null) {
            return studentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.studentsColKey);
            studentsRealmList = new RealmList<StudentComment>(StudentComment.class, osList, proxyState.getRealm$realm());
            return studentsRealmList;
        }
    }

    @Override
    public void realmSet$students(RealmList<StudentComment> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("students")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StudentComment> original = value;
                value = new RealmList<StudentComment>();
                for (StudentComment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.studentsColKey);
        // Example: 2 students over 2 stored links become 2 setRow calls; 4 over 2 stored links
        // clears the list and appends 4.
        if (value != null && value.size() == osList.size()) {
            // Same length: replace each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StudentComment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StudentComment linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table layout this class expects, returned by getExpectedObjectSchemaInfo. It
     * lists 21 persisted properties in the same order as the column keys. id is the only primary
     * key, every scalar property is nullable, and children and students are lists of links to
     * ChildComment and StudentComment.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Comment", false, 21, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "children", RealmFieldType.LIST, "ChildComment");
        builder.addPersistedProperty("", "time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "canEdit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "canDelete", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "postId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "albumId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "messageId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "photoId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isApproved", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "canReply", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fileAttach", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeAttach", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "students", RealmFieldType.LIST, "StudentComment");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. Each call returns a new CommentColumnInfo.
     */
    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Comment";
    }

    /**
     * Creates or updates one Comment from a JSONObject and returns the managed proxy. With update
     * true, an existing row whose id matches is reused; otherwise, or when nothing matches, a new
     * row is created with the JSON id. Only keys present in the JSON are written, so absent keys
     * keep the reused row's values or a new row's defaults. Nested children and students objects
     * are processed recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Comment createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Names of list fields the JSON will supply itself. They are passed to
        // createObjectInternal so the list setters skip default values for those fields during
        // construction.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_pr_commentmodule_data_model_CommentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Comment.class);
            long pkColumnKey = ((CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing "id" key. In either case the
            // lookup targets a row whose key is null, so a JSON without id can still update such a
            // row instead of reaching the exception below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps the existing row's values unchanged while the
                    // constructor runs. The finally block clears the per-thread context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Comment.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_pr_commentmodule_data_model_CommentRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("children")) {
                excludeFields.add("children");
            }
            if (json.has("students")) {
                excludeFields.add("students");
            }
            // An id key is required; a JSON null id creates a row with a null key. The argument
            // true lets default values through, except for the list fields named in excludeFields.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_pr_commentmodule_data_model_CommentRealmProxy) realm.createObjectInternal(Comment.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_pr_commentmodule_data_model_CommentRealmProxy) realm.createObjectInternal(Comment.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each block below writes a field only when its key exists. For example,
        // {"id":5,"content":null} leaves parentId untouched and sets content to null.
        final com_pr_commentmodule_data_model_CommentRealmProxyInterface objProxy = (com_pr_commentmodule_data_model_CommentRealmProxyInterface) obj;
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                objProxy.realmSet$parentId(null);
            } else {
                // getInt converts a numeric or numeric-string value to int and throws
                // JSONException when it cannot.
                objProxy.realmSet$parentId((int) json.getInt("parentId"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                objProxy.realmSet$itemId(null);
            } else {
                objProxy.realmSet$itemId((int) json.getInt("itemId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((int) json.getInt("userId"));
            }
        }
        if (json.has("fullName")) {
            if (json.isNull("fullName")) {
                objProxy.realmSet$fullName(null);
            } else {
                objProxy.realmSet$fullName((String) json.getString("fullName"));
            }
        }
        // A JSON array replaces the whole children list. The list is cleared, then each element is
        // created or updated through the ChildComment proxy in array order. A JSON null clears the
        // list through realmSet$children(null).
        if (json.has("children")) {
            if (json.isNull("children")) {
                objProxy.realmSet$children(null);
            } else {
                objProxy.realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    ChildComment item = com_pr_commentmodule_data_model_ChildCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$children().add(item);
                }
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                objProxy.realmSet$time(null);
            } else {
                // Read with getLong, so times beyond the int range are kept in full.
                objProxy.realmSet$time((long) json.getLong("time"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                objProxy.realmSet$avatar(null);
            } else {
                objProxy.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("canEdit")) {
            if (json.isNull("canEdit")) {
                objProxy.realmSet$canEdit(null);
            } else {
                objProxy.realmSet$canEdit((int) json.getInt("canEdit"));
            }
        }
        if (json.has("canDelete")) {
            if (json.isNull("canDelete")) {
                objProxy.realmSet$canDelete(null);
            } else {
                objProxy.realmSet$canDelete((int) json.getInt("canDelete"));
            }
        }
        if (json.has("postId")) {
            if (json.isNull("postId")) {
                objProxy.realmSet$postId(null);
            } else {
                objProxy.realmSet$postId((int) json.getInt("postId"));
            }
        }
        if (json.has("albumId")) {
            if (json.isNull("albumId")) {
                objProxy.realmSet$albumId(null);
            } else {
                objProxy.realmSet$albumId((int) json.getInt("albumId"));
            }
        }
        if (json.has("messageId")) {
            if (json.isNull("messageId")) {
                objProxy.realmSet$messageId(null);
            } else {
                objProxy.realmSet$messageId((int) json.getInt("messageId"));
            }
        }
        if (json.has("photoId")) {
            if (json.isNull("photoId")) {
                objProxy.realmSet$photoId(null);
            } else {
                objProxy.realmSet$photoId((int) json.getInt("photoId"));
            }
        }
        if (json.has("isApproved")) {
            if (json.isNull("isApproved")) {
                objProxy.realmSet$isApproved(null);
            } else {
                objProxy.realmSet$isApproved((int) json.getInt("isApproved"));
            }
        }
        if (json.has("canReply")) {
            if (json.isNull("canReply")) {
                objProxy.realmSet$canReply(null);
            } else {
                objProxy.realmSet$canReply((int) json.getInt("canReply"));
            }
        }
        if (json.has("fileAttach")) {
            if (json.isNull("fileAttach")) {
                objProxy.realmSet$fileAttach(null);
            } else {
                objProxy.realmSet$fileAttach((String) json.getString("fileAttach"));
            }
        }
        if (json.has("typeAttach")) {
            if (json.isNull("typeAttach")) {
                objProxy.realmSet$typeAttach(null);
            } else {
                objProxy.realmSet$typeAttach((int) json.getInt("typeAttach"));
            }
        }
        // Handled like children: a null clears the list, and an array is cleared and refilled
        // through the StudentComment proxy with the same update flag.
        if (json.has("students")) {
            if (json.isNull("students")) {
                objProxy.realmSet$students(null);
            } else {
                objProxy.realmGet$students().clear();
                JSONArray array = json.getJSONArray("students");
                for (int i = 0; i < array.length(); i++) {
                    StudentComment item = com_pr_commentmodule_data_model_StudentCommentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$students().add(item);
                }
            }
        }
        // obj is the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into an unmanaged Comment, then saves it with
     * copyToRealmOrUpdate. A stream import therefore replaces the row with the same id instead of
     * failing on a duplicate. Because that path goes through copyOrUpdate and update, which write
     * every field, keys missing from the stream are stored with whatever values the unmanaged
     * Comment holds.
     */
    @SuppressWarnings("cast")
    public static Comment createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set when an id key is seen, even with a null value. It is checked only after the whole
        // object has been consumed.
        boolean jsonHasPrimaryKey = false;
        final Comment obj = new Comment();
        final com_pr_commentmodule_data_model_CommentRealmProxyInterface objProxy = (com_pr_commentmodule_data_model_CommentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek separates a null token so the Integer setter receives null; nextInt would
                // throw on a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token, leaving the reader positioned on the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentId(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("fullName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fullName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fullName(null);
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$children(null);
                } else {
                    // An empty list is installed first and then filled in array order. Each nested
                    // ChildComment is read from the same reader, which advances past it.
                    objProxy.realmSet$children(new RealmList<ChildComment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ChildComment item = com_pr_commentmodule_data_model_ChildCommentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$time((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$time(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("canEdit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canEdit((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canEdit(null);
                }
            } else if (name.equals("canDelete")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canDelete((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canDelete(null);
                }
            } else if (name.equals("postId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postId(null);
                }
            } else if (name.equals("albumId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$albumId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$albumId(null);
                }
            } else if (name.equals("messageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageId(null);
                }
            } else if (name.equals("photoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoId(null);
                }
            } else if (name.equals("isApproved")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isApproved((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isApproved(null);
                }
            } else if (name.equals("canReply")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$canReply((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$canReply(null);
                }
            } else if (name.equals("fileAttach")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fileAttach((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fileAttach(null);
                }
            } else if (name.equals("typeAttach")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeAttach((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeAttach(null);
                }
            } else if (name.equals("students")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$students(null);
                } else {
                    // Same pattern for students: each element is read in place through the
                    // StudentComment proxy.
                    objProxy.realmSet$students(new RealmList<StudentComment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StudentComment item = com_pr_commentmodule_data_model_StudentCommentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$students().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped along with their values, so extra fields in the input
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown after endObject, so the reader has already moved past this object when the
        // exception is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Builds a proxy over an existing row. It sets the per-thread context without defaults or
     * excluded fields, so setters called during construction leave the row unchanged, constructs
     * the proxy, which reads that context, and then clears it so the next proxy built on this
     * thread cannot pick up this row.
     */
    static com_pr_commentmodule_data_model_CommentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Comment.class), false, Collections.<String> emptyList());
        io.realm.com_pr_commentmodule_data_model_CommentRealmProxy obj = new io.realm.com_pr_commentmodule_data_model_CommentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Comment into a Realm, choosing among three outcomes: return the
     * object itself, update an existing row, or create a new one.
     */
    public static Comment copyOrUpdate(Realm realm, CommentColumnInfo columnInfo, Comment object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy needs no copy. One from another thread is rejected, and one from
        // the same Realm file is returned as is. Frozen objects, and proxies from a different file
        // on this thread, fall through and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result for the whole copy. A hit returns
        // that result, so an object reached twice through links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }

        io.realm.com_pr_commentmodule_data_model_CommentRealmProxy realmObject = null;
        boolean canUpdate = update;
        // The id is looked up only when update is true. Example: source id 7 with a row keyed 7
        // leads to update(), which overwrites it; with no such row, canUpdate turns false and
        // copy() creates one.
        if (canUpdate) {
            Table table = realm.getTable(Comment.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Integer value = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is cached before update runs, so a link back to this source inside
                    // its lists resolves to the same row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_pr_commentmodule_data_model_CommentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy still receives the original update flag, so nested children and students are
            // upserted when the caller asked for update.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged Comment and returns its proxy. A source already in the
     * cache returns the earlier result.
     */
    public static Comment copy(Realm realm, CommentColumnInfo columnInfo, Comment newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Comment) cachedRealmObject;
        }

        com_pr_commentmodule_data_model_CommentRealmProxyInterface realmObjectSource = (com_pr_commentmodule_data_model_CommentRealmProxyInterface) newObject;

        Table table = realm.getTable(Comment.class);
        // OsObjectBuilder collects the scalar values and writes them in the single createNewObject
        // call below, applying the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.fullNameColKey, realmObjectSource.realmGet$fullName());
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.avatarColKey, realmObjectSource.realmGet$avatar());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addInteger(columnInfo.canEditColKey, realmObjectSource.realmGet$canEdit());
        builder.addInteger(columnInfo.canDeleteColKey, realmObjectSource.realmGet$canDelete());
        builder.addInteger(columnInfo.postIdColKey, realmObjectSource.realmGet$postId());
        builder.addInteger(columnInfo.albumIdColKey, realmObjectSource.realmGet$albumId());
        builder.addInteger(columnInfo.messageIdColKey, realmObjectSource.realmGet$messageId());
        builder.addInteger(columnInfo.photoIdColKey, realmObjectSource.realmGet$photoId());
        builder.addInteger(columnInfo.isApprovedColKey, realmObjectSource.realmGet$isApproved());
        builder.addInteger(columnInfo.canReplyColKey, realmObjectSource.realmGet$canReply());
        builder.addString(columnInfo.fileAttachColKey, realmObjectSource.realmGet$fileAttach());
        builder.addInteger(columnInfo.typeAttachColKey, realmObjectSource.realmGet$typeAttach());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_pr_commentmodule_data_model_CommentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ChildComment> childrenList = realmObjectSource.realmGet$children();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and each item is taken from the cache or copied through the ChildComment proxy, keeping
        // the source order.
        if (childrenList != null) {
            RealmList<ChildComment> childrenRealmList = realmObjectCopy.realmGet$children();
            childrenRealmList.clear();
            for (int i = 0; i < childrenList.size(); i++) {
                ChildComment childrenItem = childrenList.get(i);
                ChildComment cachechildren = (ChildComment) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(com_pr_commentmodule_data_model_ChildCommentRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_data_model_ChildCommentRealmProxy.ChildCommentColumnInfo) realm.getSchema().getColumnInfo(ChildComment.class), childrenItem, update, cache, flags));
                }
            }
        }

        // Same handling for students, delegating uncached items to the StudentComment proxy with
        // the same update flag.
        RealmList<StudentComment> studentsList = realmObjectSource.realmGet$students();
        if (studentsList != null) {
            RealmList<StudentComment> studentsRealmList = realmObjectCopy.realmGet$students();
            studentsRealmList.clear();
            for (int i = 0; i < studentsList.size(); i++) {
                StudentComment studentsItem = studentsList.get(i);
                StudentComment cachestudents = (StudentComment) cache.get(studentsItem);
                if (cachestudents != null) {
                    studentsRealmList.add(cachestudents);
                } else {
                    studentsRealmList.add(com_pr_commentmodule_data_model_StudentCommentRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_data_model_StudentCommentRealmProxy.StudentCommentColumnInfo) realm.getSchema().getColumnInfo(StudentComment.class), studentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged Comment straight into the table without creating a proxy and returns its
     * object key. An id already present in the table ends in a duplicate primary key exception,
     * and null scalar fields are not written at all.
     */
    public static long insert(Realm realm, Comment object, Map<RealmModel,Long> cache) {
        // A proxy already in this Realm file is not written again; its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id();
        // A null id searches for a row whose key is null, and finding one counts as a duplicate
        // just like any other id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
        } else {
            // This call throws, so an existing row is not overwritten here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists, so an item that links back to this Comment finds its key in
        // the cache instead of inserting it again.
        cache.put(object, rowIndex);
        Integer realmGet$parentId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId, false);
        }
        Integer realmGet$type = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        Integer realmGet$itemId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, realmGet$itemId, false);
        }
        Integer realmGet$userId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$fullName = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
        }

        RealmList<ChildComment> childrenList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$children();
        if (childrenList != null) {
            // Items are appended to the new row's list. An item already in the cache reuses its
            // key; otherwise it is inserted through the ChildComment proxy.
            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
            for (ChildComment childrenItem : childrenList) {
                Long cacheItemIndexChildren = cache.get(childrenItem);
                if (cacheItemIndexChildren == null) {
                    cacheItemIndexChildren = com_pr_commentmodule_data_model_ChildCommentRealmProxy.insert(realm, childrenItem, cache);
                }
                childrenOsList.addRow(cacheItemIndexChildren);
            }
        }

        Long realmGet$time = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
        }
        String realmGet$avatar = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
        }
        String realmGet$content = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        }
        Integer realmGet$canEdit = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canEdit();
        if (realmGet$canEdit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canEditColKey, rowIndex, realmGet$canEdit, false);
        }
        Integer realmGet$canDelete = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canDelete();
        if (realmGet$canDelete != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canDeleteColKey, rowIndex, realmGet$canDelete, false);
        }
        Integer realmGet$postId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        }
        Integer realmGet$albumId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.albumIdColKey, rowIndex, realmGet$albumId, false);
        }
        Integer realmGet$messageId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$messageId();
        if (realmGet$messageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.messageIdColKey, rowIndex, realmGet$messageId, false);
        }
        Integer realmGet$photoId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$photoId();
        if (realmGet$photoId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoIdColKey, rowIndex, realmGet$photoId, false);
        }
        Integer realmGet$isApproved = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$isApproved();
        if (realmGet$isApproved != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isApprovedColKey, rowIndex, realmGet$isApproved, false);
        }
        Integer realmGet$canReply = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canReply();
        if (realmGet$canReply != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canReplyColKey, rowIndex, realmGet$canReply, false);
        }
        String realmGet$fileAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fileAttach();
        if (realmGet$fileAttach != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileAttachColKey, rowIndex, realmGet$fileAttach, false);
        }
        Integer realmGet$typeAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$typeAttach();
        if (realmGet$typeAttach != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeAttachColKey, rowIndex, realmGet$typeAttach, false);
        }

        RealmList<StudentComment> studentsList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$students();
        if (studentsList != null) {
            // Students are appended the same way, with uncached items inserted through the
            // StudentComment proxy.
            OsList studentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.studentsColKey);
            for (StudentComment studentsItem : studentsList) {
                Long cacheItemIndexStudents = cache.get(studentsItem);
                if (cacheItemIndexStudents == null) {
                    cacheItemIndexStudents = com_pr_commentmodule_data_model_StudentCommentRealmProxy.insert(realm, studentsItem, cache);
                }
                studentsOsList.addRow(cacheItemIndexStudents);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, column info and primary key column are resolved once for the
     * batch, and each object then follows the single-object rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColKey;
        Comment object = null;
        while (objects.hasNext()) {
            object = (Comment) objects.next();
            // Skipping cached objects means a Comment that appears twice in the iterator, or was
            // already written as a link target earlier in the batch, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object of this Realm file is only recorded with its existing key, so
                // later links to it can reuse that key.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
            } else {
                // As in the single-object insert, a matching id aborts with an exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$parentId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId, false);
            }
            Integer realmGet$type = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Integer realmGet$itemId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, realmGet$itemId, false);
            }
            Integer realmGet$userId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            String realmGet$fullName = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fullName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
            }

            RealmList<ChildComment> childrenList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$children();
            if (childrenList != null) {
                // Children of each batch object are appended, reusing cached keys or inserting new
                // items through the ChildComment proxy.
                OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
                for (ChildComment childrenItem : childrenList) {
                    Long cacheItemIndexChildren = cache.get(childrenItem);
                    if (cacheItemIndexChildren == null) {
                        cacheItemIndexChildren = com_pr_commentmodule_data_model_ChildCommentRealmProxy.insert(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexChildren);
                }
            }

            Long realmGet$time = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
            }
            String realmGet$avatar = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
            }
            String realmGet$content = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
            }
            Integer realmGet$canEdit = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canEdit();
            if (realmGet$canEdit != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canEditColKey, rowIndex, realmGet$canEdit, false);
            }
            Integer realmGet$canDelete = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canDelete();
            if (realmGet$canDelete != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canDeleteColKey, rowIndex, realmGet$canDelete, false);
            }
            Integer realmGet$postId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
            }
            Integer realmGet$albumId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$albumId();
            if (realmGet$albumId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.albumIdColKey, rowIndex, realmGet$albumId, false);
            }
            Integer realmGet$messageId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$messageId();
            if (realmGet$messageId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.messageIdColKey, rowIndex, realmGet$messageId, false);
            }
            Integer realmGet$photoId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$photoId();
            if (realmGet$photoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.photoIdColKey, rowIndex, realmGet$photoId, false);
            }
            Integer realmGet$isApproved = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$isApproved();
            if (realmGet$isApproved != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isApprovedColKey, rowIndex, realmGet$isApproved, false);
            }
            Integer realmGet$canReply = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canReply();
            if (realmGet$canReply != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canReplyColKey, rowIndex, realmGet$canReply, false);
            }
            String realmGet$fileAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fileAttach();
            if (realmGet$fileAttach != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileAttachColKey, rowIndex, realmGet$fileAttach, false);
            }
            Integer realmGet$typeAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$typeAttach();
            if (realmGet$typeAttach != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeAttachColKey, rowIndex, realmGet$typeAttach, false);
            }

            RealmList<StudentComment> studentsList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$students();
            if (studentsList != null) {
                // Students are appended the same way as children.
                OsList studentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.studentsColKey);
                for (StudentComment studentsItem : studentsList) {
                    Long cacheItemIndexStudents = cache.get(studentsItem);
                    if (cacheItemIndexStudents == null) {
                        cacheItemIndexStudents = com_pr_commentmodule_data_model_StudentCommentRealmProxy.insert(realm, studentsItem, cache);
                    }
                    studentsOsList.addRow(cacheItemIndexStudents);
                }
            }

        }
    }

    /**
     * Upserts an unmanaged Comment by id without creating a proxy and returns the row key. Unlike
     * insert, an existing row is reused. Every scalar column is written, including nulls, so old
     * values are cleared, and both link lists are made to match the source.
     */
    public static long insertOrUpdate(Realm realm, Comment object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        if (((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
        }
        // With no row for this id a new one is created; otherwise the found row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Integer realmGet$parentId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId, false);
        } else {
            // Null is written explicitly because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
        }
        Integer realmGet$type = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Integer realmGet$itemId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColKey, rowIndex, false);
        }
        Integer realmGet$userId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$fullName = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameColKey, rowIndex, false);
        }

        // The stored list is opened before the source is read, so a null source list still clears
        // it in the else branch.
        OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
        RealmList<ChildComment> childrenList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$children();
        // Example: stored [a,b] with source [c,d] gives setRow at 0 and 1, resulting in [c,d]. A
        // source of [c], or null, triggers removeAll and then yields [c] or an empty list.
        if (childrenList != null && childrenList.size() == childrenOsList.size()) {
            int objects = childrenList.size();
            for (int i = 0; i < objects; i++) {
                ChildComment childrenItem = childrenList.get(i);
                Long cacheItemIndexChildren = cache.get(childrenItem);
                if (cacheItemIndexChildren == null) {
                    cacheItemIndexChildren = com_pr_commentmodule_data_model_ChildCommentRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                }
                // Item keys come from the cache or from a recursive insertOrUpdate through the
                // ChildComment proxy.
                childrenOsList.setRow(i, cacheItemIndexChildren);
            }
        } else {
            childrenOsList.removeAll();
            if (childrenList != null) {
                for (ChildComment childrenItem : childrenList) {
                    Long cacheItemIndexChildren = cache.get(childrenItem);
                    if (cacheItemIndexChildren == null) {
                        cacheItemIndexChildren = com_pr_commentmodule_data_model_ChildCommentRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.addRow(cacheItemIndexChildren);
                }
            }
        }

        Long realmGet$time = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowIndex, false);
        }
        String realmGet$avatar = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
        }
        String realmGet$content = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
        }
        Integer realmGet$canEdit = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canEdit();
        if (realmGet$canEdit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canEditColKey, rowIndex, realmGet$canEdit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canEditColKey, rowIndex, false);
        }
        Integer realmGet$canDelete = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canDelete();
        if (realmGet$canDelete != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canDeleteColKey, rowIndex, realmGet$canDelete, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canDeleteColKey, rowIndex, false);
        }
        Integer realmGet$postId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$postId();
        if (realmGet$postId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
        }
        Integer realmGet$albumId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$albumId();
        if (realmGet$albumId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.albumIdColKey, rowIndex, realmGet$albumId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumIdColKey, rowIndex, false);
        }
        Integer realmGet$messageId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$messageId();
        if (realmGet$messageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.messageIdColKey, rowIndex, realmGet$messageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIdColKey, rowIndex, false);
        }
        Integer realmGet$photoId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$photoId();
        if (realmGet$photoId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoIdColKey, rowIndex, realmGet$photoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIdColKey, rowIndex, false);
        }
        Integer realmGet$isApproved = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$isApproved();
        if (realmGet$isApproved != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isApprovedColKey, rowIndex, realmGet$isApproved, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isApprovedColKey, rowIndex, false);
        }
        Integer realmGet$canReply = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canReply();
        if (realmGet$canReply != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.canReplyColKey, rowIndex, realmGet$canReply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.canReplyColKey, rowIndex, false);
        }
        String realmGet$fileAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fileAttach();
        if (realmGet$fileAttach != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileAttachColKey, rowIndex, realmGet$fileAttach, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileAttachColKey, rowIndex, false);
        }
        Integer realmGet$typeAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$typeAttach();
        if (realmGet$typeAttach != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.typeAttachColKey, rowIndex, realmGet$typeAttach, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeAttachColKey, rowIndex, false);
        }

        OsList studentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.studentsColKey);
        RealmList<StudentComment> studentsList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$students();
        // Students follow the same same-size or clear-and-append rule, using the StudentComment
        // proxy for uncached items.
        if (studentsList != null && studentsList.size() == studentsOsList.size()) {
            int objects = studentsList.size();
            for (int i = 0; i < objects; i++) {
                StudentComment studentsItem = studentsList.get(i);
                Long cacheItemIndexStudents = cache.get(studentsItem);
                if (cacheItemIndexStudents == null) {
                    cacheItemIndexStudents = com_pr_commentmodule_data_model_StudentCommentRealmProxy.insertOrUpdate(realm, studentsItem, cache);
                }
                studentsOsList.setRow(i, cacheItemIndexStudents);
            }
        } else {
            studentsOsList.removeAll();
            if (studentsList != null) {
                for (StudentComment studentsItem : studentsList) {
                    Long cacheItemIndexStudents = cache.get(studentsItem);
                    if (cacheItemIndexStudents == null) {
                        cacheItemIndexStudents = com_pr_commentmodule_data_model_StudentCommentRealmProxy.insertOrUpdate(realm, studentsItem, cache);
                    }
                    studentsOsList.addRow(cacheItemIndexStudents);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. The table, column info and key
     * column are resolved once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Comment.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class);
        long pkColumnKey = columnInfo.idColKey;
        Comment object = null;
        while (objects.hasNext()) {
            object = (Comment) objects.next();
            // The cache lets an object that repeats in the batch, or was reached earlier as a link
            // target, be skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Integer realmGet$parentId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$parentId();
            if (realmGet$parentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColKey, rowIndex, realmGet$parentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, rowIndex, false);
            }
            Integer realmGet$type = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Integer realmGet$itemId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColKey, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColKey, rowIndex, false);
            }
            Integer realmGet$userId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String realmGet$fullName = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fullName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameColKey, rowIndex, realmGet$fullName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fullNameColKey, rowIndex, false);
            }

            OsList childrenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childrenColKey);
            RealmList<ChildComment> childrenList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$children();
            if (childrenList != null && childrenList.size() == childrenOsList.size()) {
                // Named objectsCount because objects already names the iterator in this method.
                int objectsCount = childrenList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ChildComment childrenItem = childrenList.get(i);
                    Long cacheItemIndexChildren = cache.get(childrenItem);
                    if (cacheItemIndexChildren == null) {
                        cacheItemIndexChildren = com_pr_commentmodule_data_model_ChildCommentRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                    }
                    childrenOsList.setRow(i, cacheItemIndexChildren);
                }
            } else {
                childrenOsList.removeAll();
                if (childrenList != null) {
                    for (ChildComment childrenItem : childrenList) {
                        Long cacheItemIndexChildren = cache.get(childrenItem);
                        if (cacheItemIndexChildren == null) {
                            cacheItemIndexChildren = com_pr_commentmodule_data_model_ChildCommentRealmProxy.insertOrUpdate(realm, childrenItem, cache);
                        }
                        childrenOsList.addRow(cacheItemIndexChildren);
                    }
                }
            }

            Long realmGet$time = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowIndex, false);
            }
            String realmGet$avatar = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarColKey, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarColKey, rowIndex, false);
            }
            String realmGet$content = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, rowIndex, false);
            }
            Integer realmGet$canEdit = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canEdit();
            if (realmGet$canEdit != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canEditColKey, rowIndex, realmGet$canEdit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canEditColKey, rowIndex, false);
            }
            Integer realmGet$canDelete = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canDelete();
            if (realmGet$canDelete != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canDeleteColKey, rowIndex, realmGet$canDelete, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canDeleteColKey, rowIndex, false);
            }
            Integer realmGet$postId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$postId();
            if (realmGet$postId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.postIdColKey, rowIndex, realmGet$postId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postIdColKey, rowIndex, false);
            }
            Integer realmGet$albumId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$albumId();
            if (realmGet$albumId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.albumIdColKey, rowIndex, realmGet$albumId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.albumIdColKey, rowIndex, false);
            }
            Integer realmGet$messageId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$messageId();
            if (realmGet$messageId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.messageIdColKey, rowIndex, realmGet$messageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIdColKey, rowIndex, false);
            }
            Integer realmGet$photoId = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$photoId();
            if (realmGet$photoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.photoIdColKey, rowIndex, realmGet$photoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoIdColKey, rowIndex, false);
            }
            Integer realmGet$isApproved = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$isApproved();
            if (realmGet$isApproved != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isApprovedColKey, rowIndex, realmGet$isApproved, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isApprovedColKey, rowIndex, false);
            }
            Integer realmGet$canReply = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$canReply();
            if (realmGet$canReply != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canReplyColKey, rowIndex, realmGet$canReply, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canReplyColKey, rowIndex, false);
            }
            String realmGet$fileAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$fileAttach();
            if (realmGet$fileAttach != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileAttachColKey, rowIndex, realmGet$fileAttach, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileAttachColKey, rowIndex, false);
            }
            Integer realmGet$typeAttach = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$typeAttach();
            if (realmGet$typeAttach != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.typeAttachColKey, rowIndex, realmGet$typeAttach, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeAttachColKey, rowIndex, false);
            }

            OsList studentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.studentsColKey);
            RealmList<StudentComment> studentsList = ((com_pr_commentmodule_data_model_CommentRealmProxyInterface) object).realmGet$students();
            // Same in-place or clear-and-append rewrite for the students list of each batch
            // object.
            if (studentsList != null && studentsList.size() == studentsOsList.size()) {
                int objectsCount = studentsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    StudentComment studentsItem = studentsList.get(i);
                    Long cacheItemIndexStudents = cache.get(studentsItem);
                    if (cacheItemIndexStudents == null) {
                        cacheItemIndexStudents = com_pr_commentmodule_data_model_StudentCommentRealmProxy.insertOrUpdate(realm, studentsItem, cache);
                    }
                    studentsOsList.setRow(i, cacheItemIndexStudents);
                }
            } else {
                studentsOsList.removeAll();
                if (studentsList != null) {
                    for (StudentComment studentsItem : studentsList) {
                        Long cacheItemIndexStudents = cache.get(studentsItem);
                        if (cacheItemIndexStudents == null) {
                            cacheItemIndexStudents = com_pr_commentmodule_data_model_StudentCommentRealmProxy.insertOrUpdate(realm, studentsItem, cache);
                        }
                        studentsOsList.addRow(cacheItemIndexStudents);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed Comment, following the children and students links
     * down to maxDepth. The object passed in is at depth 0. At currentDepth == maxDepth both lists
     * are set to null, and currentDepth > maxDepth returns null. Example with maxDepth 1: the root
     * copies its scalars and both lists, and each list item is copied at depth 1, the limit.
     */
    public static Comment createDetachedCopy(Comment realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each managed object to its copy and to the smallest depth at which it was
        // copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Comment unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Comment();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 2 and then at depth 1 is refilled,
                // because 1 < 2, gaining one more level of links, and its minDepth becomes 1.
                // Reaching it again at depth 3 returns the copy as is.
                return (Comment)cachedObject.object;
            }
            unmanagedObject = (Comment)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_pr_commentmodule_data_model_CommentRealmProxyInterface unmanagedCopy = (com_pr_commentmodule_data_model_CommentRealmProxyInterface) unmanagedObject;
        com_pr_commentmodule_data_model_CommentRealmProxyInterface realmSource = (com_pr_commentmodule_data_model_CommentRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // unmanagedCopy is a plain Comment, so this call runs Comment's own setter rather than
        // this proxy's, which would throw for id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$itemId(realmSource.realmGet$itemId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$fullName(realmSource.realmGet$fullName());

        // Deep copy of children
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$children(null);
        } else {
            RealmList<ChildComment> managedchildrenList = realmSource.realmGet$children();
            RealmList<ChildComment> unmanagedchildrenList = new RealmList<ChildComment>();
            // The empty list is attached before it is filled; items are added in source order at
            // the next depth.
            unmanagedCopy.realmSet$children(unmanagedchildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                ChildComment item = com_pr_commentmodule_data_model_ChildCommentRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildrenList.add(item);
            }
        }

        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$canEdit(realmSource.realmGet$canEdit());
        unmanagedCopy.realmSet$canDelete(realmSource.realmGet$canDelete());
        unmanagedCopy.realmSet$postId(realmSource.realmGet$postId());
        unmanagedCopy.realmSet$albumId(realmSource.realmGet$albumId());
        unmanagedCopy.realmSet$messageId(realmSource.realmGet$messageId());
        unmanagedCopy.realmSet$photoId(realmSource.realmGet$photoId());
        unmanagedCopy.realmSet$isApproved(realmSource.realmGet$isApproved());
        unmanagedCopy.realmSet$canReply(realmSource.realmGet$canReply());
        unmanagedCopy.realmSet$fileAttach(realmSource.realmGet$fileAttach());
        unmanagedCopy.realmSet$typeAttach(realmSource.realmGet$typeAttach());

        // Deep copy of students
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$students(null);
        } else {
            RealmList<StudentComment> managedstudentsList = realmSource.realmGet$students();
            RealmList<StudentComment> unmanagedstudentsList = new RealmList<StudentComment>();
            // Students are copied the same way, through the StudentComment proxy at the next
            // depth.
            unmanagedCopy.realmSet$students(unmanagedstudentsList);
            int nextDepth = currentDepth + 1;
            int size = managedstudentsList.size();
            for (int i = 0; i < size; i++) {
                StudentComment item = com_pr_commentmodule_data_model_StudentCommentRealmProxy.createDetachedCopy(managedstudentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstudentsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. All values go into one OsObjectBuilder, and updateExistingTopLevelObject writes
     * them to the row matching the id added first. A null source list is written as an empty list,
     * which clears the stored links. Uncached list items are upserted through copyOrUpdate with
     * update true, whatever flag the caller used.
     */
    static Comment update(Realm realm, CommentColumnInfo columnInfo, Comment realmObject, Comment newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_pr_commentmodule_data_model_CommentRealmProxyInterface realmObjectTarget = (com_pr_commentmodule_data_model_CommentRealmProxyInterface) realmObject;
        com_pr_commentmodule_data_model_CommentRealmProxyInterface realmObjectSource = (com_pr_commentmodule_data_model_CommentRealmProxyInterface) newObject;
        Table table = realm.getTable(Comment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.parentIdColKey, realmObjectSource.realmGet$parentId());
        builder.addInteger(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.itemIdColKey, realmObjectSource.realmGet$itemId());
        builder.addInteger(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.fullNameColKey, realmObjectSource.realmGet$fullName());

        // Add all Object references
        RealmList<ChildComment> childrenList = realmObjectSource.realmGet$children();
        if (childrenList != null) {
            // Builds a list of managed items, reusing cached results so objects shared between
            // lists are not copied twice.
            RealmList<ChildComment> childrenManagedCopy = new RealmList<ChildComment>();
            for (int i = 0; i < childrenList.size(); i++) {
                ChildComment childrenItem = childrenList.get(i);
                ChildComment cachechildren = (ChildComment) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenManagedCopy.add(cachechildren);
                } else {
                    childrenManagedCopy.add(com_pr_commentmodule_data_model_ChildCommentRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_data_model_ChildCommentRealmProxy.ChildCommentColumnInfo) realm.getSchema().getColumnInfo(ChildComment.class), childrenItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childrenColKey, childrenManagedCopy);
        } else {
            builder.addObjectList(columnInfo.childrenColKey, new RealmList<ChildComment>());
        }
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.avatarColKey, realmObjectSource.realmGet$avatar());
        builder.addString(columnInfo.contentColKey, realmObjectSource.realmGet$content());
        builder.addInteger(columnInfo.canEditColKey, realmObjectSource.realmGet$canEdit());
        builder.addInteger(columnInfo.canDeleteColKey, realmObjectSource.realmGet$canDelete());
        builder.addInteger(columnInfo.postIdColKey, realmObjectSource.realmGet$postId());
        builder.addInteger(columnInfo.albumIdColKey, realmObjectSource.realmGet$albumId());
        builder.addInteger(columnInfo.messageIdColKey, realmObjectSource.realmGet$messageId());
        builder.addInteger(columnInfo.photoIdColKey, realmObjectSource.realmGet$photoId());
        builder.addInteger(columnInfo.isApprovedColKey, realmObjectSource.realmGet$isApproved());
        builder.addInteger(columnInfo.canReplyColKey, realmObjectSource.realmGet$canReply());
        builder.addString(columnInfo.fileAttachColKey, realmObjectSource.realmGet$fileAttach());
        builder.addInteger(columnInfo.typeAttachColKey, realmObjectSource.realmGet$typeAttach());

        // Add all Object references
        RealmList<StudentComment> studentsList = realmObjectSource.realmGet$students();
        if (studentsList != null) {
            // The same managed-copy build for students, delegated to the StudentComment proxy.
            RealmList<StudentComment> studentsManagedCopy = new RealmList<StudentComment>();
            for (int i = 0; i < studentsList.size(); i++) {
                StudentComment studentsItem = studentsList.get(i);
                StudentComment cachestudents = (StudentComment) cache.get(studentsItem);
                if (cachestudents != null) {
                    studentsManagedCopy.add(cachestudents);
                } else {
                    studentsManagedCopy.add(com_pr_commentmodule_data_model_StudentCommentRealmProxy.copyOrUpdate(realm, (com_pr_commentmodule_data_model_StudentCommentRealmProxy.StudentCommentColumnInfo) realm.getSchema().getColumnInfo(StudentComment.class), studentsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.studentsColKey, studentsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.studentsColKey, new RealmList<StudentComment>());
        }

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Produces text such as Comment =
     * proxy[{id:5},{parentId:null},...,{children:RealmList<ChildComment>[2]},...]. Lists appear
     * only by size. A deleted object, or one whose Realm is closed, yields "Invalid object"
     * instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Comment = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        stringBuilder.append("RealmList<ChildComment>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canEdit:");
        stringBuilder.append(realmGet$canEdit() != null ? realmGet$canEdit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDelete:");
        stringBuilder.append(realmGet$canDelete() != null ? realmGet$canDelete() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postId:");
        stringBuilder.append(realmGet$postId() != null ? realmGet$postId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumId:");
        stringBuilder.append(realmGet$albumId() != null ? realmGet$albumId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageId:");
        stringBuilder.append(realmGet$messageId() != null ? realmGet$messageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoId:");
        stringBuilder.append(realmGet$photoId() != null ? realmGet$photoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApproved:");
        stringBuilder.append(realmGet$isApproved() != null ? realmGet$isApproved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canReply:");
        stringBuilder.append(realmGet$canReply() != null ? realmGet$canReply() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileAttach:");
        stringBuilder.append(realmGet$fileAttach() != null ? realmGet$fileAttach() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeAttach:");
        stringBuilder.append(realmGet$typeAttach() != null ? realmGet$typeAttach() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{students:");
        stringBuilder.append("RealmList<StudentComment>[").append(realmGet$students().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm path, table name and object key, combined with the
     * 17/31 scheme. Two proxies for the same row hash equally whatever their field values, which
     * matches equals. The key is folded as (int)(k ^ (k >>> 32)); for example, key 5 contributes
     * 5.
     */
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

    /**
     * Two proxies are equal when they have the same class and point to the same object key in the
     * same table of the same Realm file, with matching frozen state and Realm version. A live
     * proxy and a frozen snapshot of the same row are therefore not equal, nor are proxies whose
     * Realms sit at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_pr_commentmodule_data_model_CommentRealmProxy aComment = (com_pr_commentmodule_data_model_CommentRealmProxy)o;

        BaseRealm otherRealm = aComment.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps objects read at different points in the Realm's history
        // apart.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComment.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aComment.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
