/*
 * Finds four views of the transfer screen in source by ID and stores them in the activity's
 * fields, then gives the back arrow and the confirm button listeners that call onViewClicked.
 * unbind clears the four fields but not the listeners.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class WxToAliyActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.WxToAliyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.tv_commission_txt1, "field 'tvCommissionTxt1'");
    target.tvCommissionTxt1 = finder.castView(view, R.id.tv_commission_txt1, "field 'tvCommissionTxt1'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    // These two views are looked up only to attach listeners, so they have no matching field and
    // unbind does not touch them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // Debounced, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.editMoney = null;
    target.tvCommission = null;
    target.tvCommissionTxt1 = null;
    target.tvRule = null;
  }
}
