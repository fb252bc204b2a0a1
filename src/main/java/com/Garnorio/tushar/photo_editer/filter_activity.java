package com.Garnorio.tushar.photo_editer;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Garnorio.tushar.photo_editer.util.CommenUtil;

/**
 * The screen that save opens: it shows the poster composed in CommenUtil.edited.
 */
public class filter_activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv_edited = new ImageView(this);
        // Save sets CommenUtil.edited before starting this screen; with null the view shows
        // nothing.
        iv_edited.setImageBitmap(CommenUtil.edited);
        setContentView(iv_edited);
    }
}
