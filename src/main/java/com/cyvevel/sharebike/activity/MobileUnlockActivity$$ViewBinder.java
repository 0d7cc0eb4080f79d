/*
 * Connects MobileUnlockActivity's annotated fields and its click handler to the views in its
 * inflated layout, through ButterKnife's ViewBinder contract. bind looks up each view by resource
 * id from source and casts it into the matching field. A required view that is missing makes the
 * finder throw, using the quoted description string in its message. The finish button and the back
 * image both send clicks to the same onViewClicked, which tells them apart by view id. unbind
 * clears the view fields afterwards.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

/**
 * T is bound to MobileUnlockActivity so the fields and onViewClicked it declares can be assigned
 * and called directly.
 */
public class MobileUnlockActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.MobileUnlockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_username_content, "field 'tvUsernameContent'");
    target.tvUsernameContent = finder.castView(view, R.id.tv_username_content, "field 'tvUsernameContent'");
    view = finder.findRequiredView(source, R.id.tv_pwd_content, "field 'tvPwdContent'");
    target.tvPwdContent = finder.castView(view, R.id.tv_pwd_content, "field 'tvPwdContent'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.img_loading, "field 'imgLoading'");
    target.imgLoading = finder.castView(view, R.id.img_loading, "field 'imgLoading'");
    view = finder.findRequiredView(source, R.id.img_company, "field 'imgCompany'");
    target.imgCompany = finder.castView(view, R.id.img_company, "field 'imgCompany'");
    view = finder.findRequiredView(source, R.id.activity_unlock_code, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.activity_unlock_code, "field 'rootView'");
    // The description names both the field and the method because this one view feeds btnFinish
    // and also receives a click listener.
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back has no field and only gets a listener, which is why unbind has nothing to null for
    // it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the seven view fields are cleared; the listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvUsernameContent = null;
    target.tvPwdContent = null;
    target.tvCompany = null;
    target.imgLoading = null;
    target.imgCompany = null;
    target.rootView = null;
    target.btnFinish = null;
  }
}
