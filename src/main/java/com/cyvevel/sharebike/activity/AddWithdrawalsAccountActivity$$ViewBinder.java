/*
 * Connects AddWithdrawalsAccountActivity to its inflated layout. bind looks up each view by
 * resource id and casts it into the matching field of the target. Clicks on the card-type text,
 * the submit button and the back image all go to the one onViewClicked method through debouncing
 * listeners. findRequiredView throws with the given description if an id is absent, so the layout
 * must contain all six ids. unbind clears the five view fields; the click listeners stay on the
 * views.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class AddWithdrawalsAccountActivity$$ViewBinder<T extends AddWithdrawalsAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_bank_card_name, "field 'editBankCardName'");
    target.editBankCardName = finder.castView(view, R.id.edit_bank_card_name, "field 'editBankCardName'");
    view = finder.findRequiredView(source, R.id.tv_bank_card, "field 'tvBankCard' and method 'onViewClicked'");
    target.tvBankCard = finder.castView(view, R.id.tv_bank_card, "field 'tvBankCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_bank_card_phone, "field 'editBankCardPhone'");
    target.editBankCardPhone = finder.castView(view, R.id.edit_bank_card_phone, "field 'editBankCardPhone'");
    view = finder.findRequiredView(source, R.id.edit_bank_cardnum, "field 'editBankCardNum'");
    target.editBankCardNum = finder.castView(view, R.id.edit_bank_cardnum, "field 'editBankCardNum'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field; it is looked up only to attach its click listener, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.editBankCardName = null;
    target.tvBankCard = null;
    target.editBankCardPhone = null;
    target.editBankCardNum = null;
    target.btnSubmit = null;
  }
}
