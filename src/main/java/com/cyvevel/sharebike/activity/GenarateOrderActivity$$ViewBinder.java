/*
 * Connects the order-creation layout to GenarateOrderActivity: bind fills eight view fields and
 * routes clicks on four views to onViewClicked. Each lookup uses findRequiredView, so the layout
 * must contain every listed id. unbind sets the eight fields to null.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class GenarateOrderActivity$$ViewBinder<T extends GenarateOrderActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view =finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
      target.editMoney=finder.castView(view, R.id.edit_money, "field 'editMoney'");
      view=finder.findRequiredView(source, R.id.edit_commission, "field 'editCommission'");
      target.editCommission =finder.castView(view, R.id.edit_commission, "field 'editCommission'");
      view=finder.findRequiredView(source, R.id.edit_time, "field 'editTime'");
      target.editTime =finder.castView(view, R.id.edit_time, "field 'editTime'");
      // ckMimute and ckHour are bound as two separate fields; nothing here links them, so keeping
      // only one checked is left to the activity or layout.
      view =finder.findRequiredView(source, R.id.ck_mimute, "field 'ckMimute'");
      target.ckMimute =finder.castView(view, R.id.ck_mimute, "field 'ckMimute'");
      view=finder.findRequiredView(source, R.id.ck_hour, "field 'ckHour'");
      target.ckHour=finder.castView(view, R.id.ck_hour, "field 'ckHour'");
      view=finder.findRequiredView(source, R.id.checkbox_wx, "field 'checkboxWx'");
      target.checkboxWx =finder.castView(view, R.id.checkbox_wx, "field 'checkboxWx'");
      view=finder.findRequiredView(source, R.id.checkbox_alipay, "field 'checkboxAlipay'");
      target.checkboxAlipay =finder.castView(view, R.id.checkbox_alipay, "field 'checkboxAlipay'");
      view =finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
      target.tvRule =finder.castView(view, R.id.tv_rule, "field 'tvRule'");
      // img_back, the two payment rows and btn_confirm get listeners but no fields, since the
      // activity only reacts to their clicks.
      view=finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
      // Each listener is debounced, so a fast double tap on any of these views reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onViewClicked(clicked);
          }
      });
      view=finder.findRequiredView(source, R.id.rl_wx_payment, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onViewClicked(clicked);
          }
      });
      // The payment rows take the clicks; checkboxWx and checkboxAlipay are bound above only as
      // fields.
      view =finder.findRequiredView(source, R.id.rl_alipay_payment, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onViewClicked(clicked);
          }
      });
      view=finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
                 target.onViewClicked(clicked);
          }
      });
  }
  
  /**
   * The listeners set in bind stay on their views; only the field references are cleared.
   */
  public void unbind(T target) {
      target.editMoney = null;
      target.editCommission = null;
      target.editTime = null;
      target.ckMimute = null;
      target.ckHour = null;
      target.checkboxWx = null;
      target.checkboxAlipay = null;
      target.tvRule = null;
  }
}
