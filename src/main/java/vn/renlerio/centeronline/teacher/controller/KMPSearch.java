/*
 * Finds student names containing a search text using Knuth-Morris-Pratt matching after stripping
 * accents and case. KMP normalises both strings and scans with a prefix table built by
 * failureTable, and getListItems runs it over a list of students and collects the positions that
 * match.
 */
package vn.renlerio.centeronline.teacher.controller;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;

public class KMPSearch {
    // Accent- and case-insensitive search; returns the match position or -1.
    public static int KMP(String sequence, String pat) {
        int j = 0;
        String nfdNormalizedString = Normalizer.normalize(sequence, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        // NFD splits accented letters into base letter plus combining marks, which the pattern
        // removes, so "Nguyễn" becomes "nguyen"; letters with no decomposition, such as đ, stay as
        // they are.
        String nonAccentSequence =  pattern.matcher(nfdNormalizedString).replaceAll("").toLowerCase().trim();
         String nonAccentPat =  pattern.matcher(Normalizer.normalize(pat, Normalizer.Form.NFD)).replaceAll("").toLowerCase().trim();
        // An empty pattern after trimming matches at position 0, so every name matches a blank
        // search.
        if (nonAccentPat.isEmpty()) return 0;
        int[]fails =failureTable(nonAccentPat);

        for ( int i = 0 ; i < nonAccentSequence.length(); ) {
            if (nonAccentSequence.charAt(i) == nonAccentPat.charAt(j)){
                j++;
                if (j == nonAccentPat.length()){
                    // The index is into the normalised, trimmed text, not the original string;
                    // "an" in "Nguyễn An" gives 7.
                    return i - (j - 1);
                }
                i++;
            } else {
                if(j > 0){
                    // On a mismatch the pattern shifts by the table value while i stays put, so
                    // each character of the text is compared again without backing up.
                    j = fails[j];
                    continue;
                }else{
                    i++;
                }
            }
        }
        return -1;
    }
    public static int[] failureTable(String pat){
        // fails[k] is the length of the longest proper prefix of the first k characters that is
        // also their suffix; for "abab" the table is [-1, 0, 0, 1, 2].
        int[]fails =new int[pat.length()+1];
        fails[0]=-1;
        // A one-character pattern gives a two-slot table, so index 1 always exists here.
        fails[1]=0;
        int i = 2;
        int j = 0;
        while (i < fails.length){
            if (pat.charAt(i-1) == pat.charAt(j)){
                j++;
                fails[i] = j;
                i++;
            }else if(j > 0){
                j = fails[j];
                continue;
            }else{
                fails[i] = j;
                i++;
            }
        }
        return fails;
    }

public static List<Integer> getListItems(List<ItemStudent> itemStudentList, String pattern){
     List<Integer> re=new ArrayList<>();
         for(int i=0;i<itemStudentList.size();i++){
                 // Positions in the input list are returned in order, not the items themselves.
                 if(KMP(itemStudentList.get(i).getFullname(), pattern)!=-1){
                         re.add(i);
                     }
             }
        return re;
    }
}
