package com.cyvevel.sharebike.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * After a verification code is sent, the "get code" text counts down the seconds until a new code
 * may be asked for, and can't be tapped meanwhile; then it shows its first text again.
 */
public class CountTimerView extends CountDownTimer {

    private static final long MILLIS = 60 * 1000;

    private final TextView mTextView;
    private final CharSequence mFirstText;

    public CountTimerView(TextView textView) {
        super(MILLIS, 1000);
        mTextView = textView;
        mFirstText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText(mFirstText);
    }
}
