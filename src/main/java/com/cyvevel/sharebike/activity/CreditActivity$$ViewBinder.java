/*
 * Attaches CreditActivity's views. bind looks up six fields by id and casts each into the
 * activity. It gives debounced listeners to tv_history, img_back, rl_credit_rule and
 * rl_credit_record, and all four call onClick. unbind clears the six fields, while the four
 * listeners remain on their views.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class CreditActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.CreditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is overwritten by each lookup. findRequiredView throws with the
    // quoted description when an id is missing, so binding stops at the first absent view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_credit_minute_change_txt, "field 'tvCreditMinuteChangeTxt'");
    target.tvCreditMinuteChangeTxt = finder.castView(view, R.id.tv_credit_minute_change_txt, "field 'tvCreditMinuteChangeTxt'");
    view = finder.findRequiredView(source, R.id.tv_credit_minute, "field 'tvCreditMinute'");
    target.tvCreditMinute = finder.castView(view, R.id.tv_credit_minute, "field 'tvCreditMinute'");
    view = finder.findRequiredView(source, R.id.tv_credit_minute_change, "field 'tvCreditMinuteChange'");
    target.tvCreditMinuteChange = finder.castView(view, R.id.tv_credit_minute_change, "field 'tvCreditMinuteChange'");
    view = finder.findRequiredView(source, R.id.rl_creadit_minute, "field 'rlCreaditMinute'");
    target.rlCreaditMinute = finder.castView(view, R.id.rl_creadit_minute, "field 'rlCreaditMinute'");
    // tv_history is the one view that is both kept in a field and made clickable, which is why its
    // lookup has a combined description.
    view = finder.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = finder.castView(view, R.id.tv_history, "field 'tvHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_credit, "field 'activityCredit'");
    target.activityCredit = finder.castView(view, R.id.activity_credit, "field 'activityCredit'");
    // img_back, rl_credit_rule and rl_credit_record have listeners but no fields, so onClick can
    // only tell them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_credit_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_credit_record, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvCreditMinuteChangeTxt = null;
    target.tvCreditMinute = null;
    target.tvCreditMinuteChange = null;
    target.rlCreaditMinute = null;
    target.tvHistory = null;
    target.activityCredit = null;
  }
}
