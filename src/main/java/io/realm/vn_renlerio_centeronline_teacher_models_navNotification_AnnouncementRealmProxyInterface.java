/*
 * Declares Realm accessors for seventeen fields, mixing Integer flags and ids, Long time values,
 * Strings and one RealmList of Media links.
 */
package io.realm;

import vn.renlerio.centeronline.teacher.models.Media;

public interface vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * showDashboard, important, canComment and read are Integer rather than boolean, so each can
     * also be null and must be checked before unboxing.
     */
    public Integer realmGet$showDashboard();
    public void realmSet$showDashboard(Integer value);
    public Integer realmGet$important();
    public void realmSet$important(Integer value);
    public Integer realmGet$canComment();
    public void realmSet$canComment(Integer value);
    /**
     * publishFrom, publishTo and receivedAt are boxed Long values stored independently; nothing
     * here checks that publishFrom comes before publishTo.
     */
    public Long realmGet$publishFrom();
    public void realmSet$publishFrom(Long value);
    public Long realmGet$publishTo();
    public void realmSet$publishTo(Long value);
    public Integer realmGet$read();
    public void realmSet$read(Integer value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public Long realmGet$receivedAt();
    public void realmSet$receivedAt(Long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$objectGroupName();
    public void realmSet$objectGroupName(String value);
    /**
     * media is the only list field in this interface; its elements are Media objects.
     */
    public RealmList<Media> realmGet$media();
    public void realmSet$media(RealmList<Media> value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public Integer realmGet$objectGroupId();
    public void realmSet$objectGroupId(Integer value);
    /**
     * tenantId is a plain Integer rather than a link to a Tenant object.
     */
    public Integer realmGet$tenantId();
    public void realmSet$tenantId(Integer value);
}
