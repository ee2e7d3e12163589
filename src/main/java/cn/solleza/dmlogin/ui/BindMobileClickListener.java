/*
 * Opens the mobile-binding screen from the profile screen, but only while no mobile number is
 * stored; once one is stored, a click does nothing. StringUtils.isEmpty treats null and "" alike
 * as unset.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.UserStore;

import org.apache.commons.lang3.StringUtils;

class BindMobileClickListener implements View.OnClickListener {

    final UserProfileActivity activity;

    BindMobileClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // show phone number editing
        if (StringUtils.isEmpty(UserStore.getInstance().getMobile())) {
            ModuleLauncher.getInstance().launch(activity, "dmlife://bindMobile");
        }
    }
}
