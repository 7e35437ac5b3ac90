/*
 * Holds one reply comment as a Realm object keyed by id, filled from JSON through Gson's
 * SerializedName keys and passed between Android components as a Parcelable. Numeric flags from
 * the server are kept as Integers and turned into booleans by the BaseCommentModel methods, where
 * only the value 1 counts as true. Getters and setters go through the realmGet$ and realmSet$
 * accessors instead of the fields, because Realm's managed proxy subclasses override those
 * accessors to reach the database. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.pr.commentmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pr_commentmodule_data_model_ChildCommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChildComment extends RealmObject implements
        BaseCommentModel,
        Parcelable,
        com_pr_commentmodule_data_model_ChildCommentRealmProxyInterface {

    /**
     * Each field takes the JSON key in value or, where given, any alternate; for example a payload
     * with "comment_id" fills id and one with "fullname" fills fullName.
     */
    @SerializedName(value = "album_id")
    private Integer albumId;
    @SerializedName(value = "avatar")
    private String avatar;
    /**
     * canDelete, canEdit, canReply and isApproved hold server flags where 1 means yes; null, 0 or
     * any other number reads as no.
     */
    @SerializedName(value = "can_delete")
    private Integer canDelete;
    @SerializedName(value = "can_edit")
    private Integer canEdit;
    @SerializedName(value = "can_reply")
    private Integer canReply;
    @SerializedName(value = "content", alternate = {"comment"})
    private String content;
    @SerializedName(value = "file_attach")
    private String fileAttach;
    @SerializedName(value = "full_name", alternate = {"fullname"})
    private String fullName;
    @SerializedName(value = "id", alternate = {"comment_id"})
    @PrimaryKey
    private Integer id;
    /**
     * Defaults to 1 in both constructors, so JSON without is_approved yields an approved comment.
     */
    @SerializedName(value = "is_approved")
    private Integer isApproved;
    @SerializedName(value = "item_id", alternate = {"object_id"})
    private Integer itemId;
    /**
     * messageId, parentId, photoId, postId, albumId and userId have no public getters here; they
     * are read through their realmGet$ accessors and the parcel.
     */
    @SerializedName(value = "message_id")
    private Integer messageId;
    @SerializedName(value = "parent_id")
    private Integer parentId;
    @SerializedName(value = "photo_id")
    private Integer photoId;
    @SerializedName(value = "post_id")
    private Integer postId;
    @SerializedName(value = "time", alternate = {"timestamp"})
    private Long time;
    @SerializedName(value = "type", alternate = {"object_type"})
    private Integer type;
    @SerializedName(value = "type_attach")
    private Integer typeAttach;
    @SerializedName(value = "user_id", alternate = {"creator_id"})
    private Integer userId;

    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<ChildComment> CREATOR = new Parcelable.Creator<ChildComment>() {
        @Override
        public ChildComment createFromParcel(Parcel in) {
            return new ChildComment(in);
        }

        @Override
        public ChildComment[] newArray(int size) {
            return new ChildComment[size];
        }
    };

    public ChildComment() {
        // When this object is a Realm proxy, its object context must be set before the realmSet$
        // call below, which the proxy overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Starting as approved means a freshly built object, and any JSON lacking is_approved,
        // reports isApproved() true.
        realmSet$isApproved(1);
    }

    protected ChildComment(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The default of 1 is overwritten below by the parcelled isApproved value, which may be
        // null.
        this.realmSet$isApproved(1);
        // Reads follow writeToParcel's order exactly: id, parentId, type, itemId, userId,
        // fullName, avatar, content, time, canEdit, canDelete, postId, albumId, messageId,
        // photoId, isApproved, canReply, fileAttach, typeAttach; readValue restores nulls written
        // by writeValue.
        this.setId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$parentId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$type((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$itemId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$userId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$fullName(in.readString());
        this.setAvatar(in.readString());
        this.realmSet$content(in.readString());
        this.setTime((Long) in.readValue(Long.class.getClassLoader()));
        this.setCanEdit((Integer) in.readValue(Integer.class.getClassLoader()));
        this.setCanDelete((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$postId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$albumId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$messageId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$photoId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$isApproved((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$canReply((Integer) in.readValue(Integer.class.getClassLoader()));
        this.setFileAttach(in.readString());
        this.setTypeAttach((Integer) in.readValue(Integer.class.getClassLoader()));
    }

    /**
     * Comparing Integer.valueOf(1) with the stored value avoids unboxing, so a null flag gives
     * false instead of throwing.
     */
    @Override
    public boolean isApproved() {
        return Integer.valueOf(1).equals(realmGet$isApproved());
    }

    @Override
    public Comment.Type getTypeAttach() {
        // A null attachment type is read as NONE, without writing to the object.
        Integer typeAttach = realmGet$typeAttach();
        return typeAttach == null ? Comment.Type.NONE : Comment.Type.valueOf(typeAttach);
    }

    public void setTypeAttach(Integer typeAttach) {
        this.realmSet$typeAttach(typeAttach);
    }

    @Override
    public String getFileAttach() {
        return realmGet$fileAttach();
    }

    public void setFileAttach(String fileAttach) {
        this.realmSet$fileAttach(fileAttach);
    }

    /**
     * Same rule as isApproved: canDelete 1 gives true, while 0, 2 or null give false.
     */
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
        this.realmSet$id(id);
    }

    /**
     * The interface's object id and type map to the itemId and type fields, which JSON also fills
     * from object_id and object_type.
     */
    @Override
    public Integer getObjectId() {
        return realmGet$itemId();
    }

    public void setObjectId(Integer itemId) {
        this.realmSet$itemId(itemId);
    }

    @Override
    public Integer getObjectType() {
        return realmGet$type();
    }

    public void setObjectType(Integer type) {
        this.realmSet$type(type);
    }

    @Override
    public String getFullname() {
        return realmGet$fullName();
    }

    public void setFullname(String fullname) {
        this.realmSet$fullName(fullname);
    }

    @Override
    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        this.realmSet$avatar(avatar);
    }

    /**
     * The comment text is stored in content, which JSON fills from either "content" or "comment".
     */
    @Override
    public String getComment() {
        return realmGet$content();
    }

    public void setComment(String comment) {
        this.realmSet$content(comment);
    }

    @Override
    public Long getTime() {
        return realmGet$time();
    }

    public void setTime(Long time) {
        this.realmSet$time(time);
    }

    /**
     * Unlike canEdit(), returns the raw flag, possibly null, for callers that need the stored
     * number.
     */
    public Integer getCanEdit() {
        return realmGet$canEdit();
    }

    public void setCanEdit(Integer canEdit) {
        this.realmSet$canEdit(canEdit);
    }

    public Integer getCanDelete() {
        return realmGet$canDelete();
    }

    public void setCanDelete(Integer canDelete) {
        this.realmSet$canDelete(canDelete);
    }

    /**
     * Adding a field means writing it here and reading it at the same position in the Parcel
     * constructor, or later values land on the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(realmGet$id());
        dest.writeValue(realmGet$parentId());
        dest.writeValue(realmGet$type());
        dest.writeValue(realmGet$itemId());
        dest.writeValue(realmGet$userId());
        dest.writeString(realmGet$fullName());
        dest.writeString(realmGet$avatar());
        dest.writeString(realmGet$content());
        dest.writeValue(realmGet$time());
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
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These accessors read and write the plain fields on an unmanaged object; a managed Realm
     * proxy overrides them, which is why the rest of the class never touches the fields directly.
     */
    public Integer realmGet$albumId() {
        return this.albumId;
    }

    public String realmGet$avatar() {
        return this.avatar;
    }

    public Integer realmGet$canDelete() {
        return this.canDelete;
    }

    public Integer realmGet$canEdit() {
        return this.canEdit;
    }

    public Integer realmGet$canReply() {
        return this.canReply;
    }

    public String realmGet$content() {
        return this.content;
    }

    public String realmGet$fileAttach() {
        return this.fileAttach;
    }

    public String realmGet$fullName() {
        return this.fullName;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public Integer realmGet$isApproved() {
        return this.isApproved;
    }

    public Integer realmGet$itemId() {
        return this.itemId;
    }

    public Integer realmGet$messageId() {
        return this.messageId;
    }

    public Integer realmGet$parentId() {
        return this.parentId;
    }

    public Integer realmGet$photoId() {
        return this.photoId;
    }

    public Integer realmGet$postId() {
        return this.postId;
    }

    public Long realmGet$time() {
        return this.time;
    }

    public Integer realmGet$type() {
        return this.type;
    }

    public Integer realmGet$typeAttach() {
        return this.typeAttach;
    }

    public Integer realmGet$userId() {
        return this.userId;
    }

    /**
     * Setters store the value as given, null included, with no range or flag check.
     */
    public void realmSet$albumId(Integer num) {
        this.albumId = num;
    }

    public void realmSet$avatar(String str) {
        this.avatar = str;
    }

    public void realmSet$canDelete(Integer num) {
        this.canDelete = num;
    }

    public void realmSet$canEdit(Integer num) {
        this.canEdit = num;
    }

    public void realmSet$canReply(Integer num) {
        this.canReply = num;
    }

    public void realmSet$content(String str) {
        this.content = str;
    }

    public void realmSet$fileAttach(String str) {
        this.fileAttach = str;
    }

    public void realmSet$fullName(String str) {
        this.fullName = str;
    }

    public void realmSet$id(Integer num) {
        this.id = num;
    }

    public void realmSet$isApproved(Integer num) {
        this.isApproved = num;
    }

    public void realmSet$itemId(Integer num) {
        this.itemId = num;
    }

    public void realmSet$messageId(Integer num) {
        this.messageId = num;
    }

    public void realmSet$parentId(Integer num) {
        this.parentId = num;
    }

    public void realmSet$photoId(Integer num) {
        this.photoId = num;
    }

    public void realmSet$postId(Integer num) {
        this.postId = num;
    }

    public void realmSet$time(Long l) {
        this.time = l;
    }

    public void realmSet$type(Integer num) {
        this.type = num;
    }

    public void realmSet$typeAttach(Integer num) {
        this.typeAttach = num;
    }

    public void realmSet$userId(Integer num) {
        this.userId = num;
    }
}
