/*
 * Connects CyclingEndActivity's two text fields and its back arrow to the views of its layout;
 * unbind clears the fields again.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class CyclingEndActivity$$ViewBinder<T extends com.cyvevel.sharebike.activity.CyclingEndActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // layout must keep both text views.
    view = finder.findRequiredView(source, R.id.tv_ride_time, "field 'tvRideTime'");
    target.tvRideTime = finder.castView(view, R.id.tv_ride_time, "field 'tvRideTime'");
    view = finder.findRequiredView(source, R.id.tv_ride_money, "field 'tvRideMoney'");
    target.tvRideMoney = finder.castView(view, R.id.tv_ride_money, "field 'tvRideMoney'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // A second click that arrives before the first has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the back arrow keeps its listener.
    target.tvRideTime = null;
    target.tvRideMoney = null;
  }
}
