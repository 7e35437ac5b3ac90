/*
 * One evaluated skill of an assignment, read from JSON with its id, status, type, maximum grade,
 * name and an optional list of AssignmentCharacter entries. findCharacter looks up an entry in
 * that list by id, using the java8.util stream backport.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

public class Evaluation {
    @Expose
    @SerializedName("skill_id")
    private Integer id;
    @SerializedName("skill_status")
    private Integer status;
    @SerializedName("skill_type")
    private Integer type;
    @Expose
    @SerializedName("skill_max_grade")
    private Integer maxGrade;
    @Expose
    @SerializedName("skill_name")
    private String fullname;
    @SerializedName("characters")
    private List<AssignmentCharacter> characters = null;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<AssignmentCharacter> getCharacters() {
        return characters;
    }

    public void setCharacters(List<AssignmentCharacter> characters) {
        this.characters = characters;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Replaces a missing maximum with 0 and stores it, so after the first call the field itself is
     * no longer null, and later reads or serialization see 0.
     */
    public Integer getMaxGrade() {
        if (maxGrade == null) maxGrade = 0;
        return maxGrade;
    }

    public void setMaxGrade(Integer maxGrade) {
        this.maxGrade = maxGrade;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Returns the first character whose getCharacterId equals the given id, or null when the list
     * is null, empty or has no match; with duplicate ids the earliest in list order wins.
     */
    public AssignmentCharacter findCharacter(Integer id) {
        if (characters == null || characters.size() == 0) return null;

        Optional<AssignmentCharacter> characterOptional = StreamSupport.stream(characters)
                .filter(data -> data.getCharacterId().equals(id))
                .findFirst();

        if (characterOptional.isPresent()) {
            return characterOptional.get();
        }
        return null;
    }
}
