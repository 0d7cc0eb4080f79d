/*
 * Loads the user's bank cards once during setup and shows each card's number as a row of a plain
 * text list. The beans and the adapter's strings are built in the same order, so a row's position
 * selects its bean, which is then handed to WithDrawalActivity.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.baserx.MySubscriber;
import com.cyvevel.sharebike.baserx.RxHelper;
import com.cyvevel.sharebike.bean.BankcardListBean;
import com.cyvevel.sharebike.config.UserConfig;
import com.cyvevel.sharebike.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's bank cards; a tap on one opens the withdrawal for that card.
 */
public class WithDrawalsListActivity extends BaseActivity {

    @Bind(R.id.lv_bank_card)
    ListView lvBankCard;

    /**
     * Starts empty and is replaced, not appended to, when the server answers; the click listener
     * always reads the current list.
     */
    private List<BankcardListBean> lists = new ArrayList<>();

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, WithDrawalsListActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_with_drawals_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The listener is set before the request so it is in place when rows appear; until the
        // adapter is set there are no rows to tap.
        lvBankCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WithDrawalActivity.startAction(WithDrawalsListActivity.this, lists.get(position));
            }
        });
        requestGetBankCardList();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        finish();
    }

    private void requestGetBankCardList() {
        // No progress dialog is shown; a failure is shown as a toast by MySubscriber, and the list
        // stays empty.
        HttpUtils.getDefault()
                .getBankcardList(UserConfig.getInstance().userID, UserConfig.getInstance().token)
                .compose(RxHelper.<String>handleResult())
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    protected void _onError(String msg) {

                    }

                    @Override
                    protected void _onNext(String s) {
                        // fastjson parses the result string as a JSON array of BankcardListBean
                        // objects.
                        lists = JSON.parseArray(s, BankcardListBean.class);
                        List<String> cardNumbers = new ArrayList<>();
                        for (BankcardListBean card : lists) {
                            cardNumbers.add(card.getCardNumber());
                        }
                        // simple_list_item_1 shows each string in one TextView; a new adapter
                        // replaces any earlier one.
                        lvBankCard.setAdapter(new ArrayAdapter<>(WithDrawalsListActivity.this,
                                android.R.layout.simple_list_item_1, cardNumbers));
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
