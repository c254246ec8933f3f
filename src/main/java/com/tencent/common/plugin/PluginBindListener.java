/*
 * Callbacks for a successful plugin bind and for the plugin service disconnecting.
 */
package com.tencent.common.plugin;

interface PluginBindListener {
    void onBindPluginSuccess(QBPluginProxy proxy);

    void onPluignServiceDisconnected();
}
