/*
 * Shows the my-messages screen with only its custom title bar and back button set up; nothing is
 * loaded here.
 */
package cn.solleza.dmprofile.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StringResources;
import cn.solleza.projectfoundation.ui.BaseActivity;

public class MyMessageActivity extends BaseActivity {

    public void initViews() {
        TextView title = (TextView) findViewById(IdResources.title_text);
        title.setText(StringResources.profile_my_messages);
        View closeView = findViewById(IdResources.title_back);
        closeView.setOnClickListener(closeListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, and setFeatureInt must come after
        // it, before initViews looks up the title views.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(LayoutResources.activity_mymessage);
        this.getWindow()
                .setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.title_common);
        initViews();

    }
}
