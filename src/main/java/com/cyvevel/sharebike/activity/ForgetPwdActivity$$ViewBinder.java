/*
 * Connects the forget-password layout to ForgetPwdActivity, filling seven of its view fields and
 * sending clicks on four views to its single onClick method. bind finds each view by id, casts it
 * into the matching field, and attaches a click listener to each clickable view. unbind clears the
 * fields when the activity lets go of its views.
 */
package com.cyvevel.sharebike.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevel.sharebike.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * findRequiredView fails when the id is absent from the layout, and the quoted description, such
   * as "field 'editPhone'", names what could not be bound in that failure.
   */
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view=finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
      target.editPhone =finder.castView(view, R.id.edit_phone, "field 'editPhone'");
      view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete'");
      target.imgDelete =finder.castView(view, R.id.img_delete, "field 'imgDelete'");
      view =finder.findRequiredView(source, R.id.edit_verification, "field 'editVerification'");
      target.editVerification =finder.castView(view, R.id.edit_verification, "field 'editVerification'");
      view=finder.findRequiredView(source, R.id.btn_verification, "field 'btnVerification' and method 'onClick'");
      target.btnVerification=finder.castView(view, R.id.btn_verification, "field 'btnVerification'");
      // The debouncing listener drops a second tap that arrives before the first has been handled,
      // so a quick double tap on btn_verification calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onClick(clicked);
          }
      });
      view=finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
      target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
      view=finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
      target.btnRegister=finder.castView(view, R.id.btn_register, "field 'btnRegister'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onClick(clicked);
          }
      });
      view=finder.findRequiredView(source, R.id.activity_forget_pwd, "field 'activityForgetPwd'");
      target.activityForgetPwd =finder.castView(view, R.id.activity_forget_pwd, "field 'activityForgetPwd'");
      // img_back and img_is_hint only need clicks, so no field is set for them.
      view=finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onClick(clicked);
          }
      });
      view=finder.findRequiredView(source, R.id.img_is_hint, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
              target.onClick(clicked);
          }
      });
  }
  
  /**
   * Only the seven fields are set to null here; the listeners attached in bind stay on their
   * views.
   */
  public void unbind(T target) {
      target.editPhone = null;
      target.imgDelete = null;
      target.editVerification = null;
      target.btnVerification = null;
      target.editPwd = null;
      target.btnRegister = null;
      target.activityForgetPwd = null;
  }
}
