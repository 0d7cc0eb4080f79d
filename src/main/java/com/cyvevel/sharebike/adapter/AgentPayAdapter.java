package com.cyvevel.sharebike.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.bean.AgentPayListBean;

import java.util.List;

/**
 * The rows of the agent-pay list; each row's button reaches the item-child listener.
 */
public class AgentPayAdapter extends BaseQuickAdapter<AgentPayListBean, BaseViewHolder> {

    public AgentPayAdapter(List<AgentPayListBean> data) {
        super(R.layout.item_agent_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentPayListBean item) {
        helper.addOnClickListener(R.id.btn_agent_pay);
    }
}
