/*
 * Shows behaviors in a vertical list; the adapter receives this fragment and the list set through
 * setBehaviors.
 */
package vn.renlerio.centeronline.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.AddBehaviorActivity;
import vn.renlerio.centeronline.teacher.activity.PrFragment;
import vn.renlerio.centeronline.teacher.adapter.BehaviorAdapter;
import vn.renlerio.centeronline.teacher.models.behavior.Behavior;

public class FragmentBehaviorList extends PrFragment {
    RecyclerView recyclerView;
    private AddBehaviorActivity parentActivity;
    /**
     * Handed to the adapter as given, with no null or empty check here.
     */
    private List<Behavior> behaviors;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_behavior_list, container, false);
        recyclerView = findViewById(R.id.rv_behavior);

        // The list must be set with setBehaviors before the view is created; setting it afterwards
        // does not reach this adapter.
        BehaviorAdapter adapter = new BehaviorAdapter(this, behaviors);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getFragmentContext()));

        return rootView;
    }

    public void setBehaviors(List<Behavior> behaviors) {
        this.behaviors = behaviors;
    }

    public void setParentActivity(AddBehaviorActivity parentActivity) {
        this.parentActivity = parentActivity;
    }
}
