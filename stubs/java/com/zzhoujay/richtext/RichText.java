// Stand-in for the RichText library (com.zzhoujay.richtext), written for this project, doing only
// what the app calls: RichText.from(html).into(textView), rendered with android.text.Html.
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    /** Shows the rendered HTML in the TextView; a null html shows nothing. */
    public void into(TextView textView) {
        if (html == null) {
            textView.setText("");
        } else if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }
}
