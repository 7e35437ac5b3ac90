/*
 * Base for RecyclerView adapters over a list of T, where a null entry stands for a loading row at
 * the end of a paged list. Subclasses create and bind the real rows; this class picks the row
 * type, skips binding for loading rows, and attaches click and long-click handlers that forward
 * the position to one OnItemClickListener. The list mutators do not notify the view, so callers
 * must follow them with notifydatasetchange.
 */
package vn.renlerio.centeronline.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerBaseAdapter<T> extends RecyclerView.Adapter<RecyclerBaseAdapter.RecyclerViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Null entries are loading markers, so real items must never be null.
     */
    private ArrayList<T> mItemList = new ArrayList<>();
    private OnItemClickListener listener;
    private View viewLoading;

    public RecyclerBaseAdapter() {
    }

    public abstract RecyclerViewHolder onCustomCreateViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onCustomBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public RecyclerBaseAdapter(ArrayList<T> mItemList) {
        this.mItemList = mItemList;
    }

    public RecyclerBaseAdapter(List<T> mItemList) {
        // The given list must really be an ArrayList, or this cast throws ClassCastException.
        this.mItemList = (ArrayList<T>) mItemList;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Without addLoadingView, loading rows also go to onCustomCreateViewHolder, with viewType
        // 1.
        if (viewLoading != null) {
            if (viewType == VIEW_TYPE_ITEM) {
                return onCustomCreateViewHolder(viewGroup, viewType);
            } else if (viewType == VIEW_TYPE_LOADING) {
                // The same View instance backs every loading holder, so one loading row at a time
                // is expected.
                return new RecyclerLoadingViewHolder(viewLoading);
            }
        }
        return onCustomCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        if (!isItemLoading(position)) {
            onCustomBindViewHolder(viewHolder, position);
            // Handlers are set again on each bind, so they carry this bind's position.
            setOnClickListener(viewHolder.parentView, position);
            setOnLongClickListener(viewHolder.parentView, position);
        }
    }

    public void addLoadingView(View viewLoading) {
        this.viewLoading = viewLoading;
    }

    public void addItemLoading() {
        // Appends the null marker without notifying; getItemViewType then reports this last row as
        // loading.
        mItemList.add(null);
    }

    public boolean isItemLoading(int position) {
        return getItemViewType(position) == VIEW_TYPE_LOADING;
    }

    public void removeItemLoading() {
        // Removes the last entry whether or not it is the null marker; an empty list is left
        // unchanged.
        if (mItemList.size() - 1 >= 0) {
            mItemList.remove(mItemList.size() - 1);
        }
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public View parentView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            this.parentView = itemView;
        }
    }

    public static class RecyclerLoadingViewHolder extends RecyclerViewHolder {
        public RecyclerLoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void notifydatasetchange() {
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItemList.get(position);
    }

    public void clear() {
        mItemList.clear();
    }

    public void add(T item) {
        mItemList.add(item);
    }

    public void addAll(ArrayList<T> mItemList) {
        this.mItemList.addAll(mItemList);
    }

    public boolean isEmpty() {
        return mItemList.isEmpty();
    }

    public ArrayList<T> getItemList(){return mItemList;}

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    void setOnClickListener(View view, int position) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });
    }

    void setOnLongClickListener(View view, int position) {
        view.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onLongItemClick(view, position);
            }
            // Returning true consumes the long press, so the plain click does not also fire.
            return true;
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onLongItemClick(View view, int position);
    }
}
