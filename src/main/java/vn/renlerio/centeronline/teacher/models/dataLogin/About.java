/*
 * One entry of the "about" list that DataLogin keeps in Realm; Gson fills the two strings from
 * duong_dan and tieu_de and leaves null for a missing key.
 */
package vn.renlerio.centeronline.teacher.models.dataLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An "about" page of the tenant: its title and the address of the page.
 */
public class About extends RealmObject {
    @SerializedName("duong_dan")
    @Expose
    private String duongDan;
    @SerializedName("tieu_de")
    @Expose
    private String tieuDe;

    public String getDuongDan() {
        return duongDan;
    }

    public String getTieuDe() {
        return tieuDe;
    }
}
