/*
 * Connects AliyToWxActivity to its layout. bind finds edit_money, tv_commission and tv_rule and
 * casts them into the activity's fields. It also attaches debounced listeners that pass img_back
 * and btn_confirm taps to onViewClicked. unbind sets only those three fields back to null and
 * leaves the listeners in place.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class AliyToWxActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.AliyToWxActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call throws, naming the quoted field or method, when its id is missing
    // from the source, so a layout lacking any of these five ids cannot be bound.
    View view;
    view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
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
    target.tvRule = null;
  }
}
