/*
 * Each screen subclass supplies a layout id, initPresenter and initView, and onCreate calls them
 * in a fixed order. Each screen also keeps one progress dialog, created when first shown, and
 * turns a failed request into a toast using MySubscriber's message rule.
 */
package com.cyvevel.sharebike.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.utils.ToastUitl;

/**
 * Parent of every screen: sets the layout, binds the views, then lets the screen set itself up.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it,
        // and initView runs after binding so subclasses can use the fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    public int getResColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    public void initProgressDialog() {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.loading));
        mProgressDialog.setCanceledOnTouchOutside(false);
    }

    public void showProgressDialog() {
        // Created on the first show only; later calls reuse the same dialog.
        if (mProgressDialog == null) {
            initProgressDialog();
        }
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // Calling this before any show, or twice, does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Tells the user why a request failed.
     */
    public void disposeRequestError(Throwable e) {
        ToastUitl.showLong(MySubscriber.errorMessage(this, e));
    }
}
