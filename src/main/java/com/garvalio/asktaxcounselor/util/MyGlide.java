package com.garvalio.asktaxcounselor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class MyGlide {

    /**
     * model is a url String or a drawable/mipmap resource id. A null or failed url leaves the view
     * empty.
     */
    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * 圆形头像
     */
    public static void loadCircleHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Like loadImage, but an empty or null url clears the view, so it shows nothing rather than
     * an earlier image.
     */
    public static void loadImageNull(Context context, String url, ImageView imageView) {
        if (StringUtil.isEmpty(url)) {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
