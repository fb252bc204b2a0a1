/*
 * Binds each R.layout.item_font row to the entry's text and a typeface loaded from the app's
 * assets at the entry's path; the row's root must be a TextView, since show() casts it.
 */
package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.Garnorio.tushar.photo_editer.R;
import com.Garnorio.tushar.photo_editer.modelclass.fonts_list;

import java.util.ArrayList;

/**
 * Shows the list's text in each font of the list.
 */
public class fonts_adepter extends list_adepter<fonts_list> {

    public fonts_adepter(Context context, ArrayList<fonts_list> list, OnItemListener onItemListener) {
        super(context, list, R.layout.item_font, onItemListener);
    }

    @Override
    void show(View itemView, fonts_list item) {
        TextView tv_font = (TextView) itemView;
        tv_font.setText(item.getText());
        // A new Typeface is made from the asset on every bind, including rebinds as rows scroll
        // back into view.
        tv_font.setTypeface(Typeface.createFromAsset(context.getAssets(), item.getFont()));
    }
}
