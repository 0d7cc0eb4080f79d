/*
 * Connects the order-result layout to GenarateOrderFinishActivity. bind fills seven display fields
 * and sends clicks on img_back and btn_confirm to onViewClicked, and unbind sets those seven
 * fields back to null. Every lookup uses findRequiredView, so each id must be in the layout.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class GenarateOrderFinishActivity$$ViewBinder<T extends GenarateOrderFinishActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each view is found by id and then cast to the field's declared type; the quoted text names the
   * field in any failure.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view =finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
      target.tvOrderNum =finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
      view =finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
      target.tvMoney =finder.castView(view, R.id.tv_money, "field 'tvMoney'");
      view =finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
      target.tvCommission =finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
      view =finder.findRequiredView(source, R.id.tv_expire, "field 'tvExpire'");
      target.tvExpire=finder.castView(view, R.id.tv_expire, "field 'tvExpire'");
      view=finder.findRequiredView(source, R.id.img_wx_payment, "field 'imgWxPayment'");
      target.imgWxPayment=finder.castView(view, R.id.img_wx_payment, "field 'imgWxPayment'");
      view =finder.findRequiredView(source, R.id.tv_wx_payment, "field 'tvWxPayment'");
      target.tvWxPayment=finder.castView(view, R.id.tv_wx_payment, "field 'tvWxPayment'");
      view =finder.findRequiredView(source, R.id.checkbox_wx, "field 'checkboxWx'");
      target.checkboxWx =finder.castView(view, R.id.checkbox_wx, "field 'checkboxWx'");
      // The two clickable views have no fields of their own; each is found only to attach a
      // debounced listener.
      view =finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
      // Debouncing turns a fast double tap on back into a single call, so finish runs once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onViewClicked(clicked);
          }
      });
      view =finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
                 target.onViewClicked(clicked);
          }
      });
  }
  
  /**
   * Only fields are cleared; the listeners attached in bind remain on the views.
   */
  public void unbind(T target) {
      target.tvOrderNum = null;
      target.tvMoney = null;
      target.tvCommission = null;
      target.tvExpire = null;
      target.imgWxPayment = null;
      target.tvWxPayment = null;
      target.checkboxWx = null;
  }
}
