/*
 * Runnable that records the connected Wi-Fi network's BSSID in the shared Apn.sApnName field. The
 * name becomes "Wlan" followed by the BSSID.
 */
package com.tencent.common.http;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

final class WifiBssidUpdater implements Runnable
{
    final WifiManager wifiManager;
    
    WifiBssidUpdater(WifiManager paramWifiManager) {
      this.wifiManager = paramWifiManager;
    }
    
    @Override
    public void run()
    {
      try
      {
        WifiInfo localWifiInfo = this.wifiManager.getConnectionInfo();
        // With no connection info, the current name is left unchanged.
        if (localWifiInfo != null) {
          synchronized (Apn.sApnName)
          {
            Apn.sApnName = "Wlan" + localWifiInfo.getBSSID();
          }
        }
      }
      catch (Throwable localThrowable)
      {
      }
    }
  }
