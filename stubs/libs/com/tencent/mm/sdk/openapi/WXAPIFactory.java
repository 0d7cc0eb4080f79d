// Stand-in for the WeChat SDK (com.tencent.mm.sdk): no WeChat app is contacted. sendReq acts
// like WeChat handing the result back: it starts <package>.wxapi.WXPayEntryActivity with an
// errCode extra, which is -2 (user cancelled) unless a test called setAnswerPaid(true) (then 0).
// handleIntent reads that extra and passes it to the handler as a BaseResp.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";

    private static volatile boolean answerPaid = false;

    /** For tests only: whether sendReq answers "paid" (true) or "cancelled" (false, default). */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StubWXAPI(context);
    }

    private static class StubWXAPI implements IWXAPI {
        private final Context context;

        StubWXAPI(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Intent intent = new Intent();
            intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.putExtra(EXTRA_ERR_CODE, answerPaid ? 0 : -2);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                return false;
            }
            BaseResp resp = new BaseResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
            handler.onResp(resp);
            return true;
        }
    }
}
