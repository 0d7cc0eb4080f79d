/*
 * Binds AgentPayListActivity to its layout. bind casts the list and the drop-down menu into their
 * fields and sends taps on the back image and the sponsor row to onViewClicked through debouncing
 * listeners. findRequiredView throws if any of the four ids is missing, and unbind clears only the
 * two fields.
 */
package com.cyvevel.sharebike.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;
import com.yyydjk.library.DropDownMenu;

public class AgentPayListActivity$$ViewBinder<T extends AgentPayListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv, "field 'rcv'");
    target.rcv = finder.castView(view, R.id.rcv, "field 'rcv'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_sponsor has no field; it is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.rl_sponsor, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rcv = null;
    target.dropDownMenu = null;
  }
}
