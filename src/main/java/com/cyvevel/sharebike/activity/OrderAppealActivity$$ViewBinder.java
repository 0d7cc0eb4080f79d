/*
 * Connects OrderAppealActivity's seven annotated view fields and its single click handler to the
 * inflated layout, through ButterKnife's ViewBinder contract. bind resolves each view by resource
 * id from source and casts it to the field's type; a missing required view makes the finder throw,
 * with the quoted description in its message. Four views — back, cancel, call phone and confirm —
 * have no fields and only get a debouncing listener that forwards to onViewClicked, which
 * dispatches on view id. unbind then sets the seven fields to null.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.widget.RoundImageView;

/**
 * T is bound to OrderAppealActivity so its package-visible fields and onViewClicked can be reached
 * directly.
 */
public class OrderAppealActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.OrderAppealActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    // castView converts the found view to the declared field type, RoundImageView here; a layout
    // view of another type fails at this point instead of at first use.
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_agent_pay_phone, "field 'tvAgentPayPhone'");
    target.tvAgentPayPhone = finder.castView(view, R.id.tv_agent_pay_phone, "field 'tvAgentPayPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.img_picture, "field 'imgPicture'");
    target.imgPicture = finder.castView(view, R.id.img_picture, "field 'imgPicture'");
    view = finder.findRequiredView(source, R.id.edit_feedback, "field 'editFeedback'");
    target.editFeedback = finder.castView(view, R.id.edit_feedback, "field 'editFeedback'");
    // Views bound only for clicks are looked up without being stored, which is why unbind has no
    // entry for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // The debouncing listener drops quick repeat taps, so one tap produces one call into
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_call_phone, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button ends up in the same onViewClicked as the other three; the handler has to
    // switch on the view id.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared; listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvName = null;
    target.tvAgentPayPhone = null;
    target.tvOrderNum = null;
    target.tvMoney = null;
    target.imgPicture = null;
    target.editFeedback = null;
  }
}
