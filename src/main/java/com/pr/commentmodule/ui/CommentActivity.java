/*
 * Hosts one comment fragment that fills the whole window and pushes its container up by the soft
 * keyboard's height. onCreate builds the fragment with the keyboard shown and nested scrolling
 * set. The keyboard height provider reports to this activity only between onResume and onPause, so
 * a paused activity gets no height callbacks, and it is closed in onDestroy.
 */
package com.pr.commentmodule.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;
import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.utils.keyboard.KeyboardHeightObserver;
import com.pr.commentmodule.utils.keyboard.KeyboardHeightProvider;

public class CommentActivity extends BaseActivity implements KeyboardHeightObserver {
    private KeyboardHeightProvider keyboardHeightProvider;
    View container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        container = findViewById(R.id.commentContainer);
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        CommentViewFragment fragment = new CommentViewFragment();
        fragment.setShowKeyboard(true);
        fragment.setInNestedScrollView(true);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // After recreation the fragment manager restores the "comment" fragment on its own, so
        // adding again would stack a second copy; in that case the fragment built above is simply
        // dropped.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.commentContainer, fragment, "comment").commit();
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Only margin-capable params can take a bottom margin; otherwise the height is ignored.
        // Example: a 600 px keyboard gives a bottom margin of 600, and height 0 when it closes
        // resets the margin to 0.
        if (container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, height);
            // Setting the params again makes the container lay out with the new margin.
            container.setLayoutParams(marginLayoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(this);
        }
    }

    @Override
    public void handlerResponseStatus(BaseNetworkModel baseNetworkModel) {
        super.handlerResponseStatus(baseNetworkModel);
    }

}
