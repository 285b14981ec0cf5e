package com.garvalio.asktaxcounselor.util;

import android.widget.EditText;

public class EditTextHelper {

    /**
     * 光标移到末尾
     * Used after setText, which leaves the cursor at the start.
     */
    public static void setCursorEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
