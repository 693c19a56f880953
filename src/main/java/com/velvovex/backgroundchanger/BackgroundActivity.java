/*
 * Lets the user put the cut-out image from MainActivity over a new background and export the
 * result. The background can be one of seven preset drawables, a picture from the gallery, or a
 * solid color. onCreate binds every view field and wires the listeners, so no callback here may
 * run before it. Preset buttons go through onClick to selectPreset. A gallery pick comes back
 * through onActivityResult with request code 1, and ColorPickerDialog calls onColorSelected.
 * Saving renders canvasLayout to a bitmap with captureView, then saveBitmap writes it as a JPEG,
 * has the media scanner index it and opens ShareActivity on the file.
 */
package com.velvovex.backgroundchanger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.velvovex.collage.CollageView;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ActivityStyler;
import unnamed.BaseActivity;
import unnamed.CollageTouchListener;
import unnamed.ColorPickerDialog;
import unnamed.ImageLoader;
import unnamed.UriPathResolver;

public class BackgroundActivity extends BaseActivity implements View.OnClickListener, ColorPickerDialog.OnColorSelectionListener {

    ImageLoader imageLoader;
    String selectedImagePath;
    ImageButton presetButton1, presetButton2, presetButton3, presetButton4, presetButton5, presetButton6, presetButton7;
    HorizontalScrollView optionsScroll;
    CollageView collageView;
    ImageView backgroundView, colorPickerButton, saveButton, pickImageButton, toggleOptionsButton;
    RelativeLayout canvasLayout;


    /**
     * Draws the view and its children into a new ARGB_8888 bitmap of the view's current size. The
     * view must already be laid out, because Bitmap.createBitmap throws IllegalArgumentException
     * for a zero width or height.
     */
    protected Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }

    public void saveBitmap(Bitmap bit) {

        // The folder sits under the external storage root and takes its name from the
        // R.string.path resource. The result of mkdirs is ignored, since it also returns false
        // when the folder already exists.
        File myDir = new File(Environment.getExternalStorageDirectory(),
                File.separator + getResources().getString(R.string.path));
        myDir.mkdirs();

        // The millisecond timestamp keeps file names unique across saves, so the exists/delete
        // check below only matters if two saves land in the same millisecond.
        File file = new File(myDir, "BG_Changer_"+ System.currentTimeMillis()+".jpg");
        if (file.exists())
            file.delete();
        try {

            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 90 on the 0–100 JPEG scale. The stream is closed in finally so the file
                // handle is released even if compress throws.
                bit.compress(Bitmap.CompressFormat.JPEG, 90, out);

                out.flush();
            } finally {
                out.close();
            }

            String[] paths = { file.toString() };
            String[] mimeTypes = { "image/jpeg" };
            Toast.makeText(getApplicationContext(), "Image Saved to" + paths[0], Toast.LENGTH_SHORT).show();
            // The null callback means nothing waits for the scan to finish. ShareActivity is
            // started at once, while the gallery may not list the file yet.
            MediaScannerConnection.scanFile(this, paths, mimeTypes, null);

            Intent i = new Intent(this, ShareActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The extra key ends in "uri" but carries a plain absolute file path, so ShareActivity
            // must read it as a path.
            i.putExtra("imageToShare-uri", file.getAbsolutePath());

            startActivity(i);

        } catch (Exception e) {
            // Any failure in writing, scanning or starting the activity is only printed. The user
            // then sees no toast and no share screen.
            e.printStackTrace();
        }

    }




    @Override
    public void onColorSelected(int selectedColor) {
        backgroundView.setBackgroundColor(selectedColor);
    }

    /**
     * Clearing the image bitmap first stops a leftover foreground image from hiding the new
     * background resource. Values outside 1–7 leave the background unchanged.
     */
    public void selectPreset(int i)
    {
        switch(i)
        {
            case 1:
                backgroundView.setImageBitmap(null);
                backgroundView.setBackgroundResource(R.drawable.preset_1);
                break;
            case 2:
                backgroundView.setImageBitmap(null);
                backgroundView.setBackgroundResource(R.drawable.preset_2);
                break;
            case 3:
                backgroundView.setImageBitmap(null);
                backgroundView.setBackgroundResource(R.drawable.preset_3);
                break;
            case 4:
                backgroundView.setImageBitmap(null);
                backgroundView.setBackgroundResource(R.drawable.preset_4);
                break;
            case 5:
                backgroundView.setImageBitmap(null);
                backgroundView.setBackgroundResource(R.drawable.preset_5);
                break;
            case 6:
                backgroundView.setImageBitmap(null);
                backgroundView.setBackgroundResource(R.drawable.preset_6);
                break;
            case 7:
                backgroundView.setImageBitmap(null);
                backgroundView.setBackgroundResource(R.drawable.preset_7);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 matches the startActivityForResult call in the pick-image listener.
            // UriPathResolver turns the returned content URI into a file path, and ImageLoader
            // decodes the bitmap from that path.
            if (requestCode == 1) {
                selectedImagePath = UriPathResolver.getPath(this,data.getData());
                backgroundView.setBackground(new BitmapDrawable(getResources(), imageLoader.loadBitmap(selectedImagePath)));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly, so the activity closes without any extra handling.
        finish();
    }

    @Override
    public void onClick(View view) {
            // Only the seven preset buttons register this activity as their click listener. Each
            // id maps to its preset number, and any other id is ignored.
            switch(view.getId())
            {
                case R.id.presetButton1 :
                    selectPreset(1);
                    break;
                case R.id.presetButton2 :
                    selectPreset(2);
                    break;
                case R.id.presetButton3 :
                    selectPreset(3);
                    break;
                case R.id.presetButton4 :
                    selectPreset(4);
                    break;
                case R.id.presetButton5 :
                    selectPreset(5);
                    break;
                case R.id.presetButton6 :
                    selectPreset(6);
                    break;
                case R.id.presetButton7 :
                    selectPreset(7);
                    break;
            }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);
        ActivityStyler.applyStyle(this);

        collageView = (CollageView) findViewById(R.id.image_to_change);
        // Reads the static bitmap that MainActivity left behind. It must be set before this
        // activity starts, or the foreground stays empty.
        collageView.setImageBitmap(MainActivity.cutOutBitmap);
        toggleOptionsButton = (ImageView) findViewById(R.id.toggle_options_button);
        pickImageButton = (ImageView) findViewById(R.id.pick_background_image);
        saveButton =(ImageView) findViewById(R.id.saveContentButton);
        backgroundView = (ImageView) findViewById(R.id.background_view);
        colorPickerButton = (ImageView) findViewById(R.id.color_picker_button);
        canvasLayout = (RelativeLayout)findViewById(R.id.canvas);
        optionsScroll = (HorizontalScrollView)findViewById(R.id.options_scroll);
        presetButton1=(ImageButton)findViewById(R.id.presetButton1);
        presetButton2=(ImageButton)findViewById(R.id.presetButton2);
        presetButton3=(ImageButton)findViewById(R.id.presetButton3);
        presetButton4=(ImageButton)findViewById(R.id.presetButton4);
        presetButton5=(ImageButton)findViewById(R.id.presetButton5);
        presetButton6=(ImageButton)findViewById(R.id.presetButton6);
        presetButton7=(ImageButton)findViewById(R.id.presetButton7);
        presetButton1.setOnClickListener(this);
        presetButton2.setOnClickListener(this);
        presetButton3.setOnClickListener(this);
        presetButton4.setOnClickListener(this);
        presetButton5.setOnClickListener(this);
        presetButton6.setOnClickListener(this);
        presetButton7.setOnClickListener(this);


        imageLoader = new ImageLoader();
        toggleOptionsButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {

                // Only VISIBLE counts as shown, so a strip in the INVISIBLE state would be made
                // VISIBLE by the next tap.
                if (optionsScroll.getVisibility() == View.VISIBLE)
                    optionsScroll.setVisibility(View.GONE);
                else
                    optionsScroll.setVisibility(View.VISIBLE);
            }
        });

        pickImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pickImageButton.setAlpha(1.0f);
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser lets the user pick any app that returns an image. The result comes
                // back to onActivityResult under request code 1.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);

            }
        });

        colorPickerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                new ColorPickerDialog().show(getSupportFragmentManager(), "Color Fragment");
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The options strip is hidden before the canvas is captured and saved.
                optionsScroll.setVisibility(View.GONE);
                saveBitmap(captureView(canvasLayout));

            }
        });

        // swallow touches on the background so only the foreground image moves
        findViewById(R.id.background_view).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // CollageTouchListener handles the drags on the foreground image, while the background
        // view above swallows its own touches.
        collageView.setOnTouchListener(new CollageTouchListener());

    }

    /**
     * Both onCreateView overrides only pass the call on to the superclass.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }
}
