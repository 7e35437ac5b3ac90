/*
 * Shows the details of one timetable session. Registering on the event bus in onCreate delivers
 * the latest sticky EventDataDailyWork, and its TimetableInformation is cached. onCreateView then
 * reads it once to fill the status, room, lessons, time, curriculum and homework views and the
 * teacher list. The teacher list has one labelled block per role, with a row per teacher and a
 * dial button when a phone number is present. An edit button, shown only when the session allows
 * it, opens a web editor through the host activity.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityWebEditTimetable;
import vn.renlerio.centeronline.teacher.activity.PrFragment;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.event.EventDataDailyWork;
import vn.renlerio.centeronline.teacher.models.attendance.DataDailyWork;
import vn.renlerio.centeronline.teacher.models.attendance.TimetableInformation;
import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

public class FragmentInfo extends PrFragment {
    TextView tvStatus;
    TextView tvRoom;
    TextView tvLession;
    TextView tvTime;
    RigidWebView tvDocument;
    RigidWebView tvHomework;
    LinearLayout llTeacher;
    FloatingActionButton btnEdit;
    private TimetableInformation info;
    SuperActivity parentActivity;
    private DataDailyWork dataDailyWork;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens before the view exists. For a sticky subscriber, EventBus hands
        // over the last posted EventDataDailyWork during register, so info is already set when
        // onCreateView reads it.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate so the bus stops delivering to this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true)
    public void onEvent(EventDataDailyWork event) {
        // Both cached fields are replaced on each delivery. A later event reaches the screen only
        // when the view is created again, since the views are filled once in onCreateView.
        this.dataDailyWork = event.dataDailyWork;
        this.info = dataDailyWork.getTimetableInformation();
    }

    public void setParentActivity(SuperActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    /**
     * Maps the status code to a label and a text colour on the given view. Codes 0, 1 and 2 use
     * their own string and colour, and 3 joins the cancel label with the lower-cased session label
     * in red. A null or any other code sets empty text and leaves the colour as it was.
     */
    public void getStatusToString(Integer status, TextView txtStatus) {
        String statusString = "";
        if (status != null) {
            switch (status) {
                case 0:
                    statusString = getString(R.string.info_status_0);
                    txtStatus.setTextColor(ContextCompat.getColor(getFragmentContext(), R.color.colorTextDefault));
                    break;
                case 1:
                    statusString = getString(R.string.info_status_1);
                    txtStatus.setTextColor(ContextCompat.getColor(getFragmentContext(), R.color.colorPrimary));
                    break;
                case 2:
                    statusString = getString(R.string.info_status_2);
                    txtStatus.setTextColor(ContextCompat.getColor(getFragmentContext(), R.color.colorAccent));
                    break;
                case 3:
                    statusString = getString(R.string.cancel) + " " + getString(R.string.session).toLowerCase();
                    txtStatus.setTextColor(ContextCompat.getColor(getFragmentContext(), R.color.red));
                    break;
            }
        }

        txtStatus.setText(statusString);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_timetable_info, container, false);
        this.tvStatus = findViewById(R.id.tv_status);
        this.tvRoom = findViewById(R.id.tv_room);
        this.tvLession = findViewById(R.id.tv_lession);
        this.tvTime = findViewById(R.id.tv_time);
        this.tvDocument = findViewById(R.id.tv_document);
        this.tvHomework = findViewById(R.id.tv_homework);
        this.llTeacher = findViewById(R.id.ll_teacher);
        this.btnEdit = findViewById(R.id.btn_edit);
        // Without session data, no view is returned and the fragment shows nothing. The lookups
        // above have still run.
        if (info == null) {
            return null;
        }
        if (!info.canEdit()) {
            this.btnEdit.setVisibility(View.GONE);
        } else {
            this.btnEdit.setVisibility(View.VISIBLE);
            this.btnEdit.setOnClickListener(v -> {
                Intent intent = new Intent(getFragmentContext(), ActivityWebEditTimetable.class);
                intent.putExtra("url", info.getLinkEdit());
                // The click may come after the fragment is detached, when getActivity is null. The
                // editor is started from the host activity, so the result with request code 100
                // goes to that activity's result handling.
                if (isAdded() && getActivity() != null)
                    getActivity().startActivityForResult(intent, 100);
            });

        }
        this.getStatusToString(this.info.getStatus(), tvStatus);
        this.tvRoom.setText(this.info.getClassroom());
        this.tvLession.setText(this.info.getLessions());
        this.tvTime.setText(this.info.getTimetable());
        // The document and homework web views are filled only when a curriculum exists.
        if (this.info.getCurriculum() != null) {
            AppUtils.setWebViewContent(this.tvDocument, this.info.getCurriculum().getContent());
            // Each image link appends a line break and an img tag. For homework "Read page 5" and
            // two links, the result is "Read page 5<br><img ...><br><img ...>", and toString on
            // the reference returns the held string.
            AtomicReference<String> homework = new AtomicReference<>(this.info.getCurriculum().getHomework());
            if (this.info.getCurriculum().getImages() != null) {
                for (String link : this.info.getCurriculum().getImages()) {
                    String image = "<img src=\"" + GlideHelper.validateImageUrl(link) + "\"" +
                            "width=\"100%\"" + "height=\"auto\"" +
                            "style=\"margin-top:8px;\">";
                    homework.set(String.format("%s<br>%s", homework.get(), image));
                }
            }
            AppUtils.setWebViewContent(this.tvHomework, homework.toString());
        }

        this.llTeacher.removeAllViews();
        // Both sections depend on getTeacher being non-null, but their lists come from
        // getMainTeacher and getSubTeacher.
        if (this.info.getTeacher() != null) {
            addItemTeacher(getString(R.string.label_teacher), this.info.getMainTeacher());
            addItemTeacher(getString(R.string.label_sub_teacher), this.info.getSubTeacher());
        }
        return rootView;

    }

    /**
     * Appends one labelled block for a teacher role to llTeacher, and an empty list returns before
     * anything is inflated. Each teacher gets a row with name, email, avatar and a time range,
     * with the row's status view hidden.
     */
    private void addItemTeacher(String titleItem, List<Teacher> teachers) {
        if (teachers.size() == 0) return;
        View itemTeacher = View.inflate(getContext(), R.layout.item_layout_vertical, null);
        TextView tvTitleItem = itemTeacher.findViewById(R.id.tv_label);
        LinearLayout llItemChild = itemTeacher.findViewById(R.id.ll_item_child);
        llItemChild.removeAllViews();
        tvTitleItem.setText(titleItem);
        for (Teacher teacher : teachers) {
            View teacherView = View.inflate(getContext(), R.layout.item_teacher, null);
            View status = teacherView.findViewById(R.id.tv_status);
            ImageView ivAvatar = teacherView.findViewById(R.id.iv_avatar);
            TextView tvName = teacherView.findViewById(R.id.tv_name);
            TextView tvEmail = teacherView.findViewById(R.id.tv_additional);
            TextView tvDuration = teacherView.findViewById(R.id.tv_duration);
            status.setVisibility(View.GONE);
            // Joins the from label, the start hour, the to label and the end hour with single
            // spaces, with each hour converted from its epoch value by getHourFromEpoch.
            String durationTeacher = String.format(Locale.getDefault(), "%s %s %s %s", getString(R.string.from), DateTimeUtils.getHourFromEpoch(teacher.getStartTime()), getString(R.string.to), DateTimeUtils.getHourFromEpoch(teacher.getEndTime()));
            tvDuration.setText(durationTeacher);
            tvName.setText(teacher.getFullname());
            tvEmail.setText(teacher.getEmail());
            // The avatar is loaded through Glide bound to this fragment, and only while the
            // fragment is not detached.
            if (!isDetached()) {
                GlideHelper.load(this, teacher.getAvatar()).into(ivAvatar);
            }
            String phoneNumber = teacher.getPhone();
            ImageView ivCallPhone = teacherView.findViewById(R.id.iv_phone);
            // With no phone number the dial icon is hidden. Otherwise a tap opens the dialer with
            // the number filled in from a tel: URI, without placing the call.
            if (TextUtils.isEmpty(phoneNumber)) {
                ivCallPhone.setVisibility(View.GONE);
            } else {
                ivCallPhone.setOnClickListener(v -> {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(callIntent);
                });
            }
            llItemChild.addView(teacherView);
        }
        this.llTeacher.addView(itemTeacher);
    }


}
