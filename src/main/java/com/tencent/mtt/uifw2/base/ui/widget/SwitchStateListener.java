/*
 * Callback that receives a SwitchView and its new on/off state.
 */
package com.tencent.mtt.uifw2.base.ui.widget;

public abstract interface SwitchStateListener
{
	abstract void onSwitchChanged(SwitchView switchView, boolean state);
}
