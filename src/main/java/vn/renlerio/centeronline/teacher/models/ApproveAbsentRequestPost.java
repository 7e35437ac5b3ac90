/*
 * Builds the body of a request that decides on an absence, carrying tenant, center and absence
 * ids, a status code and a note. The set methods return this, so the fields can be chained. The
 * class is also Parcelable: writeToParcel and the Parcel constructor handle the five fields in the
 * same order. The Integer fields go through writeValue, so nulls survive the round trip.
 */
package vn.renlerio.centeronline.teacher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ApproveAbsentRequestPost implements Parcelable {
    @SerializedName("tenant_id")
    private Integer tenantId;
    @SerializedName("center_id")
    private Integer centerId;
    @SerializedName("absent_id")
    private Integer absentId;
    /**
     * Holds 1 or 2 once setStatus has been called, and null before.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("note")
    private String note;

    public ApproveAbsentRequestPost() {

    }

    public ApproveAbsentRequestPost setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public ApproveAbsentRequestPost setCenterId(Integer centerId) {
        this.centerId = centerId;
        return this;
    }

    public ApproveAbsentRequestPost setAbsentId(Integer absentId) {
        this.absentId = absentId;
        return this;
    }

    /**
     * Turns a boolean decision into a code: true stores 1 and false stores 2.
     */
    public ApproveAbsentRequestPost setStatus(boolean status) {
        this.status = status ? 1 : 2;
        return this;
    }

    public ApproveAbsentRequestPost setNote(String note) {
        this.note = note;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tenantId);
        dest.writeValue(this.centerId);
        dest.writeValue(this.absentId);
        dest.writeValue(this.status);
        dest.writeString(this.note);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other would mix up the values.
     */
    protected ApproveAbsentRequestPost(Parcel in) {
        this.tenantId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.centerId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.absentId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.note = in.readString();
    }

    public static final Creator<ApproveAbsentRequestPost> CREATOR = new Creator<ApproveAbsentRequestPost>() {
        @Override
        public ApproveAbsentRequestPost createFromParcel(Parcel source) {
            return new ApproveAbsentRequestPost(source);
        }

        @Override
        public ApproveAbsentRequestPost[] newArray(int size) {
            return new ApproveAbsentRequestPost[size];
        }
    };

    public Integer getTenantId() {
        return tenantId;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public Integer getAbsentId() {
        return absentId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getNote() {
        return note;
    }

    /**
     * Gives access to the same CREATOR instance used to rebuild objects from a Parcel.
     */
    public static Creator<ApproveAbsentRequestPost> getCREATOR() {
        return CREATOR;
    }
}
