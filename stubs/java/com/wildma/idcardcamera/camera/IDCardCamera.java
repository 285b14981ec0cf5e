// Stand-in for the IDCardCamera library (com.wildma.idcardcamera.camera), written for this
// project, doing only what the app calls: create(Activity), openCamera(direction) and
// getImagePath(Intent). The "camera" is the placeholder CameraActivity next to this class.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

public class IDCardCamera {

    /** Result code CameraActivity returns with a photo. */
    public static final int RESULT_CODE = 0x11;
    static final String EXTRA_DIRECTION = "take_type";
    static final String EXTRA_IMAGE_PATH = "image_path";

    private final Activity activity;

    private IDCardCamera(Activity activity) {
        this.activity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** Opens the camera for the front (1) or back (2) side; direction is also the request code. */
    public void openCamera(int direction) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_DIRECTION, direction);
        activity.startActivityForResult(intent, direction);
    }

    /** Path of the photo in a camera result, or "" when there is none. */
    public static String getImagePath(Intent data) {
        String path = data == null ? null : data.getStringExtra(EXTRA_IMAGE_PATH);
        return path == null ? "" : path;
    }
}
