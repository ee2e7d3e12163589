/*
 * On a successful accuse submission, shows the submit_success toast and closes the AccuseActivity.
 * On failure the activity stays open and toasts the server's message when an error body exists.
 */
package cn.solleza.dmarticle.ui;

import android.widget.Toast;

import cn.solleza.dmarticle.StringIds;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;

import com.squareup.okhttp.Request;

class AccuseSubmitCallback extends JsonCallback<String> {

    final AccuseActivity activity;

    AccuseSubmitCallback(AccuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        Toast.makeText(activity, StringIds.submit_success, Toast.LENGTH_SHORT).show();
        // The activity is finished only on success, so after an error the chosen reason is still
        // on screen for another attempt.
        activity.finish();
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse error) {
        if (error != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
