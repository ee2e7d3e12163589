/*
 * Initializes the app's request, storage, logging, image-loading and analytics services when the
 * Application is created. The singletons receive the context first, and the image loader is
 * configured only after ViewPreferences has its context, because the Wi-Fi-only setting is read
 * from it. Any exception skips the remaining steps and is only logged, so startup goes on with
 * whatever was set up before it.
 */
package cn.solleza.caijiajia;

import android.app.Application;

import cn.solleza.foundation.channel.ChannelReader;
import cn.solleza.foundation.image.loader.ImageLoader;
import cn.solleza.foundation.image.loader.LoaderConfigBuilder;
import cn.solleza.foundation.image.loader.RefreshPolicy;
import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.log.Logger;
import cn.solleza.projectfoundation.ModuleLauncher;
import cn.solleza.projectfoundation.request.RequestSetup;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.store.ServerConfig;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.store.ViewPreferences;

import com.tendcloud.tenddata.TCAgent;

public class CJJApplication extends Application {

    private void initServices() {
        try {
            RequestSetup.init(this);
            UserStore.getInstance().setContext(this);
            ModuleLauncher.getInstance().registerModules(this);
            Logger.getInstance().init(this);
            Configuration.getInstance().setContext(this);
            ServerConfig.getInstance().applyEnvironment(this);
            ViewPreferences.getInstance().setContext(this);
            ChannelStore.getInstance().setContext(this);

            LoaderConfigBuilder configBuilder = new LoaderConfigBuilder(this);
            // When this is false, the loader keeps the builder's default network policy.
            if (ViewPreferences.getInstance().isOnlyWifiLoadedImage()) {
                configBuilder.setNetworkPolicy(RefreshPolicy.WIFI_POLICY);

            }
            ImageLoader.getInstance().setConfig(configBuilder.setIndicatorsEnabled(false).build());

            // Both analytics SDKs get the same channel value, read once for each call.
            com.tendcloud.a.a.a(this, "YOUR_TENDCLOUD_AD_APP_ID", ChannelReader.getChannel(this));
            TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", ChannelReader.getChannel(this));
            TCAgent.setReportUncaughtExceptions(true);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so onCreate returns normally.
            AppLogger.error("ApplicationLaunch", "", e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the base Application is set up before any service uses
        // this context.
        initServices();
    }
}
