package com.garvalio.asktaxcounselor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvalio.asktaxcounselor.adapter.ConfirmationAdapter;
import com.garvalio.asktaxcounselor.base.BaseActivity;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.network.MyRequest;
import com.garvalio.asktaxcounselor.network.RequestCallBack;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.gallery.GalleryActivity;

/**
 * 图片选择、查看大图、上传
 */
public class MyImageUtil {

    /**
     * 单选照片
     * Opens the gallery for one photo. The result comes back to the activity's onActivityResult
     * with requestCode and RESULT_OK; getStringArrayListExtra("result") then holds the local path
     * at index 0.
     */
    public static void selectPhotoAlone(Activity activity, int requestCode, String title) {
        activity.startActivityForResult(new Intent(activity, GalleryActivity.class).putExtra("title", title), requestCode);
    }

    /**
     * 查看单张大图
     */
    public static void lookBigPhoto(Activity activity, String url) {
        lookBigPhoto(activity, Collections.singletonList(url), 0);
    }

    /**
     * 查看大图（图片列表的url）
     */
    public static void lookBigPhotoUrl(Activity activity, List<ImageBean> list, int position) {
        List<String> urls = new ArrayList<>();
        for (ImageBean bean : list) {
            urls.add(bean.getUrl());
        }
        lookBigPhoto(activity, urls, position);
    }

    /**
     * 查看多张大图
     * A full-screen black dialog that pages through urls, opening at position, with an index such
     * as "2/5" at the top. Tapping an image closes it, as does Back.
     */
    public static void lookBigPhoto(final Activity activity, final List<String> urls, int position) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        ViewPager viewPager = new ViewPager(activity);
        final TextView indexText = new TextView(activity);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = ToastUtil.dip2px(activity, 16);
        indexText.setPadding(padding, padding, padding, padding);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                MyGlide.loadImage(activity, urls.get(position), imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexText.setText((position + 1) + "/" + urls.size());
            }
        });
        // setCurrentItem(0) fires no page change, so the first text is set here.
        viewPager.setCurrentItem(position, false);
        indexText.setText((viewPager.getCurrentItem() + 1) + "/" + urls.size());

        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(indexText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * 上传图片并加入列表
     * Uploads the local file unchanged. On 900 the reply is {"path": …, "img": …}: a new ImageBean
     * (url = img, path = path) goes to the end of list and the adapter is refreshed in edit mode,
     * so the add cell stays. Any other reply is toasted and list is left alone.
     * The loading dialog is shown only when activity is a BaseActivity.
     */
    public static void upDataImage(final Activity activity, String localPath, final List<ImageBean> list, final ConfirmationAdapter adapter) {
        showLoading(activity, true);
        MyRequest.upImageNo(activity, SpHelper.getString(activity, "userAccessToken"), localPath, new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                showLoading(activity, false);
                try {
                    if (code == 900) {
                        JSONObject jsonObject = new JSONObject(response);
                        ImageBean bean = new ImageBean();
                        bean.setUrl(jsonObject.getString("img"));
                        bean.setPath(jsonObject.getString("path"));
                        list.add(bean);
                        adapter.setData(activity, list, true);
                    } else {
                        ToastUtil.showShortToastCenter(response);
                    }
                } catch (Exception e) {
                    // A success reply that can't be parsed adds nothing and is only logged.
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int code, String message) {
                showLoading(activity, false);
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                showLoading(activity, false);
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    private static void showLoading(Activity activity, boolean show) {
        if (activity instanceof BaseActivity) {
            if (show) {
                ((BaseActivity) activity).showLoadDialog();
            } else {
                ((BaseActivity) activity).hideLoading();
            }
        }
    }
}
