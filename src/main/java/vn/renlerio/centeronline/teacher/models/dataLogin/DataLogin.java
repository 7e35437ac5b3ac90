/*
 * Gson fills every field from its JSON key, and the nested Tenant and User and the lists of Class,
 * Center and About entries are Realm types stored with this row. Callers read the session token,
 * the teacher, the tenant and the flags through the getters.
 */
package vn.renlerio.centeronline.teacher.models.dataLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * What the login call returns and the app keeps in Realm: the token (the primary key, so a new
 * login replaces the stored row), the teacher, the tenant and the teacher's classes and centers.
 */
public class DataLogin extends RealmObject {
    @SerializedName("token")
    @Expose
    @PrimaryKey
    private String token;
    /**
     * A primitive boolean, so a response without first_login reads as false.
     */
    @SerializedName("first_login")
    @Expose
    private boolean firstLogin;
    @SerializedName("tenant")
    @Expose
    private Tenant tenant;
    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("classes")
    @Expose
    private RealmList<Class> classes;
    @SerializedName("centers")
    @Expose
    private RealmList<Center> centers;
    /**
     * Kept as the raw Integer the server sends; isCountAttendant maps 1 to true and 0, 2 or null
     * to false.
     */
    @SerializedName("is_count_attendant")
    @Expose
    private Integer isCountAttendant;
    @SerializedName("about")
    @Expose
    private RealmList<About> about;
    /**
     * An Integer, so a missing version key gives null; check before unboxing.
     */
    @SerializedName("version")
    @Expose
    private Integer version;

    public String getToken() {
        return token;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public User getUser() {
        return user;
    }

    public RealmList<Center> getCenters() {
        return centers;
    }

    public RealmList<About> getAbout() {
        return about;
    }

    public Integer getVersion() {
        return version;
    }

    /**
     * Only the value 1 counts as true, so a missing flag reads as false.
     */
    public boolean isCountAttendant() {
        return Integer.valueOf(1).equals(isCountAttendant);
    }
}
