/*
 * Binds RechargeActivity's amount label, two payment checkboxes and amount widget to its fields.
 * It sends clicks on back, the WeChat payment row and confirm to its onClick method. unbind clears
 * only the fields.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.widget.AmountView;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id fails bind with an error naming the quoted field, and
    // castView fails if the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    target.tvRechargeMoney = finder.castView(view, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    view = finder.findRequiredView(source, R.id.checkbox_wx, "field 'checkboxWx'");
    target.checkboxWx = finder.castView(view, R.id.checkbox_wx, "field 'checkboxWx'");
    view = finder.findRequiredView(source, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    target.checkboxAlipay = finder.castView(view, R.id.checkbox_alipay, "field 'checkboxAlipay'");
    view = finder.findRequiredView(source, R.id.amount_view, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amount_view, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    // The debouncing listener drops repeated quick clicks, so a double tap on confirm starts a
    // single payment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wx_payment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners from bind stay on the views; only the field references are cleared.
    target.tvRechargeMoney = null;
    target.checkboxWx = null;
    target.checkboxAlipay = null;
    target.amountView = null;
  }
}
