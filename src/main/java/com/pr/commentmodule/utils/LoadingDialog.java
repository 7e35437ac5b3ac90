/*
 * Alert dialog that keeps the last view given to setContentView in rootView before passing it to
 * the parent; show only defers to the parent dialog.
 */
package com.pr.commentmodule.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class LoadingDialog extends AlertDialog {

    private View rootView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setContentView(@NonNull View view) {
        this.rootView = view;
        super.setContentView(view);
    }

    @Override
    public void show() {
        super.show();

    }
}
