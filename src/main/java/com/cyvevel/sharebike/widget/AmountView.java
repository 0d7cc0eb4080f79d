/*
 * Builds its three child views in code and routes every change through the text: the buttons only
 * write a new number into the field, and afterTextChanged turns that text into amount, clamping it
 * and rewriting the field when it was out of range.
 */
package com.cyvevel.sharebike.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An amount chooser: minus, the number and plus. The amount stays between 1 and the most set by
 * setGoods_storage.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * Starts at 1 and is what getAmount reports; apart from this start value, only
     * afterTextChanged assigns it.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private final Button btnDecrease;
    private final Button btnIncrease;
    private final EditText etAmount;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(3);
        etAmount.setText(String.valueOf(amount));
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease);
        addView(etAmount);
        addView(btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);
    }

    public String getAmount() {
        return String.valueOf(amount);
    }

    /**
     * Doesn't touch the current amount, so a lower limit only takes effect at the next edit or
     * click.
     */
    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        // The guards stop the buttons at the bounds; setText then fires afterTextChanged, which
        // updates amount.
        if (v == btnDecrease && amount > 1) {
            etAmount.setText(String.valueOf(amount - 1));
        } else if (v == btnIncrease && amount < goods_storage) {
            etAmount.setText(String.valueOf(amount + 1));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Typed amounts are held to the bounds; an empty field counts as 1 until the user types.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            amount = 1;
            return;
        }
        // Text longer than nine characters is treated as huge instead of parsed, so an over-long
        // entry can't overflow and clamps to the limit.
        long typed = s.length() > 9 ? Long.MAX_VALUE : Long.parseLong(s.toString());
        amount = (int) Math.max(1, Math.min(typed, goods_storage));
        // When clamped, the field is rewritten, which re-enters this method once with equal values
        // and stops there; e.g. with limit 5, typing 8 gives amount 5 and text "5", and typing 0
        // gives 1.
        if (typed != amount) {
            etAmount.setText(String.valueOf(amount));
            etAmount.setSelection(etAmount.length());
        }
    }
}
