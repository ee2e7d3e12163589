/*
 * Shows a saving dialog and sends the whole profile as a PUT to the user URL for the stored id;
 * nickname, uid and avatar come from the store and only the signature comes from the edit field.
 * SignatureSaveCallback handles the reply.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.request.UrlBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SignatureSaveClickListener implements View.OnClickListener {

    final SignatureEditActivity activity;

    SignatureSaveClickListener(SignatureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.progressDialog = new LoadingDialog(activity, StringRes.saving, false);
        activity.progressDialog.show();

        // update into server
        Map<String, String> param = new HashMap<>();
        param.put("nickname", UserStore.getInstance().getNickName());
        param.put("uid", UserStore.getInstance().getUserId());
        param.put("avatar", UserStore.getInstance().getAvatar());
        param.put("signature", activity.signatureEdit.getEditableText().toString());
        // The id is concatenated straight onto the endpoint string with no separator, so that
        // string must already end where the id belongs; a null id would append the text "null".
        String userUrl = ApiEndpoints.userUrl + UserStore.getInstance().getUserId();
        HttpHelper.put(UrlBuilder.buildUrl(activity, userUrl), new JSONObject(param).toString(), new SignatureSaveCallback(this));
    }
}
