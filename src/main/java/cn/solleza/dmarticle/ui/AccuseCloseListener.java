/*
 * Closes the AccuseActivity it was built with by calling finish when the attached view is clicked.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;

class AccuseCloseListener implements View.OnClickListener {
    final AccuseActivity activity;
    AccuseCloseListener(AccuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
