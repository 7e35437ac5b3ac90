/*
 * Hosts CommentViewReplyFragment in its container and passes the intent extras on through the
 * fragment's setters.
 */
package com.pr.commentmodule.ui.reply;

import android.os.Bundle;

import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;

/**
 * Shows one comment with its replies; started by the comment list with the parent's "commentId"
 * and its "groupPosition" in that list.
 */
public class CommentReplyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_reply_activity);
        // Runs only on first creation. After a rotation or restore, the fragment manager re-adds
        // the existing "reply" fragment, and adding another here would stack two.
        if (savedInstanceState == null) {
            CommentViewReplyFragment fragment = new CommentViewReplyFragment();
            // A missing extra gives 0, for both the parent id and the position.
            fragment.setParentId(getIntent().getIntExtra("commentId", 0));
            fragment.setGroupPosition(getIntent().getIntExtra("groupPosition", 0));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.comment_reply_container, fragment, "reply").commit();
        }
    }
}
