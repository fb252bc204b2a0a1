/*
 * Paints each R.layout.item_color row's root view in the entry's colour; inflation, binding and
 * taps come from list_adepter.
 */
package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.view.View;

import com.Garnorio.tushar.photo_editer.R;
import com.Garnorio.tushar.photo_editer.modelclass.color_list;

import java.util.ArrayList;

/**
 * A swatch in each colour of the list.
 */
public class color_adepter extends list_adepter<color_list> {

    public color_adepter(Context context, ArrayList<color_list> list, OnItemListener onItemListener) {
        super(context, list, R.layout.item_color, onItemListener);
    }

    @Override
    void show(View itemView, color_list item) {
        // The int is taken as packed ARGB, so an entry with alpha 0 gives a transparent swatch.
        itemView.setBackgroundColor(item.getColor());
    }
}
