/*
 * Connects AgentPayUnderwayActivity to its layout. bind looks up seven views by id and casts each
 * one into the matching activity field. It also attaches debounced listeners that pass img_back
 * and img_call_phone taps to onViewClicked. unbind clears only the seven field references, and the
 * listeners attached in bind stay on their views.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class AgentPayUnderwayActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.AgentPayUnderwayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for every lookup. Each findRequiredView call throws with
    // the quoted field or method name when its id is absent from the source, so bind fails at the
    // first missing view.
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.tv_expire, "field 'tvExpire'");
    target.tvExpire = finder.castView(view, R.id.tv_expire, "field 'tvExpire'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_agent_pay_phone, "field 'tvAgentPayPhone'");
    target.tvAgentPayPhone = finder.castView(view, R.id.tv_agent_pay_phone, "field 'tvAgentPayPhone'");
    // img_back and img_call_phone get listeners but no fields, so the handler can only tell them
    // apart by view id. DebouncingOnClickListener drops a repeat tap that arrives before the
    // previous one has been handled.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_call_phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvMoney = null;
    target.tvCommission = null;
    target.tvExpire = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvAgentPayPhone = null;
  }
}
