/*
 * One graded item for a student, holding ids, a numeric grade, a character id and value, and a
 * comment, plus formatting of the grade for display.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StudentGradeDetail {
    @SerializedName("grad_item_id")
    private Integer gradItemId;
    @SerializedName("skill_id")
    private Integer skillId;
    @SerializedName("grade")
    private Float grade;
    /**
     * Starts at -1, and that value stays when the JSON has no character_id.
     */
    @SerializedName("character_id")
    private int characterId = -1;
    @SerializedName("character_value")
    private Integer characterValue;
    @SerializedName("comment")
    private String comment;

    public Integer getGradItemId() {
        return gradItemId;
    }

    public void setGradItemId(Integer gradItemId) {
        this.gradItemId = gradItemId;
    }

    public Integer getSkillId() {
        return skillId;
    }

    public void setSkillId(Integer skillId) {
        this.skillId = skillId;
    }

    /**
     * Stores -1 in place of a missing grade, so after this call getFmtGrade returns "-1" rather
     * than null.
     */
    public Float getGrade() {
        if (grade == null) grade = -1f;
        return grade;
    }

    public String getFmtGrade() {
        if (grade == null) return null;
        return fmt(grade);
    }

    /**
     * Whole numbers print without decimals and other numbers with at most two, using the default
     * locale's symbols: 7.0 gives 7, while 7.456 gives 7.46 with a period separator, or 7,46 where
     * the locale uses a comma.
     */
    public static String fmt(double d) {
        if (d == (long) d)
            return String.format(Locale.getDefault(), "%d", (long) d);
        else {
            DecimalFormat formatter = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.getDefault()));
            return formatter.format(d);
        }
    }

    public void setGrade(Float grade) {
        this.grade = grade;
    }

    public Integer getCharacterId() {
        return characterId;
    }

    public void setCharacterId(Integer characterId) {
        this.characterId = characterId;
    }

    public Integer getCharacterValue() {
        return characterValue;
    }

    public void setCharacterValue(Integer characterValue) {
        this.characterValue = characterValue;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
