// Stand-in for Android-PickerView (com.bigkoo.pickerview): instead of a wheel picker, show()
// opens a plain AlertDialog listing the items; a pick calls
// onOptionsSelect(index, 0, 0, the dialog's ListView).
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(context, listener);
        }
    }

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<String> items = new ArrayList<String>();

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<String> items) {
        this.items = new ArrayList<String>(items);
    }

    /**
     * A tap on a row reports the pick at once and closes the dialog, while the library's picker
     * reports only when its confirm button is pressed.
     */
    public void show() {
        CharSequence[] texts = items.toArray(new CharSequence[items.size()]);
        new AlertDialog.Builder(context)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View v = ((AlertDialog) dialog).getListView();
                        listener.onOptionsSelect(which, 0, 0, v);
                    }
                })
                .show();
    }
}
