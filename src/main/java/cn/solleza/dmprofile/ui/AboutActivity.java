package cn.solleza.dmprofile.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StringResources;
import cn.solleza.foundation.util.Utils;
import cn.solleza.projectfoundation.ui.BaseActivity;

import java.util.Calendar;

public class AboutActivity extends BaseActivity {

    /**
     * Both listeners are built while this activity is being constructed and keep a reference to it
     * for their clicks.
     */
    private View.OnClickListener userProtocolListener = new UserProtocolListener(this);

    private View.OnClickListener mediaCooperationListener = new MediaCooperationListener(this);

    private void initViews() {

        TextView title = (TextView) findViewById(IdResources.title_text);
        title.setText(StringResources.about_latte);

        View closeView = findViewById(IdResources.title_back);
        closeView.setOnClickListener(closeListener);

        TextView appVersionText = (TextView) this.findViewById(IdResources.app_version_text);
        // No separator is added between the app name and versionName, so any spacing must come
        // from the string resource.
        appVersionText.setText(this.getString(StringResources.app_name) +
                Utils.getPackageInfo(this).versionName);

        View userProtocolRelative = this.findViewById(IdResources.user_protocol_relative);
        userProtocolRelative.setOnClickListener(userProtocolListener);

        View mediaCooperRelative = this.findViewById(IdResources.media_cooperation_relative);
        mediaCooperRelative.setOnClickListener(mediaCooperationListener);

        TextView copyRightText = (TextView) this.findViewById(IdResources.copyright_text);
        copyRightText.setText(this.getString(StringResources.company_copyright) + " " + Calendar
                .getInstance().get(Calendar.YEAR));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws. The custom title
        // layout is set through setFeatureInt only after the content view exists.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(LayoutResources.activity_about);
        this.getWindow()
                .setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.title_common);
        // initViews runs last because its findViewById calls need both the content layout and the
        // title layout in place.
        initViews();
    }
}
