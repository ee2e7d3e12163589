/*
 * Click listener that calls finish on the activity given at construction, whatever view was
 * clicked, so one instance can serve several buttons.
 */
package cn.solleza.projectfoundation.ui;

import android.app.Activity;
import android.view.View;

/**
 * Finishes the activity it was created for.
 */
class CloseClickListener implements View.OnClickListener {

    final Activity activity;

    CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
