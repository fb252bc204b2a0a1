/*
 * Runs the poster editing screen, where a poster view showing a photo sits under a frame image and
 * two sticker layers, one for picture stickers and one for text. A bottom bar of four tabs opens
 * the gallery picker, the frame list, the sticker panel or a dialog for adding text. Taps in
 * RecyclerView adapters come back to callbacks here, which load a frame into iv_main_frames, add a
 * DrawableSticker to sticker_view or add a TextSticker to text_ticker_view. Tapping a text sticker
 * reopens the same dialog layout so its text, color and typeface can be changed. The add and edit
 * dialogs share font_text, and each time one opens it rebuilds color_lists and fonts_lists. Saving
 * locks both sticker layers and captures rl_amtem into CommenUtil.edited, and when a connection is
 * present it opens filter_activity from an interstitial callback.
 */
package com.Garnorio.tushar.photo_editer;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Garnorio.tushar.photo_editer.adapter.ImagePagerAdapter;
import com.Garnorio.tushar.photo_editer.adapter.color_adepter;
import com.Garnorio.tushar.photo_editer.adapter.fonts_adepter;
import com.Garnorio.tushar.photo_editer.adapter.select_frame_adepter;
import com.Garnorio.tushar.photo_editer.adapter.sticker_adepter;
import com.Garnorio.tushar.photo_editer.drawing.poster;
import com.Garnorio.tushar.photo_editer.modelclass.color_list;
import com.Garnorio.tushar.photo_editer.modelclass.fonts_list;
import com.Garnorio.tushar.photo_editer.modelclass.select_frame_list;
import com.Garnorio.tushar.photo_editer.util.CommenUtil;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity keeps all editor state in fields, and every setup step after find_view reads the
 * views that find_view binds, so find_view has to run before the other setup calls in onCreate.
 */
public class create_poster extends AppCompatActivity {

    /**
     * rv_frame_list is the activity's frame picker. rv_list_item and rv_list_font are rebound to
     * the views of each new add-text dialog, and the _edit pair to those of each edit dialog, so
     * these fields only point at the most recent dialog's views.
     */
    private RecyclerView rv_frame_list,rv_list_item,rv_list_item_edit,rv_list_font,rv_list_font_edit;
    private EditText editText ,editText_chnge;
    private RelativeLayout rl_amtem;
    private ImageButton btn_back;
    private ImageView iv_gallary,iv_frames,iv_sticer,iv_text,iv_main_frames,btn_save,btn_ok,editebtn_ok,btn_lilstiker_close;
    private TextView tv_gallary,tv_frames,tv_sticer,tv_text;
    /**
     * bitmap_ori holds the frame read from CommenUtil.frame and shown in iv_main_frames at
     * startup. bm_gallary holds the last photo picked from the gallery.
     */
    private Bitmap bm_gallary,bitmap_ori,first;
    private Drawable drawable;
    private select_frame_adepter frame_adapter;
    /**
     * Assigned by recycle_view_code and again by frame_list_code. The grid's tap callback reads
     * this field only when a tap arrives, so it indexes the later list, which holds the same 17
     * frames in the same order: position 0 is frame1 and position 16 is frame17.
     */
    private ArrayList<select_frame_list> change_frame_list;
    /**
     * Filled by stiker_rv. A tapped position indexes into this list to choose the drawable for a
     * new picture sticker.
     */
    private ArrayList<select_frame_list> change_sticker_list;
    private RelativeLayout  lil_stiker,rl_frame_list;
    private poster sod_shape;
    private LinearLayout lil_gallary,lil_frames,lil_sticer,lil_text;
    private RecyclerView rv_list_stiker;
    public sticker_adepter sticker_adapter;
    public color_adepter color_adepters;
    public fonts_adepter fonts_adepter;
    private ArrayList<color_list> color_lists;
    private ArrayList<fonts_list> fonts_lists;

    private TextSticker sticker;

    /**
     * sticker_view takes picture stickers and text_ticker_view takes text stickers. Only
     * text_ticker_view's listener opens an editor on click. Both views are locked while saving and
     * unlocked in onResume.
     */
    private StickerView sticker_view,text_ticker_view;
    private static final String TAG = create_poster.class.getSimpleName();
    /**
     * Text shared by both dialogs. Each dialog's TextWatcher overwrites it on every change, the
     * add dialog resets it to a single space when it opens, and OK in either dialog reads it.
     */
    private String font_text=" ";
    private int text_colot,text_style;
    /**
     * Both typefaces start as fonts/ar.ttf and change only through font picks, so each keeps the
     * last font chosen in its own dialog, across later openings too.
     */
    private Typeface add_typeface, replace_typeface;
    /**
     * Color for new text stickers. It is not reset when the add dialog opens, so a new sticker
     * gets the last color picked in an earlier dialog, or black if none was picked, even though
     * that dialog's input is only recolored once a pick is made.
     */
    private int add_color = Color.BLACK;
    /**
     * Color that OK in the edit dialog applies. It starts black and keeps the last pick from any
     * earlier edit, so OK recolors the sticker with it even when no color is picked in that
     * dialog.
     */
    private int replace_color = Color.BLACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_poster);
        // Typeface.createFromAsset throws if the asset cannot be found, and that would stop
        // onCreate at this point.
        add_typeface = Typeface.createFromAsset(this.getAssets(), "fonts/ar.ttf");
        replace_typeface = Typeface.createFromAsset(this.getAssets(), "fonts/ar.ttf");
        // Only the reference is read here. img_frameset_code displays it once the views are bound.
        bitmap_ori =CommenUtil.frame;
        // This must come first among the setup calls because every step below uses views it binds.
        // It also builds and attaches the frame grid adapter.
        find_view();

       // Default photo, shown in the poster until the gallery tab returns a picked image.
       sod_shape.setGallary(BitmapFactory.decodeResource(getResources(),R.drawable.img));

        img_frameset_code();
        onClick_events();
        // This call leaves its own list in change_frame_list, replacing the one that find_view
        // built.
        frame_list_code();
        // Sets the handle icons and listeners on both sticker views before any sticker can be
        // added.
        sticker_view_coding();
        stiker_rv();
        loadAd();
    }

    @Override
    protected void onResume() {
        // Undoes the lock that the save button applies before capturing, so stickers can be moved
        // again after returning from filter_activity.
        sticker_view.setLocked(false);
        text_ticker_view.setLocked(false);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // mAdView is set only once loadAd has run, so the null check covers a destroy that happens
        // before that point.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Both are set by loadAd, and mAdView is released in onDestroy.
     */
    RelativeLayout bannerAdContainer;
    AdView mAdView;

    /**
     * Creates a banner, 50 high according to its size constant, from the placement id in
     * R.string.fb_banner, then adds it to the Banner_ads container.
     */
    private void loadAd() {
        bannerAdContainer = findViewById(R.id.Banner_ads);
        mAdView = new AdView(this,getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50 );
        // Add the ad view to the activity layout
        bannerAdContainer.addView(mAdView);
        // Request an ad
        mAdView.loadAd();
    }


    /**
     * Fills 17 frame entries and binds them to rv_frame_list. A tap applies a frame only when a
     * connection is present and the interstitial callback runs.
     */
    private void recycle_view_code() {

        change_frame_list = new ArrayList<>();
        change_frame_list.add(new select_frame_list(R.drawable.frame1));
        change_frame_list.add(new select_frame_list(R.drawable.frame2));
        change_frame_list.add(new select_frame_list(R.drawable.frame3));
        change_frame_list.add(new select_frame_list(R.drawable.frame4));
        change_frame_list.add(new select_frame_list(R.drawable.frame5));
        change_frame_list.add(new select_frame_list(R.drawable.frame6));
        change_frame_list.add(new select_frame_list(R.drawable.frame7));
        change_frame_list.add(new select_frame_list(R.drawable.frame8));
        change_frame_list.add(new select_frame_list(R.drawable.frame9));
        change_frame_list.add(new select_frame_list(R.drawable.frame10));
        change_frame_list.add(new select_frame_list(R.drawable.frame11));
        change_frame_list.add(new select_frame_list(R.drawable.frame12));
        change_frame_list.add(new select_frame_list(R.drawable.frame13));
        change_frame_list.add(new select_frame_list(R.drawable.frame14));
        change_frame_list.add(new select_frame_list(R.drawable.frame15));
        change_frame_list.add(new select_frame_list(R.drawable.frame16));
        change_frame_list.add(new select_frame_list(R.drawable.frame17));

        frame_adapter = new select_frame_adepter(this, change_frame_list, new select_frame_adepter.OnItemListener() {
            @Override
            public void onItemListener(final int i) {

                // When offline, the tap only shows an alert, so both the frame and the open list
                // stay as they were.
                if (!FbAd.getInstance().isInternetOn(create_poster.this)) {
                    FbAd.getInstance().alert(create_poster.this);
                }
                else
                    {
                        // The frame is loaded and the list closed inside the callback, so nothing
                        // changes until FbAd calls back.
                        FbAd.getInstance().displayInterstitial(create_poster.this, new FbAd.MyCallback() {
                            @Override
                            public void callbackCall() {

                                // Glide loads the drawable resource id into iv_main_frames
                                // asynchronously, replacing bitmap_ori or any earlier frame.
                                Glide.with(create_poster.this).load(change_frame_list.get(i).getBitmap_mask()).into(iv_main_frames);
                                rl_frame_list.setVisibility(View.GONE);
                            }
                        });

                    }
            }
        });
        // A span count of 1 makes the grid a single column.
        rv_frame_list.setLayoutManager(new GridLayoutManager(create_poster.this, 1));
        rv_frame_list.setItemAnimator(new DefaultItemAnimator());
        rv_frame_list.setAdapter(frame_adapter);

    }

    /**
     * rv_frame_list comes from the layout id rv_list_item. The text dialogs look up the same id
     * inside their own inflated views to find their color list, so the two never refer to the same
     * view.
     */
    public  void find_view(){

        btn_back=findViewById(R.id.btn_back);
        rl_amtem=findViewById(R.id.rl_amtem);

        rv_frame_list=findViewById(R.id.rv_list_item);
        iv_gallary=findViewById(R.id.iv_gallary);
        iv_frames=findViewById(R.id.iv_frames);
        iv_sticer=findViewById(R.id.iv_sticer);
        iv_text=findViewById(R.id.iv_text);
        sod_shape= findViewById(R.id.sod_shape);
        rl_frame_list= findViewById(R.id.rl_frame_list);


        btn_save=findViewById(R.id.btn_save);
        lil_stiker=findViewById(R.id.lil_stiker);
        rv_list_stiker=findViewById(R.id.rv_list_stiker);
        btn_lilstiker_close=findViewById(R.id.btn_lilstiker_close);
        sticker_view=findViewById(R.id.sticker_view);
        text_ticker_view=findViewById(R.id.text_ticker_view);

        iv_main_frames=findViewById(R.id.iv_main_frames);

        tv_gallary=findViewById(R.id.tv_gallary);
        tv_frames=findViewById(R.id.tv_frames);
        tv_sticer=findViewById(R.id.tv_sticer);
        tv_text=findViewById(R.id.tv_text);

        lil_gallary=findViewById(R.id.lil_gallary);
        lil_frames=findViewById(R.id.lil_frames);
        lil_sticer=findViewById(R.id.lil_sticer);
        lil_text=findViewById(R.id.lil_text);

        // This must come after rv_frame_list is assigned above, since recycle_view_code() attaches
        // its adapter to that view.
        recycle_view_code();

    }

    /**
     * Shows the frame taken from CommenUtil.frame. A later frame tap overwrites it.
     */
    public void img_frameset_code(){

        iv_main_frames.setImageBitmap(bitmap_ori);
    }

    /**
     * Each tab handler first calls vissiblity_gone, which hides the sticker panel and turns all
     * tab icons and labels black. It then tints its own icon and label green with #73C439.
     */
    public void onClick_events() {
        lil_gallary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vissiblity_gone();
                iv_gallary.setColorFilter(Color.parseColor("#73C439"));
                tv_gallary.setTextColor(Color.parseColor("#73C439"));
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 6 is the value onActivityResult matches to send the result to
                // onSelectFromGalleryResult.
                startActivityForResult(Intent.createChooser(intent, "Select File"), 6);

            }
        });
            lil_frames.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    vissiblity_gone();
                    iv_frames.setColorFilter(Color.parseColor("#73C439"));
                    tv_frames .setTextColor(Color.parseColor("#73C439"));
                    // vissiblity_gone does not hide this list, so it stays open until a frame is
                    // applied or back is pressed, even when another tab is chosen.
                    rl_frame_list.setVisibility(View.VISIBLE);
                }
            });

        lil_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                vissiblity_gone();
                iv_text.setColorFilter(Color.parseColor("#73C439"));
                tv_text .setTextColor(Color.parseColor("#73C439"));
                // Each tap inflates a new dialog and rebinds editText, btn_ok and both lists to
                // it, so the fields no longer refer to views from earlier dialogs.
                AlertDialog.Builder builder = new AlertDialog.Builder(create_poster.this);
                LayoutInflater inflater = getLayoutInflater();
                View view1 = inflater.inflate(R.layout.alert_edit_information1, null);
                builder.setView(view1);
                editText = view1.findViewById(R.id.editTextInformationName);
                btn_ok = view1.findViewById(R.id.btn_ok);
                rv_list_font = view1.findViewById(R.id.rv_list_font);
                // Looked up in the dialog's view, so this is the dialog's color list and not
                // rv_frame_list, which uses the same id in the activity layout.
                rv_list_item=  view1.findViewById(R.id.rv_list_item);
                // These calls rebuild color_lists and fonts_lists on every opening. fonts_rv runs
                // before font_text is reset below, so its entries carry the text left over from
                // the previous dialog.
                color_rv();
                fonts_rv();
                // Replaces the adapter that color_rv just made with one that also recolors the
                // input, so the preview shows add_color as soon as a color is picked.
                color_adepters = new color_adepter(create_poster.this, color_lists, new color_adepter.OnItemListener() {
                    @Override
                    public void onItemListener(int i) {
                        add_color = color_lists.get(i).getColor();
                        editText.setTextColor(add_color);
                    }
                });
                LinearLayoutManager linearLayoutManager
                        = new LinearLayoutManager(create_poster.this, LinearLayoutManager.HORIZONTAL, false);
                rv_list_item.setLayoutManager(linearLayoutManager);
                rv_list_item.setItemAnimator(new DefaultItemAnimator());
                rv_list_item.setAdapter(color_adepters);

                // Fonts follow the same pattern: a pick loads the asset into add_typeface and
                // previews it on the input.
                fonts_adepter = new fonts_adepter(create_poster.this, fonts_lists, new fonts_adepter.OnItemListener() {
                    @Override
                    public void onItemListener(int i) {
                        add_typeface=Typeface.createFromAsset(getAssets(),fonts_lists.get(i).getFont());
                        editText.setTypeface(add_typeface);

                    }
                });
                LinearLayoutManager linearLayoutManagers
                        = new LinearLayoutManager(create_poster.this, LinearLayoutManager.HORIZONTAL, false);
                rv_list_font.setLayoutManager(linearLayoutManagers);
                rv_list_font.setItemAnimator(new DefaultItemAnimator());
                rv_list_font.setAdapter(fonts_adepter);

                editText.setHint("Enter Text");
                font_text=" ";
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Every keystroke overwrites font_text, so after the first edit it always
                        // holds the current input.
                        font_text= editText.getText().toString();


                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // Created before the OK listener is set so that the listener can dismiss it.
                final AlertDialog alertDialog = builder.create();
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // font_text is reset to a single space as the dialog opens, so OK with an
                        // untouched input adds a sticker holding that space. Only a fully cleared
                        // input equals "" and leaves the dialog open with nothing added.
                        if(!font_text.equals("")) {
                            // The new sticker takes font_text, add_color and add_typeface as they
                            // are when OK is pressed. setMaxTextSize caps the size at 14 before
                            // resizeText fits the text, and the second argument to addSticker is
                            // the library's placement flag.
                            text_ticker_view.addSticker(new TextSticker(getApplicationContext())
                                    .setText(font_text)
                                   .setMaxTextSize(14F)
                                    .setTextColor(add_color)
                                   .setTypeface(add_typeface)
                                    .resizeText(),2);
                            alertDialog.dismiss();
                        }

                    }
                });

                alertDialog.show();

            }
        });
            lil_sticer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vissiblity_gone();
                    iv_sticer.setColorFilter(Color.parseColor("#73C439"));
                    tv_sticer .setTextColor(Color.parseColor("#73C439"));
                    // The panel opens over the editor. Its close button or any tab hides it again,
                    // but back does not.
                    lil_stiker.setVisibility(View.VISIBLE);

                }
            });

            btn_lilstiker_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the panel and also clears the sticker tab's highlight, which leaves no
                    // tab highlighted.
                    vissiblity_gone();
                }
            });

            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both layers are locked before the capture so their selection handles are not
                    // drawn into it. onResume unlocks them.
                    sticker_view.setLocked(true);
                    text_ticker_view.setLocked(true);
                    // The cache of rl_amtem is stored in CommenUtil.edited before the connection
                    // check, so the capture is kept even when the user is offline and nothing else
                    // happens.
                    rl_amtem.setDrawingCacheEnabled(true);
                    rl_amtem.buildDrawingCache();
                    CommenUtil.edited = rl_amtem.getDrawingCache();

                    // When offline, only the alert is shown, and both sticker layers stay locked
                    // from the step above until onResume next runs.
                    if (!FbAd.getInstance().isInternetOn(create_poster.this)) {
                        FbAd.getInstance().alert(create_poster.this);
                    }
                    else
                        {
                            // Only this callback starts filter_activity. This activity is not
                            // finished, so it stays on the back stack.
                            InterAd.getInstance().displayInterstitial(create_poster.this, new InterAd.MyCallback() {
                                @Override
                                public void callbackCall() {
                                    startActivity(new Intent(create_poster.this, filter_activity.class));
                                }
                            });


                        }

                }
            });

            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Goes through onBackPressed so that an open frame list closes before the
                    // screen does.
                    onBackPressed();
                }
            });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored, and so are other
        // request codes.
        if (resultCode == RESULT_OK)
            if (requestCode == 6)
                onSelectFromGalleryResult(data);

    }

    /**
     * Replaces the poster photo with the picked image, decoded at full size through MediaStore. A
     * null intent does nothing, and an IOException is only printed, which leaves the previous
     * photo in place.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                bm_gallary = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());

               sod_shape.setGallary(bm_gallary);


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back first closes an open frame list. In every other state, including an open sticker panel,
     * it finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if(rl_frame_list.getVisibility()==View.VISIBLE){
            rl_frame_list.setVisibility(View.GONE);
        }
        else {
            finish();
        }
    }

    ImagePagerAdapter imagePagerAdapter;
    /**
     * Builds a second copy of the 17 frames and an ImagePagerAdapter. Its tap decodes the chosen
     * drawable with BitmapFactory on the calling thread and closes the frame list. Unlike the
     * grid's callback, it makes no connection check and shows no interstitial.
     */
    private void frame_list_code() {
        change_frame_list = new ArrayList<>();
        change_frame_list.add(new select_frame_list(R.drawable.frame1));
        change_frame_list.add(new select_frame_list(R.drawable.frame2));
        change_frame_list.add(new select_frame_list(R.drawable.frame3));
        change_frame_list.add(new select_frame_list(R.drawable.frame4));
        change_frame_list.add(new select_frame_list(R.drawable.frame5));
        change_frame_list.add(new select_frame_list(R.drawable.frame6));
        change_frame_list.add(new select_frame_list(R.drawable.frame7));
        change_frame_list.add(new select_frame_list(R.drawable.frame8));
        change_frame_list.add(new select_frame_list(R.drawable.frame9));
        change_frame_list.add(new select_frame_list(R.drawable.frame10));
        change_frame_list.add(new select_frame_list(R.drawable.frame11));
        change_frame_list.add(new select_frame_list(R.drawable.frame12));
        change_frame_list.add(new select_frame_list(R.drawable.frame13));
        change_frame_list.add(new select_frame_list(R.drawable.frame14));
        change_frame_list.add(new select_frame_list(R.drawable.frame15));
        change_frame_list.add(new select_frame_list(R.drawable.frame16));
        change_frame_list.add(new select_frame_list(R.drawable.frame17));

        imagePagerAdapter = new ImagePagerAdapter(create_poster.this,
                change_frame_list, new ImagePagerAdapter.OnItemListener() {
            @Override
            public void onItemListener(final int i) {

                iv_main_frames.setImageBitmap( BitmapFactory.decodeResource(getResources(),
                     change_frame_list.get(i).getBitmap_mask()));
                rl_frame_list.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Lists 28 sticker drawables, a1 to a29 with no a20, in a horizontal strip. Positions 0 to 18
     * map to a1 to a19, and position 19 maps to a21. Each tap adds that drawable to sticker_view
     * as a new DrawableSticker, so repeated taps add more copies.
     */
    private void stiker_rv() {
        change_sticker_list = new ArrayList<>();

        change_sticker_list.add(new select_frame_list(R.drawable.a1));
        change_sticker_list.add(new select_frame_list(R.drawable.a2));
        change_sticker_list.add(new select_frame_list(R.drawable.a3));
        change_sticker_list.add(new select_frame_list(R.drawable.a4));
        change_sticker_list.add(new select_frame_list(R.drawable.a5));
        change_sticker_list.add(new select_frame_list(R.drawable.a6));
        change_sticker_list.add(new select_frame_list(R.drawable.a7));
        change_sticker_list.add(new select_frame_list(R.drawable.a8));
        change_sticker_list.add(new select_frame_list(R.drawable.a9));
        change_sticker_list.add(new select_frame_list(R.drawable.a10));
        change_sticker_list.add(new select_frame_list(R.drawable.a11));
        change_sticker_list.add(new select_frame_list(R.drawable.a12));
        change_sticker_list.add(new select_frame_list(R.drawable.a13));
        change_sticker_list.add(new select_frame_list(R.drawable.a14));
        change_sticker_list.add(new select_frame_list(R.drawable.a15));
        change_sticker_list.add(new select_frame_list(R.drawable.a16));
        change_sticker_list.add(new select_frame_list(R.drawable.a17));
        change_sticker_list.add(new select_frame_list(R.drawable.a18));
        change_sticker_list.add(new select_frame_list(R.drawable.a19));
        change_sticker_list.add(new select_frame_list(R.drawable.a21));
        change_sticker_list.add(new select_frame_list(R.drawable.a22));
        change_sticker_list.add(new select_frame_list(R.drawable.a23));
        change_sticker_list.add(new select_frame_list(R.drawable.a24));
        change_sticker_list.add(new select_frame_list(R.drawable.a25));
        change_sticker_list.add(new select_frame_list(R.drawable.a26));
        change_sticker_list.add(new select_frame_list(R.drawable.a27));
        change_sticker_list.add(new select_frame_list(R.drawable.a28));
        change_sticker_list.add(new select_frame_list(R.drawable.a29));

        sticker_adapter = new sticker_adepter(create_poster.this, change_sticker_list, new sticker_adepter.OnItemListener() {
            @Override
            public void onItemListener(int i) {
                sticker_view.addSticker(new DrawableSticker(ContextCompat.getDrawable(create_poster.this,  change_sticker_list.get(i).getBitmap_mask())));
            }
        });
        LinearLayoutManager linearLayoutManager
                = new LinearLayoutManager(create_poster.this, LinearLayoutManager.HORIZONTAL, false);
        rv_list_stiker.setLayoutManager(linearLayoutManager);
        rv_list_stiker.setItemAnimator(new DefaultItemAnimator());
        rv_list_stiker.setAdapter(sticker_adapter);

    }


    /**
     * Parses each string in R.array.colors with Color.parseColor, which throws
     * IllegalArgumentException on a string it cannot parse, and logs every parsed int. The adapter
     * made at the end is replaced by each dialog's own adapter before it is attached anywhere.
     */
    private void color_rv() {
        String Colors[] = getApplicationContext().getResources().getStringArray(R.array.colors);
        color_lists = new ArrayList<>();
        for (int i = 0; i < Colors.length; i++) {
            int newColor = Color.parseColor(Colors[i]);
            color_lists.add(new color_list(newColor));

            Log.e("newColor", "" + newColor);
        }

        color_adepters = new color_adepter(create_poster.this, color_lists, new color_adepter.OnItemListener() {
            @Override
            public void onItemListener(int i) {
                add_color = color_lists.get(i).getColor();
            }
        });

    }
    /**
     * Rebuilds 47 font entries from asset paths, each tagged with font_text as it is at call time.
     * fonts/b10.ttf appears twice, at positions 9 and 10, so both positions load the same
     * typeface. As with color_rv, each dialog replaces this adapter with its own.
     */
    private void fonts_rv() {

        fonts_lists = new ArrayList<>();
        fonts_lists.add(new fonts_list(font_text,"fonts/ar.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b2.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b3.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b4.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b5.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b6.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b7.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b8.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b9.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b10.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b10.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b11.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b12.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b13.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b14.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b15.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b16.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b17.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b20.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b21.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b24.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b25.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b28.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b29.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b30.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b33.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b35.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b37.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b39.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b40.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b41.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b42.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b43.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b44.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b45.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b47.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b48.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b50.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b52.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b53.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b54.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b55.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b56.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b57.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/b58.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/muli_bold.ttf"));
        fonts_lists.add(new fonts_list(font_text,"fonts/muli.ttf"));

        fonts_adepter = new fonts_adepter(create_poster.this, fonts_lists, new fonts_adepter.OnItemListener() {
            @Override
            public void onItemListener(int i) {
                add_typeface=Typeface.createFromAsset(getAssets(),fonts_lists.get(i).getFont());
            }
        });
    }


    /**
     * Gives both sticker views the same three icon objects: delete at top left, zoom at bottom
     * right and horizontal flip at top right. It then wires their listeners.
     */
    private void sticker_view_coding() {
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());
        sticker_view.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        sticker_view.configDefaultIcons();

        text_ticker_view.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        text_ticker_view.configDefaultIcons();


        sticker = new TextSticker(this);
        sticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        sticker.setText("Hello, world!");
        sticker.setTextColor(Color.BLACK);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();


        // The listeners on sticker_view only log, so tapping a picture sticker opens nothing.
        sticker_view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });


        // On this layer a tap opens the edit dialog for the tapped sticker, and the other events
        // only log.
        text_ticker_view.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

                // Inflates the same layout as the text tab but binds it to the _chnge and _edit
                // fields, and it calls color_rv and fonts_rv again, so the shared lists are
                // rebuilt here as well.
                AlertDialog.Builder builder = new AlertDialog.Builder(create_poster.this);
                LayoutInflater inflater = getLayoutInflater();
                View view1 = inflater.inflate(R.layout.alert_edit_information1, null);
                builder.setView(view1);
                editText_chnge = view1.findViewById(R.id.editTextInformationName);
                editebtn_ok  = view1.findViewById(R.id.btn_ok);
                rv_list_font_edit = view1.findViewById(R.id.rv_list_font);
                rv_list_item_edit=  view1.findViewById(R.id.rv_list_item);
                color_rv();
                fonts_rv();
                // Picks in this dialog set replace_color and replace_typeface and preview them on
                // the input. add_color and add_typeface are left unchanged.
                color_adepters = new color_adepter(create_poster.this, color_lists, new color_adepter.OnItemListener() {
                    @Override
                    public void onItemListener(int i) {
                        replace_color = color_lists.get(i).getColor();
                        editText_chnge.setTextColor(replace_color);
                    }
                });
                LinearLayoutManager linearLayoutManager
                        = new LinearLayoutManager(create_poster.this, LinearLayoutManager.HORIZONTAL, false);
                rv_list_item_edit.setLayoutManager(linearLayoutManager);
                rv_list_item_edit.setItemAnimator(new DefaultItemAnimator());
                rv_list_item_edit.setAdapter(color_adepters);

                fonts_adepter = new fonts_adepter(create_poster.this, fonts_lists, new fonts_adepter.OnItemListener() {
                    @Override
                    public void onItemListener(int i) {
                        replace_typeface=Typeface.createFromAsset(getAssets(),fonts_lists.get(i).getFont());
                        editText_chnge.setTypeface(replace_typeface);

                    }
                });
                LinearLayoutManager linearLayoutManagers
                        = new LinearLayoutManager(create_poster.this, LinearLayoutManager.HORIZONTAL, false);
                rv_list_font_edit.setLayoutManager(linearLayoutManagers);
                rv_list_font_edit.setItemAnimator(new DefaultItemAnimator());
                rv_list_font_edit.setAdapter(fonts_adepter);
                // Like the add dialog's watcher, this one writes the shared font_text on every
                // change.
                editText_chnge.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        font_text= editText_chnge.getText().toString();


                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                // The prefill comes after the watcher is attached, so it writes font_text: OK keeps
                // the sticker's own text unless the user edits the text here.
                editText_chnge.setText(((TextSticker)sticker).getText());

                final AlertDialog alertDialog = builder.create();
                // The cast holds because the only stickers this file adds to text_ticker_view are
                // TextStickers. There is no empty check here, so a cleared input sets the
                // sticker's text to an empty string. Color and typeface always come from
                // replace_color and replace_typeface.
                editebtn_ok .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ((TextSticker) sticker).setText(font_text).setTextColor(replace_color).setTypeface(replace_typeface);
                        // Passes the changed sticker back to the view, which redraws it with its
                        // new text, color and typeface.
                        text_ticker_view.replace(sticker);
                        alertDialog.dismiss();

                    }
                });

                alertDialog.show();

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerDragFinished");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
                Log.d(TAG, "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d(TAG, "onDoubleTapped: double tap will be with two click");
            }
        });
    }


    /**
     * Resets the bottom bar by hiding the sticker panel and turning all four tab icons and labels
     * black. The frame list and any open dialog are left as they are.
     */
    private  void vissiblity_gone(){
        lil_stiker.setVisibility(View.GONE);

        iv_gallary.setColorFilter(Color.BLACK);
        iv_frames.setColorFilter(Color.BLACK);
        iv_sticer.setColorFilter(Color.BLACK);
        iv_text.setColorFilter(Color.BLACK);

        tv_gallary .setTextColor(Color.BLACK);
        tv_frames .setTextColor(Color.BLACK);
        tv_sticer .setTextColor(Color.BLACK);
        tv_text .setTextColor(Color.BLACK);

    }



}
