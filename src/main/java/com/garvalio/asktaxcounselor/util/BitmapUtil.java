package com.garvalio.asktaxcounselor.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garvalio.asktaxcounselor.base.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtil {

    /**
     * Longest side, in pixels, the decoded image may keep.
     */
    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;

    /**
     * 压缩图片
     * Decodes the image at path so that neither side exceeds 1280px (a 4000x3000 photo becomes
     * 1280x960; smaller images keep their size) and writes it as a JPEG of quality 80 named name +
     * ".jpg" into the app's cache directory. A file of that name is overwritten.
     * A file Android cannot decode as an image is returned unchanged as new File(path).
     */
    public static File compressImage(String path, String name) {
        // First pass reads only the size, so a large photo is never decoded at full resolution.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The largest power of two that still leaves the longer side at 1280px or more; the exact
        // size is reached by scaling below.
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return new File(path);
        }
        int decodedLongSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (decodedLongSide > MAX_SIZE) {
            float scale = (float) MAX_SIZE / decodedLongSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }

        File file = new File(MyApp.getAppContext().getCacheDir(), name + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
