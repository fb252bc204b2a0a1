/*
 * Sets each R.layout.item_frame row's image from the entry's resource id. The row's root is cast
 * to ImageView, and sticker_adepter inherits this layout and binding unchanged.
 */
package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.Garnorio.tushar.photo_editer.R;
import com.Garnorio.tushar.photo_editer.modelclass.select_frame_list;

import java.util.ArrayList;

/**
 * Shows each image of the list, whose getBitmap_mask() is a drawable id.
 */
public class select_frame_adepter extends list_adepter<select_frame_list> {

    public select_frame_adepter(Context context, ArrayList<select_frame_list> list, OnItemListener onItemListener) {
        super(context, list, R.layout.item_frame, onItemListener);
    }

    @Override
    void show(View itemView, select_frame_list item) {
        ((ImageView) itemView).setImageResource(item.getBitmap_mask());
    }
}
