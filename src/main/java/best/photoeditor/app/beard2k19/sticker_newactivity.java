/*
 * Reads a cropped photo that an earlier screen wrote to the private file "cropimg", shows it at a
 * capped display size, and lets the user lay drawable stickers over it. The stickers come from six
 * category popups. onCreate decodes the bitmap and works out the display size. initView then sizes
 * both the ImageView and the StickerView to that size and wires each category button to
 * showStickerPopup, which adds the tapped drawable as a DrawableSticker. Tapping next locks the
 * sticker view and runs SaveTask: it snapshots relative_image on the main thread, gotofilter
 * writes that snapshot as a PNG to "filterimg", and filter_activity is started with that file
 * name. onResume unlocks the sticker view, so stickers become editable again whenever the screen
 * comes back to the front.
 */
package best.photoeditor.app.beard2k19;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import best.photoeditor.app.beard2k19.adaptor.GalleryAdapter;
import best.photoeditor.app.beard2k19.adaptor.stickerAdapter;
import best.photoeditor.app.beard2k19.util.CLog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class sticker_newactivity extends BaseActivity {

    /**
     * Replaced by a fresh ad on every onCreate of this activity.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Decoded once in onCreate from "cropimg". Its width and height are read right afterwards with
     * no null check, so that file must exist and decode before this screen opens.
     */
    Bitmap cropbitmap;
    ImageView mImageView, mEffectImg;
    StickerView sticker_view_new;
    GalleryAdapter mGalleryAdapter;
    RelativeLayout relative_image;
    Uri img_uri;
    /**
     * Display size in pixels, applied to both mImageView and sticker_view_new. A 1500x2000 crop is
     * capped to height 700 and width 0.75 * 700 = 525. An 800x900 crop keeps its own size, because
     * only a height above 1000 triggers the cap.
     */
    float imagewidth, imageheight;
    //for sticker
    int[] bearedArr = new int[]{R.drawable.beard1, R.drawable.beard2, R.drawable.beard3, R.drawable.beard4,
            R.drawable.beard5, R.drawable.beard6, R.drawable.beard7, R.drawable.beard9, R.drawable.beard10,
            R.drawable.beard11, R.drawable.beard12, R.drawable.beard13, R.drawable.beard14, R.drawable.beard15,
            R.drawable.beard16, R.drawable.beard17, R.drawable.beard18, R.drawable.beard19, R.drawable.beard20,
            R.drawable.beard21, R.drawable.beard22, R.drawable.beard23, R.drawable.beard24, R.drawable.beard25,
            R.drawable.beard26, R.drawable.beard27, R.drawable.beard28, R.drawable.beard29, R.drawable.beard30,
            R.drawable.beard31, R.drawable.beard32, R.drawable.beard33, R.drawable.beard34, R.drawable.beard35,
            R.drawable.beard36, R.drawable.beard37, R.drawable.beard38, R.drawable.beard39, R.drawable.beard40,
            R.drawable.beard41, R.drawable.beard42, R.drawable.beard43
    };
    /**
     * Like bearedArr above, each category array is handed whole to showStickerPopup, and the grid
     * position the user taps indexes straight back into the same array. The order of ids here is
     * therefore the order shown in the picker grid.
     */
    int[] hairArr = new int[]{R.drawable.hair1, R.drawable.hair2, R.drawable.hair3, R.drawable.hair4, R.drawable.hair5,
            R.drawable.hair6, R.drawable.hair7, R.drawable.hair8, R.drawable.hair9, R.drawable.hair10,
            R.drawable.hair11, R.drawable.hair12, R.drawable.hair13, R.drawable.hair14, R.drawable.hair15,
            R.drawable.hair16, R.drawable.hair17, R.drawable.hair18, R.drawable.hair19, R.drawable.hair20,
            R.drawable.hair21, R.drawable.hair22, R.drawable.hair23, R.drawable.hair24, R.drawable.hair25,
            R.drawable.hair26, R.drawable.hair27, R.drawable.hair28, R.drawable.hair29, R.drawable.hair30,
            R.drawable.hair31, R.drawable.hair32, R.drawable.hair33, R.drawable.hair34, R.drawable.hair35,
            R.drawable.hair36, R.drawable.hair37, R.drawable.hair38, R.drawable.hair39, R.drawable.hair40,
            R.drawable.hair41, R.drawable.hair42, R.drawable.hair43, R.drawable.hair44, R.drawable.hair45,
            R.drawable.hair46, R.drawable.hair47, R.drawable.hair48, R.drawable.hair49, R.drawable.hair50,
            R.drawable.hair51, R.drawable.hair52, R.drawable.hair53, R.drawable.hair54, R.drawable.hair55,
            R.drawable.hair56, R.drawable.hair57, R.drawable.hair58, R.drawable.hair59, R.drawable.hair60
    };
    int[] mustacheArr = new int[]{R.drawable.mustache1, R.drawable.mustache2, R.drawable.mustache3, R.drawable.mustache4,
            R.drawable.mustache5, R.drawable.mustache6, R.drawable.mustache7, R.drawable.mustache8, R.drawable.mustache9,
            R.drawable.mustache10, R.drawable.mustache11, R.drawable.mustache12, R.drawable.mustache13, R.drawable.mustache14,
            R.drawable.mustache15, R.drawable.mustache16, R.drawable.mustache17, R.drawable.mustache18, R.drawable.mustache19,
            R.drawable.mustache20, R.drawable.mustache21, R.drawable.mustache22, R.drawable.mustache23, R.drawable.mustache24,
            R.drawable.mustache25, R.drawable.mustache26, R.drawable.mustache27, R.drawable.mustache28, R.drawable.mustache29,
            R.drawable.mustache30, R.drawable.mustache31};
    int[] gogglesArr = new int[]{R.drawable.glass1, R.drawable.glass2, R.drawable.glass3, R.drawable.glass4,
            R.drawable.glass5, R.drawable.glass6, R.drawable.glass7, R.drawable.glass8, R.drawable.glass9,
            R.drawable.glass10, R.drawable.glass11, R.drawable.glass12, R.drawable.glass13, R.drawable.glass14,
            R.drawable.glass15, R.drawable.glass16, R.drawable.glass17, R.drawable.glass18, R.drawable.glass19,
            R.drawable.glass20, R.drawable.glass21, R.drawable.glass22, R.drawable.glass23, R.drawable.glass24,
            R.drawable.glass25, R.drawable.glass26, R.drawable.glass27, R.drawable.glass28, R.drawable.glass29,
            R.drawable.glass30, R.drawable.glass31, R.drawable.glass32, R.drawable.glass33, R.drawable.glass34,
            R.drawable.glass35, R.drawable.glass36, R.drawable.glass37, R.drawable.glass38, R.drawable.glass39};
    int[] capArr = new int[]{R.drawable.cap1, R.drawable.cap2, R.drawable.cap3, R.drawable.cap4, R.drawable.cap5, R.drawable.cap6,
            R.drawable.cap7, R.drawable.cap8, R.drawable.cap9, R.drawable.cap10, R.drawable.cap11, R.drawable.cap12, R.drawable.cap13,
            R.drawable.cap14, R.drawable.cap15, R.drawable.cap16, R.drawable.cap17, R.drawable.cap18, R.drawable.cap19, R.drawable.cap20,
            R.drawable.cap21, R.drawable.cap22, R.drawable.cap23, R.drawable.cap24, R.drawable.cap25, R.drawable.cap26, R.drawable.cap27,
            R.drawable.cap28, R.drawable.cap29, R.drawable.cap30, R.drawable.cap31, R.drawable.cap32, R.drawable.cap33, R.drawable.cap34,
            R.drawable.cap35};
    int[] tatooArr = new int[]{R.drawable.tatoo_1, R.drawable.tatoo_2, R.drawable.tatoo_3, R.drawable.tatoo_4
            , R.drawable.tatoo_5, R.drawable.tatoo_6, R.drawable.tatoo_7, R.drawable.tatoo_8, R.drawable.tatoo_9
            , R.drawable.tatoo_10, R.drawable.tatoo_11, R.drawable.tatoo_12, R.drawable.tatoo_13, R.drawable.tatoo_14
            , R.drawable.tatoo_15, R.drawable.tatoo_16, R.drawable.tatoo_17,
            R.drawable.tatoo_21, R.drawable.tatoo_22, R.drawable.tatoo_23, R.drawable.tatoo_24
            , R.drawable.tatoo_25, R.drawable.tatoo_29, R.drawable.tatoo_30,
            R.drawable.tatoo_33
            , R.drawable.tatoo_38, R.drawable.tatoo_39, R.drawable.tatoo_42, R.drawable.tatoo_43
            , R.drawable.tatoo_44, R.drawable.tatoo_45, R.drawable.tatoo_46
            , R.drawable.tatoo_47, R.drawable.tatoo_48, R.drawable.tatoo_49, R.drawable.tatoo_50
            , R.drawable.tatoo_51, R.drawable.tatoo_52, R.drawable.tatoo_53
            , R.drawable.tatoo_54, R.drawable.tatoo_55, R.drawable.tatoo_56, R.drawable.tatoo_57,
            R.drawable.tatoo_58, R.drawable.tatoo_59, R.drawable.tatoo_60
            , R.drawable.tatoo_61, R.drawable.tatoo_63
            , R.drawable.tatoo_70, R.drawable.tatoo_72, R.drawable.tatoo_73, R.drawable.tatoo_74
            , R.drawable.tatoo_75, R.drawable.tatoo_77, R.drawable.tatoo_81};

    /**
     * Starts loading with a default AdRequest. Loading finishes asynchronously, so the ad is not
     * ready yet when this method returns.
     */
    private void loadInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CLog.hidestatusBar(this);
        setContentView(R.layout.sticker_layout);

        // try-with-resources closes the stream even when decoding fails. An IOException is only
        // printed, which leaves cropbitmap null.
        try (FileInputStream in = openFileInput("cropimg")) {
            cropbitmap = BitmapFactory.decodeStream(in);

        } catch (IOException e) {
            e.printStackTrace();
        }
        mImageView = findViewById(R.id.image);
        sticker_view_new = findViewById(R.id.sticker_view_new);
        relative_image = findViewById(R.id.relative_image);


        imagewidth = cropbitmap.getWidth();
        imageheight = cropbitmap.getHeight();
        // The aspect ratio is taken before the height is capped, so the recomputed width keeps the
        // photo's proportions.
        float myRatio = imagewidth / imageheight;
        if (imageheight > 1000) {
            imageheight = 700;
            imagewidth = myRatio * imageheight;
        }
        TextView title = findViewById(R.id.txt_title);
        // The title font is loaded from the app's assets each time this activity is created.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/HelveticaNeue-Regular.ttf");
        title.setTypeface(typeface);

        // initView must run after the size calculation above, because it copies imagewidth and
        // imageheight into the layout params.
        initView();


        // The ad held statically by MainActivity is shown if present. This activity's own ad field
        // is a separate object created just below.
        if (MainActivity.mInterstitialAd != null)
            MainActivity.mInterstitialAd.show();
        // The ad unit id has to be set before loadInterstitial starts the request.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen_ad));
        loadInterstitial();
        ImageView backbtn = findViewById(R.id.back_txt);
        // Each header button is null-checked, so a layout without it still inflates and simply has
        // no click handling for it.
        if (backbtn != null)
            backbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        ImageView txt_next = findViewById(R.id.txt_next);
        if (txt_next != null) {
            txt_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stickers are locked against further touches before SaveTask snapshots the
                    // view. onResume unlocks them again.
                    sticker_view_new.setLocked(true);
                    new SaveTask().execute();

                }
            });
        }


    }

    /**
     * Sizes the photo and sticker views, then hooks up the category buttons, the sticker handle
     * icons and the sticker listener. The layout params are edited directly, without
     * requestLayout; this works because the method runs from onCreate, before the first layout
     * pass.
     */
    private void initView() {
        mImageView.setImageBitmap(cropbitmap);
        mImageView.getLayoutParams().height = (int) imageheight;
        mImageView.getLayoutParams().width = (int) imagewidth;
        sticker_view_new.getLayoutParams().height = (int) imageheight;
        // The StickerView gets exactly the photo's display size, so stickers are placed in the
        // same area the photo covers.
        sticker_view_new.getLayoutParams().width = (int) imagewidth;

        // sticker effect
        LinearLayout beared_layout = findViewById(R.id.beared_layout);
        LinearLayout hair_layout = findViewById(R.id.hair_layout);
        LinearLayout mustache_layout = findViewById(R.id.mustache_layout);
        LinearLayout cap_layout = findViewById(R.id.cap_layout);
        LinearLayout tatoo_layout = findViewById(R.id.tatoo_layout);
        LinearLayout goggle_layout = findViewById(R.id.goggle_layout);

        // Each of the six category buttons opens the same popup method, passing its own id array
        // and the header text shown at the top of the popup.
        if (beared_layout != null) {
            beared_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStickerPopup(bearedArr, "Beards");
                }
            });
        }
        if (hair_layout != null) {
            hair_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStickerPopup(hairArr, "Hair");
                }
            });
        }
        if (mustache_layout != null) {
            mustache_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStickerPopup(mustacheArr, "Mustache");
                }
            });
        }
        if (cap_layout != null) {
            cap_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStickerPopup(capArr, "Caps");
                }
            });
        }
        if (tatoo_layout != null) {
            tatoo_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStickerPopup(tatooArr, "Tatoos");
                }
            });
        }
        if (goggle_layout != null) {
            goggle_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStickerPopup(gogglesArr, "Goggles");
                }
            });
        }


        // Three corner handles are set up: delete at top-left, zoom at bottom-right and flip at
        // top-right. Each is bound to the matching library event.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                BitmapStickerIcon.LEFT_TOP);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                BitmapStickerIcon.RIGHT_BOTOM);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // setIcons replaces whatever icon list the StickerView had with these three.
        sticker_view_new.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // The view starts unlocked so stickers respond to touches. Constrained mode keeps dragged
        // stickers inside the view's bounds.
        sticker_view_new.setLocked(false);
        sticker_view_new.setConstrained(true);

        // Apart from the click callback, every callback only writes a debug log line under the tag
        // "stickersss".
        sticker_view_new.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {


                Log.d("stickersss", "onStickerAdded");
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

                // Only TextSticker instances are replaced and redrawn here. The DrawableSticker
                // objects added by showStickerPopup fall straight through to the log call.
                if (sticker instanceof TextSticker) {
                    sticker_view_new.replace(sticker);
                    sticker_view_new.invalidate();
                }


                Log.d("stickersss", "onStickerClicked");
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {


                Log.d("stickersss", "onStickerDeleted");
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {


                Log.d("stickersss", "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {


                Log.d("stickersss", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {


                Log.d("stickersss", "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {


                Log.d("stickersss", "onStickerFlipped");
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                Log.d("stickersss", "onDoubleTapped: double tap will be with two click");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the lock set by the next button. Once the filter screen is closed and this one
        // resumes, the stickers can be moved again.
        sticker_view_new.setLocked(false);
    }

    /**
     * Each call inflates a fresh layout, adapter and full-screen PopupWindow, so nothing is shared
     * between popups. The popup is focusable so it takes input while open. Tapping the third cell
     * of the Hair grid gives position 2, which maps to hairArr[2], i.e. R.drawable.hair3.
     */
    private void showStickerPopup(final int[] stickerArr, String header) {
        final View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.show_stiker_layout, null);
        RecyclerView mRecyclerView = popupView.findViewById(R.id.sticker_Rv);
        ImageView backbtn = popupView.findViewById(R.id.back_txt);
        TextView txt_title = popupView.findViewById(R.id.txt_title);
        txt_title.setText(header);
        stickerAdapter mStickerAdapter = new stickerAdapter(stickerArr, this);
        // Three columns, scrolling vertically, in normal item order.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mStickerAdapter);

        final PopupWindow pop = new PopupWindow(this);
        pop.setContentView(popupView);
        pop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        // A null background drawable means the popup draws no background of its own behind the
        // inflated layout.
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(popupView, Gravity.TOP, 0, 0);

        mStickerAdapter.setOnItemClickListener(new stickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter was built from this same stickerArr, so any position it reports is a
                // valid index into it.
                Drawable drawable =
                        ContextCompat.getDrawable(sticker_newactivity.this, stickerArr[position]);
                // Each pick adds a new sticker, even if the same drawable is picked again. The
                // popup closes after a single pick.
                sticker_view_new.addSticker(new DrawableSticker(drawable));
                pop.dismiss();
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only closes the popup; the sticker view is left unchanged.
                pop.dismiss();
            }
        });


    }

    /**
     * onPreExecute captures on the main thread and onPostExecute saves there too. The Integer
     * result is not read.
     */
    private class SaveTask extends AsyncTask<Void, Void, Integer> {
        /**
         * Written in onPreExecute and read in onPostExecute, both of which run on the main thread.
         */
        private Bitmap finalbm;

        @Override
        protected void onPreExecute() {
            showProgressDialog();
            // The view snapshot must be taken on the main thread because it reads view drawing
            // caches, and onPreExecute runs there before doInBackground starts.
            finalbm = getsaveEffectBitmap();

            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);


            // finalbm is set in onPreExecute, which runs before onPostExecute.
            gotofilter(finalbm);
        }

        @Override
        protected Integer doInBackground(Void... params) {


            // Returns at once, so onPostExecute follows on the main thread almost immediately
            // after the capture.
            return 0;
        }
    }

    /**
     * Captures relative_image, which holds the photo and the sticker layer, as one bitmap the same
     * size as that view. It enables and builds the view's drawing cache, then copies the cached
     * bitmap so the result survives the cache being destroyed.
     */
    public Bitmap getsaveEffectBitmap() {
        Bitmap bmOverlay;

        relative_image.setDrawingCacheEnabled(true);
        relative_image.buildDrawingCache();

        Bitmap bmp = relative_image.getDrawingCache();

        mImageView.getDrawingCache();
        // createBitmap over the full width and height makes a copy that the caller owns. The cache
        // bitmap itself belongs to the view and is released by destroyDrawingCache just below.
        bmOverlay = Bitmap.createBitmap(bmp, 0, 0,
                bmp.getWidth(), bmp.getHeight());

        relative_image.destroyDrawingCache();
        Canvas canvas = new Canvas(bmOverlay);

        canvas.drawBitmap(bmOverlay, 0, 0, null);
        canvas.save(Canvas.ALL_SAVE_FLAG);


        canvas.restore();
        return bmOverlay;
    }

    /**
     * Saves the snapshot and opens the filter screen. The bitmap is compressed into memory first,
     * then written in one call to the app-private file "filterimg", replacing any earlier
     * contents. For the lossless PNG format the quality argument of 100 has no effect.
     */
    private void gotofilter(Bitmap finalbm) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        finalbm.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        FileOutputStream fo;
        try {
            fo = openFileOutput("filterimg",
                    Context.MODE_PRIVATE);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            // A failed write is only printed. The progress dialog is still dismissed and
            // filter_activity is still started afterwards.
            e.printStackTrace();
        }


        // The dialog shown in SaveTask.onPreExecute is closed here, once the file work is done.
        dismissProgressDialog();
        Intent i = new Intent(sticker_newactivity.this, filter_activity.class);
        // Only the file name is passed in the extra "CapturedFile", not the bitmap itself, so the
        // next screen has to read the private file back by that name.
        i.putExtra("CapturedFile", "filterimg");
        startActivity(i);


    }


}
