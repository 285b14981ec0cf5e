/*
 * Wraps one CustomDialog built from a message layout and fills its views for three variants: title
 * only, title with content text, and a prompt with a checkbox. initDialog must run first; until
 * then every show call does nothing. A show method acts only when the dialog is not already
 * showing, and it reads the dialog's views by their position in the id array passed at
 * construction. The checkbox variant records its state in isOpen, which callers read back through
 * IsOpen.
 */
package com.garvalio.asktaxcounselor.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garvalio.asktaxcounselor.R;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.List;

public class DialogUtil {
    /**
     * Null until initDialog runs; getDialog hands it out as is.
     */
    private CustomDialog dialog;
    /**
     * Written only by the checkbox listener in showDialogToSetting, so it stays false until the
     * box is checked and is not reset between shows.
     */
    public boolean isOpen = false;

    public void initDialog(Context context) {
        // The id array order fixes each view's index in getViews(): 0 title, 1 cancel, 2 save, 3
        // view, 4 check. The show methods depend on these positions.
        dialog = new CustomDialog(context, R.layout.dialog_message, new int[]{
                R.id.dialog_message_title, R.id.dialog_message_cancel, R.id.dialog_message_save,
                R.id.dialog_message_view, R.id.dialog_message_check},
                Gravity.NO_GRAVITY, false, false, Gravity.CENTER);
    }

    public void showDialogCancel(String title) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            // Views are read after show(), and index 0 is the title view from the id order in
            // initDialog.
            List<View> views = dialog.getViews();
            TextView tv = (TextView) views.get(0);
            // An empty title keeps whatever text the layout or an earlier call left in the title
            // view.
            if (!title.isEmpty()) {
                tv.setText(title);
            }
        }
    }

    public void showDialog(String title, String content) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            List<View> views = dialog.getViews();
            TextView tv = (TextView) views.get(0);
            TextView tv1 = (TextView) views.get(1);
            TextView tv2 = (TextView) views.get(2);
            View iv = views.get(3);
            // Hides the views at indexes 1 and 3. These visibility changes stay on the shared
            // dialog for later show calls, because no method here restores them.
            tv1.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
            tv2.setText(content);
            if (!title.isEmpty()) {
                tv.setText(title);
            }
        }
    }

    public void showDialogToSetting(String title) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            List<View> views = dialog.getViews();
            TextView tv = (TextView) views.get(0);
            TextView tv1 = (TextView) views.get(1);
            TextView tv2 = (TextView) views.get(2);
            CheckBox checkBox = (CheckBox) views.get(4);
            // Shows the checkbox and relabels both buttons. The listener set below replaces any
            // earlier one each time this runs.
            checkBox.setVisibility(View.VISIBLE);
            tv1.setText("取消");
            tv2.setText("去开启");
            if (!title.isEmpty()) {
                tv.setText(title);
            }
            //----选择框查看后获取的结果
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    isOpen = isChecked;
                }
            });
        }
    }

    /**
     * Returns the checkbox state last recorded by the listener in showDialogToSetting.
     */
    public boolean IsOpen() {
        return isOpen;
    }

    public CustomDialog getDialog() {
        if (dialog != null) {
            return dialog;
        }
        return null;
    }
}
