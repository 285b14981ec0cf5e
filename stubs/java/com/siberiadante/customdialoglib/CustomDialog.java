// Stand-in for the CustomDialog library (com.siberiadante.customdialoglib), written for this
// project. It does only what the app calls: the 7-argument constructor, getViews() and the item
// click listener. Dialog's own show/isShowing/dismiss are inherited.
package com.siberiadante.customdialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog extends Dialog implements View.OnClickListener {

    /** Called when one of the listened views is clicked. */
    public interface OnCustomDialogItemClickListener {
        void OnCustomDialogItemClick(CustomDialog dialog, View view);
    }

    private final int layoutResID;
    private final int[] listenedItems;
    private final int animationResId;
    private final boolean isDismiss;
    private final boolean isDismissTouchOut;
    private final int position;
    private final List<View> views = new ArrayList<>();
    private OnCustomDialogItemClickListener listener;

    /**
     * @param listenedItems     ids whose views are collected (in this order) into getViews() and
     *                          get a click listener
     * @param animationResId    window animation style, 0 for none
     * @param isDismiss         dismiss after an item click
     * @param isDismissTouchOut dismiss when touching outside the dialog
     * @param position          gravity of the dialog window
     */
    public CustomDialog(Context context, int layoutResID, int[] listenedItems, int animationResId,
                        boolean isDismiss, boolean isDismissTouchOut, int position) {
        super(context);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems == null ? new int[0] : listenedItems;
        this.animationResId = animationResId;
        this.isDismiss = isDismiss;
        this.isDismissTouchOut = isDismissTouchOut;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        setCanceledOnTouchOutside(isDismissTouchOut);

        Window window = getWindow();
        if (window != null) {
            // The layout brings its own background; the window itself stays see-through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(position);
            if (animationResId != 0) {
                window.setWindowAnimations(animationResId);
            }
            int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setLayout(screenWidth * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        views.clear();
        for (int id : listenedItems) {
            View view = findViewById(id);
            // A missing id keeps its slot (null) so the indices still match listenedItems.
            views.add(view);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.OnCustomDialogItemClick(this, view);
        }
        if (isDismiss) {
            dismiss();
        }
    }

    public void setOnDialogItemClickListener(OnCustomDialogItemClickListener listener) {
        this.listener = listener;
    }

    /** The views of listenedItems, in the same order. Filled when the dialog is first shown. */
    public List<View> getViews() {
        return views;
    }
}
