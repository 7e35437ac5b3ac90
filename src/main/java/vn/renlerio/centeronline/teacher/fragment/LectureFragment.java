/*
 * Shows a lecture in a fragment and keeps it current through an event handler. setLecture stores
 * the lecture before the view exists. onCreateView inflates the layout and calls showLecture.
 * onEvent replaces the lecture from an OnTimeTableChanged event and redraws only once a view
 * exists. showLecture switches between the name with its web content and an empty label, depending
 * on whether a lecture is set.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PrFragment;
import vn.renlerio.centeronline.teacher.event.OnTimeTableChanged;
import vn.renlerio.centeronline.teacher.models.courseInfo.Lecture;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;

/**
 * The curriculum tab of a session: the lecture's name and its HTML content, or a no-data line
 * when the session has no lecture. It follows the session when it is reloaded after an edit.
 */
public class LectureFragment extends PrFragment {
    private Lecture lecture;

    /**
     * Must be called before the view is created.
     */
    public LectureFragment setLecture(Lecture lecture) {
        // Returns this so the call can be chained right after the constructor.
        this.lecture = lecture;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lecture, container, false);
        // Runs only after rootView is assigned, the same condition onEvent checks before it calls
        // showLecture.
        showLecture();
        return rootView;
    }

    private void showLecture() {
        TextView tvName = findViewById(R.id.lecture_name_tv);
        RigidWebView wvContent = findViewById(R.id.lecture_content_wv);
        TextView tvEmpty = findViewById(R.id.lecture_empty_tv);
        boolean hasLecture = lecture != null;
        // Exactly one side is visible at a time: either the empty label, or the name together with
        // the content.
        tvEmpty.setVisibility(hasLecture ? View.GONE : View.VISIBLE);
        tvName.setVisibility(hasLecture ? View.VISIBLE : View.GONE);
        wvContent.setVisibility(hasLecture ? View.VISIBLE : View.GONE);
        if (hasLecture) {
            tvName.setText(lecture.getName());
            AppUtils.setWebViewContent(wvContent, lecture.getContent());
        }
    }

    @Subscribe
    public void onEvent(OnTimeTableChanged onTimeTableChanged) {
        // The lecture is replaced even when there is no view, so a view created later shows the
        // newest one. A null lecture from the event switches the screen to the empty label.
        lecture = onTimeTableChanged.timetable.getLecture();
        // rootView is null until onCreateView has run, and then there is nothing to update.
        if (rootView != null) showLecture();
    }
}
