// Stand-in for the unserved com.advancewebview library: one HTTP header (name, value) handed to WebViewActivity.
package com.advancewebview;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderObj implements Parcelable {
    private final String key;
    private final String value;

    public HeaderObj(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public static final Creator<HeaderObj> CREATOR = new Creator<HeaderObj>() {
        @Override
        public HeaderObj createFromParcel(Parcel in) {
            return new HeaderObj(in.readString(), in.readString());
        }

        @Override
        public HeaderObj[] newArray(int size) {
            return new HeaderObj[size];
        }
    };
}
