/*
 * Opens the wallet twice: first while signed out, where the server's refusal must show as a toast,
 * and then with the server stopped, where the app's net_error string must show.
 */
package com.cyvevel.sharebike;

import com.cyvevel.sharebike.activity.MainActivity;
import com.cyvevel.sharebike.activity.WalletActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetworkTest extends AppTestSupport {

    @Test
    public void refusalAndNetworkErrorAreShown() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.btn_wallet);
        next(WalletActivity.class);
        waitForToast("登录已失效，请重新登录");
        server.stop();
        click(main, R.id.btn_wallet);
        next(WalletActivity.class);
        waitForToast(RuntimeEnvironment.getApplication().getString(R.string.net_error));
    }
}
