/*
 * Shows one row per StudentAttendance in a RecyclerView and lets a teacher mark each student's
 * attendance status and note in place. The adapter displays the caller's list directly. `filter`
 * clears and refills that same list object from `temp`, the snapshot taken in the constructor, so
 * the caller's list changes too. On bind, the four checkboxes are reset from the item's status
 * code and, when `canEdit` is true, given listeners that behave like a radio group and write
 * status codes back into the item. The note EditText writes every text change into the item whose
 * position is stored in its tag. Tapping a row opens a dialog listing that student's parents.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.ActivityStudentDetail;
import vn.renlerio.centeronline.teacher.event.EventDataLoaded;
import vn.renlerio.centeronline.teacher.models.attendance.StudentAttendance;
import vn.renlerio.centeronline.teacher.models.studentList.Parent;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.ViewUtils;

public class StudentAttendanceAdapter extends RecyclerView.Adapter<StudentAttendanceAdapter.StudentAttendanceViewHolder> {

    /**
     * The list being displayed; it is the same object the caller passed in, and `filter` empties
     * and refills it.
     */
    private List<StudentAttendance> students;
    /**
     * Full snapshot copied once at construction and used as the source for every `filter` call;
     * entries added to `students` afterwards are not in it.
     */
    private List<StudentAttendance> temp = new ArrayList<>();
    /**
     * When false, the note and all four checkboxes are disabled and no checkbox listeners are
     * attached.
     */
    private boolean canEdit;
    /**
     * Chooses the fallback status written when the user leaves every checkbox unchecked: 0 (or 99
     * after unchecking on-time) when true, -1 when false.
     */
    private boolean isAttendance;
    private Activity context;

    public StudentAttendanceAdapter(Activity context, List<StudentAttendance> students, boolean isAttendance, boolean canEdit) {
        this.students = students;
        this.canEdit = canEdit;
        this.isAttendance = isAttendance;
        this.context = context;
        temp.addAll(students);
    }

    /**
     * Strips accents from the query with `AppUtils.unAccent`; an empty result restores every entry
     * from `temp`. Otherwise it keeps each entry whose unaccented full name or nickname contains
     * the query, in `temp` order.
     */
    public void filter(String txt) {
        txt = AppUtils.unAccent(txt);
        students.clear();
        if (txt.length() == 0) {
            students.addAll(temp);
        } else {
            for (StudentAttendance vo : temp) {
                // Because of the `else if`, an entry that matches on both full name and nickname
                // is still added only once.
                if (AppUtils.unAccent(vo.getFullname()).contains(txt)) {
                    students.add(vo);
                } else if (AppUtils.unAccent(vo.getNickname()).contains(txt)) {
                    students.add(vo);
                }
            }
        }
        // The whole list may have been rebuilt, so every row is rebound instead of notifying
        // individual changes.
        notifyDataSetChanged();
    }

    @Override
    public StudentAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StudentAttendanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_student_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(StudentAttendanceViewHolder holder, int position) {
        // The tag has to be set before `setText` further down, because that `setText` fires the
        // TextWatcher, which writes the note into `students.get(tag)`. With the tag set first, the
        // bound item receives its own note back; otherwise a recycled holder would copy this note
        // into the previous item.
        holder.note.setTag(position);
        // The shown number is the 1-based position in the current, possibly filtered, list, so it
        // changes after filtering.
        holder.index.setText(String.valueOf(position + 1));
        StudentAttendance studentAttendance = students.get(position);
        holder.name.setText(studentAttendance.getFullname());
        holder.additional.setText(studentAttendance.getNickname());
        if (studentAttendance.getNoteTrailer() == null) {
            holder.tvNote.setVisibility(View.GONE);
        } else {
            holder.tvNote.setVisibility(View.VISIBLE);
            holder.tvNote.setText(String.format("%s: %s", context.getString(R.string.note), studentAttendance.getNoteTrailer()));
        }
        GlideHelper.load(holder.itemView.getContext(), studentAttendance.getAvatar()).into(holder.avatar);
        // The trailer badge takes precedence: a student who is both trailer and compensate shows
        // only the trailer label.
        if (studentAttendance.isTrailer()) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(holder.itemView.getContext().getString(R.string.learn_trailer));
            holder.status.setBackground(ContextCompat.getDrawable(context, R.color.colorAccent));
        } else if (studentAttendance.isCompensate()) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(holder.itemView.getContext().getString(R.string.compensate));
            holder.status.setBackground(ContextCompat.getDrawable(context, R.color.colorBlue));
        } else {
            holder.status.setVisibility(View.GONE);
        }

        // A status of -1 hides the absence-request block; any other value shows the request text,
        // its sent time and a status label.
        if (Integer.valueOf(-1).equals(studentAttendance.getNoteAbsentStatus())) {
            holder.layoutAbsent.setVisibility(View.GONE);
        } else {
            holder.layoutAbsent.setVisibility(View.VISIBLE);
            holder.absentNote.setText(String.format("%s\n%s: %s", studentAttendance.getNoteAbsent(), holder.itemView.getContext().getString(R.string.sent_time), DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, studentAttendance.getTimeAbsent().longValue())));
            // Codes other than 0, 1 and 2 leave the label empty, so the title is formatted with an
            // empty status.
            String status = "";
            switch (studentAttendance.getNoteAbsentStatus()) {
                case 1:
                    status = holder.itemView.getContext().getString(R.string.str_accept);
                    break;
                case 2:
                    status = holder.itemView.getContext().getString(R.string.str_not_accept);
                    break;
                case 0:
                    status = holder.itemView.getContext().getString(R.string.str_waiting_approve);
                    break;
            }
            holder.absentTitle.setText(String.format(holder.itemView.getContext().getString(R.string.str_absent_request), status));
        }

        holder.note.setText(studentAttendance.getNote());

        // Listeners are detached first because a recycled holder still holds listeners bound to
        // its previous item. Without this step, the `setChecked` calls below would fire those
        // listeners and overwrite the previous item's status.
        holder.btnAccept.setOnCheckedChangeListener(null);
        holder.btnLate.setOnCheckedChangeListener(null);
        holder.btnNotAccept.setOnCheckedChangeListener(null);
        holder.btnOnTime.setOnCheckedChangeListener(null);

        // All boxes are cleared, then at most one is checked from the code: 0 on time, 1 late, 2
        // accept, 3 not accept. Any other code, such as -1 or 99, leaves all four unchecked.
        holder.btnLate.setChecked(false);
        holder.btnAccept.setChecked(false);
        holder.btnNotAccept.setChecked(false);
        holder.btnOnTime.setChecked(false);

        switch (studentAttendance.getStatus()) {
            case 0:
                holder.btnOnTime.setChecked(true);
                break;
            case 1:
                holder.btnLate.setChecked(true);
                break;
            case 2:
                holder.btnAccept.setChecked(true);
                break;
            case 3:
                holder.btnNotAccept.setChecked(true);
                break;
        }
        // In read-only mode no listeners are attached, so the status cannot change; an empty note
        // shows the placeholder string instead.
        if (!canEdit) {
            holder.note.setEnabled(false);
            holder.note.setClickable(false);
            holder.btnAccept.setEnabled(false);
            holder.btnLate.setEnabled(false);
            holder.btnNotAccept.setEnabled(false);
            holder.btnOnTime.setEnabled(false);
            if (TextUtils.isEmpty(studentAttendance.getNote())) {
                holder.note.setText(R.string.str_note_empty);
            }
        } else {
            holder.note.setEnabled(true);
            holder.note.setClickable(true);
            holder.btnAccept.setEnabled(true);
            holder.btnLate.setEnabled(true);
            holder.btnNotAccept.setEnabled(true);
            holder.btnOnTime.setEnabled(true);
            // Checking a box stores its code and unchecks the other three. Their listeners then
            // fire with `isChecked` false but see this box still checked, so they leave the status
            // alone. Example: checking Late stores 1; the On-time listener then fires with false,
            // finds Late checked and does nothing. Only when the user unchecks the last checked
            // box are all four false, and the fallback is written.
            holder.btnLate.setOnCheckedChangeListener((buttonView, isChecked) -> {
                LogUtils.prLog("Checked", "" + studentAttendance.getStudentId() + isChecked);
                if (isChecked) {
                    studentAttendance.setStatus(1);
                    holder.btnNotAccept.setChecked(false);
                    holder.btnOnTime.setChecked(false);
                    holder.btnAccept.setChecked(false);
                } else if (!holder.btnLate.isChecked() && !holder.btnAccept.isChecked() && !holder.btnNotAccept.isChecked() && !holder.btnOnTime.isChecked()) {
                    if (isAttendance) {
                        studentAttendance.setStatus(0);
                    } else {
                        studentAttendance.setStatus(-1);
                    }
                }
            });
            holder.btnAccept.setOnCheckedChangeListener((buttonView, isChecked) -> {
                LogUtils.prLog("Checked", "" + studentAttendance.getStudentId() + isChecked);
                if (isChecked) {
                    studentAttendance.setStatus(2);
                    holder.btnLate.setChecked(false);
                    holder.btnOnTime.setChecked(false);
                    holder.btnNotAccept.setChecked(false);
                } else if (!holder.btnLate.isChecked() && !holder.btnAccept.isChecked() && !holder.btnNotAccept.isChecked() && !holder.btnOnTime.isChecked()) {
                    if (isAttendance) {
                        studentAttendance.setStatus(0);
                    } else {
                        studentAttendance.setStatus(-1);
                    }
                }
            });
            holder.btnNotAccept.setOnCheckedChangeListener((buttonView, isChecked) -> {
                LogUtils.prLog("Checked", "" + studentAttendance.getStudentId() + isChecked);
                if (isChecked) {
                    studentAttendance.setStatus(3);
                    holder.btnAccept.setChecked(false);
                    holder.btnLate.setChecked(false);
                    holder.btnOnTime.setChecked(false);
                } else if (!holder.btnLate.isChecked() && !holder.btnAccept.isChecked() && !holder.btnNotAccept.isChecked() && !holder.btnOnTime.isChecked()) {
                    if (isAttendance) {
                        studentAttendance.setStatus(0);
                    } else {
                        studentAttendance.setStatus(-1);
                    }
                }
            });
            // Same pattern, but the attendance fallback is 99 instead of 0, because 0 is the
            // on-time code itself. Unchecking On time therefore stores 99, which rebinds with no
            // box checked.
            holder.btnOnTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    studentAttendance.setStatus(0);
                    holder.btnAccept.setChecked(false);
                    holder.btnLate.setChecked(false);
                    holder.btnNotAccept.setChecked(false);
                } else if (!holder.btnLate.isChecked() && !holder.btnAccept.isChecked() && !holder.btnNotAccept.isChecked() && !holder.btnOnTime.isChecked()) {
                    if (isAttendance) {
                        studentAttendance.setStatus(99);
                    } else {
                        studentAttendance.setStatus(-1);
                    }
                }
            });
            holder.additional.setText(studentAttendance.getNickname());

            // Posts an EventDataLoaded on the default bus every time an editable row is bound;
            // read-only binds post nothing.
            EventBus.getDefault().post(new EventDataLoaded());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return students == null ? 0 : students.size();
    }

    /**
     * Views are looked up once per holder. Listeners created here find their item at event time,
     * through the note tag or the adapter position, because the holder is reused for different
     * items.
     */
    class StudentAttendanceViewHolder extends RecyclerView.ViewHolder {
        TextView index, name, status, absentTitle;
        TextView additional;
        AppCompatTextView tvNote;
        ImageView avatar;
        EditText note;
        CheckBox btnLate, btnAccept, btnNotAccept, btnOnTime;
        View layoutAbsent;
        TextView absentNote;

        StudentAttendanceViewHolder(View v) {
            super(v);
            btnOnTime = v.findViewById(R.id.intime);
            name = v.findViewById(R.id.tv_name);
            status = v.findViewById(R.id.tv_status);
            additional = v.findViewById(R.id.tv_additional);
            tvNote = v.findViewById(R.id.tv_note);
            avatar = v.findViewById(R.id.iv_avatar);
            index = v.findViewById(R.id.tv_seq);
            layoutAbsent = v.findViewById(R.id.layout_absent);
            absentTitle = v.findViewById(R.id.title);
            absentNote = v.findViewById(R.id.tv_absent_note);
            note = v.findViewById(R.id.edt_note);
            note.setHint(R.string.hint_add_note);
            btnLate = v.findViewById(R.id.late);
            btnAccept = v.findViewById(R.id.accept);
            btnNotAccept = v.findViewById(R.id.not_accept);

            // add TextWatcher
            note.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The tag is null until the first bind. The write goes through `students`,
                    // whose entries are the same objects as in `temp`, so a note typed while
                    // filtered is kept after the filter is cleared.
                    if (note.getTag() != null) {
                        students.get((Integer) note.getTag()).setNote(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // show the student's parents on click
            v.setOnClickListener(view -> {

                // A negative position means the holder is not currently bound to an item, for
                // example during removal, so the click is ignored.
                if (getAbsoluteAdapterPosition() < 0) return;

                List<Parent> parents = students.get(getAbsoluteAdapterPosition()).getParents();
                showDialogParent(parents);
            });
        }
    }

    /**
     * Returns without a dialog for a null or empty list. Otherwise it builds a vertical
     * LinearLayout at least 300dp wide with 8dp padding and adds one view per parent from
     * `ActivityStudentDetail.createParentView`.
     */
    private void showDialogParent(List<Parent> parents) {
        if (parents == null || parents.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(context);
        LinearLayout container = new LinearLayout(context);
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setMinimumWidth((int) ViewUtils.convertDpToPixel(300.0F, context));
        int padding = (int) ViewUtils.convertDpToPixel(8.0F, context);
        container.setPadding(padding, padding, padding, padding);
        // Android requires window features to be requested before content is set, so this call
        // must come before `setContentView`.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        for (Parent p : parents) {
            View parentView = ActivityStudentDetail.createParentView(context, p);
            container.addView(parentView);
        }
        dialog.show();
    }
}
