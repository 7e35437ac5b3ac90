/*
 * Declares the realmGet$ and realmSet$ accessor pair for each persisted field of CommentOptions,
 * which the mediator routes to its own proxy. Each pair shares one field type, and that type sets
 * nullability: the boxed Long and Boolean fields can hold null, while the int and boolean fields
 * cannot.
 */
package io.realm;

public interface com_pr_commentmodule_CommentOptionsRealmProxyInterface {
    /**
     * A boxed Long, so null is a valid studentId, unlike the primitive int fields schoolId,
     * objectType and objectId that follow.
     */
    public Long realmGet$studentId();
    public void realmSet$studentId(Long value);
    public String realmGet$userAvatar();
    public void realmSet$userAvatar(String value);
    public int realmGet$schoolId();
    public void realmSet$schoolId(int value);
    public int realmGet$objectType();
    public void realmSet$objectType(int value);
    public int realmGet$objectId();
    public void realmSet$objectId(int value);
    public String realmGet$loadCommentUrl();
    public void realmSet$loadCommentUrl(String value);
    public String realmGet$createCommentUrl();
    public void realmSet$createCommentUrl(String value);
    public String realmGet$updateCommentUrl();
    public void realmSet$updateCommentUrl(String value);
    public String realmGet$deleteCommentUrl();
    public void realmSet$deleteCommentUrl(String value);
    public String realmGet$likeUrl();
    public void realmSet$likeUrl(String value);
    public String realmGet$baseUrl();
    public void realmSet$baseUrl(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$auth();
    public void realmSet$auth(String value);
    /**
     * useDebug, useEncryption and canComment are primitive boolean and cannot be null.
     */
    public boolean realmGet$useDebug();
    public void realmSet$useDebug(boolean value);
    public boolean realmGet$useEncryption();
    public void realmSet$useEncryption(boolean value);
    public boolean realmGet$canComment();
    public void realmSet$canComment(boolean value);
    public String realmGet$writeCommentHint();
    public void realmSet$writeCommentHint(String value);
    /**
     * showReply and showLike are boxed Boolean, so each can be true, false or null, three distinct
     * states.
     */
    public Boolean realmGet$showReply();
    public void realmSet$showReply(Boolean value);
    public Boolean realmGet$showLike();
    public void realmSet$showLike(Boolean value);
}
