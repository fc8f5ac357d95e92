// Stand-in for Android-Image-Cropper 2.8.0 (com.theartofdev.edmodo:android-image-cropper, not served here):
// a small stand-in with only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asks for an image (ACTION_GET_CONTENT, image/*), shows it in a CropImageView with Rotate (if allowed)
 * and Crop buttons, and on Crop writes the cropped image as a JPEG into the cache directory and finishes
 * with its file Uri as the result's data. Without an image, or on Back, it finishes with no result data.
 * The app's manifest must declare it.
 */
public class CropImageActivity extends Activity {

    private static final int PICK_IMAGE = 1;
    private static final String STATE_SOURCE = "source";
    private static final String STATE_ROTATION = "rotation";

    private Bundle options;
    private CropImageView cropView;
    private Uri source;
    private int rotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getBundleExtra(CropImage.EXTRA_OPTIONS);
        if (options == null) {
            options = new Bundle();
        }
        cropView = new CropImageView(this);
        cropView.setCropOptions(CropImageView.CropShape.valueOf(options.getString(CropImage.SHAPE, "RECTANGLE")),
                options.getInt(CropImage.ASPECT_X, 1), options.getInt(CropImage.ASPECT_Y, 1),
                options.getFloat(CropImage.PADDING_RATIO, 0.1f));

        LinearLayout buttons = new LinearLayout(this);
        if (options.getBoolean(CropImage.ALLOW_ROTATION, true)) {
            Button rotate = new Button(this);
            rotate.setText("Rotate");
            rotate.setOnClickListener(v -> showImage((rotation + 90) % 360));
            buttons.addView(rotate, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        if (savedInstanceState != null && savedInstanceState.getParcelable(STATE_SOURCE) != null) {
            source = savedInstanceState.getParcelable(STATE_SOURCE);
            showImage(savedInstanceState.getInt(STATE_ROTATION));
        } else if (savedInstanceState == null) {
            // Offers only a content pick of images, whereas the library's activity starts a
            // chooser that also includes camera capture.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_IMAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SOURCE, source);
        outState.putInt(STATE_ROTATION, rotation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        source = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (source == null || !showImage(0)) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** Loads the picked image turned by the given degrees; false if it cannot be read. */
    private boolean showImage(int degrees) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return false;
        }
        rotation = degrees;
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        cropView.setImageBitmap(bitmap);
        return true;
    }

    private void crop() {
        if (cropView.getBitmap() == null) {
            return;
        }
        Bitmap result = cropView.getCroppedImage(options.getInt(CropImage.MIN_RESULT_WIDTH), options.getInt(CropImage.MIN_RESULT_HEIGHT),
                options.getInt(CropImage.REQUESTED_WIDTH), options.getInt(CropImage.REQUESTED_HEIGHT));
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
