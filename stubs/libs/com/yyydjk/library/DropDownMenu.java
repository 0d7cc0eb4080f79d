// Stand-in for DropDownMenu (com.yyydjk.library): a vertical LinearLayout with a row of tabs
// on top and, below it, a FrameLayout holding the content view and one popup view per tab.
// Tapping a tab shows its popup (hiding any other); tapping the open tab closes it.
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<TextView>();
    private final List<View> popups = new ArrayList<View>();
    private int openIndex = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The library throws IllegalArgumentException when the tab and popup lists differ in size.
     * This stub accepts any sizes, and tapping a tab that has no popup just hides every popup.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        removeAllViews();
        tabs.clear();
        popups.clear();
        openIndex = -1;

        LinearLayout tabRow = new LinearLayout(getContext());
        tabRow.setOrientation(HORIZONTAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(index);
                }
            });
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tabs.add(tab);
        }
        addView(tabRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout container = new FrameLayout(getContext());
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            container.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            popups.add(popup);
        }
        addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setTabText(String text) {
        if (openIndex >= 0 && openIndex < tabs.size()) {
            tabs.get(openIndex).setText(text);
        }
    }

    public void closeMenu() {
        if (openIndex >= 0 && openIndex < popups.size()) {
            popups.get(openIndex).setVisibility(GONE);
        }
        openIndex = -1;
    }

    /**
     * Unlike the library, no dimming mask sits behind the open popup and there is no animation or
     * change of tab colour, so tapping outside the popup leaves it open.
     */
    private void switchMenu(int index) {
        if (index == openIndex) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popups.size(); i++) {
            popups.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        openIndex = index;
    }
}
