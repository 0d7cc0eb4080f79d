/*
 * Binds the bank-card ListView of WithDrawalsListActivity and routes clicks on img_back to its
 * onViewClicked; unbind drops the ListView reference.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class WithDrawalsListActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.WithDrawalsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without lv_bank_card makes findRequiredView fail with the quoted description
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.lv_bank_card, "field 'lvBankCard'");
    target.lvBankCard = finder.castView(view, R.id.lv_bank_card, "field 'lvBankCard'");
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
    target.lvBankCard = null;
  }
}
