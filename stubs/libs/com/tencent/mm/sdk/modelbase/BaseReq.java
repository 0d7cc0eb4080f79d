// Stand-in for the WeChat SDK (com.tencent.mm.sdk): base type of requests sent through IWXAPI.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
