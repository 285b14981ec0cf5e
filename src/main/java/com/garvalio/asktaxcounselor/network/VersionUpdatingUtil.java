package com.garvalio.asktaxcounselor.network;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvalio.asktaxcounselor.R;
import com.garvalio.asktaxcounselor.util.PackageUtils;
import com.garvalio.asktaxcounselor.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.HashMap;

/**
 * Asks the server for the newest version; when it is newer than this app's, offers it, and the
 * confirm button opens its download address.
 */
public class VersionUpdatingUtil {

    public static void post(final Activity activity) {
        RequestUtil.post(activity, HttpUrl.URL_VERSION, new HashMap<String, String>(), new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                if (code != 900) {
                    return;
                }
                try {
                    JSONObject version = JSON.parseObject(response);
                    String versionName = version.getString("versionName");
                    if (isNewer(versionName, PackageUtils.getVersionName(activity))) {
                        showUpdate(activity, versionName, version.getString("content"), version.getString("url"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int code, String message) {
            }

            @Override
            public void noNetwork(String message) {
            }
        });
    }

    private static void showUpdate(final Activity activity, String versionName, String content, final String url) {
        final DialogUtil dialogUtil = new DialogUtil();
        dialogUtil.initDialog(activity);
        dialogUtil.showDialogCancel("发现新版本 " + versionName + (content == null || content.isEmpty() ? "" : "\n" + content) + "\n是否更新？");
        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                dialog.dismiss();
                if (view.getId() == R.id.dialog_message_save) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }
        });
    }

    /**
     * Compares dotted version names number by number: "1.10" is newer than "1.9".
     */
    static boolean isNewer(String server, String current) {
        if (server == null || current == null) {
            return false;
        }
        String[] a = server.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseNumber(a[i]) : 0;
            int y = i < b.length ? parseNumber(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parseNumber(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
