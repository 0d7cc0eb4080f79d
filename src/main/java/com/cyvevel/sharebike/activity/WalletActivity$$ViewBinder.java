/*
 * Looks up each view the wallet screen needs in source by resource ID, stores six of them in the
 * activity's fields, and attaches click listeners that forward to the activity's single onClick
 * handler. bind must run after the layout is inflated, because findRequiredView fails when an ID
 * is absent. unbind later clears the stored fields.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class WalletActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.WalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for every lookup, and each cast uses the view just found,
    // so the lookup and the cast for an ID must stay paired and in this order.
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_month_tips, "field 'tvMonthTips'");
    target.tvMonthTips = finder.castView(view, R.id.tv_month_tips, "field 'tvMonthTips'");
    view = finder.findRequiredView(source, R.id.tv_cash_pledge, "field 'tvCashPledge'");
    target.tvCashPledge = finder.castView(view, R.id.tv_cash_pledge, "field 'tvCashPledge'");
    // This view is stored as a field and also given a listener, so the deposit text is both
    // displayed and tappable.
    view = finder.findRequiredView(source, R.id.tv_cash_pledge_txt, "field 'tvCashPledgeTxt' and method 'onClick'");
    target.tvCashPledgeTxt = finder.castView(view, R.id.tv_cash_pledge_txt, "field 'tvCashPledgeTxt'");
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swp_refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.swp_refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.activity_wallet, "field 'activityWallet'");
    target.activityWallet = finder.castView(view, R.id.activity_wallet, "field 'activityWallet'");
    // From here on, views are looked up only to attach listeners and are not kept in fields;
    // onClick tells them apart by view.getId().
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_transaction_detail, "method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.spd_withdraw_deposit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_member, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spd_income_withdraw_deposit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the six stored fields are set to null, so the activity no longer references them; the
   * click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvMoney = null;
    target.tvMonthTips = null;
    target.tvCashPledge = null;
    target.tvCashPledgeTxt = null;
    target.mRefresh = null;
    target.activityWallet = null;
  }
}
