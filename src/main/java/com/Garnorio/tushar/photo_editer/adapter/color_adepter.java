package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Garnorio.tushar.photo_editer.R;
import com.Garnorio.tushar.photo_editer.modelclass.color_list;

import java.util.ArrayList;

/**
 * A swatch in each colour of the list; a tap calls the listener with the tapped position.
 */
public class color_adepter extends RecyclerView.Adapter<select_frame_adepter.ViewHolder> {

    public interface OnItemListener {
        void onItemListener(int i);
    }

    private Context context;
    private ArrayList<color_list> list;
    private OnItemListener onItemListener;

    public color_adepter(Context context, ArrayList<color_list> list, OnItemListener onItemListener) {
        this.context = context;
        this.list = list;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public select_frame_adepter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new select_frame_adepter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final select_frame_adepter.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(list.get(position).getColor());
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
}
