/*
 * Animates a TextView from 0 to the given number over one second, rewriting its text with two
 * decimals on each frame.
 */
package com.cyvevel.sharebike.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a number up in a TextView.
 */
public class NumAnimUtils {

    private static final long DURATION = 1000;

    public static void startAnim(final TextView textView, float num) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, num);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Locale.US keeps a dot as the decimal mark; for num 3.5 the last frame shows
                // "3.50".
                textView.setText(String.format(Locale.US, "%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
