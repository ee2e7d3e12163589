/*
 * Keeps the Wi-Fi-only image setting and the image loader in step. Each toggle first saves the
 * checked state in ViewPreferences, then sets the loader's network policy to WIFI_POLICY when
 * checked or to MOBILE_2G_POLICY when not.
 */
package cn.solleza.dmprofile.ui;

import android.widget.CompoundButton;

import cn.solleza.foundation.image.loader.ImageLoader;
import cn.solleza.foundation.image.loader.RefreshPolicy;
import cn.solleza.projectfoundation.store.ViewPreferences;

class SettingWifiPolicyListener
        implements CompoundButton.OnCheckedChangeListener {

    final SettingActivity activity;

    SettingWifiPolicyListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ViewPreferences.getInstance().setOnlyWifiLoadedImage(isChecked);
        if (isChecked) {
            ImageLoader.getInstance().setNetworkPolicy(RefreshPolicy.WIFI_POLICY);
        } else {
            ImageLoader.getInstance().setNetworkPolicy(RefreshPolicy.MOBILE_2G_POLICY);
        }
    }
}
