/*
 * Click handler for saving a nickname. It shows a saving dialog and builds a JSON body holding the
 * typed nickname plus the stored user id, avatar and signature. It then sends the body as a PUT to
 * the user URL with that id appended, and NickNameSaveCallback receives the reply.
 */
package cn.solleza.dmlogin.ui;

import android.view.View;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.UserStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 保存点击操作
 */
class NickNameSaveListener implements View.OnClickListener {
    final NickNameEditActivity activity;

    NickNameSaveListener(NickNameEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //触发用户昵称更新
        activity.progressDialog = new LoadingDialog(activity, StringRes.saving, false);
        activity.progressDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("nickname", activity.nickNameEdit.getEditableText().toString());
        params.put("uid", UserStore.getInstance().getUserId());
        // Avatar and signature are sent unchanged from the user store alongside the new nickname.
        params.put("avatar", UserStore.getInstance().getAvatar());
        params.put("signature", UserStore.getInstance().getSignature());
        String urlPath = ApiEndpoints.userUrl + UserStore.getInstance().getUserId();
        HttpHelper.put(UrlBuilder.buildUrl(activity,
                urlPath), new JSONObject(params).toString(), new NickNameSaveCallback(this));
    }
}
