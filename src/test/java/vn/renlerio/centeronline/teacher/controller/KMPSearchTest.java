/*
 * Unit checks for KMPSearch. KMP returns the index in the name where the search text first
 * matches, after both have been stripped of accents and lowercased and the pattern has been
 * trimmed, or -1 when there is no match. getListItems applies the same match to every student's
 * full name and returns the list positions of the students that match.
 */
package vn.renlerio.centeronline.teacher.controller;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;

/** The student search: accent- and case-insensitive KMP over the students' full names. */
public class KMPSearchTest {

    @Test
    public void matchIgnoresAccentsCaseAndSurroundingSpaces() {
        // " VAN an " trims to "van an"; in "nguyen van an" it starts after the seven characters of
        // "nguyen ", so the result is 7.
        assertEquals(7, KMPSearch.KMP("Nguyễn Văn An", " VAN an "));
    }

    /** A search box holding only spaces matches every name, at its start. */
    @Test
    public void blankPatternMatchesAtTheStart() {
        // Two spaces trim to an empty pattern, which matches at index 0.
        assertEquals(0, KMPSearch.KMP("Lê Thị Lan", "  "));
    }

    @Test
    public void absentOrLongerPatternIsMinusOne() {
        assertEquals(-1, KMPSearch.KMP("Lê Thị Lan", "Lam"));
        // A pattern longer than the text cannot match and gives -1, not an error.
        assertEquals(-1, KMPSearch.KMP("An", "An Bình"));
    }

    /** After the partial match "Hà Hà" fails, the search resumes from the border "ha" of the unaccented pattern "ha hai". */
    @Test
    public void partialMatchFallsBackOnBorderOfAccentedPattern() {
        // Unaccented, the text is "ha ha hai"; the match starting at 0 fails at "i", and the full
        // match is found at index 3.
        assertEquals(3, KMPSearch.KMP("Hà Hà Hải", "Hà Hải"));
    }

    @Test
    public void listItemsAreIndicesOfMatchingStudents() {
        Gson gson = new Gson();
        ItemStudent[] students = {
                gson.fromJson("{\"student_id\":1,\"fullname\":\"Trần Minh Anh\"}", ItemStudent.class),
                gson.fromJson("{\"student_id\":2,\"fullname\":\"Lê Bảo Ngọc\"}", ItemStudent.class),
                gson.fromJson("{\"student_id\":3,\"fullname\":\"Phạm Anh Thư\"}", ItemStudent.class)};
        // Matching is by substring, so "anh" is found in the first and third names; the result
        // holds their positions 0 and 2, not their student ids.
        assertEquals(Arrays.asList(0, 2), KMPSearch.getListItems(Arrays.asList(students), "anh"));
    }
}
