// Stand-in for the Baidu location SDK (com.baidu.location): callback interface that
// LocationClient calls with each position fix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String s, int i);
}
