/*
 * Shows a toast naming the chosen provider, then starts third-party authorization whose result
 * ThirdPartyLoginAuthCallback handles.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;
import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.caijiajia.share.ShareHelper;
import cn.solleza.foundation.util.ToastUtils;

class ThirdPartyLoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    String from;
    private String provider;

    public ThirdPartyLoginClickListener(LoginActivity activity, String provider, String from) {
        this.activity = activity;
        this.provider = provider;
        this.from = from;
    }

    @Override
    public void onClick(View v) {
        // The "$" in the template marks where the provider label goes; String.replace swaps every
        // "$", not only the first one.
        String template = activity.getString(StringRes.getting_authorization);
        String tip;
        if (provider.equalsIgnoreCase("QQ")) {
            tip = template.replace("$", activity.getString(StringRes.profile_qq));
        } else if (provider.equalsIgnoreCase("Weixin")) {
            tip = template.replace("$", activity.getString(StringRes.profile_wechat));
        } else {
            // Any provider other than the two matched above, compared case-insensitively, gets
            // this third label, so an unrecognised name is labeled the same way.
            tip = template.replace("$", activity.getString(StringRes.profile_weibo));
        }
        ToastUtils.show(activity, tip, Toast.LENGTH_SHORT);

        ShareHelper.getInstance(activity).authorize(provider, new ThirdPartyLoginAuthCallback(this));

    }
}
