package cn.solleza.caijiajia.ui;

import android.net.Uri;
import android.view.View;

import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.ModuleLauncher;

import org.apache.commons.lang3.StringUtils;

/**
 * Opens the ad link and leaves the splash screen. Clicks only reach here after the ad image has
 * loaded.
 */
class AdClickListener implements View.OnClickListener {
    final SplashActivity activity;

    AdClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            boolean needJump = !StringUtils.isEmpty(this.activity.adLink);
            if (needJump) {
                // A link without a scheme gives null here. The exception is caught below and
                // logged, and the splash stays.
                String scheme = Uri.parse(this.activity.adLink).getScheme();
                if (scheme.equalsIgnoreCase("dmlife")) {
                    ModuleLauncher.getInstance().launch(this.activity, this.activity.adLink);
                } else {
                    // Links outside the dmlife scheme open in a web page, with the app shell as
                    // the back target. The link is encoded whole, so its own query and fragment
                    // stay in it.
                    ModuleLauncher.getInstance().launch(this.activity, "dmlife://webSource?link="
                            + Uri.encode(this.activity.adLink) + "&backUrl=dmlife://appShell");
                }
                this.activity.jumped = true;
                if (this.activity.countdownTimer != null) {
                    this.activity.countdownTimer.cancel();
                    this.activity.countdownTimer = null;
                }
                this.activity.finish();
            }
        } catch (Exception e) {
            AppLogger.warn("ParseUrl", e.getMessage());
        }
    }
}
