/*
 * Binds TitleActivity's title TextView and makes a click on img_back call onBackClicked.
 */
package com.cyvevel.sharebike.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class TitleActivity$$ViewBinder<T extends com.cyvevel.sharebike.base.TitleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // onBackClicked takes no arguments, so the clicked view is dropped; the layout must still
    // contain img_back or findRequiredView fails.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onBackClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only tvTitle is cleared; the back listener remains.
    target.tvTitle = null;
  }
}
