// Stand-in for Android-Image-Cropper 2.8.0 (com.theartofdev.edmodo:android-image-cropper, not served here):
// a small stand-in with only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts CropImageActivity for a result: the person picks an image, moves the crop window over it and
 * crops; the result Intent's data is the Uri of a JPEG file in the app's cache directory. A cancelled
 * crop returns no Intent.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String ASPECT_X = "aspectX";
    static final String ASPECT_Y = "aspectY";
    static final String SHAPE = "shape";
    static final String PADDING_RATIO = "paddingRatio";
    static final String REQUESTED_WIDTH = "requestedWidth";
    static final String REQUESTED_HEIGHT = "requestedHeight";
    static final String MIN_RESULT_WIDTH = "minResultWidth";
    static final String MIN_RESULT_HEIGHT = "minResultHeight";
    static final String ALLOW_ROTATION = "allowRotation";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The result handed back by CropImageActivity, or null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null || data.getData() == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityResult {

        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image: a file Uri. */
        public Uri getUri() {
            return uri;
        }
    }

    public static final class ActivityBuilder {

        /** Unset options keep CropImageActivity's defaults: 1:1 rectangle, padding 0.1, rotation allowed, no resizing. */
        private final Bundle options = new Bundle();

        ActivityBuilder() {
        }

        /** The crop window keeps x:y. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt(ASPECT_X, aspectRatioX);
            options.putInt(ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            options.putString(SHAPE, shape.name());
            return this;
        }

        /** The starting window leaves this share of the image free on each side. */
        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            options.putFloat(PADDING_RATIO, ratio);
            return this;
        }

        /** The result is scaled to fit within width x height pixels. */
        public ActivityBuilder setRequestedSize(int width, int height) {
            options.putInt(REQUESTED_WIDTH, width);
            options.putInt(REQUESTED_HEIGHT, height);
            return this;
        }

        /** The cropped area of the image is at least width x height pixels. */
        public ActivityBuilder setMinCropResultSize(int width, int height) {
            options.putInt(MIN_RESULT_WIDTH, width);
            options.putInt(MIN_RESULT_HEIGHT, height);
            return this;
        }

        /** Whether the crop screen offers a rotate button. */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            options.putBoolean(ALLOW_ROTATION, allowRotation);
            return this;
        }

        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(context, CropImageActivity.class).putExtra(EXTRA_OPTIONS, options);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
