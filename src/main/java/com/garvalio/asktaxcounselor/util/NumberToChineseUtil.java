/*
 * Converts an int of one to four digits into Chinese numerals. intToChinese writes the leading
 * digit and its place unit, then handles the remaining digits by length. It inserts "零" for
 * skipped places and recurses once for four-digit numbers whose last three digits reach 100.
 * getChinese maps one digit, and getUnitChinese maps a digit count to 十, 百 or 千.
 */
package com.garvalio.asktaxcounselor.util;

import android.text.SpannableStringBuilder;

public class NumberToChineseUtil {
    public static String intToChinese(int data) {
        String strdata = String.valueOf(data);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int length = strdata.length();
        if (length > 1) {
            // getChinese(1, 2) is empty, so a two-digit number starting with 1 drops the "一": 15
            // becomes "十五", not "一十五".
            sb.append(getChinese(data/(int)(Math.pow(10,length-1)),length))
                    .append(getUnitChinese(length));
            // Whole tens, hundreds or thousands end here, e.g. 300 gives "三百" with nothing after
            // it.
            if ( data%(int)(Math.pow(10,length-1))==0 ){
                return sb.toString();
            }
        }
        if (length==1){
            sb.append(getChinese(data,1));
        }
        if (length==2){
            sb.append(getChinese(data%10,0));
        }
        if (length==3){
            int m =data%100;
            if (m<10){
                sb.append("零").append(getChinese(m,3));
            }else {
                sb.append(getChinese(m/10,3))
                        .append("十")
                        .append(getChinese(data%10,0));
            }
        }
        if (length==4){
            int m =data%1000;
            // For example, 2005 gives "二千零五" and 2035 gives "二千零三十五", while 2345 recurses on 345
            // to give "二千三百四十五".
            if (m<10){
                sb.append("零").append(getChinese(m,3));
            }else if(m<100){
                sb.append("零").append(getChinese(m/10,3))
                        .append("十")
                        .append(getChinese(data%10,0));
            } else {
                sb.append(intToChinese(m));
            }
        }
        return sb.toString();
    }

    public static String getChinese(int data, int length) {
        String chinese = "";
        // The length argument only matters for 0, written as "零" only when it is a lone digit, and
        // for 1, dropped in the tens place of a two-digit number; values outside 0 to 9 give an
        // empty string.
        switch (data) {
            case 0:
                if (length==1){
                    chinese ="零";
                }else {
                    chinese="";
                }
                break;
            case 1:
                if (length==2){
                    chinese ="";
                }else {
                    chinese="一";
                }
                break;
            case 2:
                chinese ="二";
                break;
            case 3:
                chinese ="三";
                break;
            case 4:
                chinese ="四";
                break;
            case 5:
                chinese ="五";
                break;
            case 6:
                chinese ="六";
                break;
            case 7:
                chinese ="七";
                break;
            case 8:
                chinese ="八";
                break;
            case 9:
                chinese ="九";
                break;
        }

        return chinese;
    }

    public static String getUnitChinese(int length) {
        String unit = "";
        switch (length) {
            case 2:
                unit = "十";
                break;
            case 3:
                unit = "百";
                break;
            case 4:
                unit = "千";
                break;
        }
        return unit;
    }
}
