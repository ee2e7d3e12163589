package cn.solleza.dmlogin.ui;

import android.net.Uri;
import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.store.Configuration;

class UserProtocolClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    UserProtocolClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //跳转到内置浏览器
        StringBuilder sb = new StringBuilder();
        sb.append("dmlife://webSource?link=");
        // The link is percent-encoded so its own ? and & characters do not split the outer query;
        // the title is appended without encoding.
        sb.append(Uri.encode(Configuration.getInstance().getEulaUrl()));
        sb.append("&title=");
        sb.append(activity.getResources().getString(StringRes.title_user_protocol));
        ModuleLauncher.getInstance().launch(activity,
                sb.toString());
    }
}
