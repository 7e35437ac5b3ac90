/*
 * Holds a list of strings that is also handed to RecyclerBaseAdapter, and overrides that base
 * class's onCustomCreateViewHolder and onCustomBindViewHolder hooks, with MyViewHolder as a
 * RecyclerViewHolder subclass.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CommentAdapter extends RecyclerBaseAdapter {

    private List<String> list;

    public CommentAdapter(List<String> list) {
        super(list);
        this.list = list;
    }

    @Override
    public RecyclerViewHolder onCustomCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    class MyViewHolder extends RecyclerViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onCustomBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

}
