package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;

import com.Garnorio.tushar.photo_editer.modelclass.select_frame_list;

import java.util.ArrayList;

/**
 * The sticker picker: the same image list as the frame picker, over the sticker drawables.
 */
public class sticker_adepter extends select_frame_adepter {

    public sticker_adepter(Context context, ArrayList<select_frame_list> list, OnItemListener onItemListener) {
        // Uses the item_frame layout, as the frame list does.
        super(context, list, onItemListener);
    }
}
