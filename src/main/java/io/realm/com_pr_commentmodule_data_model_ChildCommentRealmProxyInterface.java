/*
 * Declares the realmGet$ and realmSet$ accessor pair for each persisted field of ChildComment. Its
 * fields match Comment's scalar fields one for one, but it has no list fields. Every numeric field
 * is boxed (Integer, or Long for time), so any of them can hold null.
 */
package io.realm;

public interface com_pr_commentmodule_data_model_ChildCommentRealmProxyInterface {
    /**
     * ChildComment is one of the classes the mediator's hasPrimaryKeyImpl reports as having a
     * primary key.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$parentId();
    public void realmSet$parentId(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * time is the only Long here; every other numeric field is Integer.
     */
    public Long realmGet$time();
    public void realmSet$time(Long value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public Integer realmGet$canReply();
    public void realmSet$canReply(Integer value);
    public Integer realmGet$canEdit();
    public void realmSet$canEdit(Integer value);
    public Integer realmGet$canDelete();
    public void realmSet$canDelete(Integer value);
    public Integer realmGet$itemId();
    public void realmSet$itemId(Integer value);
    public Integer realmGet$albumId();
    public void realmSet$albumId(Integer value);
    public Integer realmGet$postId();
    public void realmSet$postId(Integer value);
    public Integer realmGet$messageId();
    public void realmSet$messageId(Integer value);
    public Integer realmGet$photoId();
    public void realmSet$photoId(Integer value);
    public Integer realmGet$typeAttach();
    public void realmSet$typeAttach(Integer value);
    /**
     * fileAttach is the only String among the attachment fields; typeAttach beside it is an
     * Integer.
     */
    public String realmGet$fileAttach();
    public void realmSet$fileAttach(String value);
    public Integer realmGet$isApproved();
    public void realmSet$isApproved(Integer value);
}
