/*
 * Collects the fields and a button through chained calls; build then attaches one shared watcher
 * to every field and sets the button's first state, and from then on each text change rechecks all
 * the fields.
 */
package com.cyvevel.sharebike.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a button only while every added field holds text. Each call of getInstance() starts a
 * new set of fields for one screen.
 */
public class BtnToEditListenerUtils {

    private final List<EditText> mEditTexts = new ArrayList<>();
    private View mBtn;

    public static BtnToEditListenerUtils getInstance() {
        return new BtnToEditListenerUtils();
    }

    public BtnToEditListenerUtils addEditView(EditText editText) {
        mEditTexts.add(editText);
        return this;
    }

    public BtnToEditListenerUtils setBtn(View btn) {
        mBtn = btn;
        return this;
    }

    /**
     * Call this last: setBtn must already have run, and a field added after build gets no watcher.
     */
    public void build() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn();
            }
        };
        for (EditText editText : mEditTexts) {
            editText.addTextChangedListener(watcher);
        }
        // Sets the state at once, so a screen that opens with empty fields starts with its button
        // disabled.
        updateBtn();
    }

    private void updateBtn() {
        for (EditText editText : mEditTexts) {
            // Trimmed, so a field of spaces counts as empty; with no fields added the loop never
            // runs and the button is enabled.
            if (editText.getText().toString().trim().length() == 0) {
                mBtn.setEnabled(false);
                return;
            }
        }
        mBtn.setEnabled(true);
    }
}
