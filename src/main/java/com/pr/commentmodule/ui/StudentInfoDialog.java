/*
 * Dialog listing StudentComment entries. The caller hands it a RealmList with setStudents, and
 * setUp inflates the list, wires the done button to dismiss and feeds that list to a
 * StudentInfoAdapter.
 */
package com.pr.commentmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseDialog;
import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.data.model.StudentComment;

import io.reactivex.disposables.Disposable;
import io.realm.RealmList;

public class StudentInfoDialog extends BaseDialog {

    private RecyclerView studentRv;
    private TextView doneTv;

    private StudentInfoAdapter mAdapter;

    /**
     * Read only in setUp; it stays null if setStudents is never called, which the adapter treats
     * as nothing to show.
     */
    private RealmList<StudentComment> students;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.student_info_dialog, container, false);
    }

    @Override
    protected void setUp(View view) {
        studentRv = view.findViewById(R.id.student_info_rv);
        doneTv = view.findViewById(R.id.done_tv);
        doneTv.setOnClickListener(view1 -> dismiss());
        mAdapter = new StudentInfoAdapter();
        studentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        studentRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        studentRv.setAdapter(mAdapter);
        // The list is copied into the adapter once here, so setStudents must be called before
        // setUp runs; a later call only replaces the field and leaves the rows unchanged.
        mAdapter.setStudents(students);
    }

    public void setStudents(RealmList<StudentComment> students) {
        this.students = students;
    }

    /**
     * These view callbacks have empty bodies, so errors, messages and disposables reported to this
     * dialog have no effect.
     */
    @Override
    public void handleApiException(Throwable e) {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onSuccess(int msgResId) {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onWarning(int msgResId) {

    }

    @Override
    public void setDisposable(Disposable disposable) {

    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel response) {

    }
}
