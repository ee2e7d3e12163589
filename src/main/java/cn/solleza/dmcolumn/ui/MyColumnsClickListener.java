package cn.solleza.dmcolumn.ui;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

/**
 * Navigates by route URI through ModuleLauncher, so this class holds no reference to the target
 * screen.
 */
class MyColumnsClickListener implements View.OnClickListener {

    final ColumnManageActivity activity;

    MyColumnsClickListener(ColumnManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ModuleLauncher.getInstance().launch(activity, "dmlife://myColumns");
    }
}
