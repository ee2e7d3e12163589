/*
 * When tapped, empties the cjj-cache folder inside the app's cache directory and then writes the
 * folder's measured, formatted size into cacheSizeText.
 */
package cn.solleza.dmprofile.ui;

import android.view.View;

import cn.solleza.dmprofile.StringResources;
import cn.solleza.foundation.util.FileUtils;

import java.io.File;

class SettingClearCacheClickListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cacheSizeText.setText(StringResources.clear_cache_ing);
        // empty the cache directory, then show its remaining size
        FileUtils.deleteDir(activity.getApplicationContext().getCacheDir().getAbsolutePath() +
                "/cjj-cache", true);
        // The size is measured again rather than assumed to be zero, so anything deleteDir leaves
        // behind is still reported.
        activity.cacheSizeText.setText(FileUtils.formatSize(FileUtils.getDirSize
                (new File(activity.getApplicationContext().getCacheDir(), "cjj-cache"))));
    }
}
