/*
 * A screen with only the title and back arrow it inherits from TitleActivity; startAction opens it
 * with no extras.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;

import com.cyvevel.sharebike.base.TitleActivity;

public class CreditNegativeActivity extends TitleActivity {

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, CreditNegativeActivity.class);
        context.startActivity(mIntent);
    }
}
