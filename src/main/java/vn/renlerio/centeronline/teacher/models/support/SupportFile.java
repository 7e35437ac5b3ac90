/*
 * Gson reads the upload answer into this object; getFilePath returns the file_path value, or null
 * when that key is absent.
 */
package vn.renlerio.centeronline.teacher.models.support;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a support attachment upload: where the file now is.
 */
public class SupportFile {
    @SerializedName("file_path")
    @Expose
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
