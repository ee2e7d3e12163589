package cn.solleza.dmlogin.ui;

import android.widget.Toast;

import cn.talrolor.res.StringRes;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.event.AvatarUpdateEvent;
import cn.solleza.projectfoundation.model.ImageItem;
import cn.solleza.projectfoundation.store.UserStore;

import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

/**
 * Handles the avatar upload reply. The returned image URL becomes the stored avatar and the shown
 * one.
 */
class AvatarUploadCallback extends JsonCallback<ImageItem> {

    final UserProfileActivity activity;

    AvatarUploadCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ImageItem response) {
        // The store is updated first, then the view and the event, so AvatarUpdateEvent
        // subscribers read the new URL. No dialog is dismissed on either path.
        UserStore.getInstance().setAvatar(response.getImageUrl());
        activity.avatarView.loadUrl(response.getImageUrl());
        EventBus.getDefault().post(new AvatarUpdateEvent());
        ToastUtils.show(activity, StringRes.upload_success, Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(Request request, Exception e, ErrorResponse errorResponse) {
        ToastUtils.show(activity, StringRes.upload_fail, Toast.LENGTH_SHORT);
    }
}
