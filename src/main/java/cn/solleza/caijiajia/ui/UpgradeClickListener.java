/*
 * A tap builds an ACTION_VIEW intent for the held UpgradeInfo's download URL and starts it from
 * MainActivity, letting the system choose the app that handles it.
 */
package cn.solleza.caijiajia.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.solleza.projectfoundation.model.UpgradeInfo;

/**
 * Opens the new version's download link, as the upgrade info gives it.
 */
class UpgradeClickListener implements View.OnClickListener {
    final MainActivity activity;
    final UpgradeInfo info;

    UpgradeClickListener(MainActivity mainActivity, UpgradeInfo info) {
        this.activity = mainActivity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The URL is read when tapped, not when constructed.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.info.getDownloadUrl())));
    }
}
