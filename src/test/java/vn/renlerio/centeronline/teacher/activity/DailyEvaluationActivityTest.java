/*
 * Opens the daily evaluation screen and the substitute attendance screen straight from intents and
 * checks that each shows the roster its extras select from the stub server. Both screens rely on
 * the one session that logIn sets up first.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;

public class DailyEvaluationActivityTest extends AppTestCase {

    @Test
    public void dailyEvaluationAndSubstituteSessionShowTheirDataFromTheirExtras() throws Exception {
        // Neither screen is reached by navigation, so the session has to exist before either
        // activity is created.
        logIn();
        Intent evals = new Intent(RuntimeEnvironment.getApplication(), DailyEvaluationActivity.class)
                .putExtra("classId", 101).putExtra("timetableId", 5002);
        DailyEvaluationActivity d = Robolectric.buildActivity(DailyEvaluationActivity.class, evals).setup().get();
        RecyclerView rv = d.findViewById(R.id.recycler_view);
        // The evaluation list fills asynchronously, so the test waits (limit 10000) for exactly
        // four bound rows before it reads any name.
        idleUntil(() -> rv.getChildCount() == 4, 10000);
        assertTrue(texts(rv).contains("Phạm Minh Anh"));

        Intent instead = new Intent(RuntimeEnvironment.getApplication(), InsteadAttendanceActivity.class)
                .putExtra("classId", 105).putExtra("timetableId", 5042).putExtra("tenantId", 1).putExtra("courseName", "Movers - K07");
        InsteadAttendanceActivity i = Robolectric.buildActivity(InsteadAttendanceActivity.class, instead).setup().get();
        // The substitute screen takes tenantId and courseName as well, and the course name passed
        // in the intent is expected among the screen's texts once the roster has shown.
        idleUntil(() -> texts(i.getWindow().getDecorView()).contains("Tạ Bảo Ngọc"), 10000);
        assertTrue(texts(i.getWindow().getDecorView()).contains("Movers - K07"));
    }
}
