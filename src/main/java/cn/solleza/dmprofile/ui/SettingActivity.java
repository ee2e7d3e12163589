/*
 * Shows the settings screen. It binds a toggle to the Wi-Fi-only image loading preference, shows
 * the size of the cjj-cache directory under the app cache dir, and attaches click handlers to the
 * cache and about rows. The listeners are created with this activity while it is being
 * constructed.
 */
package cn.solleza.dmprofile.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StringResources;
import cn.solleza.foundation.util.FileUtils;
import cn.solleza.projectfoundation.store.ViewPreferences;
import cn.solleza.projectfoundation.ui.BaseActivity;

import java.io.File;

public class SettingActivity extends BaseActivity {

    private RelativeLayout textSizeItem;
    private RelativeLayout cacheItem;
    private RelativeLayout aboutItem;

    private TextView sizeText;
    private ToggleButton loadImageToggle;

    /**
     * Package-private, unlike the other views, so other classes in this package can reach it.
     */
    TextView cacheSizeText;
    private View.OnClickListener aboutClickListener = new SettingAboutClickListener(this);
    private View.OnClickListener cacheClickListener = new SettingClearCacheClickListener(this);
    private CompoundButton.OnCheckedChangeListener loadImageCheckListener = new SettingWifiPolicyListener(this);

    private void initViews() {

        TextView title = (TextView) findViewById(IdResources.title_text);
        title.setText(StringResources.profile_settings);

        View closeView = findViewById(IdResources.title_back);
        closeView.setOnClickListener(closeListener);

        textSizeItem = (RelativeLayout)findViewById(IdResources.textsize_relative);
        cacheItem = (RelativeLayout) findViewById(IdResources.cache_relative);
        aboutItem = (RelativeLayout) findViewById(IdResources.about_relative);

        sizeText = (TextView) this.findViewById(IdResources.size_text);
        loadImageToggle = (ToggleButton) this.findViewById(IdResources.load_image_toggle);
        cacheSizeText = (TextView) this.findViewById(IdResources.cache_size_text);
        // The toggle is set from the stored preference before its listener is attached, so this
        // initial setChecked does not fire the listener.
        loadImageToggle.setChecked(ViewPreferences.getInstance().isOnlyWifiLoadedImage());


        loadImageToggle.setOnCheckedChangeListener(loadImageCheckListener);
        cacheItem.setOnClickListener(cacheClickListener);
        aboutItem.setOnClickListener(aboutClickListener);

        // The directory size is computed on the calling thread while initViews runs, so a large
        // cache delays opening the screen.
        cacheSizeText.setText(FileUtils.formatSize(FileUtils.getDirSize(new File(getApplicationContext().getCacheDir(), "cjj-cache"))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, and the custom title layout is applied
        // after it, before initViews looks up the title views.
        this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        this.setContentView(LayoutResources.activity_setting);
        this.getWindow()
                .setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutResources.title_common);
        initViews();

    }
}
