/*
 * Declares Realm accessors for seventeen fields: seven Strings, eight Integers for ids and flags,
 * and two Long time values. None of the fields is a link or list, so every related record is
 * referenced only by its numeric id.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_notifications_ItemNotificationRealmProxyInterface {
    public String realmGet$notificationKey();
    public void realmSet$notificationKey(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * Title and body each come in two String fields, title with titleEn and body with bodyEn, and
     * each is set separately.
     */
    public String realmGet$titleEn();
    public void realmSet$titleEn(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$bodyEn();
    public void realmSet$bodyEn(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Integer realmGet$objectId();
    public void realmSet$objectId(Integer value);
    public Integer realmGet$objectType();
    public void realmSet$objectType(Integer value);
    public Integer realmGet$action();
    public void realmSet$action(Integer value);
    public Integer realmGet$read();
    public void realmSet$read(Integer value);
    /**
     * date and createdAt are separate Long values; setting one does not change the other.
     */
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Long realmGet$createdAt();
    public void realmSet$createdAt(Long value);
    /**
     * userId, studentId, tenantId and courseId are plain Integers, not links, so no related object
     * is loaded through them.
     */
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public Integer realmGet$studentId();
    public void realmSet$studentId(Integer value);
    public Integer realmGet$tenantId();
    public void realmSet$tenantId(Integer value);
    public Integer realmGet$courseId();
    public void realmSet$courseId(Integer value);
}
