/*
 * Profile screen built from UserStore: initViews fills the avatar, nickname, signature, mobile and
 * third-party rows and gives each a helper listener. The helpers receive this activity and use its
 * package-private fields and bindThirdParty, which posts a bind request handled by
 * ThirdPartyBindCallback. A new avatar is sent by b(Uri), which uploads the file with
 * AvatarUploadCallback. The activity is an EventBus subscriber from onCreate to onDestroy, and its
 * three onEvent methods refresh the screen from UserStore.
 */
package cn.solleza.dmlogin.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import cn.talrolor.res.ColorRes;
import cn.talrolor.res.DrawableRes;
import cn.talrolor.res.IdRes;
import cn.talrolor.res.LayoutRes;
import cn.talrolor.res.StringRes;
import cn.solleza.dmlogin.dialog.ActionListDialog;
import cn.solleza.dmlogin.model.UserData;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.customview.DialogBuilder;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.util.ToastUtils;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.event.NicknameUpdateEvent;
import cn.solleza.projectfoundation.event.SignatureUpdateEvent;
import cn.solleza.projectfoundation.event.UserProfileChangedEvent;
import cn.solleza.projectfoundation.model.ThirdPartyAccount;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.ui.BaseActivity;
import cn.solleza.projectfoundation.store.UserStore;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class UserProfileActivity extends BaseActivity implements org.a.a.a.c {
    CjjImageView avatarView;
    private TextView nickNameView;
    private TextView signatureView;
    private View.OnClickListener avatarFrameClickListener = new AvatarDialogClickListener(this);
    private View.OnClickListener avatarClickListener = new AvatarPreviewClickListener(this);
    private View.OnClickListener mobileFrameClickListener = new BindMobileClickListener(this);
    private View.OnClickListener modifyPasswordClickListener = new ResetPasswordClickListener(this);
    /**
     * Package-private and public listeners and dialogs here are reachable by the helper classes
     * built with this activity.
     */
    View.OnClickListener galleryPickListener = new GalleryPickClickListener(this);

    LoadingDialog loadingDialog;
    public View.OnClickListener cameraPickListener = new CameraPickClickListener(this);
    private JsonCallback<UserData> bindCallback = new ThirdPartyBindCallback(this);
    DialogBuilder unbindDialog;
    private View.OnClickListener nickNameClickListener = new NickNameEditClickListener(this);
    private View.OnClickListener signatureClickListener = new SignatureEditClickListener(this);
    ActionListDialog actionDialog;
    org.a.a.a.e imageCropper;

    /**
     * Same endpoint and fields as LoginActivity.loginThirdParty, plus "uid" only when UserStore
     * holds a non-empty user id; with none stored the body carries just from, openId, userInfo and
     * cjjId.
     */
    final void bindThirdParty(String type, String openId, String userInfo) {
        loadingDialog = new LoadingDialog(this, StringRes.bind_ing, false);
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("from", type);
        params.put("openId", openId);
        params.put("userInfo", userInfo);
        if (!StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            params.put("uid", UserStore.getInstance().getUserId());
        }
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(this));
        HttpHelper.post(UrlBuilder.buildUrl(this, ApiEndpoints.bindExAccountUrl), new JSONObject(params).toString(),
                bindCallback);
    }

    /**
     * Runs again on each UserProfileChangedEvent, so each row is first reset to its default text,
     * color and listener before stored state is applied; an account unbound since the last run
     * falls back to the bind prompt.
     */
    final void initViews() {
        findViewById(IdRes.title_back).setOnClickListener(closeListener);
        TextView title = (TextView) findViewById(IdRes.title_text);
        title.setText(StringRes.profile_personal_info);

        findViewById(IdRes.avatarFrame).setOnClickListener(avatarFrameClickListener);
        avatarView = (CjjImageView) findViewById(IdRes.profile_avatar);
        // Sets the placeholder drawable first, then loads the avatar URL stored in UserStore.
        avatarView.setPlaceholder(DrawableRes.ic_avatar)
                .loadUrl(UserStore.getInstance().getAvatar());
        avatarView.setOnClickListener(avatarClickListener);
        nickNameView = (TextView) findViewById(IdRes.profile_nick_name);
        nickNameView.setText(UserStore.getInstance().getNickName());
        signatureView = (TextView) findViewById(IdRes.profile_signature);
        findViewById(IdRes.profile_nick_name_frame).setOnClickListener(nickNameClickListener);
        findViewById(IdRes.profile_signature_frame).setOnClickListener(signatureClickListener);
        signatureView.setText(UserStore.getInstance().getSignature());

        View modifyPasswordFrame = findViewById(IdRes.profile_modify_password_frame);

        modifyPasswordFrame.setOnClickListener(modifyPasswordClickListener);
        TextView mobile = (TextView) findViewById(IdRes.profile_mobile);
        // Without a stored mobile the password row is hidden and the mobile row shows "not bound"
        // in red and opens binding; with one, the number shows in grey and the row's listener is
        // cleared so one from an earlier run does not remain.
        if (StringUtils.isEmpty(UserStore.getInstance().getMobile())) {
            modifyPasswordFrame.setVisibility(View.GONE);
            mobile.setTextColor(getResources().getColor(ColorRes.app_dark_red));

            mobile.setText(StringRes.not_bind);
            findViewById(IdRes.profile_mobile_frame).setOnClickListener(mobileFrameClickListener);
        } else {
            modifyPasswordFrame.setVisibility(View.VISIBLE);
            mobile.setText(UserStore.getInstance().getMobile());
            mobile.setTextColor(getResources().getColor(ColorRes.app_grey));
            findViewById(IdRes.profile_mobile_frame).setOnClickListener(null);
        }

        // All three providers start as unbound: red bind text and a bind listener carrying the
        // type code the switch below matches.
        TextView wechatName = (TextView) findViewById(IdRes.profile_wechat_name);
        wechatName.setTextColor(getResources().getColor(ColorRes.app_dark_red));
        wechatName.setText(StringRes.profile_bind_account);

        TextView qqName = (TextView) findViewById(IdRes.profile_qq_name);
        qqName.setTextColor(getResources().getColor(ColorRes.app_dark_red));
        qqName.setText(StringRes.profile_bind_account);

        TextView weiboName = (TextView) findViewById(IdRes.profile_weibo_name);
        weiboName.setTextColor(getResources().getColor(ColorRes.app_dark_red));
        weiboName.setText(StringRes.profile_bind_account);

        findViewById(IdRes.profile_wechat_frame).setOnClickListener(new ThirdPartyBindClickListener(this, "Weixin", "1"));
        findViewById(IdRes.profile_qq_frame).setOnClickListener(new ThirdPartyBindClickListener(this, "QQ", "2"));
        findViewById(IdRes.profile_weibo_frame).setOnClickListener(new ThirdPartyBindClickListener(this, "Sina", "3"));

        // Accounts already bound show their name and switch the frame to unbinding
        for (ThirdPartyAccount thirdParty : UserStore.getInstance().getThirdParties()) {
            // Codes "1", "2" and "3" match the three rows in the order of the bind listeners
            // above; other types are skipped, and if two accounts share a type the later one wins.
            switch (thirdParty.getType()) {
                case "1":
                    wechatName.setText(thirdParty.getName());
                    wechatName.setTextColor(getResources().getColor(ColorRes.app_grey));
                    findViewById(IdRes.profile_wechat_frame).setOnClickListener(new UnbindClickListener(this, thirdParty.getAccountId(),thirdParty.getType()));
                    break;
                case "2":
                    qqName.setText(thirdParty.getName());
                    qqName.setTextColor(getResources().getColor(ColorRes.app_grey));
                    findViewById(IdRes.profile_qq_frame).setOnClickListener(new UnbindClickListener(this, thirdParty.getAccountId(),thirdParty.getType()));
                    break;
                case "3":
                    weiboName.setText(thirdParty.getName());
                    weiboName.setTextColor(getResources().getColor(ColorRes.app_grey));
                    findViewById(IdRes.profile_weibo_frame).setOnClickListener(new UnbindClickListener(this, thirdParty.getAccountId(),thirdParty.getType()));
                    break;
            }
        }
        findViewById(IdRes.profile_logout).setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutRes.layout_user_profile);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.title_common);
        initViews();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        org.a.a.a.d.b();
    }

    @Override
    public org.a.a.a.e b() {
        return imageCropper;
    }

    /**
     * Every activity result is passed with this activity to org.a.a.a.d.a, including results of
     * activities started through a(Intent, int) below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        org.a.a.a.d.a(this, requestCode, resultCode, intent);
    }

    @Override
    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void a(Uri uri) {
        AppLogger.log("cropCrop", uri.toString());
    }

    @Override
    public void a(String message) {
    }

    @Override
    public void b(Uri uri) {
        AppLogger.log("cropCompress", uri.toString());
        // Uploads the file at the URI's path as the "image" part with uid as a form field; a user
        // id of "42" targets avatarsUrl + "42" run through UrlBuilder.buildUrl, and the uploading
        // toast shows before the request is sent.
        String uploadUrl = ApiEndpoints.avatarsUrl + UserStore.getInstance().getUserId();
        Map<String, String> params = new HashMap<>();
        params.put("uid", UserStore.getInstance().getUserId());
        File file = new File(uri.getPath());
        Pair<String, File> tuple = new Pair<>("image", file);
        ToastUtils.show(this, StringRes.uploading, Toast.LENGTH_SHORT);
        HttpHelper.upload(UrlBuilder.buildUrl(this, uploadUrl), params,
                "multipart/form-data", new AvatarUploadCallback(this), "updateAvatar", tuple);
    }

    @Override
    public void a() {
    }

    /**
     * A general profile change rebuilds the whole screen through initViews, while the nickname and
     * signature events below refresh only their own text from UserStore.
     */
    public void onEvent(UserProfileChangedEvent event) {
        initViews();
    }

    public void onEvent(NicknameUpdateEvent event) {
        nickNameView.setText(UserStore.getInstance().getNickName());
    }

    public void onEvent(SignatureUpdateEvent event) {
        signatureView.setText(UserStore.getInstance().getSignature());
    }

}
