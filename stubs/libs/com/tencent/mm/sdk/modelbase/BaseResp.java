// Stand-in for the WeChat SDK (com.tencent.mm.sdk): the answer handed back to the app's
// IWXAPIEventHandler (0 = paid, -2 = user cancelled).
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;
}
