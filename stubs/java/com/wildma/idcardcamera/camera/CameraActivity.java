// Stand-in for the IDCardCamera library's camera screen, written for this project, doing only
// what the app needs: a "拍照" button that saves a placeholder ID-card photo (a plain coloured
// 640x400 JPEG labelled 身份证正面/身份证反面) and returns its path with result code 0x11.
// Register it in the app manifest.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    private boolean front;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        front = getIntent().getIntExtra(IDCardCamera.EXTRA_DIRECTION, 1) != 2;
        float density = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        // The ID-card frame the user would aim at, with a hint inside.
        TextView frame = new TextView(this);
        frame.setText(front ? "请将身份证正面放入框内" : "请将身份证反面放入框内");
        frame.setTextColor(Color.WHITE);
        frame.setGravity(Gravity.CENTER);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * density), Color.WHITE);
        border.setCornerRadius(8 * density);
        frame.setBackground(border);
        int frameWidth = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        root.addView(frame, new FrameLayout.LayoutParams(frameWidth, frameWidth * 5 / 8, Gravity.CENTER));

        Button shoot = new Button(this);
        shoot.setText("拍照");
        shoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (40 * density);
        root.addView(shoot, lp);

        setContentView(root);
    }

    private void takePhoto() {
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(front ? Color.rgb(0xB3, 0xE5, 0xFC) : Color.rgb(0xC8, 0xE6, 0xC9));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(front ? "身份证正面" : "身份证反面", 320, 216, paint);

        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getCacheDir();
        }
        File file = new File(dir, (front ? "idcard_front_" : "idcard_back_") + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存照片失败", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            bitmap.recycle();
        }
        setResult(IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.EXTRA_IMAGE_PATH, file.getAbsolutePath()));
        finish();
    }
}
