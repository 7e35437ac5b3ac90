/*
 * Models one class-feed post as Gson maps it: ids, text, timestamp, counters, the creator, target
 * students and attached media. Flags such as approved, pinned, important and the edit, delete and
 * like permissions arrive as Integers. Boolean helpers treat only the value 1 as true and treat
 * null as false. The media list is kept non-null through getMedia, and deleteMedia removes
 * attachments in place by id, logging the list before and after.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vn.renlerio.centeronline.teacher.models.behavior.BehaviorCreater;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;

public class ItemPost {
    @Expose
    @SerializedName("post_id")
    private Integer postId;
    /**
     * The course id is read from the JSON key "class_id".
     */
    @Expose
    @SerializedName("class_id")
    private Integer courseId;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("timestamp")
    private Long time;
    @Expose
    @SerializedName("number_of_likes")
    private Integer numberOfLikes;


    /**
     * These flags are nullable Integers. Callers normally use isApproved, isPinned and isImportant
     * rather than the raw values.
     */
    @SerializedName("approved")
    private Integer approved;
    @SerializedName("is_pinned")
    private Integer isPinned;
    @SerializedName("is_important")
    private Integer isImportant;
    @SerializedName("class_name")
    private String className;

    @Expose
    @SerializedName("number_of_comments")
    private Integer numberOfComments;
    @Expose
    @SerializedName("is_like")
    private Integer isLike;
    @Expose
    @SerializedName("can_like_cmts")
    private Integer canLikeCmts;
    @Expose
    @SerializedName("creator")
    private BehaviorCreater createdBy;

    @SerializedName("students")
    private List<ItemStudent> students;
    /**
     * Ids of the students chosen to receive the post, the same key that POSTCreatePost sends.
     */
    @SerializedName("list_student_receive")
    private List<Integer> receivedStudent;

    /**
     * Starts as an empty list, but setMedia(null) or an explicit JSON null can still leave it
     * null.
     */
    @Expose
    @SerializedName("media")
    private List<Media> media = new ArrayList<>();
    @SerializedName("can_delete")
    private Integer canDelete;
    @SerializedName("can_edit")
    private Integer canEdit;

    /**
     * Integer.valueOf(1).equals is safe on null: a null or 0 value gives false, 1 gives true, and
     * 2 gives false. canDelete, canEdit, canLikeComments, isPinned and isImportant use the same
     * test.
     */
    public boolean isApproved() {
        return Integer.valueOf(1).equals(approved);
    }

    public boolean canDelete() {
        return Integer.valueOf(1).equals(canDelete);
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Integer getNumberOfLikes() {
        return numberOfLikes;
    }

    public void setNumberOfLikes(Integer numberOfLikes) {
        this.numberOfLikes = numberOfLikes;
    }

    public Integer getNumberOfComments() {
        return numberOfComments;
    }

    public void setNumberOfComments(Integer numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    /**
     * This is the only reader of canLikeCmts; there is no raw getter for it.
     */
    public boolean canLikeComments() {
        return Integer.valueOf(1).equals(canLikeCmts);
    }

    public void setCanLikeCmts(Integer canLikeCmts) {
        this.canLikeCmts = canLikeCmts;
    }

    public BehaviorCreater getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(BehaviorCreater createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Stores the new list back in the field, so items added through the returned list stay in the
     * post.
     */
    public List<Media> getMedia() {
        if (media == null) {
            media = new ArrayList<>();
        }

        return media;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    /**
     * Works on the media field directly and removes every attachment whose id appears in
     * deleteMedia. For example, ids [4, 7, 9] with deleteMedia [7] leave [4, 9].
     */
    public void deleteMedia(List<Integer> deleteMedia) {
        LogUtils.prLog("Delete on media", new Gson().toJson(media) + " - " + deleteMedia);
        // Iterator.remove edits the list during the loop without causing a
        // ConcurrentModificationException.
        for (Iterator<Media> iterator = media.iterator(); iterator.hasNext(); ) {
            Media m = iterator.next();
            // Matching uses Integer.equals through contains, so an attachment with a null id is
            // removed only if the list also contains null.
            if (deleteMedia.contains(m.getId())) {
                iterator.remove();
            }
        }

        LogUtils.prLog("Delete on media", new Gson().toJson(media));
    }

    public Integer getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(Integer isPinned) {
        this.isPinned = isPinned;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<ItemStudent> getStudents() {
        return students;
    }

    public void setStudents(List<ItemStudent> students) {
        this.students = students;
    }

    public List<Integer> getReceivedStudent() {
        return receivedStudent;
    }

    public void setReceivedStudent(List<Integer> receivedStudent) {
        this.receivedStudent = receivedStudent;
    }

    public boolean isPinned() {
        return Integer.valueOf(1).equals(isPinned);
    }

    public Integer getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(Integer isImportant) {
        this.isImportant = isImportant;
    }

    public boolean isImportant() {
        return Integer.valueOf(1).equals(isImportant);
    }

}
