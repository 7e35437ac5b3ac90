/*
 * Holds one comment from the server, filled by Gson from the annotated fields, with its replies
 * nested under "childs" as more Comment objects. The class is also a group for the expandable list
 * library, and that reply list serves as the group's items. copyData lets an existing instance
 * take new values while it keeps its replies and its group data.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * A comment with its replies ("childs"); as an expandable group its items are the replies. Flags
 * are 1 when the teacher may edit, delete or reply; time is in epoch seconds.
 */
public class Comment extends ExpandableGroup<Comment> {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("time")
    @Expose
    private Long time;
    @SerializedName("can_edit")
    @Expose
    private int canEdit;
    @SerializedName("can_delete")
    @Expose
    private int canDelete;
    @SerializedName("can_reply")
    @Expose
    private int canReply;
    @SerializedName("childs")
    @Expose
    private List<Comment> childs;

    /**
     * childs goes both to the group, as its items, and to the childs field, so getChilds and the
     * group's item list start as the same list.
     */
    public Comment(String title, List<Comment> childs) {
        super(title, childs);
        this.childs = childs;
    }

    public int getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public Long getTime() {
        return time;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public int getCanDelete() {
        return canDelete;
    }

    public int getCanReply() {
        return canReply;
    }

    public List<Comment> getChilds() {
        return childs;
    }

    /**
     * Takes every field but the replies from another comment.
     */
    public void copyData(Comment other) {
        // other must not be null. childs and the group's title and items are left untouched, so
        // the replies already held by this instance stay in place.
        id = other.id;
        fullname = other.fullname;
        avatar = other.avatar;
        content = other.content;
        time = other.time;
        canEdit = other.canEdit;
        canDelete = other.canDelete;
        canReply = other.canReply;
    }
}
