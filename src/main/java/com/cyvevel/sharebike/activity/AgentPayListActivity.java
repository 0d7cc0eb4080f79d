/*
 * Lists agent-pay orders under a two-tab drop-down filter. initView first builds the filter menu
 * and then fills the list with ten default-constructed beans. Tapping a child view of any row
 * opens AgentPayActivity, and the sponsor row opens GenarateOrderActivity. Choosing a filter entry
 * only marks it checked, relabels the tab and closes the menu; the list itself does not change.
 */
package com.cyvevel.sharebike.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.adapter.AgentPayAdapter;
import com.cyvevel.sharebike.adapter.DropDownAdapter;
import com.cyvevel.sharebike.base.BaseActivity;
import com.cyvevel.sharebike.bean.AgentPayListBean;
import com.cyvevel.sharebike.bean.DropDownListBean;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AgentPayListActivity extends BaseActivity {
    @Bind(R.id.rcv)
    RecyclerView rcv;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;

    private AgentPayAdapter mAdapter;
    private DropDownAdapter payTypeAdapter;
    private DropDownAdapter sortAdapter;

    /**
     * Order must match headers: index 0 is the pay-type list and index 1 the sort list, as
     * setDropDownMenu adds them.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Tab titles, also used to restore a tab's label when its first entry is chosen.
     */
    private String[] headers = {"支付类型", "智能排序"};
    private List<DropDownListBean> payTypeData = new ArrayList<>();
    private List<DropDownListBean> sortData = new ArrayList<>();

    private List<AgentPayListBean> lists = new ArrayList<>();

    public static void startAction(Context context) {
        Intent mIntent = new Intent(context, AgentPayListActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_pay_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setDropDownMenu();
        setAdapter();
    }

    /**
     * Appends to the data lists, so a second call would duplicate every entry; setDropDownMenu
     * calls it once.
     */
    private void setSelectListData() {
        String[] tDatas = new String[]{"全部", "支付宝", "微信"};
        for (int i = 0; i < tDatas.length; i++) {
            DropDownListBean t = new DropDownListBean();
            t.setName(tDatas[i]);
            payTypeData.add(t);
        }
        String[] sDatas = new String[]{"全部", "信誉", "佣金", "金额", "时间"};
        for (int i = 0; i < sDatas.length; i++) {
            DropDownListBean s = new DropDownListBean();
            s.setName(sDatas[i]);
            sortData.add(s);
        }
    }

    private void setDropDownMenu() {
        setSelectListData();
        payTypeAdapter = new DropDownAdapter(this, payTypeData);
        final ListView payTypeListView = new ListView(this);
        payTypeListView.setDividerHeight(0);
        payTypeListView.setAdapter(payTypeAdapter);

        sortAdapter = new DropDownAdapter(this, sortData);
        final ListView sortListView = new ListView(this);
        sortListView.setDividerHeight(0);
        sortListView.setAdapter(sortAdapter);


        popupViews.add(payTypeListView);
        popupViews.add(sortListView);

        payTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                payTypeAdapter.setCheckItem(position);
                // Row 0 puts the header text back on the tab; any other row, for example 2, shows
                // that row's name, the third pay-type entry.
                dropDownMenu.setTabText(position == 0 ? headers[0] : payTypeData.get(position).getName());
                dropDownMenu.closeMenu();
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortAdapter.setCheckItem(position);
                dropDownMenu.setTabText(position == 0 ? headers[1] : sortData.get(position).getName());
                dropDownMenu.closeMenu();
            }
        });

        // The drop-down menu takes a content view as well as the popups; an empty, centered
        // TextView is passed for it.
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setGravity(Gravity.CENTER);
        // headers and popupViews are passed as parallel lists, so their sizes and order must
        // agree.
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
    }

    private void setAdapter() {

        // Ten beans with no data set; nothing in this class loads orders from a server.
        for (int i = 0; i < 10; i++) {
            lists.add(new AgentPayListBean());
        }
        mAdapter = new AgentPayAdapter(lists);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(mAdapter);
        // Fires for row child views the adapter marks clickable, not for the row itself; position
        // is ignored, so every row opens the same screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AgentPayActivity.startAction(AgentPayListActivity.this);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.rl_sponsor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_sponsor:
                // Opens the order screen without finishing this list, so back returns here.
                GenarateOrderActivity.startAction(AgentPayListActivity.this);
                break;
        }
    }

}
