/*
 * Subclasses pass their item layout id to the constructor and fill a row in show().
 * onCreateViewHolder inflates that layout, and onBindViewHolder calls show() before setting the
 * click listener. getItemCount reads the held list, which stays shared with the caller.
 */
package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * What the editor's list adapters share: each item is inflated from the adapter's item layout,
 * shows its entry through show(), and a tap on it calls the listener with the tapped position.
 */
public abstract class list_adepter<T> extends RecyclerView.Adapter<list_adepter.ViewHolder> {

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemListener {
        void onItemListener(int i);
    }

    /**
     * Protected so subclasses can reach resources, as fonts_adepter does for its assets.
     */
    protected Context context;
    private ArrayList<T> list;
    private int item_layout;
    private OnItemListener onItemListener;

    list_adepter(Context context, ArrayList<T> list, int item_layout, OnItemListener onItemListener) {
        this.context = context;
        this.list = list;
        this.item_layout = item_layout;
        this.onItemListener = onItemListener;
    }

    /**
     * Called on every bind with the row's root view; it is package-private, so only adapters in
     * this package can implement it.
     */
    abstract void show(View itemView, T item);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        show(holder.itemView, list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not captured at bind time, so a row that moved
                // since binding reports where it is now; while the row is being removed it is
                // NO_POSITION (-1).
                onItemListener.onItemListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
