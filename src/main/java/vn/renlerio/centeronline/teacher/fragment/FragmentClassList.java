/*
 * Shows a list of classes, or a no-data message when there are none. The class list and the
 * showClassInfoFirst flag are set through setters and read only when the view is created, so both
 * must be set first.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PrFragment;
import vn.renlerio.centeronline.teacher.adapter.ClassListAdapter;
import vn.renlerio.centeronline.teacher.models.ItemClass;

public class FragmentClassList extends PrFragment {
    RecyclerView recyclerView;
    private ClassListAdapter adapter;
    private List<ItemClass> classes;
    private TextView tvNoData;
    /**
     * Passed to ClassListAdapter when the view is built; false unless set.
     */
    private boolean showClassInfoFirst;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_class_list, container, false);
        recyclerView = findViewById(R.id.recycler_view);
        tvNoData = findViewById(R.id.tv_no_data);

        // A null or empty list shows the message and hides the list, and no adapter is created.
        if (classes == null || classes.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return rootView;
        }
        tvNoData.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The flag is read only here, so changing it after the view exists does not affect this
        // adapter.
        adapter = new ClassListAdapter(getFragmentContext(), classes, showClassInfoFirst);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getFragmentContext()));
        return rootView;
    }

    public void setClasses(List<ItemClass> classes) {
        this.classes = classes;
    }

    public void setShowClassInfoFirst(boolean showClassInfoFirst) {
        this.showClassInfoFirst = showClassInfoFirst;
    }

    /**
     * Returns the flag as last set, or false if setShowClassInfoFirst was never called.
     */
    public boolean getShowClassInfoFirst() {
        return showClassInfoFirst;
    }
}
