package com.cyvevel.sharebike.bean;

/**
 * One agent-pay order of the list; the list shows blank ones.
 */
public class AgentPayListBean {
}
