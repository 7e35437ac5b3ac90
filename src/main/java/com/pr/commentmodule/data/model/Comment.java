/*
 * Holds one comment as a Realm-stored object that Gson fills from JSON and that can be passed
 * between Android components as a Parcelable. Every public getter and setter goes through the
 * matching realmGet$ or realmSet$ accessor of the Realm proxy interface it implements, never the
 * field itself, so a getter rewritten to read a field directly would skip that path. Integer flags
 * such as can_edit or is_approved become booleans by comparing with 1, and the attachment code
 * maps to the nested Type enum. Parcel writing and reading walk the same fields in the same fixed
 * order.
 */
package com.pr.commentmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pr_commentmodule_data_model_CommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

public class Comment extends RealmObject implements BaseCommentModel, Parcelable,
        com_pr_commentmodule_data_model_CommentRealmProxyInterface {

    /**
     * Attachment kinds, each tied to the integer code used in the type_attach JSON field, with
     * codes 0 to 3.
     */
    public enum Type {
        NONE(0),
        IMAGE(1),
        VIDEO(2),
        OTHER(3);
        private final int type;

        Type(int type) {
            this.type = type;
        }

        /**
         * Reverse lookup from code to constant, filled once by the static block from values().
         * Codes must stay unique, or a later constant would replace an earlier one in the map.
         */
        private static final SparseArray<Type> map = new SparseArray<>();

        static {
            for (Type type : values()) {
                map.put(type.type, type);
            }
        }

        /**
         * Looks the code up in the map. A code with no constant, such as 7, gives null rather than
         * an exception, unlike the enum's built-in valueOf(String).
         */
        public static Type valueOf(int value) {
            return map.get(value);
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Realm primary key. Gson accepts either id or comment_id from the JSON.
     */
    @SerializedName(value = "id", alternate = "comment_id")
    @PrimaryKey
    private Integer id;

    @SerializedName(value = "parent_id")
    private Integer parentId;

    @SerializedName(value = "type", alternate = "object_type")
    private Integer type;

    @SerializedName(value = "item_id", alternate = "object_id")
    private Integer itemId;

    @SerializedName(value = "user_id", alternate = "creator_id")
    private Integer userId;

    @SerializedName(value = "full_name", alternate = "fullname")
    private String fullName;

    /**
     * Replies to this comment, read from childs or children. Both constructors start it as null,
     * which is why getChilds guards against null.
     */
    @SerializedName(value = "childs", alternate = "children")
    private RealmList<ChildComment> children;

    @SerializedName(value = "time", alternate = "timestamp")
    private Long time;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName(value = "content", alternate = "comment")
    private String content;

    /**
     * canEdit, canDelete, canReply and isApproved hold 1 for yes. Any other value, null included,
     * reads as no through the boolean methods.
     */
    @SerializedName(value = "can_edit")
    private Integer canEdit;

    @SerializedName(value = "can_delete")
    private Integer canDelete;

    @SerializedName("post_id")
    private Integer postId;

    @SerializedName("album_id")
    private Integer albumId;

    @SerializedName("message_id")
    private Integer messageId;

    @SerializedName("photo_id")
    private Integer photoId;

    /**
     * Only an exact 1 counts as approved. A null value returns false, even though both
     * constructors start the field at 1.
     */
    @Override
    public boolean isApproved() {
        return Integer.valueOf(1).equals(realmGet$isApproved());
    }

    @SerializedName(value = "is_approved")
    private Integer isApproved;

    @SerializedName(value = "can_reply")
    private Integer canReply;

    @SerializedName(value = "type_attach")
    private Integer typeAttach;

    @Override
    public Type getTypeAttach() {
        // A missing attachment type is read as NONE, without writing to the object.
        Integer typeAttach = realmGet$typeAttach();
        // An unknown code such as 5 still gives null from Type.valueOf, so a non-null field does
        // not promise a non-null result.
        return typeAttach == null ? Type.NONE : Type.valueOf(typeAttach);
    }

    public void setTypeAttach(Integer typeAttach) {
        realmSet$typeAttach(typeAttach);
    }

    @Override
    public String getFileAttach() {
        return realmGet$fileAttach();
    }

    public void setFileAttach(String fileAttach) {
        realmSet$fileAttach(fileAttach);
    }

    @SerializedName(value = "file_attach")
    private String fileAttach;

    @Override
    public boolean canDelete() {
        return Integer.valueOf(1).equals(realmGet$canDelete());
    }

    @Override
    public boolean canReply() {
        return Integer.valueOf(1).equals(realmGet$canReply());
    }

    @Override
    public boolean canEdit() {
        return Integer.valueOf(1).equals(realmGet$canEdit());
    }

    @Override
    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    /**
     * Object id and type are stored in itemId and type, which Gson fills from item_id or object_id
     * and from type or object_type.
     */
    @Override
    public Integer getObjectId() {
        return realmGet$itemId();
    }

    public void setObjectId(Integer objectId) {
        realmSet$itemId(objectId);
    }

    @Override
    public Integer getObjectType() {
        return realmGet$type();
    }

    public void setObjectType(Integer objectType) {
        realmSet$type(objectType);
    }

    @Override
    public String getFullname() {
        return realmGet$fullName();
    }

    public void setFullname(String fullname) {
        realmSet$fullName(fullname);
    }

    @Override
    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    @Override
    public String getComment() {
        return realmGet$content();
    }

    public void setComment(String comment) {
        realmSet$content(comment);
    }

    @Override
    public Long getTime() {
        // A missing time returns 0 instead of null. The ternary unboxes the Long to long and boxes
        // the result again, so this getter never returns null.
        return realmGet$time() == null ? 0 : realmGet$time();
    }

    public void setTime(Long time) {
        realmSet$time(time);
    }

    public Integer getCanEdit() {
        return realmGet$canEdit();
    }

    public void setCanEdit(Integer canEdit) {
        realmSet$canEdit(canEdit);
    }

    public Integer getCanDelete() {
        return realmGet$canDelete();
    }

    public void setCanDelete(Integer canDelete) {
        realmSet$canDelete(canDelete);
    }

    /**
     * Returns a new empty list when none is stored, without keeping it. Items added to that
     * returned list are therefore not stored on the comment; use setChilds to store replies.
     */
    public RealmList<ChildComment> getChilds() {
        if (realmGet$children() == null) {
            return new RealmList<>();
        }
        return realmGet$children();
    }

    /**
     * Replaces the stored list with a new RealmList holding the given items, so later changes to
     * the argument list do not alter the stored replies. childs must not be null, because addAll
     * is called on it directly.
     */
    public void setChilds(List<ChildComment> childs) {
        realmSet$children(new RealmList<ChildComment>());
        realmGet$children().addAll(childs);
    }

    /**
     * Defaults for a new comment: no replies list, approved, and an empty students list. The proxy
     * check lets a Realm proxy subclass inject its object context before the realmSet$ calls below
     * run.
     */
    public Comment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$children(null);
        realmSet$isApproved(1);
        realmSet$students(new RealmList<StudentComment>());
    }

    /**
     * Rebuilds a comment from a parcel made by writeToParcel. Each read must match the write in
     * order and in kind (readValue, readString or readList), or every later field is read from the
     * wrong bytes. The defaults set first are then replaced by the parcel's values.
     */
    protected Comment(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$children(null);
        realmSet$isApproved(1);
        realmSet$students(new RealmList<StudentComment>());
        realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$parentId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$type((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$itemId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$userId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$fullName(in.readString());
        // Both lists are read into new RealmLists, so after unparceling getChilds and getStudents
        // return a list rather than null.
        realmSet$children(new RealmList<ChildComment>());
        in.readList(realmGet$children(), ChildComment.class.getClassLoader());
        realmSet$time((Long) in.readValue(Long.class.getClassLoader()));
        realmSet$avatar(in.readString());
        realmSet$content(in.readString());
        realmSet$canEdit((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$canDelete((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$postId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$albumId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$messageId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$photoId((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$isApproved((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$canReply((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$fileAttach(in.readString());
        realmSet$typeAttach((Integer) in.readValue(Integer.class.getClassLoader()));
        realmSet$students(new RealmList<StudentComment>());
        in.readList(realmGet$students(), StudentComment.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the parcel constructor reads them. Boxed numbers go through
        // writeValue so that null survives the round trip, and strings go through writeString,
        // which also carries null.
        dest.writeValue(realmGet$id());
        dest.writeValue(realmGet$parentId());
        dest.writeValue(realmGet$type());
        dest.writeValue(realmGet$itemId());
        dest.writeValue(realmGet$userId());
        dest.writeString(realmGet$fullName());
        // writeList writes a null list as a marker that readList reads back as no items.
        dest.writeList(realmGet$children());
        dest.writeValue(realmGet$time());
        dest.writeString(realmGet$avatar());
        dest.writeString(realmGet$content());
        dest.writeValue(realmGet$canEdit());
        dest.writeValue(realmGet$canDelete());
        dest.writeValue(realmGet$postId());
        dest.writeValue(realmGet$albumId());
        dest.writeValue(realmGet$messageId());
        dest.writeValue(realmGet$photoId());
        dest.writeValue(realmGet$isApproved());
        dest.writeValue(realmGet$canReply());
        dest.writeString(realmGet$fileAttach());
        dest.writeValue(realmGet$typeAttach());
        dest.writeList(realmGet$students());
    }

    /**
     * Returns the stored list as it is, with no empty-list fallback like getChilds. The
     * constructors start it as an empty list.
     */
    public RealmList<StudentComment> getStudents() {
        return realmGet$students();
    }

    public void setStudents(RealmList<StudentComment> students) {
        realmSet$students(students);
    }

    @SerializedName("students")
    private RealmList<StudentComment> students;

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable so that Android can rebuild comments, and arrays of them, from a
     * parcel.
     */
    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    /**
     * The accessors below only read or write their backing field. Any defaults or checks live in
     * the public getters above, not here.
     */
    @Override
    public Integer realmGet$albumId() {
        return albumId;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public Integer realmGet$canDelete() {
        return canDelete;
    }

    @Override
    public Integer realmGet$canEdit() {
        return canEdit;
    }

    @Override
    public Integer realmGet$canReply() {
        return canReply;
    }

    @Override
    public RealmList realmGet$children() {
        // Raw RealmList type. The typed getChilds and getStudents depend on these lists holding
        // ChildComment and StudentComment values.
        return children;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$fileAttach() {
        return fileAttach;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$isApproved() {
        return isApproved;
    }

    @Override
    public Integer realmGet$itemId() {
        return itemId;
    }

    @Override
    public Integer realmGet$messageId() {
        return messageId;
    }

    @Override
    public Integer realmGet$parentId() {
        return parentId;
    }

    @Override
    public Integer realmGet$photoId() {
        return photoId;
    }

    @Override
    public Integer realmGet$postId() {
        return postId;
    }

    @Override
    public RealmList realmGet$students() {
        return students;
    }

    @Override
    public Long realmGet$time() {
        return time;
    }

    @Override
    public Integer realmGet$type() {
        return type;
    }

    @Override
    public Integer realmGet$typeAttach() {
        return typeAttach;
    }

    @Override
    public Integer realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$albumId(Integer albumId) {
        this.albumId = albumId;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$canDelete(Integer canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    public void realmSet$canEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    @Override
    public void realmSet$canReply(Integer canReply) {
        this.canReply = canReply;
    }

    @Override
    public void realmSet$children(RealmList children) {
        this.children = children;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$fileAttach(String fileAttach) {
        this.fileAttach = fileAttach;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$isApproved(Integer isApproved) {
        this.isApproved = isApproved;
    }

    @Override
    public void realmSet$itemId(Integer itemId) {
        this.itemId = itemId;
    }

    @Override
    public void realmSet$messageId(Integer messageId) {
        this.messageId = messageId;
    }

    @Override
    public void realmSet$parentId(Integer parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$photoId(Integer photoId) {
        this.photoId = photoId;
    }

    @Override
    public void realmSet$postId(Integer postId) {
        this.postId = postId;
    }

    @Override
    public void realmSet$students(RealmList students) {
        this.students = students;
    }

    @Override
    public void realmSet$time(Long time) {
        this.time = time;
    }

    @Override
    public void realmSet$type(Integer type) {
        this.type = type;
    }

    @Override
    public void realmSet$typeAttach(Integer typeAttach) {
        this.typeAttach = typeAttach;
    }

    @Override
    public void realmSet$userId(Integer userId) {
        this.userId = userId;
    }
}
