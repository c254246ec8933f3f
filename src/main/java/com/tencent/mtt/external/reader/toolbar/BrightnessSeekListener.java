/*
 * Applies brightness while the panel's seek bar is dragged, saves the value and clears the
 * follow-system checkbox.
 */
package com.tencent.mtt.external.reader.toolbar;

import android.app.Activity;

import com.tencent.mtt.base.utils.DateUtils;
import com.tencent.mtt.uifw2.base.ui.widget.QBSeekBar;
import com.tencent.mtt.uifw2.base.ui.widget.SeekBarListener;

class BrightnessSeekListener implements SeekBarListener {
	final ReaderSettingPanel panel;

	BrightnessSeekListener(ReaderSettingPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onStartTrackingTouch(QBSeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(QBSeekBar seekBar, int progress) {
		Activity activity = null;
		if (seekBar != null && seekBar == panel.seekBar) {
			// Maps progress onto 0-255; progress 40 of max 100 gives 0.4 * 255 = 102.
			int light_value = (int) ((progress * 1.0f)
			        / (panel.seekBar.getMax() * 1.0f) * 255.0f);
			activity = (Activity) panel.getContext();
			// Moves of 20 or less from panel.brightness are skipped, so the window and prefs are
			// only updated in coarse steps.
			if (activity != null && Math.abs(light_value - panel.brightness) > 20) {
				panel.brightness = light_value;
				DateUtils.setWindowBrightness(activity.getWindow(), light_value);
				panel.settings.setLightValue(light_value);
				// Unchecking fires AutoBrightnessListener, which enables content light and
				// reapplies the value just saved.
				if (panel.autoLightCheckBox != null
				        && panel.autoLightCheckBox.isChecked()) {
					panel.autoLightCheckBox.setChecked(false);
				}
			}
		}
	}

	@Override
	public void onStopTrackingTouch(QBSeekBar seekBar) {
	}

}
