/*
 * A TitleActivity screen showing only its title and back arrow; startAction starts it with a plain
 * Intent carrying no extras.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;

import com.cyvevel.sharebike.base.TitleActivity;

public class TopUpActivity extends TitleActivity {

    public static void startAction(Context context, String from) {
        Intent mIntent = new Intent(context, TopUpActivity.class);
        context.startActivity(mIntent);
    }
}
