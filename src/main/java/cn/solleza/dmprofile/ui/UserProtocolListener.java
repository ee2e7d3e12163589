package cn.solleza.dmprofile.ui;

import android.net.Uri;
import android.view.View;

import cn.solleza.dmprofile.StringResources;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.Configuration;

class UserProtocolListener implements View.OnClickListener {
    final AboutActivity activity;

    UserProtocolListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Encoding the link keeps its own query characters from breaking the outer query; the
        // title is appended without encoding.
        ModuleLauncher.getInstance().launch(activity, "dmlife://webSource?link=" + Uri.encode(Configuration
                .getInstance().getEulaUrl()) + "&title=" + activity.getString(StringResources
                .user_protocol));
    }
}
