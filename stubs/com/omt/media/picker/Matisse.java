// Stand-in for the unserved com.omt.media.picker library: reads the picked paths back from a picker result.
package com.omt.media.picker;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Matisse {
    /** String ArrayList extra of the result intent holding the picked files' local paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths != null ? paths : new ArrayList<>();
    }
}
