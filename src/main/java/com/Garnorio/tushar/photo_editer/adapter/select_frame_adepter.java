package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Garnorio.tushar.photo_editer.R;
import com.Garnorio.tushar.photo_editer.modelclass.select_frame_list;

import java.util.ArrayList;

/**
 * Shows each image of the list, whose getBitmap_mask() is a drawable id; a tap calls the listener
 * with the tapped position.
 */
public class select_frame_adepter extends RecyclerView.Adapter<select_frame_adepter.ViewHolder> {

    public interface OnItemListener {
        void onItemListener(int i);
    }

    private Context context;
    private ArrayList<select_frame_list> list;
    private OnItemListener onItemListener;

    public select_frame_adepter(Context context, ArrayList<select_frame_list> list, OnItemListener onItemListener) {
        this.context = context;
        this.list = list;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(list.get(position).getBitmap_mask());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
