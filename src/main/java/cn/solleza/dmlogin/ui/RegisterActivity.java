/*
 * One screen serves three flows chosen by the host of the launching intent's data: register,
 * resetPassword and bindMobile. onCreate stores that host in mode before initViews, which sets
 * titles, button text and the views and watchers active in each mode. The helper listeners,
 * watchers and callbacks are built with this activity and, sharing its package, work through its
 * package-private fields and the sendSmsCode, loginWithToken and fetchVersionInfo methods. Each
 * request goes through HttpHelper with a callback object held in a field.
 */
package cn.solleza.dmlogin.ui;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.talrolor.res.ColorRes;
import cn.talrolor.res.DrawableRes;
import cn.talrolor.res.IdRes;
import cn.talrolor.res.LayoutRes;
import cn.talrolor.res.StringRes;
import cn.solleza.dmlogin.model.UserData;
import cn.solleza.foundation.customview.LoadingDialog;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.model.SequenceInfo;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.ui.BaseActivity;
import cn.solleza.projectfoundation.store.UserStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    private TextView protocolLabel;
    private TextView.OnClickListener loginClickListener = new LoginNavigateListener(this);
    /**
     * A whole-string match needs 6 to 20 characters, each an ASCII letter or digit: "abc123"
     * qualifies, while "abc12" (5 characters) and "abc-123" do not.
     */
    Pattern passwordPattern = Pattern.compile("[\\da-zA-Z]{6,20}");
    private View.OnClickListener protocolClickListener = new UserProtocolClickListener(this);
    private View.OnClickListener submitClickListener = new RegisterSubmitClickListener(this);
    private View.OnClickListener sendCodeClickListener = new SendCodeClickListener(this);
    private TextWatcher mobileWatcher = new CodeTextWatcher(this);
    private TextWatcher textWatcher = new RegisterInputWatcher(this);
    TextView errorText;

    EditText mobileEdit;
    EditText passwordEdit;

    LoadingDialog loadingDialog;
    /**
     * The countdown fields are package-private so helpers holding this activity can read and
     * change them; countdownSeconds starts at 60.
     */
    Timer countdownTimer;

    String seqNo, mobile, newPassword, vcode;

    int countdownSeconds = 60;

    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new CountdownHandler(this);

    EditText securityCodeEdit;
    CheckBox protocolCheck;
    String mode;
    TextView securityCodeButton;
    boolean isGoBack;

    /**
     * mode must already be set: a null mode throws NullPointerException at the first equals, and a
     * host other than the three known ones skips every mode branch, leaving only the common wiring
     * at the end.
     */
    private void initViews() {
        TextView title = (TextView) findViewById(IdRes.title_text);
        TextView rightAction = (TextView) findViewById(IdRes.title_action);
        TextView registerButton = (TextView) findViewById(IdRes.register_button);
        findViewById(IdRes.title_back).setOnClickListener(closeListener);
        mobileEdit = (EditText) findViewById(IdRes.mobile_number_edit);
        protocolCheck = (CheckBox) findViewById(IdRes.check_user_protocol);
        protocolLabel = (TextView) findViewById(IdRes.user_protocol_label);
        securityCodeButton = (TextView) findViewById(IdRes.security_code_action);
        errorText = (TextView) findViewById(IdRes.error_text);
        securityCodeEdit = (EditText) findViewById(IdRes.security_code_edit);
        passwordEdit = (EditText) findViewById(IdRes.password_edit);


        // In register mode the right title action gets loginClickListener, the protocol label gets
        // its listener, and the send-code button starts disabled while both watchers observe the
        // mobile field.
        if (mode.equals("register")) {
            title.setText(StringRes.register);
            rightAction.setText(StringRes.login_in);
            rightAction.setTextColor(getResources().getColorStateList(ColorRes.text_grey_click));
            rightAction.setTextSize(16f);
            rightAction.setOnClickListener(loginClickListener);
            registerButton.setText(StringRes.register);
            protocolLabel.setOnClickListener(protocolClickListener);
            mobileEdit.addTextChangedListener(mobileWatcher);
            mobileEdit.addTextChangedListener(textWatcher);
            securityCodeButton.setEnabled(false);
        } else if (mode.equals("resetPassword")) {
            title.setText(StringRes.title_reset_password);
            rightAction.setVisibility(View.GONE);
            registerButton.setText(StringRes.submit);
            // A mobile number already held in UserStore is filled in and locked, and the send-code
            // button is styled blue and left enabled, with no watchers on the mobile field;
            // without one the field is set up as in register mode.
            if (!StringUtils.isEmpty(UserStore.getInstance().getMobile())) {
                mobileEdit.setText(UserStore.getInstance().getMobile());
                mobileEdit.setEnabled(false);
                securityCodeButton.setBackgroundResource(DrawableRes.blue_border_button);
                securityCodeButton.setTextColor(getResources().getColor(ColorRes.app_blue));
            } else {
                mobileEdit.addTextChangedListener(mobileWatcher);
                mobileEdit.addTextChangedListener(textWatcher);
                securityCodeButton.setEnabled(false);
            }
            // Applies to both reset branches; this mode also hides the protocol check box and
            // label.
            mobileEdit.setTextColor(getResources().getColor(ColorRes.app_grey));
            protocolCheck.setVisibility(View.GONE);
            protocolLabel.setVisibility(View.GONE);
        } else if (mode.equals("bindMobile")) {
            title.setText(StringRes.title_bind_mobile);
            rightAction.setVisibility(View.GONE);
            registerButton.setText(StringRes.bind);
            protocolCheck.setVisibility(View.GONE);
            protocolLabel.setVisibility(View.GONE);
            mobileEdit.addTextChangedListener(mobileWatcher);
            mobileEdit.addTextChangedListener(textWatcher);
            securityCodeButton.setEnabled(false);
        }
        // These run in every mode: the submit and send-code listeners, plus textWatcher on the
        // code and password fields, so textWatcher covers all three inputs wherever the mobile
        // field has it too.
        registerButton.setOnClickListener(submitClickListener);
        securityCodeButton.setOnClickListener(sendCodeClickListener);
        securityCodeEdit.addTextChangedListener(textWatcher);
        passwordEdit.addTextChangedListener(textWatcher);
    }

    private JsonCallback<SequenceInfo> sendCodeCallback = new SecurityCodeCallback(this);

    /**
     * For example mode "resetPassword" requests ApiEndpoints.vcodeUrl + "/changeloginpwd" with the
     * number in the "mobile" parameter, while "bindMobile" or any mode other than the first two
     * maps to "/bindmobile"; unlike the POSTs in this class the URL does not pass through
     * UrlBuilder.buildUrl.
     */
    final void sendSmsCode(final String mobile) {
        Map<String, String> param = new HashMap<>();
        param.put("mobile", mobile);
        // The last path segment selects the verification purpose for the current mode
        HttpHelper.get(ApiEndpoints.vcodeUrl + "/" + (mode.equals("register") ? "register" : mode.equals("resetPassword") ? "changeloginpwd" : "bindmobile"),
                param, sendCodeCallback);
    }

    private JsonCallback<UserData> loginCallback = new LoginResultCallback(this);

    /**
     * Builds the same body as LoginActivity.loginWithToken (request type, device id, token, empty
     * tdId) but reports to LoginResultCallback.
     */
    final void loginWithToken(String loginRequest, String accessToken) {
        Map<String, String> params = new HashMap<>();
        params.put("c", loginRequest);
        params.put("cjjId", DeviceIdentity.getUniqueDeviceId(this));
        params.put("token", accessToken);
        params.put("tdId", "");
        HttpHelper.post(UrlBuilder.buildUrl(this, ApiEndpoints.loginUrl), new JSONObject(params).toString(), loginCallback);
    }

    JsonCallback<String> submitCallback = new RegisterResultCallback(this);

    /**
     * Posts the version saved in preferences under "version", or an empty string if none was
     * saved, to the security start endpoint with a new RegisterSubmitCallback on each call.
     */
    final void fetchVersionInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("version", PrefsHelper.getString(this, "version", ""));

        HttpHelper.post(UrlBuilder.buildUrl(this, ApiEndpoints.securityStartUrl), new JSONObject(params)
                .toString(), new RegisterSubmitCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature precedes setContentView as Android requires; setFeatureInt then
        // installs the title layout that carries a text action.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        setContentView(LayoutRes.activity_register);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.title_common_with_text_action);

        Uri uri = getIntent().getData();
        mode = uri.getHost();
        isGoBack = getIntent().getData().getBooleanQueryParameter("isGoBack", false);
        initViews();
    }
}
