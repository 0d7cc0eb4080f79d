/*
 * Binds OrderConfirmActivity's three views to its fields and sends clicks on four views to its
 * onViewClicked method. unbind clears only the fields. Every lookup is required, so bind works
 * only on a source whose layout already holds all seven ids.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.widget.RoundImageView;

public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source. castView then casts to the field's declared type, so a view of another class fails
    // here as well.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_agent_pay_phone_txt, "field 'tvAgentPayPhoneTxt'");
    target.tvAgentPayPhoneTxt = finder.castView(view, R.id.tv_agent_pay_phone_txt, "field 'tvAgentPayPhoneTxt'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap calls onViewClicked once. Each listener passes the tapped view, so the
    // target can switch on its id.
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
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exception, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are released; the click listeners set in bind stay on the views.
    target.imgHead = null;
    target.tvName = null;
    target.tvAgentPayPhoneTxt = null;
  }
}
