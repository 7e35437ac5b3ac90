/*
 * Shows a searchable, checkable list of students passed in through the arguments, and returns the
 * checked state through a listener when Done is tapped. onCreateView copies the incoming students
 * into a main list and a search list. The adapter is built over both lists once the enter
 * animation ends, or straight away when state is restored. Each edit in the search box restarts a
 * 200 ms Timer whose task finds matches with KMPSearch off the UI thread and then refills the
 * search list on the UI thread. Check boxes set flags on the shared student objects, so the main
 * list keeps every choice whatever filter is in effect.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.controller.KMPSearch;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;

public class SelectStudentFragment extends Fragment {

    @BindView(R.id.frag_select_student_back_iv)
    ImageView mBackIv;
    @BindView(R.id.frag_select_student_save_tv)
    TextView mDoneTv;
    @BindView(R.id.frag_select_student_edt)
    EditText mSearchEdt;
    @BindView(R.id.frag_select_student_rv)
    RecyclerView mStudentRv;

    private TextWatcher mListener;
    private StudentAdapter mAdapter;
    /**
     * Full list of copied students; Done hands the items' selected flags to the caller.
     */
    private List<ItemStudent> mStudentAttendances = new ArrayList<>();
    /**
     * Rows the adapter shows: the same objects as the main list, filtered by the search text.
     * After the adapter is built this list is only cleared and refilled in place, because the
     * adapter holds a reference to this exact list object.
     */
    private List<ItemStudent> mSearchAttendance = new ArrayList<>();
    /**
     * Receives the result. It is set by setOnStudentSelectListener and cleared in onDestroy; while
     * it is null, Done does nothing.
     */
    private OnSelectedStudent onSelect;

    /**
     * Receives the whole main list, checked and unchecked students alike, each carrying its own
     * selected flag.
     */
    public interface OnSelectedStudent {
        void onSelected(List<ItemStudent> studentList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_student, container, false);
        ButterKnife.bind(this, view);
        // Students are read from the "student" key as a parcelable ArrayList. With no arguments,
        // or no list under that key, both lists stay empty and no rows appear.
        Bundle data = getArguments();
        if (data != null) {
            try {
                ArrayList<ItemStudent> arr = data.getParcelableArrayList("student");
                if( arr != null){
                    mStudentAttendances.clear();
                    mSearchAttendance.clear();

                    // The main list copies each student, so the caller's list changes only on Done;
                    // the search list is a separate list over the same copies, so a check made in
                    // it is found (indexOf) in the main list.
                    mStudentAttendances = StreamSupport.stream(arr).map(ItemStudent::new).collect(Collectors.toList());
                    mSearchAttendance = new ArrayList<>(mStudentAttendances);
                }
            } catch (Exception e) {
                // A failure while reading or copying is only logged, and the lists keep whatever
                // state they had reached.
                LogUtils.prLog("Parse data error", e.getMessage());
            }
        }
        // A clickable root consumes touches, so they do not fall through to views underneath the
        // fragment.
        view.setClickable(true);

        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // A nextAnim of 0 means no animation was requested, and returning null leaves the
        // transition to the framework.
        if (nextAnim != 0) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.d("LogAnim", "Animation started.");
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.d("LogAnim", "Animation repeating.");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The adapter is attached only once the enter animation has finished.
                    setupRecyclerViewAdapter();
                }
            });
            return anim;
        }
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is the root inflated in onCreateView; every view in it except EditTexts hides
        // the keyboard when touched.
        setupUi(getView());

        // onSaveInstanceState always stores isRotated as true, so any restored instance attaches
        // the adapter here instead of waiting for onAnimationEnd.
        if (savedInstanceState != null) {
            boolean rotated = savedInstanceState.getBoolean("isRotated");
            if (rotated)
                setupRecyclerViewAdapter();
        }

        mBackIv.setOnClickListener(view -> {
            // Back asks for confirmation, and only a yes answer leaves. It leaves without calling
            // onSelect, so the caller's original list keeps its earlier flags.
            ToastUtils.alertYesNo(getActivity(), getString(R.string.prompt_save_change), result -> {
                if (result && getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });
        });

        // Done passes the whole main list, not the filtered one, so students hidden by the current
        // search keep their checks. If no listener is set, Done neither reports nor closes.
        mDoneTv.setOnClickListener(view -> {
            if (onSelect != null) {
                onSelect.onSelected(mStudentAttendances);
                if(getActivity() != null){
                    UIUtil.hideKeyboard(getActivity());
                    getActivity().onBackPressed();
                }
            }
        });

        // The watcher is created once per fragment instance and reused. onStop removes it and
        // onStart adds it back, so it stays registered exactly once.
        if (mListener == null) {
            mListener = new TextWatcher() {
                // A new Timer is made per edit, and cancelling the previous one drops its pending
                // search. For example, typing "a" then "n" 100 ms apart cancels the search for
                // "a", and only "an" is searched 200 ms after the second key.
                private Timer timer;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    // The task runs on the Timer thread and reads the text as it is when it fires.
                    // The matches are found there, and the list update and notify are posted to
                    // the UI thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Empty text restores the full list instead of running a search.
                            if (editable.toString().isEmpty()) {
                                //Make search list = main list
                                final List<ItemStudent> result = new ArrayList<>(mStudentAttendances);
                                //Run UI Thread
                                final FragmentActivity activity = getActivity();
                                // The fragment may be detached by the time the timer fires; the
                                // result is then discarded.
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // The list is changed on the UI thread together with the
                                        // notify, because the RecyclerView reads this list while
                                        // laying out rows.
                                        mSearchAttendance.clear();
                                        mSearchAttendance.addAll(result);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else {
                                // KMPSearch returns positions in the main list, and each position
                                // is mapped back to its object. An index out of range is logged
                                // and skipped.
                                List<Integer> listItems = KMPSearch.getListItems(mStudentAttendances, editable.toString());
                                //Rebuild search list from matching items
                                final List<ItemStudent> result = new ArrayList<>();
                                for (Integer index : listItems) {
                                    try {
                                        result.add(mStudentAttendances.get(index));
                                    } catch (IndexOutOfBoundsException e) {
                                        Log.d("Select Student Fragment", " Out Of Bound");
                                    }

                                }
                                //Run UI Thread
                                final FragmentActivity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.runOnUiThread(new TimerTask() {
                                    @Override
                                    public void run() {
                                        mSearchAttendance.clear();
                                        mSearchAttendance.addAll(result);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }, 200);
                }
            };
        }
        // This adds the watcher once; onStart removes it before adding it again, so it is not
        // registered twice.
        mSearchEdt.addTextChangedListener(mListener);
    }

    /**
     * Both lists are passed so a check on a visible row can be written to the matching main-list
     * item. Each call builds a new adapter.
     */
    private void setupRecyclerViewAdapter() {
        mAdapter = new StudentAdapter(mSearchAttendance, mStudentAttendances);
        mStudentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mStudentRv.setAdapter(mAdapter);
    }

    /**
     * Returns this so the call can be chained when the fragment is created.
     */
    public SelectStudentFragment setOnStudentSelectListener(OnSelectedStudent listener) {
        this.onSelect = listener;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, a Done tap reports nothing.
        onSelect = null;
    }

    private void setupUi(View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // Returning false lets the touch carry on to the view's own handling.
            view.setOnTouchListener((v, event) -> {
                UIUtil.hideKeyboard(getActivity());
                return false;
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUi(innerView);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removing first keeps a single registration. onActivityCreated has already added the
        // watcher before the first onStart, so a plain add here would register it twice.
        if (mListener != null) {
            mSearchEdt.removeTextChangedListener(mListener);
            mSearchEdt.addTextChangedListener(mListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mSearchEdt.removeTextChangedListener(mListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Always true, so every restored bundle counts as rotated.
        outState.putBoolean("isRotated", true);
        super.onSaveInstanceState(outState);
    }
}
