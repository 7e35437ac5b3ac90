/*
 * Fills a fixed layout from one ItemStudent handed over through EventBus, then appends one
 * inflated row per parent into a LinearLayout. onEvent must have run before onCreateChild reads
 * student; otherwise student stays null and no content view is set. createParentView is static and
 * public and depends only on its two arguments.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.event.EventItemStudent;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.models.studentList.Parent;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;

/**
 * One student of a class list: avatar, name, nickname, gender, birthday and the parents, each
 * parent with a phone number that opens the dialer. The student comes as a sticky
 * EventItemStudent posted by the list before it starts this screen.
 */
public class ActivityStudentDetail extends SuperActivity {
    private ItemStudent student;

    /**
     * Sticky delivery hands over the last posted EventItemStudent as soon as this screen
     * subscribes, which is how student is set before onCreateChild reads it.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventItemStudent event) {
        student = event.student;
        // Removing the event once taken stops a later opening of this screen from receiving the
        // same student again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.screen_student_detail_title);
        // With no delivered student the screen keeps only its label.
        if (student == null) return;
        setChildContentView(R.layout.activity_student_detail);
        GlideHelper.load(this, student.getAvatar()).into((ImageView) findViewById(R.id.student_avatar_iv));
        ((TextView) findViewById(R.id.student_name_tv)).setText(student.getFullname());
        TextView tvNickname = findViewById(R.id.student_nickname_tv);
        tvNickname.setText(student.getNickname());
        // An empty nickname hides its line instead of leaving a blank gap.
        tvNickname.setVisibility(TextUtils.isEmpty(student.getNickname()) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.student_gender_tv)).setText(student.isMale() ? R.string.screen_gender_male : R.string.screen_gender_female);
        TextView tvDob = findViewById(R.id.student_dob_tv);
        // The birthday is an epoch value; null and 0 both hide the line, so a dob of 0 never
        // prints the epoch start date.
        if (student.getDob() == null || student.getDob() == 0) {
            tvDob.setVisibility(View.GONE);
        } else {
            tvDob.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(student.getDob()));
        }

        LinearLayout llParent = findViewById(R.id.student_parent_ll);
        // Without parents the label is hidden and no rows are built.
        if (student.getParent() == null || student.getParent().isEmpty()) {
            findViewById(R.id.student_parent_label_tv).setVisibility(View.GONE);
            return;
        }
        for (Parent parent : student.getParent()) {
            llParent.addView(createParentView(this, parent));
        }
    }

    /**
     * A row for one parent: avatar, name, email and phone; a tap on the phone opens the dialer
     * with the number filled in. Empty email or phone lines are hidden.
     */
    public static View createParentView(Context context, Parent parent) {
        // Inflated with no parent; the caller adds the returned view to its own container.
        View view = View.inflate(context, R.layout.item_parent, null);
        GlideHelper.load(context, parent.getAvatar()).into((ImageView) view.findViewById(R.id.item_parent_avatar_iv));
        ((TextView) view.findViewById(R.id.item_parent_name_tv)).setText(parent.getFullname());
        TextView tvEmail = view.findViewById(R.id.item_parent_email_tv);
        tvEmail.setText(parent.getEmail());
        tvEmail.setVisibility(TextUtils.isEmpty(parent.getEmail()) ? View.GONE : View.VISIBLE);
        TextView tvPhone = view.findViewById(R.id.item_parent_phone_tv);
        String phone = parent.getPhone();
        // With no phone the line is hidden and no click listener is set.
        if (TextUtils.isEmpty(phone)) {
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText(phone);
            tvPhone.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the number filled in without placing the call,
                // e.g. phone 0901 becomes tel:0901.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                context.startActivity(dialIntent);
            });
        }
        return view;
    }
}
