/*
 * Finds the views of the withdrawal form in source by ID, keeps four of them in the activity's
 * fields, and forwards taps on the submit button and the back arrow to onViewClicked. unbind
 * clears those four fields again and leaves the listeners in place.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class WithDrawalActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.WithDrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_bank_card, "field 'editBankCard'");
    target.editBankCard = finder.castView(view, R.id.edit_bank_card, "field 'editBankCard'");
    view = finder.findRequiredView(source, R.id.edit_account, "field 'editAccount'");
    target.editAccount = finder.castView(view, R.id.edit_account, "field 'editAccount'");
    // The submit button is the only view here that is both kept as a field and given a listener;
    // initView needs the field to register it with the edit-field helper.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    // The back arrow is looked up only for its listener, and onViewClicked tells it apart from
    // submit by its ID.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.editBankCard = null;
    target.editAccount = null;
    target.btnSubmit = null;
    target.rlRoot = null;
  }
}
