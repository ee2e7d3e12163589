/*
 * Runs the splash screen, which shows an optional ad and then opens the app shell, while firing
 * the startup requests whose replies later screens read from the stores. Five requests go out:
 * device info, configuration, navigators, columns and the splash ad; only the ad reply steers this
 * screen. It is left when the ad reply is null, when the 3-second fallback finds no image loaded,
 * when the countdown after the image ends, or on a tap on the skip text or the ad. The helper
 * classes share state through this activity's package-private fields, and the timeout, countdown
 * and no-ad paths check jumped before launching.
 */
package cn.solleza.caijiajia.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.foundation.http.JsonCallback;
import cn.solleza.foundation.channel.ChannelReader;
import cn.solleza.foundation.util.DeviceInfo;
import cn.solleza.foundation.util.Utils;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.device.DeviceIdentity;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.ui.BaseActivity;
import cn.solleza.projectfoundation.util.LocationUtils;
import cn.solleza.projectfoundation.request.UrlBuilder;

import com.dataseed.lattefinance.R;
import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * Set by AdImageCallback; TimeoutHandler leaves only while this is false.
     */
    boolean adLoaded;
    /**
     * Set by each path that opens the shell; the timeout, countdown and no-ad paths check it first
     * so the shell is not launched again.
     */
    boolean jumped = false;

    /**
     * Link from the ad reply; AdClickListener ignores taps while it is empty.
     */
    String adLink;

    TextView skipText;
    CjjImageView adImage;

    /**
     * Both timers are nulled after cancel, so code that cancels them tests for null first; both
     * are daemon timers and do not keep the process alive.
     */
    Timer countdownTimer;
    Timer delayTimer;
    /**
     * Reset to 3 when the image loads and counted down by CountdownHandler, which takes it below
     * zero on its last tick.
     */
    int countdownSeconds = 3;

    ForegroundColorSpan whiteSpan, redSpan;
    SpannableStringBuilder countdownText;

    JsonCallback<Map<String, String>> splashCallback = new SplashDataCallback(this);

    /**
     * Built during field setup on the main thread, so both handlers deliver their messages on the
     * main looper.
     */
    @SuppressLint("HandlerLeak")
    Handler timeoutHandler = new TimeoutHandler(this);

    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new CountdownHandler(this);

    /**
     * Back is ignored so the splash is only left through its own launch paths.
     */
    @Override
    public void onBackPressed() { /*Forbid pull back on splash activity*/ }

    private void initViews() {
        adImage = (CjjImageView) findViewById(R.id.img_splash);
        skipText = (TextView) findViewById(R.id.jumpText);

        // The image stays disabled, so taps do nothing, until AdImageCallback enables it after the
        // picture loads.
        adImage.setEnabled(false);

        adImage.setOnClickListener(new AdClickListener(this));
        skipText.setOnClickListener(new JumpClickListener(this));

        fetchSplashAd();

        // The fallback starts after the ad request is sent; 3000 ms from here TimeoutHandler opens
        // the shell unless an image has loaded or the splash has already left.
        delayTimer = new Timer(true);
        delayTimer.schedule(new DelayTask(this), 3000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // CountdownHandler colours the skip text with these: the first two characters white, the
        // next two red.
        whiteSpan = new ForegroundColorSpan(Color.WHITE);
        redSpan = new ForegroundColorSpan(Color.RED);

        initViews();
        uploadDeviceInfo();
        fetchConfig();
        fetchNavigators();
        fetchMyColumns();
    }

    /**
     * Sends a one-off device report as a JSON body; the reply is an UpgradeInfo that
     * VersionCallback stores for MainActivity's upgrade check.
     */
    private void uploadDeviceInfo() {
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("altitude", LocationUtils.getAltitude(this));
        paramsMap.put("appVersion", Utils.getPackageInfo(this).versionName);
        paramsMap.put("brand", Build.BRAND);
        paramsMap.put("bssi", DeviceInfo.getBssi(this));
        paramsMap.put("channel", ChannelReader.getChannel(this));
        paramsMap.put("city", LocationUtils.getCity(this));
        paramsMap.put("cjjId", DeviceIdentity.getUniqueDeviceId(SplashActivity.this));
        paramsMap.put("clientIp", DeviceInfo.getClientIp(this));
        paramsMap.put("clientMac", DeviceInfo.getClientMac(this));
        paramsMap.put("country", LocationUtils.getCountry(this));
        paramsMap.put("cpuAbi", DeviceInfo.getCpuAbi());
        paramsMap.put("cpuSerial", DeviceInfo.getCpuSerial());
        paramsMap.put("density", String.valueOf(Utils.getDisplayMetrics(this).density));
        paramsMap.put("deviceId", DeviceIdentity.md5Hex(DeviceInfo.getImei(this)));
        paramsMap.put("deviceToken", "");
        paramsMap.put("fingerprint", Build.FINGERPRINT);
        paramsMap.put("heightPixels", String.valueOf((Utils.getDisplayMetrics(this).heightPixels)));
        paramsMap.put("iccid", DeviceInfo.getIccid(this));
        paramsMap.put("imei", DeviceInfo.getImei(this));
        paramsMap.put("imsi", DeviceInfo.getImsi(this));
        paramsMap.put("innerAppVersion", String.valueOf((Utils.getPackageInfo(this).versionCode)));
        paramsMap.put("isJailBreak", "");
        paramsMap.put("isRoot", String.valueOf(DeviceInfo.isRoot()));
        paramsMap.put("isVirtual", String.valueOf(DeviceInfo.isVirtual(this)));
        paramsMap.put("latitude", LocationUtils.getLatitude(this));
        paramsMap.put("longtitude", LocationUtils.getLongitude(this));
        paramsMap.put("manufacturer", Build.MANUFACTURER);
        paramsMap.put("model", Build.MODEL);
        paramsMap.put("networkType", DeviceInfo.getNetworkType(this));
        paramsMap.put("osName", "a");
        paramsMap.put("osVersion", Build.VERSION.RELEASE);
        paramsMap.put("province", LocationUtils.getProvince(this));
        paramsMap.put("pushProvider", "");
        paramsMap.put("ssid", DeviceInfo.getSsid(this));
        paramsMap.put("tdid", TCAgent.getDeviceId(this));

        // The uid key is present only when a user id is stored.
        String uid = UserStore.getInstance().getUserId();
        if (!StringUtils.isEmpty(uid)) {
            paramsMap.put("uid", uid);
        }

        paramsMap.put("userPhoneName", DeviceInfo.getUserPhoneName(this));
        paramsMap.put("widthPixels", String.valueOf((Utils.getDisplayMetrics(this).widthPixels)));

        JSONObject object = new JSONObject(paramsMap);
        String params = object.toString();
        String url = UrlBuilder.buildUrl(this, ApiEndpoints.startClientUrl);

        HttpHelper.post(url, params, new VersionCallback(this));
    }

    /**
     * Sends the stored global version, when there is one, with the common parameters;
     * ConfigCallback saves whatever JSON comes back.
     */
    private void fetchConfig() {
        Map<String, String> params = new HashMap<>();
        String version = Configuration.getInstance().getGlobalVersion();
        if (!StringUtils.isEmpty(version)) {
            params.put("globalVersion", version);
        }
        UrlBuilder.putCommonParams(this, params);
        HttpHelper.get(ApiEndpoints.configurationsUrl, params, new ConfigCallback(this));
    }

    /**
     * Asks for the navigator list of the logged-in user, or of this device when no user id is
     * stored; each '$' in the endpoint template is replaced by that id.
     */
    private void fetchNavigators() {
        HashMap<String, String> params = new HashMap<>();
        UrlBuilder.putCommonParams(this, params);

        String url;
        String uid = UserStore.getInstance().getUserId();
        if (StringUtils.isEmpty(uid)) {
            url = ApiEndpoints.appNavigatorUrl.replace("$", DeviceIdentity.getUniqueDeviceId(SplashActivity.this));
        } else {
            url = ApiEndpoints.userNavigatorUrl.replace("$", UserStore.getInstance().getUserId());
        }

        HttpHelper.get(url, params, new NavigatorCallback(this));
    }

    /**
     * Uses the same identity twice, as a query parameter (uid or cjjId) and in place of '$' in the
     * path: the user when logged in, the device otherwise.
     */
    private void fetchMyColumns() {
        Map<String, String> params = new HashMap<>();
        String uid = UserStore.getInstance().getUserId();
        if (StringUtils.isEmpty(uid)) {
            params.put("cjjId", DeviceIdentity.getUniqueDeviceId(SplashActivity.this));
        } else {
            params.put("uid", UserStore.getInstance().getUserId());
        }
        UrlBuilder.putCommonParams(this, params);

        String url;
        if (StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            url = ApiEndpoints.appColumnsUrl
                    .replace("$", DeviceIdentity.getUniqueDeviceId(SplashActivity.this));
        } else {
            url = ApiEndpoints.userColumnsUrl
                    .replace("$", UserStore.getInstance().getUserId());
        }

        HttpHelper.get(url, params, new MyColumnsCallback(this));
    }

    /**
     * Fetch the splash ad
     */
    public void fetchSplashAd() {
        // Screen size and app version go with the request; SplashDataCallback gets the reply as a
        // string map with link and picUrl, and treats a null map as no ad.
        Map<String, String> params = new HashMap<>();
        params.put("appVersion", Utils.getPackageInfo(this).versionName);
        params.put("height", String.valueOf((Utils.getDisplayMetrics(this).heightPixels)));
        params.put("width", String.valueOf((Utils.getDisplayMetrics(this).widthPixels)));
        params.put("osName", "a");
        params.put("innerAppVersion", String.valueOf((Utils.getPackageInfo(this).versionCode)));

        HttpHelper.get(ApiEndpoints.splashScreenUrl, params, splashCallback);
    }
}
