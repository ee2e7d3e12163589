/*
 * Login screen that sends credentials or third-party identities to the server and closes once a
 * LoginFinishEvent arrives. Clicks are handled by helper listener classes that receive this
 * activity and work through its package-private fields and the loginWithToken and loginThirdParty
 * methods. Both methods post a JSON body and report to the same LoginSuccessCallback. The activity
 * is an EventBus subscriber from onCreate until onDestroy.
 */
package cn.solleza.dmlogin.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.talrolor.res.IdRes;
import cn.talrolor.res.LayoutRes;
import cn.talrolor.res.StringRes;
import cn.solleza.dmlogin.model.UserData;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.event.LoginFinishEvent;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.ui.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private View.OnClickListener forgetPasswordListener = new LoginResetPasswordClickListener(this);
    private View.OnClickListener loginListener = new LoginClickListener(this);

    /**
     * One callback instance serves both the token login and the third-party request, so it sees
     * responses from either path.
     */
    private JsonCallback<UserData> loginCallback = new LoginSuccessCallback(this);

    private View.OnClickListener registerListener = new RegisterClickListener(this);
    EditText passwordEdit;
    EditText mobileEdit;
    /**
     * Read from the isGoBack query parameter; stays false when the intent has no data or the
     * parameter is absent, and Uri.getBooleanQueryParameter also treats "false" or "0" as false.
     */
    boolean isGoBack;

    TextView errorText;
    LoadingDialog loadingDialog;

    private void initViews() {
        TextView title = (TextView) findViewById(IdRes.title_text);
        title.setText(StringRes.login_in);
        findViewById(IdRes.title_back).setOnClickListener(closeListener);
        errorText = (TextView) findViewById(IdRes.error_text);
        mobileEdit = (EditText) findViewById(IdRes.mobile_number_edit);
        passwordEdit = (EditText) findViewById(IdRes.password_edit);
        findViewById(IdRes.login_button).setOnClickListener(loginListener);
        findViewById(IdRes.register_button).setOnClickListener(registerListener);
        // The last argument is the type code, "2" here with "1" and "3" below, the same codes
        // UserProfileActivity matches against stored ThirdPartyAccount types.
        findViewById(IdRes.qq_login).setOnClickListener(new ThirdPartyLoginClickListener(this, "QQ", "2"));
        findViewById(IdRes.wechat_login).setOnClickListener(new ThirdPartyLoginClickListener(this, "Weixin", "1"));
        findViewById(IdRes.weibo_login).setOnClickListener(new ThirdPartyLoginClickListener(this, "Sina", "3"));
        findViewById(IdRes.forget_passwrod).setOnClickListener(forgetPasswordListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView or Android throws; setFeatureInt
        // afterwards installs title_common as the custom title.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(LayoutRes.activity_login);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.title_common);
        if (getIntent().getData() != null) {
            isGoBack = getIntent().getData().getBooleanQueryParameter("isGoBack", false);
        }
        initViews();
        // de.greenrobot EventBus finds onEvent by its name and parameter type; the matching
        // unregister in onDestroy stops delivery to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Sends the request type in "c", this device's identifier in "cjjId" and the token, with tdId
     * always an empty string; unlike loginThirdParty it shows no loading dialog.
     */
    final void loginWithToken(String loginRequest, String accessToken) {
        Map<String, String> params = new HashMap<>();
        params.put("c", loginRequest);
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(this));
        params.put("token", accessToken);
        params.put("tdId", "");
        HttpHelper.post(UrlBuilder.buildUrl(this, ApiEndpoints.loginUrl), new JSONObject(params).toString(), loginCallback);
    }
    /**
     * The dialog goes into the package field so helpers holding this activity can reach it, then
     * the provider type, open id and user info are posted to the bind endpoint.
     */
    final void loginThirdParty(String type, String openId, String userInfo) {
        loadingDialog = new LoadingDialog(this, StringRes.login_ing, false);
        loadingDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("from", type);
        params.put("openId", openId);
        params.put("userInfo", userInfo);
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(this));
        HttpHelper.post(UrlBuilder.buildUrl(this, ApiEndpoints.bindExAccountUrl), new JSONObject(params).toString(),
                loginCallback);
    }

    public void onEvent(LoginFinishEvent event) {
        finish();
    }
}
