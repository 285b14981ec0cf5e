package com.garvalio.asktaxcounselor.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.bean.ImageBean;
import com.garvalio.asktaxcounselor.bean.ShareholderBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null becomes "", so the result is always safe for isEmpty(), equals() and indexOf().
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 显示用文字：空时显示占位文字
     * A non-empty input comes back unchanged, so results can still be compared with values such as
     * "抽取样本". null and "" give the same placeholder the list adapters use.
     */
    public static String getStringMsg(String str) {
        return isEmpty(str) ? "暂无信息" : str;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 拨打电话
     * Opens the dialer with the number filled in. ACTION_DIAL does not place the call itself, so
     * no CALL_PHONE permission is needed.
     */
    public static void callPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Date part of a stored "yyyy-MM-dd HH:mm" text, in TimeUtil.timeStamp2Date's format: "2024-03-05
     * 09:30" gives "2024-03-05". Text that does not start with that pattern gives "", so the date
     * has to be picked again.
     */
    public static String TimeToDate(String time) {
        Date date = parseDateTime(time);
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Time part of a stored "yyyy-MM-dd HH:mm" text, in TimeUtil.timeStamp2Time's format: "2024-03-05
     * 09:30" gives "09:30". Seconds after the minutes are dropped. Unparsable text gives "".
     */
    public static String TimeToTime(String time) {
        Date date = parseDateTime(time);
        return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * parse(String) reads from the start and ignores anything after the minutes, such as ":00".
     * Returns null for null or text that does not match.
     */
    private static Date parseDateTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(getString(time));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 风险分析列表转字符串（表单字段 data）
     * A JSON array with one object per row, always with all five keys (null sent as ""):
     * [{"riskAnalysis":"…","riskSuggestion":"…","level":"…","degree":"…","managementSuggestion":"…"}]
     */
    public static String ListToString(List<ShareholderBean> list) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (ShareholderBean bean : list) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("riskAnalysis", getString(bean.getRiskAnalysis()));
            row.put("riskSuggestion", getString(bean.getRiskSuggestion()));
            row.put("level", getString(bean.getLevel()));
            row.put("degree", getString(bean.getDegree()));
            row.put("managementSuggestion", getString(bean.getManagementSuggestion()));
            rows.add(row);
        }
        return JSON.toJSONString(rows);
    }

    /**
     * 图片列表转字符串（表单字段 contract、path、sample）
     * A JSON array of each image's server path, the "path" the upload answered, in list order:
     * ["upload/a.jpg","upload/b.jpg"]. The display url is not sent. An empty list gives "[]".
     */
    public static String ImageListToString(List<ImageBean> list) {
        List<String> paths = new ArrayList<>();
        for (ImageBean bean : list) {
            paths.add(getString(bean.getPath()));
        }
        return JSON.toJSONString(paths);
    }
}
