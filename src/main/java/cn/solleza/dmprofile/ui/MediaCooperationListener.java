package cn.solleza.dmprofile.ui;

import android.net.Uri;
import android.view.View;

import cn.solleza.dmprofile.StringResources;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.Configuration;

class MediaCooperationListener implements View.OnClickListener {
    final AboutActivity activity;

    MediaCooperationListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uri.encode keeps any ? or & inside the link from splitting the outer query; the title is
        // appended without encoding.
        ModuleLauncher.getInstance().launch(activity, "dmlife://webSource?link=" + Uri.encode(Configuration
                .getInstance().getMediaCooperUrl()) + "&title=" + activity.getString(StringResources
                .media_cooperation));
    }
}
