/*
 * Handles the follow-system checkbox of ReaderSettingPanel. When checked it calls
 * ScreenBrightness.resetBrightness on the window; when unchecked it reapplies the brightness saved
 * in ReaderSettings. Events from any other button are ignored.
 */
package com.tencent.mtt.external.reader.toolbar;

import android.app.Activity;
import android.widget.CompoundButton;

import com.tencent.mtt.base.utils.DateUtils;
import com.tencent.mtt.base.utils.ScreenBrightness;

class AutoBrightnessListener implements CompoundButton.OnCheckedChangeListener {
	final ReaderSettingPanel panel;

	AutoBrightnessListener(ReaderSettingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Activity activity = null;
		if (buttonView != null && buttonView == panel.autoLightCheckBox) {
			// Stored inverted: content light is enabled exactly when the box is unchecked.
			panel.settings.setContentLightEnable(!isChecked);
			activity = (Activity) panel.getContext();
			if (activity != null) {
				if (isChecked) {
					ScreenBrightness.resetBrightness(activity.getWindow());
				} else {
					DateUtils.setWindowBrightness(
					        activity.getWindow(),
					        panel.settings.getLightValue());
				}
			}
		}
	}
}
