/*
 * Gson model of a grade option with an id, a short name and its value, read through getters only.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A letter grade an evaluation offers, e.g. name "A" with value "Excellent".
 */
public class AssignmentCharacter {
    @SerializedName("character_id")
    @Expose
    private Integer characterId;
    @SerializedName("char_name")
    @Expose
    private String charName;
    @SerializedName("char_value")
    @Expose
    private String charValue;

    public Integer getCharacterId() {
        return characterId;
    }

    public String getCharName() {
        return charName;
    }

    public String getCharValue() {
        return charValue;
    }
}
