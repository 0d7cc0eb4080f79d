package com.cyvevel.sharebike.bean;

/**
 * The answer to a paid WeChat order's query; reaching it at all means the order was paid.
 */
public class GetWxOrderQueryBean {
}
