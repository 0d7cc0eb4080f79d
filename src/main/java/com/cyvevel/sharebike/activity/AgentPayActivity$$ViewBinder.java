/*
 * Binds AgentPayActivity to its layout. bind finds each of the nine display views by resource id
 * and casts it into the matching field of the target. It then attaches debouncing click listeners,
 * so taps on the back image, the cancel text and the confirm button all reach the single
 * onViewClicked method, which tells them apart by id. findRequiredView throws with the given
 * description when a view is missing, so all twelve ids must be present in the layout.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.widget.RoundImageView;

public class AgentPayActivity$$ViewBinder<T extends AgentPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.tv_expire, "field 'tvExpire'");
    target.tvExpire = finder.castView(view, R.id.tv_expire, "field 'tvExpire'");
    // castView casts to the field's type, so the view at img_head must be a RoundImageView or
    // binding fails.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_agent_pay_phone, "field 'tvAgentPayPhone'");
    target.tvAgentPayPhone = finder.castView(view, R.id.tv_agent_pay_phone, "field 'tvAgentPayPhone'");
    view = finder.findRequiredView(source, R.id.tv_agent_pay_acount, "field 'tvAgentPayAcount'");
    target.tvAgentPayAcount = finder.castView(view, R.id.tv_agent_pay_acount, "field 'tvAgentPayAcount'");
    view = finder.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode'");
    target.imgQrcode = finder.castView(view, R.id.img_qrcode, "field 'imgQrcode'");
    // The three clickable views have no fields; they are looked up only to attach listeners.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the nine fields are nulled; listeners on the three click-only views remain attached.
   */
  @Override public void unbind(T target) {
    target.tvOrderNum = null;
    target.tvMoney = null;
    target.tvCommission = null;
    target.tvExpire = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvAgentPayPhone = null;
    target.tvAgentPayAcount = null;
    target.imgQrcode = null;
  }
}
