/*
 * Each page is a new ImageView built when the pager asks for it, added to the container and
 * returned as the page's key, so isViewFromObject can match by identity and destroyItem removes
 * that same view. Nothing is cached, and the list is read live for the page count.
 */
package com.Garnorio.tushar.photo_editer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.Garnorio.tushar.photo_editer.modelclass.select_frame_list;

import java.util.ArrayList;

/**
 * A pager over the frames, a page an image of the frame; a tap on a page calls the listener with
 * its position.
 */
public class ImagePagerAdapter extends PagerAdapter {

    public interface OnItemListener {
        void onItemListener(int i);
    }

    private Context context;
    private ArrayList<select_frame_list> list;
    private OnItemListener onItemListener;

    /**
     * The list is held by reference, so changes to it show in getCount() once the pager is told of
     * them.
     */
    public ImagePagerAdapter(Context context, ArrayList<select_frame_list> list, OnItemListener onItemListener) {
        this.context = context;
        this.list = list;
        this.onItemListener = onItemListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView iv_page = new ImageView(context);
        iv_page.setImageResource(list.get(position).getBitmap_mask());
        iv_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the page is built, and each page is built for its own
                // position, so it stays that page's index.
                onItemListener.onItemListener(position);
            }
        });
        container.addView(iv_page);
        return iv_page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
