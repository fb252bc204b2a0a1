package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Garnorio.tushar.photo_editer.R;
import com.Garnorio.tushar.photo_editer.modelclass.fonts_list;

import java.util.ArrayList;

/**
 * Shows the list's text in each font of the list; a tap calls the listener with the tapped
 * position.
 */
public class fonts_adepter extends RecyclerView.Adapter<select_frame_adepter.ViewHolder> {

    public interface OnItemListener {
        void onItemListener(int i);
    }

    private Context context;
    private ArrayList<fonts_list> list;
    private OnItemListener onItemListener;

    public fonts_adepter(Context context, ArrayList<fonts_list> list, OnItemListener onItemListener) {
        this.context = context;
        this.list = list;
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public select_frame_adepter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new select_frame_adepter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final select_frame_adepter.ViewHolder holder, int position) {
        TextView tv_font = (TextView) holder.itemView;
        tv_font.setText(list.get(position).getText());
        tv_font.setTypeface(Typeface.createFromAsset(context.getAssets(), list.get(position).getFont()));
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
