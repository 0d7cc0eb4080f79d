/*
 * Screen for adding a bank card as a withdrawal account. initView registers the three text inputs
 * and the submit button with BtnToEditListenerUtils, then fetches the card-type list. When that
 * list arrives it replaces lists and builds the picker, so tapping the card-type field does
 * nothing until the request succeeds. Choosing a picker row shows its card type and stores its ID
 * in pvID. The submit request sends that ID with the name, card number and phone, and a successful
 * submit shows a toast and closes the screen.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.bean.GetBankcardTypeListBean;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;
import com.cyvevel.sharebike.utils.BtnToEditListenerUtils;
import com.cyvevel.sharebike.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class AddWithdrawalsAccountActivity extends BaseActivity {
    @Bind(R.id.tv_bank_card)
    TextView tvBankCard;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.edit_bank_card_name)
    EditText editBankCardName;
    @Bind(R.id.edit_bank_card_phone)
    EditText editBankCardPhone;
    @Bind(R.id.edit_bank_cardnum)
    EditText editBankCardNum;

    /**
     * Null until requestBankCardTypeList succeeds; onViewClicked checks it before showing the
     * picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * ID of the chosen card type, set only from the picker callback; null until a row is chosen.
     */
    private String pvID;
    /**
     * Replaced wholesale by the parsed server response; picker row n maps straight to
     * lists.get(n), so it must not be replaced without rebuilding the picker.
     */
    private List<GetBankcardTypeListBean> lists = new ArrayList<>();

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, AddWithdrawalsAccountActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        BtnToEditListenerUtils.getInstance()
                .addEditView(editBankCardName)
                .addEditView(editBankCardPhone)
                .addEditView(editBankCardNum)
                .setBtn(btnSubmit)
                .build();
        requestBankCardTypeList();
    }

    /**
     * Builds the picker labels from lists in the same order. For example, with types [A, B],
     * choosing row 1 shows B's card type and sets pvID to B's ID.
     */
    private void initTypePicker() {
        List<String> pvData = new ArrayList<>();
        for (GetBankcardTypeListBean list : lists) {
            pvData.add(list.getCardType());
        }
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvBankCard.setText(lists.get(options1).getCardType());
                pvID = lists.get(options1).getID();
            }

        }).build();
        pvOptions.setPicker(pvData);
    }

    @OnClick({R.id.btn_submit, R.id.img_back, R.id.tv_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_card:
                if (pvOptions != null) {
                    pvOptions.show();
                }
                break;
            case R.id.btn_submit:
                // Submit only checks that a card type is shown; the three inputs are sent trimmed
                // with no further checks here.
                if (TextUtils.isEmpty(tvBankCard.getText().toString().trim())) {
                    ToastUitl.showLong("请选择提现账户");
                } else {
                    requestBandBankCard();
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Uses the token held by UserConfig; the error handler does nothing, so pvOptions stays null
     * and the card-type field stays inert.
     */
    private void requestBankCardTypeList() {
        HttpUtils.getDefault()
                .getBankcardTypeList(UserConfig.getInstance().token)
                .compose(RxHelper.handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {
                        // The response is a JSON array string parsed into GetBankcardTypeListBean
                        // objects before the picker is rebuilt from them.
                        lists = JSON.parseArray(s, GetBankcardTypeListBean.class);
                        initTypePicker();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Sends the user ID and token from UserConfig plus pvID and the trimmed inputs; the screen
     * closes only when _onNext runs.
     */
    private void requestBandBankCard() {
        HttpUtils.getDefault()
                .bandBankCard(UserConfig.getInstance().userID,
                        UserConfig.getInstance().token, pvID,
                        editBankCardName.getText().toString().trim(),
                        editBankCardNum.getText().toString().trim(),
                        editBankCardPhone.getText().toString().trim())
                .compose(RxHelper.handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {
                        ToastUitl.showLong("添加成功");
                        finish();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
