/*
 * Checks the spans that the MyTextUtil search highlights put on a text, listed by spans() as
 * start,end pairs. For "税务(一)a.b" the key "(一)" covers characters 2 to 5, so brackets count as
 * plain characters.
 */
package com.garvalio.asktaxcounselor.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search highlights: a key is found as typed, brackets and dots included. */
@RunWith(RobolectricTestRunner.class)
public class MyTextUtilTest {

    @Test
    public void keysAreMatchedAsPlainText() {
        assertEquals("[2,5]", spans(MyTextUtil.matcherSearchTextA(Color.RED, "税务(一)a.b", "(一)")));
        // The title search ignores case: "a.b" matches "A.B" at 5 to 8.
        assertEquals("[5,8]", spans(MyTextUtil.matcherSearchTitle(Color.RED, "税务(一)A.B", "a.b")));
        // The dot in "a." is a literal character, so "ab" does not match it.
        assertEquals("[]", spans(MyTextUtil.matcherSearchTitle(Color.RED, "税务ab", "a.")));
        // An empty key gives no span.
        assertEquals("[]", spans(MyTextUtil.matcherSearchTextA(Color.RED, "税务", "")));
    }

    private static String spans(Spanned text) {
        StringBuilder out = new StringBuilder("[");
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            out.append(out.length() > 1 ? " " : "").append(text.getSpanStart(span)).append(',').append(text.getSpanEnd(span));
        }
        return out.append(']').toString();
    }
}
