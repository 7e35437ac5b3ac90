/*
 * Shows the details of one timetable session as rows built at runtime inside ll_item. setTimeTable
 * only stores the timetable, and onViewCreated then builds the rows. On recreation, onViewCreated
 * first restores the timetable from the bundle. An OnTimeTableChanged event replaces it and
 * rebuilds everything. In each case mCurriculum is derived from the timetable. initLayout adds the
 * status, session, classroom and time rows at once. After a 300 ms delay it appends an HTML lesson
 * block in a web view, a homework link row and teacher cards. Tapping the homework row posts
 * OnSelectHomeWork on EventBus.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.advancewebview.LollipopFixedWebView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PrFragment;
import vn.renlerio.centeronline.teacher.event.OnSelectHomeWork;
import vn.renlerio.centeronline.teacher.event.OnTimeTableChanged;
import vn.renlerio.centeronline.teacher.models.courseInfo.Curriculum;
import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;
import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class TimeTableDetailFragment extends PrFragment {

    /**
     * Bundle key under which onSaveInstanceState stores the timetable and onViewCreated reads it
     * back.
     */
    public static final String KEY_TIMETABLE = "timetable";
    /**
     * Container for every row; initLayout clears it before rebuilding, and each add method appends
     * its row here.
     */
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    /**
     * Timetable being shown; initLayout dereferences it without a null check, so it must be set
     * before the view is created.
     */
    private Timetable mTimeTable;
    /**
     * Taken from mTimeTable.getCurriculum() wherever mTimeTable is assigned, so it is never saved
     * on its own.
     */
    private Curriculum mCurriculum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.timetable_detail_fragment, container, false);
        // Binds ll_item from the inflated layout; initLayout relies on this binding having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the bundle replaces any timetable set earlier; without saved state the
        // value from setTimeTable stays.
        if (savedInstanceState != null) {
            mTimeTable = savedInstanceState.getParcelable(KEY_TIMETABLE);
            if (mTimeTable != null) {
                mCurriculum = mTimeTable.getCurriculum();
            }
        }
        initLayout();
    }

    /**
     * Rebuilds the rows from mTimeTable and mCurriculum. The four text rows are added
     * synchronously, while the HTML block, homework link and teacher cards are added in a posted
     * task, so they land after those rows.
     */
    private void initLayout() {
        ll_item.removeAllViews();
        addItemHozital(getString(R.string.label_status), getStatusToString(mTimeTable.getStatus()));
        // A null session index shows as N/A rather than the text null.
        addItemHozital(getString(R.string.session), mTimeTable.getSessionIndex() != null ? String.valueOf(mTimeTable.getSessionIndex()) : "N/A");
        addItemHozital(getString(R.string.label_address), mTimeTable.getClassroom());
        addItemHozital(getString(R.string.label_time), mTimeTable.getTimetable());

        // Lesson name, material and homework become bold-headed HTML sections separated by blank
        // lines; with no curriculum the block is an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (mCurriculum != null) {
            stringBuilder.append("<b>").append(getString(R.string.label_session)).append("</b>").append("<br/>").append(mCurriculum.getLessonname());
            stringBuilder.append("<br/><br/>").append("<b>").append(getString(R.string.label_document)).append("</b>").append("<br/>").append(mCurriculum.getContent());
            stringBuilder.append("<br/><br/>").append("<b>").append(getString(R.string.label_home_work)).append("</b>").append("<br/>").append(mCurriculum.getHomework()).append("<br/><br/>");
        }
        // Held in an AtomicReference so the loop can replace the string while the delayed lambda,
        // which may only capture effectively final locals, still reads the final value.
        AtomicReference<String> contentStr = new AtomicReference<>(stringBuilder.toString());
        if (mTimeTable.getCurriculum() != null && mTimeTable.getCurriculum().getImages() != null) {
            for (String image : mTimeTable.getCurriculum().getImages()) {
                // Each URL goes through GlideHelper.validateImageUrl and is wrapped in a
                // full-width img tag; with text T and two images the result is T, a br and the
                // first tag, then a br and the second tag.
                String imageStr = "<img src=\"" + GlideHelper.validateImageUrl(image) + "\"width=\"100%\"" + "height=\"auto\"style=\"margin-top:8px;\">";
                contentStr.set(String.format("%s<br>%s", contentStr.get(), imageStr));
            }
        }

        // Runs 300 ms later on the Handler's looper; a null getActivity() means the fragment is no
        // longer attached, and the remaining rows are skipped.
        new Handler().postDelayed(() -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // AtomicReference.toString returns the held string, so this passes the
                    // accumulated HTML.
                    addItemVertical(contentStr.toString());
                    if (mTimeTable != null) {
                        // The link row is added only when the timetable carries non-empty homework
                        // text.
                        if (!TextUtils.isEmpty(mTimeTable.getHomework())) {
                            addDirectHomeworkItemHozital(String.format("<a href=\"\">%s</a>", getString(R.string.homework_list)));
                        }
                        // Main and substitute teacher cards are added only when getTeacher() is
                        // non-null; addItemTeacher itself drops an empty list.
                        if (mTimeTable.getTeacher() != null) {
                            addItemTeacher(getString(R.string.label_teacher), mTimeTable.getMainTeacher());
                            addItemTeacher(getString(R.string.label_sub_teacher), mTimeTable.getSubTeacher());
                        }
                    }
                });
            }
        }, 300);
    }

    /**
     * Adds a label and content row, with the content parsed as HTML; the status row is also bolded
     * and coloured by matching its content against the strings getStatusToString returns, for
     * example status 0 gives dark gray.
     */
    private void addItemHozital(String label, String content) {
        View viewItem = View.inflate(getContext(), R.layout.item_layout_infomation, null);
        TextView tv_label = viewItem.findViewById(R.id.tv_label);
        TextView tv_content = viewItem.findViewById(R.id.tv_content);
        tv_label.setText(label);
        tv_content.setText(Html.fromHtml(content));
        if (getContext() != null) {
            if (label.equals(getString(R.string.label_status))) {
                tv_content.setTypeface(tv_content.getTypeface(), Typeface.BOLD);
                if (content.equals(getString(R.string.info_status_0))) {
                    tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
                } else if (content.equals(getString(R.string.info_status_1))) {
                    tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else if (content.equals(getString(R.string.info_status_2))) {
                    tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                } else if (content.contains(getString(R.string.cancel))) {
                    tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                }
            }
            // Nested inside the context check, so without a context the row is inflated but never
            // shown.
            ll_item.addView(viewItem);
        }
    }

    /**
     * Adds a clickable row whose label is an HTML anchor; the whole row, not only the link text,
     * handles the tap.
     */
    private void addDirectHomeworkItemHozital(String label) {
        View viewItem = View.inflate(getContext(), R.layout.item_layout_infomation, null);
        TextView tv_label = viewItem.findViewById(R.id.tv_label);
        tv_label.setText(Html.fromHtml(label));
        viewItem.setOnClickListener(v -> {
            if (mTimeTable != null) {
                // Reads mTimeTable at tap time, so after an OnTimeTableChanged event the new
                // timetable's id is posted.
                EventBus.getDefault().post(new OnSelectHomeWork(mTimeTable.getId()));
            }
        });
        ll_item.addView(viewItem);
    }

    /**
     * Shows HTML content in a web view through AppUtils.setWebViewContent, with the label hidden.
     */
    private void addItemVertical(String content) {
        View viewItem = View.inflate(getContext(), R.layout.item_layout_vertical, null);
        TextView tv_label = viewItem.findViewById(R.id.tv_label);
        LollipopFixedWebView tv_content = viewItem.findViewById(R.id.tv_content);
        tv_label.setVisibility(View.GONE);
        AppUtils.setWebViewContent(tv_content, content);
        ll_item.addView(viewItem);
    }

    /**
     * Adds one card listing teachers under a label; an empty list adds nothing, and the list must
     * not be null because size() is called first.
     */
    private void addItemTeacher(String label, List<Teacher> teachers) {
        if (teachers.size() == 0) {
            return;
        }
        View viewItem = View.inflate(getContext(), R.layout.item_layout_vertical, null);
        TextView tv_label = viewItem.findViewById(R.id.tv_label);
        LinearLayout ll_item_child = viewItem.findViewById(R.id.ll_item_child);
        ll_item_child.removeAllViews();
        tv_label.setText(label);
        for (Teacher teacher : teachers) {
            View inflate = View.inflate(getContext(), R.layout.item_teacher, null);
            ImageView iv_avatar = inflate.findViewById(R.id.iv_avatar);
            TextView tv_name = inflate.findViewById(R.id.tv_name);
            TextView tv_status = inflate.findViewById(R.id.tv_status);
            TextView tv_additional = inflate.findViewById(R.id.tv_additional);
            TextView tv_duration = inflate.findViewById(R.id.tv_duration);
            TextView tvNote = inflate.findViewById(R.id.tv_note);
            // The status text shows only for teachers flagged isInstead.
            if (teacher.isInstead()) {
                tv_status.setVisibility(View.VISIBLE);
            } else {
                tv_status.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(teacher.getNote())) {
                tvNote.setVisibility(View.GONE);
            } else {
                tvNote.setVisibility(View.VISIBLE);
                tvNote.setText(String.format("%s: %s", getString(R.string.note), teacher.getNote()));
            }
            // Builds a from-to line out of the two epoch times via DateTimeUtils.getHourFromEpoch,
            // with localized from and to words between them.
            tv_duration.setText(String.format(Locale.getDefault(), "%s %s %s %s", getString(R.string.from),
                    DateTimeUtils.getHourFromEpoch(teacher.getStartTime()), getString(R.string.to), DateTimeUtils.getHourFromEpoch(teacher.getEndTime())));
            tv_name.setText(teacher.getFullname());
            if (TextUtils.isEmpty(teacher.getEmail())) {
                tv_additional.setVisibility(View.GONE);
            } else {
                tv_additional.setText(teacher.getEmail());
                tv_additional.setVisibility(View.VISIBLE);
            }
            // Glide is bound to this fragment, so loading is skipped once the fragment is
            // detached.
            if (!isDetached()) {
                GlideHelper.load(this, teacher.getAvatar()).into(iv_avatar);
            }

            String phone = teacher.getPhone();
            ImageView phoneIcon = inflate.findViewById(R.id.iv_phone);
            // Without a phone number the dial icon is hidden. Otherwise a tap opens the dialer
            // pre-filled with tel: plus the number; ACTION_DIAL does not place the call itself.
            if (TextUtils.isEmpty(phone)) {
                phoneIcon.setVisibility(View.GONE);
            } else {
                phoneIcon.setOnClickListener(v -> {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(dialIntent);
                });
            }
            ll_item_child.addView(inflate);
        }
        ll_item.addView(viewItem);
    }

    /**
     * Maps the numeric status to display text. 0 and 1 have their own strings, 2 to 4 all give the
     * cancel word plus the lowercased session word, and any other value gives an empty string. A
     * null status throws when unboxed for the switch.
     */
    private String getStatusToString(Integer status) {
        switch (status) {
            case 0:
                return getString(R.string.info_status_0);
            case 1:
                return getString(R.string.info_status_1);
            case 2:
            case 3:
            case 4:
                return getString(R.string.cancel) + " " + getString(R.string.session).toLowerCase();
        }
        return "";
    }

    /**
     * Stores the timetable before the view exists and returns this for chaining; it does not
     * rebuild rows, and a null argument throws on getCurriculum.
     */
    public TimeTableDetailFragment setTimeTable(Timetable timeTable) {
        mTimeTable = timeTable;
        mCurriculum = timeTable.getCurriculum();
        return this;
    }

    /**
     * Replaces the shown timetable with the event's and rebuilds all rows; the event's timetable
     * must be non-null.
     */
    @Subscribe
    public void onEvent(OnTimeTableChanged onTimeTableChanged) {
        mTimeTable = onTimeTableChanged.timetable;
        mCurriculum = mTimeTable.getCurriculum();
        initLayout();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only mTimeTable, which onViewCreated restores and from which mCurriculum is
        // derived again.
        outState.putParcelable(KEY_TIMETABLE, mTimeTable);
        super.onSaveInstanceState(outState);
    }
}
