/*
 * Shows one editable row per StudentGradeDetail, plus one extra row for the final result when a
 * GradeFinal is present, and writes each edit straight back into those model objects. Each detail
 * row gets its evaluation from the hosting activity by skill id and chooses its input by
 * evaluation type: a number field capped at the maximum grade, a percentage field, or a character
 * chosen from a popup menu. The final row offers three result buttons and a comment instead. The
 * canEdit flag turns every input on or off, and notifyPublishChange switches it off and rebinds
 * all rows.
 */
package vn.renlerio.centeronline.teacher.adapter.assignment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.assignment.ActivityAssignmentDetail;
import vn.renlerio.centeronline.teacher.models.assignment.AssignmentCharacter;
import vn.renlerio.centeronline.teacher.models.assignment.Evaluation;
import vn.renlerio.centeronline.teacher.models.assignment.GradeFinal;
import vn.renlerio.centeronline.teacher.models.assignment.StudentGradeDetail;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.customView.InputFilterMinMax;

public class AssignmentGradeAdapter extends RecyclerView.Adapter<AssignmentGradeAdapter.GradeViewHolder> {

    private ActivityAssignmentDetail context;
    private List<StudentGradeDetail> grades;
    /**
     * When false, binding disables every input, and the click listeners return early.
     */
    private boolean canEdit;
    private GradeFinal gradeFinal;

    public AssignmentGradeAdapter(ActivityAssignmentDetail context, List<StudentGradeDetail> grades, GradeFinal gradeFinal, boolean canEdit) {
        this.context = context;
        this.grades = grades;
        this.canEdit = canEdit;
        this.gradeFinal = gradeFinal;
    }

    @NonNull
    @Override
    public GradeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GradeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grade, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GradeViewHolder holder, int position) {
        // The tag is set before any setText call because those calls fire the note watcher, which
        // uses this tag to choose its target. A stale tag from a recycled row would send this
        // row's comment into another model.
        holder.note.setTag(position);
        // Positions from grades.size() onward belong to the final row. With three grades and a
        // final result, position 3 is the final row.
        if (grades != null && position < grades.size()) {
            // A recycled holder may last have shown the final row, so the result buttons are
            // hidden and the grade views shown again.
            holder.rgGradeFinal.setVisibility(View.GONE);
            holder.maxGrade.setVisibility(View.VISIBLE);
            holder.grade.setVisibility(View.VISIBLE);
            StudentGradeDetail grade = grades.get(position);
            Evaluation evaluation = context.findEval(grade.getSkillId());
            holder.grade.setTag(position);
            holder.name.setText(evaluation.getFullname());
            // A missing or zero maximum means no cap: the suffix becomes "%" and an empty filter
            // array clears any filter left by a recycled row. A maximum of 10 instead limits input
            // to 0 through 10 and shows "/10".
            if (evaluation.getMaxGrade() == null || evaluation.getMaxGrade() == 0) {
                holder.maxGrade.setText("%");
                holder.grade.setFilters(new InputFilter[]{});
            } else {
                holder.grade.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(evaluation.getMaxGrade()))});
                holder.maxGrade.setText(String.format(Locale.getDefault(), "/%d", evaluation.getMaxGrade()));
                holder.maxGrade.setVisibility(View.VISIBLE);
            }
            // A grade of -1 marks an ungraded row, shown with the accent border and an empty field
            // instead of a number.
            if (grade.getGrade().equals(-1.0f)) {
                holder.grade.setBackgroundResource(R.drawable.bg_edittext_stroke_bounded_accent_color);
                holder.grade.setText("");
                holder.note.setText(grade.getComment());
            } else {
                holder.grade.setBackgroundResource(R.drawable.bg_edittext_stroke_bounded_primary_color);
                holder.grade.setText(grade.getFmtGrade());
                holder.note.setText(grade.getComment());
            }

            // The hint appears only in read-only mode with no comment, telling the viewer there is
            // no assessment.
            if (!canEdit && TextUtils.isEmpty(grade.getComment())) {
                holder.note.setHint(R.string.str_assessment_empty);
            }

            // Type 0 is a plain number field. Type 1 is a percentage and overrides any "/max"
            // suffix set above with "%". Type 2 hides the field and shows the picker. Any other
            // type hides the whole grade area.
            if (Integer.valueOf(0).equals(evaluation.getType())) {
                holder.pickGrade.setVisibility(View.GONE);
                holder.grade.setVisibility(View.VISIBLE);
                holder.grade.setHint(R.string.hint_grade);
            } else if (Integer.valueOf(1).equals(evaluation.getType())) {
                holder.pickGrade.setVisibility(View.GONE);
                holder.grade.setVisibility(View.VISIBLE);
                holder.grade.setHint(R.string.percent);
                holder.maxGrade.setText("%");
            } else if (Integer.valueOf(2).equals(evaluation.getType())) {
                holder.grade.setVisibility(View.GONE);
                holder.pickGrade.setVisibility(View.VISIBLE);
                // In character mode the suffix becomes an arrow; its click listener opens the same
                // menu as the picker.
                holder.maxGrade.setText("▼");
                AssignmentCharacter character = evaluation.findCharacter(grade.getCharacterId());

                // A character id that matches no character on the evaluation shows as unselected,
                // with the accent border and the "select" prompt.
                if (character == null) {
                    holder.pickGrade.setBackgroundResource(R.drawable.bg_edittext_stroke_bounded_accent_color);
                    holder.pickGrade.setText(R.string.select);
                } else {
                    holder.pickGrade.setBackgroundResource(R.drawable.bg_edittext_stroke_bounded_primary_color);
                    holder.pickGrade.setText(String.valueOf(grade.getGrade()));
                    holder.pickGrade.setText(character.getCharName());
                }
            } else {
                holder.gradeContainerView.setVisibility(View.GONE);
            }
        } else {
            // The row after the last grade holds the final result
            bindGradeFinal(holder);
        }

        // This runs after the type branches, so in read-only mode the hint set there is cleared.
        // The same holder views are switched back on in edit mode because recycled rows may come
        // from either state.
        if (!canEdit) {
            holder.note.setEnabled(false);
            holder.grade.setEnabled(false);
            holder.note.setClickable(false);
            holder.grade.setClickable(false);
            holder.btnFailed.setEnabled(false);
            holder.btnTryAgain.setEnabled(false);
            holder.btnPass.setEnabled(false);
            holder.pickGrade.setClickable(false);
            holder.pickGrade.setEnabled(false);
            holder.maxGrade.setClickable(false);
            holder.maxGrade.setEnabled(false);
            holder.grade.setHint("");
        } else {
            holder.btnPass.setEnabled(true);
            holder.btnTryAgain.setEnabled(true);
            holder.btnFailed.setEnabled(true);
            holder.note.setEnabled(true);
            holder.grade.setEnabled(true);
            holder.note.setClickable(true);
            holder.grade.setClickable(true);
            holder.pickGrade.setClickable(true);
            holder.pickGrade.setEnabled(true);
            holder.maxGrade.setClickable(true);
            holder.maxGrade.setEnabled(true);
        }
    }

    /**
     * Binds the final row: it hides the grade inputs and shows the three result buttons and the
     * final comment.
     */
    void bindGradeFinal(@NonNull GradeViewHolder holder) {
        holder.rgGradeFinal.setVisibility(View.VISIBLE);
        holder.grade.setVisibility(View.GONE);
        holder.pickGrade.setVisibility(View.GONE);
        holder.maxGrade.setVisibility(View.GONE);
        holder.name.setText(R.string.final_grade);
        holder.note.setText(gradeFinal.getComment());
        if (!canEdit && TextUtils.isEmpty(gradeFinal.getComment())) {
            holder.note.setText(R.string.hint_add_assessment);
        }

        // The buttons are unchecked while the old listeners are still attached, which has no
        // effect because those listeners act only when a button becomes checked. The listeners are
        // then removed, so the switch below restores the saved result without writing it back.
        holder.btnPass.setChecked(false);
        holder.btnFailed.setChecked(false);
        holder.btnTryAgain.setChecked(false);

        holder.btnPass.setOnCheckedChangeListener(null);
        holder.btnTryAgain.setOnCheckedChangeListener(null);
        holder.btnFailed.setOnCheckedChangeListener(null);

        // NONE leaves all three buttons unchecked; each other result checks exactly one button.
        switch (gradeFinal.getResult()) {
            case LEARN_AGAIN:
                holder.btnFailed.setChecked(true);
                break;
            case TRY_BETTER:
                holder.btnTryAgain.setChecked(true);
                break;
            case PASS:
                holder.btnPass.setChecked(true);
                break;
            case NONE:
                holder.btnPass.setChecked(false);
                holder.btnFailed.setChecked(false);
                holder.btnTryAgain.setChecked(false);
                break;
        }

        // Each listener records its result only when its button becomes checked. Unchecking is
        // ignored, so these buttons never set the result back to NONE.
        holder.btnPass.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gradeFinal.setResult(GradeFinal.Result.PASS);
            }
        });
        holder.btnTryAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gradeFinal.setResult(GradeFinal.Result.TRY_BETTER);
            }
        });
        holder.btnFailed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                gradeFinal.setResult(GradeFinal.Result.LEARN_AGAIN);
            }
        });
    }

    /**
     * The row count is the number of grades plus one when a final result exists. A null list with
     * a final result gives a single row.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        if (grades == null) {
            size = 0;
        } else {
            size = grades.size();
        }

        if (gradeFinal != null) {
            size++;
        }
        return size;
    }

    /**
     * Switches the adapter to read-only and rebinds every row so that all inputs are disabled.
     */
    public void notifyPublishChange() {
        canEdit = false;
        notifyDataSetChanged();
    }

    /**
     * Listeners are attached once, when the holder is created, so they look up their model at
     * event time: by adapter position, or by the note's tag, rather than keeping the object bound
     * first.
     */
    class GradeViewHolder extends RecyclerView.ViewHolder {

        TextView name, pickGrade;
        EditText note, grade;
        TextView maxGrade;
        RadioGroup rgGradeFinal;
        RadioButton btnPass;
        RadioButton btnTryAgain;
        RadioButton btnFailed;
        View gradeContainerView;

        GradeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            note = itemView.findViewById(R.id.edt_note);
            pickGrade = itemView.findViewById(R.id.tv_pick_grade);
            grade = itemView.findViewById(R.id.edt_grade);
            maxGrade = itemView.findViewById(R.id.tv_maxgrade);
            rgGradeFinal = itemView.findViewById(R.id.rg_grade_final);
            btnPass = itemView.findViewById(R.id.btn_pass);
            btnTryAgain = itemView.findViewById(R.id.btn_try_better);
            btnFailed = itemView.findViewById(R.id.btn_failed);
            gradeContainerView = itemView.findViewById(R.id.grade_container_view);

            // Ignores clicks while the row has no adapter position or editing is off, and does
            // nothing if the evaluation has no characters.
            pickGrade.setOnClickListener(view -> {
                if (getAbsoluteAdapterPosition() < 0 || !canEdit) return;
                StudentGradeDetail grade = grades.get(getAbsoluteAdapterPosition());
                Evaluation evaluation = context.findEval(grade.getSkillId());
                if (evaluation.getCharacters() == null || evaluation.getCharacters().size() == 0) return;
                // Inside this listener the local name grade is the model row, so the holder's
                // EditText is reached as this.grade and serves as the popup's anchor.
                PopupMenu popup = new PopupMenu(itemView.getContext(), this.grade);
                popup.setGravity(Gravity.BOTTOM);
                Menu menu = popup.getMenu();
                List<String> labels = new ArrayList<>();
                // Each menu title is the character name, or name and value joined by " - " when a
                // value exists. For name "A" and value "Good" the title is "A - Good". The labels
                // list follows menu order so that a title can be mapped back to its index.
                for (int i = 0; i < evaluation.getCharacters().size(); i++) {
                    if (TextUtils.isEmpty(evaluation.getCharacters().get(i).getCharValue())) {
                        menu.add(evaluation.getCharacters().get(i).getCharName());
                        labels.add(evaluation.getCharacters().get(i).getCharName());
                    } else {
                        menu.add(evaluation.getCharacters().get(i).getCharName() + " - " + evaluation.getCharacters().get(i).getCharValue());
                        labels.add(evaluation.getCharacters().get(i).getCharName() + " - " + evaluation.getCharacters().get(i).getCharValue());
                    }
                }
                // Map the chosen menu title back to its character by label index
                popup.setOnMenuItemClickListener(menuItem -> {
                    // indexOf returns the first match, so two characters with identical labels
                    // both resolve to the first one. The pick updates both the shown name and the
                    // model's character id.
                    pickGrade.setText(evaluation.getCharacters().get(labels.indexOf(menuItem.getTitle())).getCharName());
                    grade.setCharacterId(evaluation.getCharacters().get(labels.indexOf(menuItem.getTitle())).getCharacterId());
                    return false;
                });
                popup.show();
            });

            // For character-type rows a tap on the arrow is forwarded to the picker; for other
            // types it does nothing.
            maxGrade.setOnClickListener(v -> {
                if (getAbsoluteAdapterPosition() < 0 || !canEdit) return;
                StudentGradeDetail grade = grades.get(getAbsoluteAdapterPosition());
                Evaluation evaluation = context.findEval(grade.getSkillId());
                if (evaluation != null && Integer.valueOf(2).equals(evaluation.getType())) {
                    pickGrade.performClick();
                }
            });

            grade.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The border follows the text as it is typed: accent when the field is empty,
                    // primary otherwise.
                    if (TextUtils.isEmpty(s.toString())) {
                        grade.setBackgroundResource(R.drawable.bg_edittext_stroke_bounded_accent_color);
                    } else {
                        grade.setBackgroundResource(R.drawable.bg_edittext_stroke_bounded_primary_color);
                    }

                    int afterTextChangedPosition = getAbsoluteAdapterPosition();
                    LogUtils.prLog("Pos", "" + afterTextChangedPosition);

                    // Edits made while the holder has no adapter position, such as during removal,
                    // are not saved.
                    if (afterTextChangedPosition != RecyclerView.NO_POSITION) {
                        StudentGradeDetail gradeDetail = grades.get(afterTextChangedPosition);
                        if (gradeDetail != null) {
                            try {
                                // Text that does not parse, including an empty field, is stored as
                                // minus one, the ungraded marker. The grade shows with the locale's
                                // decimal mark (getFmtGrade), so a comma reads as the point.
                                gradeDetail.setGrade(Float.valueOf(s.toString().replace(',', '.')));
                            } catch (Exception e) {
                                gradeDetail.setGrade(-1f);
                            }
                        }
                    }
                }
            });

            note.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Rows are told apart by the position tag set during binding. A tag at or
                    // beyond the grade count sends the text to the final comment instead.
                    if (note.getTag() != null) {
                        int position = (int) note.getTag();
                        if (grades != null && position < grades.size()) {
                            StudentGradeDetail gradeDetail = grades.get(position);
                            if (gradeDetail != null) {
                                gradeDetail.setComment(note.getText().toString());
                            }
                        } else if (gradeFinal != null) {
                            gradeFinal.setComment(note.getText().toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
