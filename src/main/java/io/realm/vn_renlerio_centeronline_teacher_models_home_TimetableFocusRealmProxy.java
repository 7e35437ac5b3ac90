/*
 * Binds the TimetableFocus model to a Realm table: a managed instance of this proxy reads and
 * writes each field directly through a Row, using column keys that TimetableFocusColumnInfo
 * resolves from the schema by name. Static methods bring data in from a JSON object or stream, by
 * copying or updating plain objects, or by inserting rows through native Table calls, and
 * createDetachedCopy turns managed rows back into plain objects. Every inbound path locates rows
 * by the timetableId primary key and recurses into the RealmInteger and Assignment proxies for the
 * two list fields, sharing a per-call cache so each source object maps to one row. A proxy can
 * only be built while BaseRealm.objectContext holds its realm, row and column info, so creation
 * code sets that thread-local context, calls the constructor, then clears it.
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

import vn.renlerio.centeronline.teacher.models.home.Assignment;
import vn.renlerio.centeronline.teacher.models.home.TimetableFocus;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.RealmInteger;

public class vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy extends TimetableFocus
    implements RealmObjectProxy, vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface {

    /**
     * Maps each persisted TimetableFocus field to the column key the accessors pass to Row and
     * Table calls. One instance is built from the schema through createColumnInfo, and the base
     * class uses the copy methods to make immutable or mutable snapshots of it.
     */
    static final class TimetableFocusColumnInfo extends ColumnInfo {
        /**
         * Column keys for the fourteen persisted fields; every getter, setter and native write
         * addresses its column only through these keys, never by name, so they must be filled
         * before any accessor runs.
         */
        long courseIdColKey;
        long timetableIdColKey;
        long countStudentColKey;
        long countStudentStudyColKey;
        long moduleColKey;
        long assignmentColKey;
        long timeColKey;
        long studyStartTimeColKey;
        long studyEndTimeColKey;
        long sessionIndexColKey;
        long isInsteadColKey;
        long startTimeColKey;
        long endTimeColKey;
        long dateColKey;

        TimetableFocusColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for 14 columns, one for each property declared in
            // createExpectedObjectSchemaInfo; adding a field means raising this count, adding a
            // key field, an addColumnDetails line and a line in copy.
            super(14);
            // Looks the class up by its internal name, the same string that getSimpleClassName and
            // ClassNameHelper return, so all three must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimetableFocus");
            // Each call records the Java field name against the stored column name (identical here
            // for every field) and returns that column's key for direct access.
            this.courseIdColKey = addColumnDetails("courseId", "courseId", objectSchemaInfo);
            this.timetableIdColKey = addColumnDetails("timetableId", "timetableId", objectSchemaInfo);
            this.countStudentColKey = addColumnDetails("countStudent", "countStudent", objectSchemaInfo);
            this.countStudentStudyColKey = addColumnDetails("countStudentStudy", "countStudentStudy", objectSchemaInfo);
            this.moduleColKey = addColumnDetails("module", "module", objectSchemaInfo);
            this.assignmentColKey = addColumnDetails("assignment", "assignment", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.studyStartTimeColKey = addColumnDetails("studyStartTime", "studyStartTime", objectSchemaInfo);
            this.studyEndTimeColKey = addColumnDetails("studyEndTime", "studyEndTime", objectSchemaInfo);
            this.sessionIndexColKey = addColumnDetails("sessionIndex", "sessionIndex", objectSchemaInfo);
            this.isInsteadColKey = addColumnDetails("isInstead", "isInstead", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean): the base constructor takes the mutable flag,
         * and copy(src, this) then moves all fourteen keys across.
         */
        TimetableFocusColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same keys; callers choose whether the snapshot may
            // change later.
            return new TimetableFocusColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects describe this class; anything else
            // throws ClassCastException. A key left out of this list would stay at the long
            // default of zero in the copy and point accessors at the wrong column.
            final TimetableFocusColumnInfo src = (TimetableFocusColumnInfo) rawSrc;
            final TimetableFocusColumnInfo dst = (TimetableFocusColumnInfo) rawDst;
            dst.courseIdColKey = src.courseIdColKey;
            dst.timetableIdColKey = src.timetableIdColKey;
            dst.countStudentColKey = src.countStudentColKey;
            dst.countStudentStudyColKey = src.countStudentStudyColKey;
            dst.moduleColKey = src.moduleColKey;
            dst.assignmentColKey = src.assignmentColKey;
            dst.timeColKey = src.timeColKey;
            dst.studyStartTimeColKey = src.studyStartTimeColKey;
            dst.studyEndTimeColKey = src.studyEndTimeColKey;
            dst.sessionIndexColKey = src.sessionIndexColKey;
            dst.isInsteadColKey = src.isInsteadColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.dateColKey = src.dateColKey;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same description of the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context; every accessor reads
     * its column keys from here.
     */
    private TimetableFocusColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this instance; stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<TimetableFocus> proxyState;
    /**
     * Wrapper over the row's module link list, built by the first realmGet$module and reused
     * afterwards; it wraps the live OsList, so writes made through it or through realmSet$module
     * are visible through the same object.
     */
    private RealmList<RealmInteger> moduleRealmList;
    /**
     * Same lazy, reused wrapper as moduleRealmList, but over the assignment link list.
     */
    private RealmList<Assignment> assignmentRealmList;

    /**
     * Package-private; reached through newProxyInstance and the JSON update path, which set the
     * thread-local object context before calling new. proxyState must already be non-null here,
     * which needs realm$injectObjectContext to have run with that context in place. Marking
     * construction finished switches every setter from its construction branch to plain row
     * writes.
     */
    vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state captured the first time is kept even if the
        // thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Everything needed is copied out of the per-thread context into this proxy, which is why
        // creators can clear the context as soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimetableFocusColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimetableFocus>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance, copyOrUpdate and the JSON update path pass false here, so initial
        // values assigned by the model's constructor are ignored and cannot overwrite data already
        // in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time defaults must not be written; only the list
        // setters consult it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$courseId() {
        // Each getter begins with checkIfValid, so use of a closed Realm fails here instead of
        // deep inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell is returned as null; otherwise the stored 64-bit value is narrowed to int,
        // so a stored 4294967301 (2^32 + 5) would read back as 5, while values written through
        // realmSet$courseId come from an Integer and fit.
        if (proxyState.getRow$realm().isNull(columnInfo.courseIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.courseIdColKey);
    }

    @Override
    public void realmSet$courseId(Integer value) {
        // Two paths: during construction the value is written through the Table with the default
        // flag, and only if the context accepts defaults; afterwards the Realm is validated and
        // the row is written directly. Null clears the cell in both paths, which the nullable
        // column declared in the schema allows.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Skipping keeps the stored value when a proxy is wrapped around an existing row,
                // because the constructor's field initialisers also arrive through this setter.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Written through the Table by object key because the proxy is not fully built
                // yet; the final true marks this as a default-value write, not an explicit set.
                row.getTable().setNull(columnInfo.courseIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.courseIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            // From here on the proxy is fully built, so an ordinary row write suffices once the
            // Realm has been checked.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.courseIdColKey);
            } else {
                // The Integer is unboxed and widened to long for storage.
                proxyState.getRow$realm().setLong(columnInfo.courseIdColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$timetableId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null check and int narrowing as realmGet$courseId, applied to the primary key
        // column.
        if (proxyState.getRow$realm().isNull(columnInfo.timetableIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.timetableIdColKey);
    }

    @Override
    public void realmSet$timetableId(Integer value) {
        // During construction the call is ignored, because the key was already stored when the row
        // was created with it, by createObjectInternal, OsObjectBuilder or
        // createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // Primary Key and @Index attributes are not settable except during object creation (::isUnderConstruction)
        } else {
            // After construction any call throws, even one that passes the current value; the
            // validity check runs first so a closed Realm reports that instead.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'timetableId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$countStudent() {
        // Null maps to null, otherwise the long is narrowed to int as in realmGet$courseId.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.countStudentColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.countStudentColKey);
    }

    @Override
    public void realmSet$countStudent(Integer value) {
        // Same construction and runtime split as realmSet$courseId, writing the countStudent
        // column; null clears it in both paths.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countStudentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.countStudentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.countStudentColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.countStudentColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$countStudentStudy() {
        // Same null handling and int narrowing as the other Integer getters.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.countStudentStudyColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.countStudentStudyColKey);
    }

    @Override
    public void realmSet$countStudentStudy(Integer value) {
        // Mirrors realmSet$countStudent for the countStudentStudy column, including skipping the
        // write when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countStudentStudyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.countStudentStudyColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.countStudentStudyColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.countStudentStudyColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RealmInteger> realmGet$module() {
        // Returns the cached wrapper when it exists; otherwise wraps the row's link list once.
        // Because the wrapper is live, clear and add on it change the database, which
        // createOrUpdateUsingJsonObject relies on when it fills the list from a JSON array.
        proxyState.getRealm$realm().checkIfValid();
        if (moduleRealmList != null) {
            return moduleRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moduleColKey);
            moduleRealmList = new RealmList<RealmInteger>(RealmInteger.class, osList, proxyState.getRealm$realm());
            return moduleRealmList;
        }
    }

    @Override
    public void realmSet$module(RealmList<RealmInteger> value) {
        // Replaces the module link list. During construction the value is first filtered by the
        // default and exclude rules and, if unmanaged, turned into managed items; both paths then
        // fall through to the shared write below, unlike the scalar setters, whose construction
        // branch writes and stops.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts module in this list when its JSON has that key,
            // so a constructor default cannot be stored before the JSON value is written.
            if (proxyState.getExcludeFields$realm().contains("module")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items: null entries and entries already in
            // a Realm are kept as they are, others are added with copyToRealm, because only
            // managed rows can be linked below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInteger> original = value;
                value = new RealmList<RealmInteger>();
                for (RealmInteger item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs in both cases; a list passed outside construction is used as given, so each of its
        // items must already be managed.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.moduleColKey);
        // When sizes match, slots are overwritten in place: a new list [x, y, z] over a stored [a,
        // b, c] makes three setRow calls. A new list [x, y] over [a, b, c] takes the else branch
        // instead: removeAll, then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Checks each item before the cast reads its row key; the cast itself only works
                // for proxy instances.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first also handles null: realmSet$module(null) leaves an empty link list
            // and returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the order of the given list, so the stored order follows
                // it.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Assignment> realmGet$assignment() {
        // Same lazy, live wrapper as realmGet$module, over the assignment link list.
        proxyState.getRealm$realm().checkIfValid();
        if (assignmentRealmList != null) {
            return assignmentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignmentColKey);
            assignmentRealmList = new RealmList<Assignment>(Assignment.class, osList, proxyState.getRealm$realm());
            return assignmentRealmList;
        }
    }

    @Override
    public void realmSet$assignment(RealmList<Assignment> value) {
        // Same structure as realmSet$module, for the assignment list; construction-time filtering
        // happens first, then the shared write.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set by the JSON creation path when its object carries an assignment key.
            if (proxyState.getExcludeFields$realm().contains("assignment")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Assignment> original = value;
                value = new RealmList<Assignment>();
                for (Assignment item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Unlike module, unmanaged items go through copyToRealmOrUpdate, which in
                        // Realm needs Assignment to have a primary key and reuses a row with a
                        // matching key instead of adding another.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.assignmentColKey);
        // Equal sizes overwrite slots in place; any other size, or null, empties the list before
        // rebuilding it, exactly as for module.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With a null value this leaves the assignment list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$time() {
        // Unlike the numeric getters there is no isNull check here; the result of the string read
        // is returned as it is.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timeColKey);
    }

    @Override
    public void realmSet$time(String value) {
        // Same split as the numeric setters, but using setString; null clears the cell.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.timeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.timeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.timeColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$studyStartTime() {
        // The Long fields are returned whole, with no narrowing.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.studyStartTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.studyStartTimeColKey);
    }

    @Override
    public void realmSet$studyStartTime(Long value) {
        // Same construction and runtime split as the Integer setters; the Long is stored without
        // conversion.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.studyStartTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.studyStartTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.studyStartTimeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.studyStartTimeColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$studyEndTime() {
        // Null check and full 64-bit read, as for studyStartTime.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.studyEndTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.studyEndTimeColKey);
    }

    @Override
    public void realmSet$studyEndTime(Long value) {
        // Mirrors realmSet$studyStartTime for the studyEndTime column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.studyEndTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.studyEndTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.studyEndTimeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.studyEndTimeColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$sessionIndex() {
        // Integer field: null stays null, otherwise the stored long is narrowed to int.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sessionIndexColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sessionIndexColKey);
    }

    @Override
    public void realmSet$sessionIndex(Integer value) {
        // Same pattern as realmSet$courseId, writing the sessionIndex column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionIndexColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sessionIndexColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sessionIndexColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.sessionIndexColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$isInstead() {
        // Stored in an integer column and read back with the same null handling and int narrowing
        // as courseId.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isInsteadColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isInsteadColKey);
    }

    @Override
    public void realmSet$isInstead(Integer value) {
        // Same pattern as the other Integer setters, writing the isInstead column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isInsteadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isInsteadColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isInsteadColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.isInsteadColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$startTime() {
        // Full 64-bit read with a null check, as for the other Long fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.startTimeColKey);
    }

    @Override
    public void realmSet$startTime(Long value) {
        // Same construction and runtime split as the Long setters, for startTime.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startTimeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.startTimeColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$endTime() {
        // Null check, then the whole long value.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endTimeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
    }

    @Override
    public void realmSet$endTime(Long value) {
        // Mirrors realmSet$startTime for the endTime column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endTimeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
            }
        }
    }

    @Override
    public Long realmGet$date() {
        // Null check, then the whole long value, as for the other Long fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(Long value) {
        // Mirrors the other Long setters for the date column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.dateColKey, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 14 persisted and 0 computed properties, matching the fourteen add calls below
        // and the 14 passed to TimetableFocusColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TimetableFocus", false, 14, 0);
        builder.addPersistedProperty("", "courseId", RealmFieldType.INTEGER, false, false, false);
        // The first true flag makes timetableId the primary key, which the lookups, the duplicate
        // check and the setter's refusal to change it all depend on; every other property passes
        // false for it.
        builder.addPersistedProperty("", "timetableId", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "countStudent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "countStudentStudy", RealmFieldType.INTEGER, false, false, false);
        // Link lists name their target classes by internal name, so RealmInteger and Assignment
        // must be present in the same schema.
        builder.addPersistedLinkProperty("", "module", RealmFieldType.LIST, "RealmInteger");
        builder.addPersistedLinkProperty("", "assignment", RealmFieldType.LIST, "Assignment");
        // The single string column; all other scalar properties are integers, with the Integer and
        // Long distinction existing only in the Java accessors.
        builder.addPersistedProperty("", "time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "studyStartTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "studyEndTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "sessionIndex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isInstead", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built once at class load, not a new one per call.
        return expectedObjectSchemaInfo;
    }

    public static TimetableFocusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Column keys are resolved against the live schema each time this is called, so they
        // follow the actual file layout rather than the expected one.
        return new TimetableFocusColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // The internal table name; it must match the name used in createExpectedObjectSchemaInfo
        // and in the column info lookup.
        return "TimetableFocus";
    }

    public static final class ClassNameHelper {
        /**
         * The same name exposed as a compile-time constant for code that needs it without calling
         * a method.
         */
        public static final String INTERNAL_CLASS_NAME = "TimetableFocus";
    }

    @SuppressWarnings("cast")
    public static TimetableFocus createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the list fields that the JSON will set, so a newly created object skips their
        // constructor defaults; capacity 2 matches the two list fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy obj = null;
        // With update set, first tries to find an existing row by primary key and wraps it in a
        // proxy; the later field writes then overwrite that row.
        if (update) {
            Table table = realm.getTable(TimetableFocus.class);
            long pkColumnKey = ((TimetableFocusColumnInfo) realm.getSchema().getColumnInfo(TimetableFocus.class)).timetableIdColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null key looks for the row whose key is null, so that row is the one updated.
            if (json.isNull("timetableId")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                // The key is read as long for the lookup; creation below reads it again with
                // getInt.
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("timetableId"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false here means the model's constructor defaults are ignored, so wrapping
                    // the found row cannot overwrite its values.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(TimetableFocus.class), false, Collections.<String> emptyList());
                    obj = new vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this thread's
                    // context holding a stale row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a new row is created in that
        // case.
        if (obj == null) {
            if (json.has("module")) {
                // Excluded because the JSON value for this list is written below and would
                // otherwise be preceded by a constructor default.
                excludeFields.add("module");
            }
            if (json.has("assignment")) {
                excludeFields.add("assignment");
            }
            if (json.has("timetableId")) {
                if (json.isNull("timetableId")) {
                    // A JSON null key creates the row with a null primary key; true lets
                    // constructor defaults for fields not in excludeFields be stored.
                    obj = (io.realm.vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy) realm.createObjectInternal(TimetableFocus.class, null, true, excludeFields);
                } else {
                    // getInt converts numeric input, so a key given as the string "12" creates the
                    // row with key 12; non-numeric input throws JSONException.
                    obj = (io.realm.vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy) realm.createObjectInternal(TimetableFocus.class, json.getInt("timetableId"), true, excludeFields);
                }
            } else {
                // Creation requires the key to be present, though an explicit JSON null is
                // accepted above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'timetableId'.");
            }
        }

        final vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) obj;
        // Each field is written only when its key exists, so in the update path absent keys keep
        // their stored values while an explicit JSON null clears them.
        if (json.has("courseId")) {
            if (json.isNull("courseId")) {
                objProxy.realmSet$courseId(null);
            } else {
                // getInt also accepts numeric strings and truncates fractions: "7" and 7.9 both
                // store 7.
                objProxy.realmSet$courseId((int) json.getInt("courseId"));
            }
        }
        if (json.has("countStudent")) {
            if (json.isNull("countStudent")) {
                objProxy.realmSet$countStudent(null);
            } else {
                objProxy.realmSet$countStudent((int) json.getInt("countStudent"));
            }
        }
        if (json.has("countStudentStudy")) {
            if (json.isNull("countStudentStudy")) {
                objProxy.realmSet$countStudentStudy(null);
            } else {
                objProxy.realmSet$countStudentStudy((int) json.getInt("countStudentStudy"));
            }
        }
        if (json.has("module")) {
            if (json.isNull("module")) {
                // Null goes through the setter, which empties the stored link list.
                objProxy.realmSet$module(null);
            } else {
                // Clearing first makes the stored list match the JSON array exactly: a stored list
                // of three items and a one-element array leave one item. Each element is created
                // or updated through the RealmInteger proxy with the same update flag, then
                // appended through the live wrapper.
                objProxy.realmGet$module().clear();
                // getJSONArray throws JSONException if the value is not an array, leaving the list
                // already cleared.
                JSONArray array = json.getJSONArray("module");
                for (int i = 0; i < array.length(); i++) {
                    RealmInteger item = vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$module().add(item);
                }
            }
        }
        if (json.has("assignment")) {
            if (json.isNull("assignment")) {
                // Empties the stored assignment list.
                objProxy.realmSet$assignment(null);
            } else {
                // Same clear-then-rebuild as module; each element goes through the Assignment
                // proxy with the same update flag, so existing assignments can be updated rather
                // than duplicated when update is true.
                objProxy.realmGet$assignment().clear();
                JSONArray array = json.getJSONArray("assignment");
                for (int i = 0; i < array.length(); i++) {
                    Assignment item = vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$assignment().add(item);
                }
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                objProxy.realmSet$time(null);
            } else {
                // getString turns a non-string value into text, so a JSON number 930 is stored as
                // "930".
                objProxy.realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("studyStartTime")) {
            if (json.isNull("studyStartTime")) {
                objProxy.realmSet$studyStartTime(null);
            } else {
                // getLong truncates fractional numbers, so 12.9 would be stored as 12.
                objProxy.realmSet$studyStartTime((long) json.getLong("studyStartTime"));
            }
        }
        if (json.has("studyEndTime")) {
            if (json.isNull("studyEndTime")) {
                objProxy.realmSet$studyEndTime(null);
            } else {
                objProxy.realmSet$studyEndTime((long) json.getLong("studyEndTime"));
            }
        }
        if (json.has("sessionIndex")) {
            if (json.isNull("sessionIndex")) {
                objProxy.realmSet$sessionIndex(null);
            } else {
                // Read with getInt and stored as an Integer, like the other int fields.
                objProxy.realmSet$sessionIndex((int) json.getInt("sessionIndex"));
            }
        }
        if (json.has("isInstead")) {
            if (json.isNull("isInstead")) {
                objProxy.realmSet$isInstead(null);
            } else {
                // Stored as an int with the same getInt conversion as the other Integer fields.
                objProxy.realmSet$isInstead((int) json.getInt("isInstead"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                // Long fields use getLong, keeping values beyond the int range.
                objProxy.realmSet$startTime((long) json.getLong("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                objProxy.realmSet$endTime((long) json.getLong("endTime"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((long) json.getLong("date"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged TimetableFocus and only then stores
     * it, so nothing is written if parsing fails part way. Unlike createOrUpdateUsingJsonObject,
     * fields missing from the stream are left as the plain object's own values when it is copied.
     */
    public static TimetableFocus createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain object, not a proxy: the setters below act on it through the interface and touch
        // no database row.
        final TimetableFocus obj = new TimetableFocus();
        final vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface objProxy = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; each name is read once and its
        // value consumed in every branch so the stream stays aligned.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("courseId")) {
                // peek decides between reading a value and consuming a JSON null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$courseId((int) reader.nextInt());
                } else {
                    // skipValue consumes the null token; without it the next nextName would fail
                    // on the unread value.
                    reader.skipValue();
                    objProxy.realmSet$courseId(null);
                }
            } else if (name.equals("timetableId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // On the plain object this sets the key directly; the construction rule in
                    // realmSet$timetableId applies only to managed proxies.
                    objProxy.realmSet$timetableId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timetableId(null);
                }
                // Set even for a null key, so an explicit null satisfies the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("countStudent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countStudent((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countStudent(null);
                }
            } else if (name.equals("countStudentStudy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countStudentStudy((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$countStudentStudy(null);
                }
            } else if (name.equals("module")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$module(null);
                } else {
                    // A fresh unmanaged list is set first because the loop appends to it through
                    // realmGet$module.
                    objProxy.realmSet$module(new RealmList<RealmInteger>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The RealmInteger proxy reads exactly one array element object from the
                        // same reader, leaving it at the next element or the array end.
                        RealmInteger item = vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$module().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("assignment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$assignment(null);
                } else {
                    // Same pattern as module: start a fresh list, then append each parsed element.
                    objProxy.realmSet$assignment(new RealmList<Assignment>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the Assignment proxy's stream reader from the
                        // shared reader.
                        Assignment item = vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$assignment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString returns numbers as text too, so a bare 930 is stored as "930".
                    objProxy.realmSet$time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$time(null);
                }
            } else if (name.equals("studyStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong fails with an exception on a value that is not an integral number.
                    objProxy.realmSet$studyStartTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$studyStartTime(null);
                }
            } else if (name.equals("studyEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$studyEndTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$studyEndTime(null);
                }
            } else if (name.equals("sessionIndex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sessionIndex((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sessionIndex(null);
                }
            } else if (name.equals("isInstead")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isInstead((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isInstead(null);
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endTime((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the error arrives after the stream has
        // moved past it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'timetableId'.");
        }
        // Stores the plain object, updating a row with the same timetableId if one exists and
        // creating one otherwise.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context is set, the constructor reads it
     * through realm$injectObjectContext, and the context is cleared again.
     */
    static vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false keeps the model's constructor defaults out of the row; the empty list means no
        // field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TimetableFocus.class), false, Collections.<String> emptyList());
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy obj = new vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy();
        // Cleared after construction so the next proxy created on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. An object already managed by this Realm
     * is returned unchanged; otherwise, when update is set and a row with the same key exists,
     * that row is updated, else a new row is made by copy.
     */
    public static TimetableFocus copyOrUpdate(Realm realm, TimetableFocusColumnInfo columnInfo, TimetableFocus object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A live object owned by a Realm instance on another thread cannot be read here,
                // so it is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored in this Realm; an object from
                // another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its result for this whole operation, so an object
        // reached twice, including through a cycle, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimetableFocus) cachedRealmObject;
        }

        TimetableFocus realmObject = null;
        boolean canUpdate = update;
        // Only the update path looks for an existing row; a missing match turns it into a plain
        // copy.
        if (canUpdate) {
            Table table = realm.getTable(TimetableFocus.class);
            long pkColumnKey = columnInfo.timetableIdColKey;
            long rowKey = Table.NO_MATCH;
            // Read through the interface so the same call works for a plain object or a proxy from
            // another Realm.
            Number value = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId();
            if (value == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstLong(pkColumnKey, value.longValue());
            }
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with defaults ignored, matching newProxyInstance.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy();
                    // Cached before update runs, so a nested reference back to this source object
                    // resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and key 7 already stored, update rewrites that row; with key 8
        // absent, copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values, then fills its lists, recursing into RealmInteger
     * and Assignment with the same update flag and cache.
     */
    public static TimetableFocus copy(Realm realm, TimetableFocusColumnInfo columnInfo, TimetableFocus newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimetableFocus) cachedRealmObject;
        }
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface realmObjectSource = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) newObject;
        Table table = realm.getTable(TimetableFocus.class);
        // The builder gathers values and writes them in one step when createNewObject runs; the
        // flags are passed on to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.courseIdColKey, realmObjectSource.realmGet$courseId());
        // The primary key goes in with the other values, so the row is created already carrying
        // its key.
        builder.addInteger(columnInfo.timetableIdColKey, realmObjectSource.realmGet$timetableId());
        builder.addInteger(columnInfo.countStudentColKey, realmObjectSource.realmGet$countStudent());
        builder.addInteger(columnInfo.countStudentStudyColKey, realmObjectSource.realmGet$countStudentStudy());
        builder.addString(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addInteger(columnInfo.studyStartTimeColKey, realmObjectSource.realmGet$studyStartTime());
        builder.addInteger(columnInfo.studyEndTimeColKey, realmObjectSource.realmGet$studyEndTime());
        builder.addInteger(columnInfo.sessionIndexColKey, realmObjectSource.realmGet$sessionIndex());
        builder.addInteger(columnInfo.isInsteadColKey, realmObjectSource.realmGet$isInstead());
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addInteger(columnInfo.dateColKey, realmObjectSource.realmGet$date());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Row and proxy exist before any list is touched, which lets nested copies that refer back
        // find it in the cache.
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmInteger> moduleList = realmObjectSource.realmGet$module();
        // A null source list leaves the new row's list empty.
        if (moduleList != null) {
            RealmList<RealmInteger> moduleRealmList = realmObjectCopy.realmGet$module();
            // Starts from an empty link list and appends in source order.
            moduleRealmList.clear();
            for (int i = 0; i < moduleList.size(); i++) {
                RealmInteger moduleItem = moduleList.get(i);
                // A cache hit is an object already copied in this operation and is linked
                // directly.
                RealmInteger cachemodule = (RealmInteger) cache.get(moduleItem);
                if (cachemodule != null) {
                    moduleRealmList.add(cachemodule);
                } else {
                    // Other items go through RealmInteger's copyOrUpdate, passing the same update,
                    // cache and flags.
                    moduleRealmList.add(vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), moduleItem, update, cache, flags));
                }
            }
        }

        RealmList<Assignment> assignmentList = realmObjectSource.realmGet$assignment();
        if (assignmentList != null) {
            RealmList<Assignment> assignmentRealmList = realmObjectCopy.realmGet$assignment();
            assignmentRealmList.clear();
            for (int i = 0; i < assignmentList.size(); i++) {
                Assignment assignmentItem = assignmentList.get(i);
                Assignment cacheassignment = (Assignment) cache.get(assignmentItem);
                if (cacheassignment != null) {
                    assignmentRealmList.add(cacheassignment);
                } else {
                    // Same recursion for assignments, using Assignment's column info from the
                    // schema.
                    assignmentRealmList.add(vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class), assignmentItem, update, cache, flags));
                }
            }
        }

        // The caller receives the new proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Bulk-insert path for a single object: writes directly through native Table calls and returns
     * the row key, without creating a proxy for the result. A key that already exists makes it
     * throw rather than update.
     */
    public static long insert(Realm realm, TimetableFocus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Objects already in this Realm are not inserted again; their existing row key is
            // returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TimetableFocus.class);
        // The native table pointer is fetched once and reused by every native call below.
        long tableNativePtr = table.getNativePtr();
        TimetableFocusColumnInfo columnInfo = (TimetableFocusColumnInfo) realm.getSchema().getColumnInfo(TimetableFocus.class);
        long pkColumnKey = columnInfo.timetableIdColKey;
        long rowKey = Table.NO_MATCH;
        Number primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            // The Integer key is read again and widened to long for the native search.
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId());
        }
        if (rowKey == Table.NO_MATCH) {
            // Creates the row already holding its primary key, since the key cannot be set later.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A key already present throws here; use insertOrUpdate to overwrite instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a linked object that refers back to this one
        // reuses this row key instead of inserting again.
        cache.put(object, rowKey);
        Number realmGet$courseId = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$courseId();
        // Null values are skipped; the fresh row keeps whatever a new row holds in that column.
        if (realmGet$courseId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.courseIdColKey, rowKey, realmGet$courseId.longValue(), false);
        }
        Number realmGet$countStudent = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudent();
        if (realmGet$countStudent != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countStudentColKey, rowKey, realmGet$countStudent.longValue(), false);
        }
        Number realmGet$countStudentStudy = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudentStudy();
        if (realmGet$countStudentStudy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countStudentStudyColKey, rowKey, realmGet$countStudentStudy.longValue(), false);
        }
        
        RealmList<RealmInteger> realmGet$module = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$module();
        if (realmGet$module != null) {
            // Links are appended through an OsList over the new row's link column.
            OsList moduleOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.moduleColKey);
            for (RealmInteger moduleItem : realmGet$module) {
                Long cacheItemIndexmodule = cache.get(moduleItem);
                // Linked objects not yet stored in this operation are inserted first through the
                // RealmInteger proxy, which also records them in the cache.
                if (cacheItemIndexmodule == null) {
                    cacheItemIndexmodule =  vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.insert(realm, moduleItem, cache);
                }
                moduleOsList.addRow(cacheItemIndexmodule);
            }
        }
        
         {
            // Scoped block: the assignment list goes through the same lookup or insert, then
            // append, as module.
            RealmList<Assignment> realmGet$assignment = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$assignment();
            if (realmGet$assignment != null) {
            OsList assignmentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.assignmentColKey);
                for (Assignment assignmentItem : realmGet$assignment) {
                    Long cacheItemIndexassignment = cache.get(assignmentItem);
                    if (cacheItemIndexassignment == null) {
                        // Assignment's own insert can also throw on a duplicate key, aborting this
                        // insert partway.
                        cacheItemIndexassignment =  vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.insert(realm, assignmentItem, cache);
                    }
                    assignmentOsList.addRow(cacheItemIndexassignment);
                }
            }
        }
        String realmGet$time = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            // The string column follows the same skip-on-null rule as the number columns.
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowKey, realmGet$time, false);
        }
        Number realmGet$studyStartTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyStartTime();
        if (realmGet$studyStartTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studyStartTimeColKey, rowKey, realmGet$studyStartTime.longValue(), false);
        }
        Number realmGet$studyEndTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyEndTime();
        if (realmGet$studyEndTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studyEndTimeColKey, rowKey, realmGet$studyEndTime.longValue(), false);
        }
        Number realmGet$sessionIndex = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$sessionIndex();
        if (realmGet$sessionIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndexColKey, rowKey, realmGet$sessionIndex.longValue(), false);
        }
        Number realmGet$isInstead = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$isInstead();
        if (realmGet$isInstead != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isInsteadColKey, rowKey, realmGet$isInstead.longValue(), false);
        }
        Number realmGet$startTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowKey, realmGet$startTime.longValue(), false);
        }
        Number realmGet$endTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowKey, realmGet$endTime.longValue(), false);
        }
        Number realmGet$date = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.longValue(), false);
        }
        // Returns the row key; recursive callers link this key into their own lists.
        return rowKey;
    }

    /**
     * Batch form of insert: shares one table pointer and column info across all objects. Objects
     * already in the cache are skipped, same-Realm managed objects only record their key, and
     * every other object gets a new row or a duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TimetableFocus.class);
        long tableNativePtr = table.getNativePtr();
        TimetableFocusColumnInfo columnInfo = (TimetableFocusColumnInfo) realm.getSchema().getColumnInfo(TimetableFocus.class);
        long pkColumnKey = columnInfo.timetableIdColKey;
        TimetableFocus object = null;
        while (objects.hasNext()) {
            object = (TimetableFocus) objects.next();
            // Skips objects handled earlier in this batch, including ones inserted as list items
            // of an earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key so later list links to this object resolve without
                    // inserting it.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Number primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                // Same key lookup as the single-object insert.
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId());
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A key repeated within the batch also lands here, because the first object's row
                // already exists by the time the second is reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before lists, as in the single-object insert.
            cache.put(object, rowKey);
            Number realmGet$courseId = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$courseId();
            if (realmGet$courseId != null) {
                // Each non-null scalar is written directly; nulls are left as a new row holds
                // them.
                Table.nativeSetLong(tableNativePtr, columnInfo.courseIdColKey, rowKey, realmGet$courseId.longValue(), false);
            }
            Number realmGet$countStudent = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudent();
            if (realmGet$countStudent != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.countStudentColKey, rowKey, realmGet$countStudent.longValue(), false);
            }
            Number realmGet$countStudentStudy = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudentStudy();
            if (realmGet$countStudentStudy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.countStudentStudyColKey, rowKey, realmGet$countStudentStudy.longValue(), false);
            }
            
            RealmList<RealmInteger> realmGet$module = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$module();
            if (realmGet$module != null) {
                // Link list built by appending the row key of each item, inserting uncached items
                // first.
                OsList moduleOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.moduleColKey);
                for (RealmInteger moduleItem : realmGet$module) {
                    Long cacheItemIndexmodule = cache.get(moduleItem);
                    if (cacheItemIndexmodule == null) {
                        cacheItemIndexmodule =  vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.insert(realm, moduleItem, cache);
                    }
                    moduleOsList.addRow(cacheItemIndexmodule);
                }
            }
            
             {
                // Scoped block for the assignment list, same steps as module.
                RealmList<Assignment> realmGet$assignment = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$assignment();
                if (realmGet$assignment != null) {
                OsList assignmentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.assignmentColKey);
                    for (Assignment assignmentItem : realmGet$assignment) {
                        Long cacheItemIndexassignment = cache.get(assignmentItem);
                        if (cacheItemIndexassignment == null) {
                            cacheItemIndexassignment =  vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.insert(realm, assignmentItem, cache);
                        }
                        assignmentOsList.addRow(cacheItemIndexassignment);
                    }
                }
            }
            String realmGet$time = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$time();
            if (realmGet$time != null) {
                // Non-null strings only; a null time is left unset on the new row.
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowKey, realmGet$time, false);
            }
            Number realmGet$studyStartTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyStartTime();
            if (realmGet$studyStartTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.studyStartTimeColKey, rowKey, realmGet$studyStartTime.longValue(), false);
            }
            Number realmGet$studyEndTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyEndTime();
            if (realmGet$studyEndTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.studyEndTimeColKey, rowKey, realmGet$studyEndTime.longValue(), false);
            }
            Number realmGet$sessionIndex = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$sessionIndex();
            if (realmGet$sessionIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndexColKey, rowKey, realmGet$sessionIndex.longValue(), false);
            }
            Number realmGet$isInstead = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$isInstead();
            if (realmGet$isInstead != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isInsteadColKey, rowKey, realmGet$isInstead.longValue(), false);
            }
            Number realmGet$startTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowKey, realmGet$startTime.longValue(), false);
            }
            Number realmGet$endTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowKey, realmGet$endTime.longValue(), false);
            }
            Number realmGet$date = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is overwritten instead of causing an exception, and
     * every field is written, nulls included, so no stale value survives.
     */
    public static long insertOrUpdate(Realm realm, TimetableFocus object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Objects already in this Realm are left untouched and their row key is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TimetableFocus.class);
        long tableNativePtr = table.getNativePtr();
        TimetableFocusColumnInfo columnInfo = (TimetableFocusColumnInfo) realm.getSchema().getColumnInfo(TimetableFocus.class);
        long pkColumnKey = columnInfo.timetableIdColKey;
        long rowKey = Table.NO_MATCH;
        Number primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId();
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId());
        }
        // No duplicate check: an existing row with this key is simply reused.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the lists, so a back reference resolves to this row.
        cache.put(object, rowKey);
        Number realmGet$courseId = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.courseIdColKey, rowKey, realmGet$courseId.longValue(), false);
        } else {
            // Null is written explicitly because an existing row may still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.courseIdColKey, rowKey, false);
        }
        Number realmGet$countStudent = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudent();
        if (realmGet$countStudent != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countStudentColKey, rowKey, realmGet$countStudent.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countStudentColKey, rowKey, false);
        }
        Number realmGet$countStudentStudy = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudentStudy();
        if (realmGet$countStudentStudy != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.countStudentStudyColKey, rowKey, realmGet$countStudentStudy.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countStudentStudyColKey, rowKey, false);
        }
        // The link list is opened on the target row, whether it is new or existing.
        OsList moduleOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.moduleColKey);
        RealmList<RealmInteger> realmGet$module = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$module();
        // Same sizes: slots are overwritten in place; for example two stored links and two source
        // items give setRow(0) and setRow(1).
        if (realmGet$module != null && realmGet$module.size() == moduleOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = realmGet$module.size();
            for (int i = 0; i < objects; i++) {
                RealmInteger linkedObject = realmGet$module.get(i);
                Long cacheItemIndexmodule = cache.get(linkedObject);
                if (cacheItemIndexmodule == null) {
                    // Uncached items are inserted or updated through RealmInteger's proxy before
                    // their key is linked.
                    cacheItemIndexmodule =  vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                moduleOsList.setRow(i, cacheItemIndexmodule);
            }
        } else {
            // Different sizes, or a null source list, clear the stored list; null leaves it empty.
            moduleOsList.removeAll();
            if (realmGet$module != null) {
                for (RealmInteger moduleItem : realmGet$module) {
                    Long cacheItemIndexmodule = cache.get(moduleItem);
                    if (cacheItemIndexmodule == null) {
                        cacheItemIndexmodule = vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, moduleItem, cache);
                    }
                    moduleOsList.addRow(cacheItemIndexmodule);
                }
            }
        }

        OsList assignmentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.assignmentColKey);
        RealmList<Assignment> realmGet$assignment = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$assignment();
        // Same in-place or clear-and-rebuild choice for assignments.
        if (realmGet$assignment != null && realmGet$assignment.size() == assignmentOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = realmGet$assignment.size();
            for (int i = 0; i < objects; i++) {
                Assignment linkedObject = realmGet$assignment.get(i);
                Long cacheItemIndexassignment = cache.get(linkedObject);
                if (cacheItemIndexassignment == null) {
                    cacheItemIndexassignment =  vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                }
                assignmentOsList.setRow(i, cacheItemIndexassignment);
            }
        } else {
            // Clears old assignment links before appending the new ones in source order.
            assignmentOsList.removeAll();
            if (realmGet$assignment != null) {
                for (Assignment assignmentItem : realmGet$assignment) {
                    Long cacheItemIndexassignment = cache.get(assignmentItem);
                    if (cacheItemIndexassignment == null) {
                        cacheItemIndexassignment = vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.insertOrUpdate(realm, assignmentItem, cache);
                    }
                    assignmentOsList.addRow(cacheItemIndexassignment);
                }
            }
        }

        String realmGet$time = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            // A null time clears any previous string on a reused row.
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowKey, false);
        }
        Number realmGet$studyStartTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyStartTime();
        if (realmGet$studyStartTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studyStartTimeColKey, rowKey, realmGet$studyStartTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studyStartTimeColKey, rowKey, false);
        }
        Number realmGet$studyEndTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyEndTime();
        if (realmGet$studyEndTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.studyEndTimeColKey, rowKey, realmGet$studyEndTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.studyEndTimeColKey, rowKey, false);
        }
        Number realmGet$sessionIndex = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$sessionIndex();
        if (realmGet$sessionIndex != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndexColKey, rowKey, realmGet$sessionIndex.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIndexColKey, rowKey, false);
        }
        Number realmGet$isInstead = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$isInstead();
        if (realmGet$isInstead != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isInsteadColKey, rowKey, realmGet$isInstead.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isInsteadColKey, rowKey, false);
        }
        Number realmGet$startTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowKey, realmGet$startTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowKey, false);
        }
        Number realmGet$endTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowKey, realmGet$endTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowKey, false);
        }
        Number realmGet$date = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.longValue(), false);
        } else {
            // Like every other scalar here, date is written even when null, overwriting what the
            // row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate: skips objects already cached or already in this Realm, then
     * for each remaining object finds or creates its row and overwrites every field and both
     * lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TimetableFocus.class);
        long tableNativePtr = table.getNativePtr();
        TimetableFocusColumnInfo columnInfo = (TimetableFocusColumnInfo) realm.getSchema().getColumnInfo(TimetableFocus.class);
        long pkColumnKey = columnInfo.timetableIdColKey;
        TimetableFocus object = null;
        while (objects.hasNext()) {
            object = (TimetableFocus) objects.next();
            // Objects reached earlier in this batch, for example as list items, are not written
            // twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the key of an object already in this Realm without rewriting it.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowKey = Table.NO_MATCH;
            Number primaryKeyValue = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId();
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$timetableId());
            }
            // Missing key: a new row is created; an existing key reuses its row.
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            Number realmGet$courseId = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$courseId();
            if (realmGet$courseId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.courseIdColKey, rowKey, realmGet$courseId.longValue(), false);
            } else {
                // Nulls overwrite old values, as in the single-object form.
                Table.nativeSetNull(tableNativePtr, columnInfo.courseIdColKey, rowKey, false);
            }
            Number realmGet$countStudent = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudent();
            if (realmGet$countStudent != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.countStudentColKey, rowKey, realmGet$countStudent.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countStudentColKey, rowKey, false);
            }
            Number realmGet$countStudentStudy = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$countStudentStudy();
            if (realmGet$countStudentStudy != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.countStudentStudyColKey, rowKey, realmGet$countStudentStudy.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countStudentStudyColKey, rowKey, false);
            }
            // The module list is reset or overwritten on the found row as in the single-object
            // form.
            OsList moduleOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.moduleColKey);
            RealmList<RealmInteger> realmGet$module = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$module();
            if (realmGet$module != null && realmGet$module.size() == moduleOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsSize = realmGet$module.size();
                for (int i = 0; i < objectsSize; i++) {
                    RealmInteger linkedObject = realmGet$module.get(i);
                    Long cacheItemIndexmodule = cache.get(linkedObject);
                    if (cacheItemIndexmodule == null) {
                        cacheItemIndexmodule = vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    moduleOsList.setRow(i, cacheItemIndexmodule);
                }
            } else {
                // Null or a size change clears the stored links before they are rebuilt.
                moduleOsList.removeAll();
                if (realmGet$module != null) {
                    for (RealmInteger moduleItem : realmGet$module) {
                        Long cacheItemIndexmodule = cache.get(moduleItem);
                        if (cacheItemIndexmodule == null) {
                            cacheItemIndexmodule = vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.insertOrUpdate(realm, moduleItem, cache);
                        }
                        moduleOsList.addRow(cacheItemIndexmodule);
                    }
                }
            }

            OsList assignmentOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.assignmentColKey);
            RealmList<Assignment> realmGet$assignment = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$assignment();
            // Equal sizes update slots in place, otherwise clear and append.
            if (realmGet$assignment != null && realmGet$assignment.size() == assignmentOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsSize = realmGet$assignment.size();
                for (int i = 0; i < objectsSize; i++) {
                    Assignment linkedObject = realmGet$assignment.get(i);
                    Long cacheItemIndexassignment = cache.get(linkedObject);
                    if (cacheItemIndexassignment == null) {
                        cacheItemIndexassignment = vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.insertOrUpdate(realm, linkedObject, cache);
                    }
                    assignmentOsList.setRow(i, cacheItemIndexassignment);
                }
            } else {
                assignmentOsList.removeAll();
                if (realmGet$assignment != null) {
                    for (Assignment assignmentItem : realmGet$assignment) {
                        Long cacheItemIndexassignment = cache.get(assignmentItem);
                        if (cacheItemIndexassignment == null) {
                            cacheItemIndexassignment = vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.insertOrUpdate(realm, assignmentItem, cache);
                        }
                        assignmentOsList.addRow(cacheItemIndexassignment);
                    }
                }
            }

            String realmGet$time = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowKey, realmGet$time, false);
            } else {
                // Clears a previously stored time when the source has none.
                Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowKey, false);
            }
            Number realmGet$studyStartTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyStartTime();
            if (realmGet$studyStartTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.studyStartTimeColKey, rowKey, realmGet$studyStartTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.studyStartTimeColKey, rowKey, false);
            }
            Number realmGet$studyEndTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$studyEndTime();
            if (realmGet$studyEndTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.studyEndTimeColKey, rowKey, realmGet$studyEndTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.studyEndTimeColKey, rowKey, false);
            }
            Number realmGet$sessionIndex = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$sessionIndex();
            if (realmGet$sessionIndex != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIndexColKey, rowKey, realmGet$sessionIndex.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sessionIndexColKey, rowKey, false);
            }
            Number realmGet$isInstead = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$isInstead();
            if (realmGet$isInstead != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isInsteadColKey, rowKey, realmGet$isInstead.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isInsteadColKey, rowKey, false);
            }
            Number realmGet$startTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$startTime();
            if (realmGet$startTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowKey, realmGet$startTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeColKey, rowKey, false);
            }
            Number realmGet$endTime = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$endTime();
            if (realmGet$endTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowKey, realmGet$endTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, rowKey, false);
            }
            Number realmGet$date = ((vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowKey, realmGet$date.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds a plain TimetableFocus from a managed one, following list links down to maxDepth. The
     * cache keeps one plain object per source row, so shared or cyclic references map to the same
     * copy.
     */
    public static TimetableFocus createDetachedCopy(TimetableFocus realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, nothing is copied and the caller stores null
        // in that slot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each copy with the shallowest depth it was built at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimetableFocus unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimetableFocus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An existing copy built at this depth or shallower is already complete enough and is
            // returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (TimetableFocus) cachedObject.object;
            }
            unmanagedObject = (TimetableFocus) cachedObject.object;
            // Reached at a shallower depth than before: the same plain object is refilled from
            // here, so its lists may reach further than the first, deeper visit allowed; for
            // example a copy first made at depth 2 with maxDepth 2 has null lists, and a later
            // visit at depth 1 fills them.
            cachedObject.minDepth = currentDepth;
        }
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface unmanagedCopy = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) unmanagedObject;
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface realmSource = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$courseId(realmSource.realmGet$courseId());
        // The key is copied like any other value; a plain object carries no construction rule.
        unmanagedCopy.realmSet$timetableId(realmSource.realmGet$timetableId());
        unmanagedCopy.realmSet$countStudent(realmSource.realmGet$countStudent());
        unmanagedCopy.realmSet$countStudentStudy(realmSource.realmGet$countStudentStudy());
        
        // At the depth limit lists are set to null, not empty, so a null list on a detached copy
        // means it was not loaded.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$module(null);
        } else {
            RealmList<RealmInteger> managedmoduleList = realmSource.realmGet$module();
            RealmList<RealmInteger> unmanagedmoduleList = new RealmList<RealmInteger>();
            unmanagedCopy.realmSet$module(unmanagedmoduleList);
            // Items are copied one level deeper; with maxDepth 1 a root at depth 0 copies its
            // items at depth 1, and those items' own lists end up null.
            int nextDepth = currentDepth + 1;
            int size = managedmoduleList.size();
            for (int i = 0; i < size; i++) {
                // Each item is detached through RealmInteger's proxy with the same cache, so an
                // item shared by several lists becomes one plain object.
                RealmInteger item = vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.createDetachedCopy(managedmoduleList.get(i), nextDepth, maxDepth, cache);
                unmanagedmoduleList.add(item);
            }
        }
        
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$assignment(null);
        } else {
            RealmList<Assignment> managedassignmentList = realmSource.realmGet$assignment();
            RealmList<Assignment> unmanagedassignmentList = new RealmList<Assignment>();
            unmanagedCopy.realmSet$assignment(unmanagedassignmentList);
            int nextDepth = currentDepth + 1;
            int size = managedassignmentList.size();
            for (int i = 0; i < size; i++) {
                // Same recursion for assignments through the Assignment proxy.
                Assignment item = vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.createDetachedCopy(managedassignmentList.get(i), nextDepth, maxDepth, cache);
                unmanagedassignmentList.add(item);
            }
        }
        // Scalar fields are copied regardless of depth.
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$studyStartTime(realmSource.realmGet$studyStartTime());
        unmanagedCopy.realmSet$studyEndTime(realmSource.realmGet$studyEndTime());
        unmanagedCopy.realmSet$sessionIndex(realmSource.realmGet$sessionIndex());
        unmanagedCopy.realmSet$isInstead(realmSource.realmGet$isInstead());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        // The returned object is unmanaged and detached from the Realm; changing it does not
        // change the row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, in one builder write.
     * Lists are rebuilt from managed items, and a null source list stores an empty one.
     */
    static TimetableFocus update(Realm realm, TimetableFocusColumnInfo columnInfo, TimetableFocus realmObject, TimetableFocus newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface realmObjectTarget = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) realmObject;
        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface realmObjectSource = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface) newObject;
        Table table = realm.getTable(TimetableFocus.class);
        // The builder collects all values first; the row is written only at
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.courseIdColKey, realmObjectSource.realmGet$courseId());
        // Passed along with the other values; it equals the stored key, since copyOrUpdate found
        // the row by it.
        builder.addInteger(columnInfo.timetableIdColKey, realmObjectSource.realmGet$timetableId());
        builder.addInteger(columnInfo.countStudentColKey, realmObjectSource.realmGet$countStudent());
        builder.addInteger(columnInfo.countStudentStudyColKey, realmObjectSource.realmGet$countStudentStudy());
        
        RealmList<RealmInteger> moduleList = realmObjectSource.realmGet$module();
        if (moduleList != null) {
            // Collects managed items to hand to the builder as the new link list contents.
            RealmList<RealmInteger> moduleRealmList = new RealmList<RealmInteger>();
            for (int i = 0; i < moduleList.size(); i++) {
                RealmInteger moduleItem = moduleList.get(i);
                // Items already copied in this operation are reused from the cache.
                RealmInteger cachemodule = (RealmInteger) cache.get(moduleItem);
                if (cachemodule != null) {
                    moduleRealmList.add(cachemodule);
                } else {
                    // Other items are copied or updated with update forced to true, so nested rows
                    // with matching keys are updated too.
                    moduleRealmList.add(vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_ultils_utils_realm_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(RealmInteger.class), moduleItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.moduleColKey, moduleRealmList);
        } else {
            // A null source list becomes an empty list, clearing the stored links instead of
            // leaving old ones.
            builder.addObjectList(columnInfo.moduleColKey, new RealmList<RealmInteger>());
        }
        
        RealmList<Assignment> assignmentList = realmObjectSource.realmGet$assignment();
        if (assignmentList != null) {
            RealmList<Assignment> assignmentRealmList = new RealmList<Assignment>();
            for (int i = 0; i < assignmentList.size(); i++) {
                Assignment assignmentItem = assignmentList.get(i);
                Assignment cacheassignment = (Assignment) cache.get(assignmentItem);
                if (cacheassignment != null) {
                    assignmentRealmList.add(cacheassignment);
                } else {
                    // Assignments are likewise copied or updated with update true.
                    assignmentRealmList.add(vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.copyOrUpdate(realm, (vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxy.AssignmentColumnInfo) realm.getSchema().getColumnInfo(Assignment.class), assignmentItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.assignmentColKey, assignmentRealmList);
        } else {
            // Null clears the stored assignment links.
            builder.addObjectList(columnInfo.assignmentColKey, new RealmList<Assignment>());
        }
        builder.addString(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addInteger(columnInfo.studyStartTimeColKey, realmObjectSource.realmGet$studyStartTime());
        builder.addInteger(columnInfo.studyEndTimeColKey, realmObjectSource.realmGet$studyEndTime());
        builder.addInteger(columnInfo.sessionIndexColKey, realmObjectSource.realmGet$sessionIndex());
        builder.addInteger(columnInfo.isInsteadColKey, realmObjectSource.realmGet$isInstead());
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addInteger(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        // Writes the collected values into the existing row, found by the primary key value given
        // above.
        builder.updateExistingTopLevelObject();
        // Returns the existing proxy, now holding newObject's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm gives a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Result looks like TimetableFocus = proxy[{courseId:3},{timetableId:7},...], with null
        // fields shown as null.
        StringBuilder stringBuilder = new StringBuilder("TimetableFocus = proxy[");
        stringBuilder.append("{courseId:");
        stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timetableId:");
        stringBuilder.append(realmGet$timetableId() != null ? realmGet$timetableId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countStudent:");
        stringBuilder.append(realmGet$countStudent() != null ? realmGet$countStudent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countStudentStudy:");
        stringBuilder.append(realmGet$countStudentStudy() != null ? realmGet$countStudentStudy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{module:");
        // Lists are shown by item count only, for example RealmList<RealmInteger>[2] for two
        // linked items.
        stringBuilder.append("RealmList<RealmInteger>[").append(realmGet$module().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignment:");
        stringBuilder.append("RealmList<Assignment>[").append(realmGet$assignment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studyStartTime:");
        stringBuilder.append(realmGet$studyStartTime() != null ? realmGet$studyStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studyEndTime:");
        stringBuilder.append(realmGet$studyEndTime() != null ? realmGet$studyEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionIndex:");
        stringBuilder.append(realmGet$sessionIndex() != null ? realmGet$sessionIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInstead:");
        stringBuilder.append(realmGet$isInstead() != null ? realmGet$isInstead() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The static methods reach a proxy's realm and row through this accessor.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash comes from the Realm path, table name and row key; the version, which equals
        // also compares, is left out, so equal objects always share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 contributes 5, while key 2^32 + 3 contributes 3
        // ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain TimetableFocus never is.
        if (o == null || getClass() != o.getClass()) return false;

        vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy aTimetableFocus = (vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxy)o;

        BaseRealm otherRealm = aTimetableFocus.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from different files are never equal, even for rows with the same key.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy over the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both must view the same version of the data; the same row seen at two versions compares
        // unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTimetableFocus.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last test: the same object key inside the same table.
        if (proxyState.getRow$realm().getObjectKey() != aTimetableFocus.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
