/*
 * A FrameLayout that inflates its own layout holding the search field and passes the field's text
 * and focus changes to at most one listener of each kind. The previous query is tracked here,
 * starting empty, so each text report carries both sides of the change.
 */
package vn.renlerio.centeronline.teacher.ultils.customView;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import vn.renlerio.centeronline.teacher.R;

/**
 * Search bar of the base screen: a text field whose every change is reported with the previous
 * and the new query, and whose gaining and losing focus are reported too.
 */
public class FloatingSearchView extends FrameLayout {
    private final EditText input;
    /**
     * Updated only after the listener has been told, so the listener sees the text as it was
     * before this change; on the first edit the old query is empty.
     */
    private String oldQuery = "";
    private OnQueryChangeListener onQueryChangeListener;
    private OnFocusChangeListener onFocusChangeListener;

    public FloatingSearchView(Context context) {
        this(context, null);
    }

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_floating_search, this);
        input = findViewById(R.id.search_input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                if (onQueryChangeListener != null) {
                    onQueryChangeListener.onSearchTextChanged(oldQuery, newQuery);
                }
                oldQuery = newQuery;
            }
        });
        // The focus reported is the text field's, not this layout's; without a listener the change
        // is ignored.
        input.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeListener == null) return;
            if (hasFocus) {
                onFocusChangeListener.onFocus();
            } else {
                onFocusChangeListener.onFocusCleared();
            }
        });
    }

    public void setOnQueryChangeListener(OnQueryChangeListener onQueryChangeListener) {
        this.onQueryChangeListener = onQueryChangeListener;
    }

    /**
     * Takes this class's own interface, so it overloads View.setOnFocusChangeListener rather than
     * replacing it.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    /**
     * Goes through the text watcher, so the query listener hears the old text and an empty new
     * one.
     */
    public void clearQuery() {
        input.setText("");
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    public interface OnFocusChangeListener {
        void onFocus();

        void onFocusCleared();
    }
}
