/*
 * Maps module names to activities of this app and starts those activities from URLs.
 * registerModules reads each activity's manifest meta-data and puts a ContentBundle into
 * ObjectCache under every name listed in moduleName. launch takes the host of a URL as the module
 * name and looks it up in that cache. If the bundle has a Guard whose check fails, the guard
 * handles the URL; otherwise the activity is started with the URL as its data. Because the cache
 * is the only link between the two methods, launch finds only names that are already in it.
 */
package cn.solleza.projectfoundation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.interceptor.Guard;
import cn.solleza.projectfoundation.model.ContentBundle;
import cn.solleza.projectfoundation.store.ObjectCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 负责模块之间的跳转
 */
public class ModuleLauncher {

    private static ModuleLauncher instance;

    private ModuleLauncher() {

    }

    /**
     * 获取单例
     */
    public static synchronized ModuleLauncher getInstance() {
        if (instance == null) {
            instance = new ModuleLauncher();
        }
        return instance;
    }

    /**
     * 注册模块
     *
     * @param context 应用上下文
     */
    public void registerModules(Context context) throws Exception {
        // 从manifest获取本应用所有的activity，按模块名放入缓存中，这样便于快速搜索
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        ActivityInfo[] activities = packageInfo.activities;
        for (ActivityInfo activity : activities) {
            // The package lookup lists the activities without their meta-data, so each one is
            // fetched again with GET_META_DATA before its entries can be read.
            ActivityInfo aInfo = context.getPackageManager().getActivityInfo(new ComponentName(
                    activity.packageName, activity.name), PackageManager.GET_META_DATA);
            // An activity with no meta-data, or with an empty moduleName, is skipped, and launch
            // cannot reach it.
            if(aInfo.metaData == null) {
                continue;
            }
            // moduleName can hold several names joined by '|'. For example, "home|main" registers
            // the same activity under both home and main.
            String moduleNameDef = aInfo.metaData.getString("moduleName");
            if(StringUtils.isEmpty(moduleNameDef)) {
                continue;
            }
            String guardDef = aInfo.metaData.getString("launchPolicy");
            String urlParamsDef = aInfo.metaData.getString("requiredParameters");
            List<String> params = null;
            if (!StringUtils.isEmpty(urlParamsDef)) {
                // The required parameters are split the same way, so "id|type" gives [id, type].
                // The list stays null when the entry is missing or empty.
                params = Arrays.asList(urlParamsDef.split("\\|"));
            }
            ContentBundle contentBundle = new ContentBundle();
            contentBundle.activityName = activity.name;
            contentBundle.requiredParameters = params;
            if (!StringUtils.isEmpty(guardDef)) {
                // The launchPolicy text becomes a Guard through Guard.valueOf. Without that entry
                // the guard stays null, and launch starts the activity directly.
                Guard guard = Guard.valueOf(guardDef);
                contentBundle.guard = guard;
            }
            // Every name from one activity shares the single ContentBundle built above. An empty
            // piece, such as the middle of "home||main", is skipped.
            for (String moduleName : Arrays.asList(moduleNameDef.split("\\|"))) {
                if (StringUtils.isEmpty(moduleName)) {
                    continue;
                }
                // A name that is already cached stops registration with an Exception, so the
                // activities after this one in the array are not registered.
                if (ObjectCache.getInstance().contains(moduleName)) {
                    throw new Exception();
                }
                ObjectCache.getInstance().put(moduleName, contentBundle);
            }
        }
    }

    /**
     * 跳转到其他模块，请调用这个方法跳转到其他模块，不要使用startActivity的方式跳转
     *
     * @param context 应用上下文
     * @param url     跳转地址
     */
    public void launch(Context context, String url) {
        launch(context, url, null, null);
    }

    public void launch(Context context, String url, int flags) {
        // Wraps the single flag in a one-element list so that the full overload can apply it.
        List<Integer> flagList = new ArrayList<>();
        flagList.add(flags);

        launch(context, url, null, flagList);
    }

    /**
     * 跳转到其他模块，请调用这个方法跳转到其他模块，不要使用startActivity的方式跳转
     *
     * @param context 应用上下文
     * @param url     跳转地址
     * @param bundle  需要传递给下个activity的数据
     * @param flags   flag
     */
    public void launch(Context context, String url, Bundle bundle, List<Integer> flags) {
        try {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            // 检查该模块是否准备好，未注册会返回空
            ContentBundle contentBundle = ObjectCache.getInstance().get(host);
            // An unknown host does nothing: no activity starts and nothing is logged.
            if (contentBundle != null) {
                Guard guard = contentBundle.guard;
                // 如果还有执行条件，且条件未完成，则跳转到相应的控制流程
                if (guard != null && !guard.canProceed(context)) {
                    guard.perform(context, uri);
                    return;
                }
                // 没有执行条件或条件已满足，启动该模块
                Intent intent = new Intent();
                // activityName is the activity class name from registration. It is resolved inside
                // this package.
                intent.setClassName(context.getPackageName(), contentBundle.activityName);
                // The whole URI travels as intent data, so the target activity receives its query
                // parameters along with it.
                intent.setData(uri);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                if (flags != null && !flags.isEmpty()) {
                    for (Integer flag : flags) {
                        // addFlags ORs each value into the intent's flags, so a repeated flag has
                        // no further effect.
                        intent.addFlags(flag);
                    }
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception from parsing, the lookup, the guard or startActivity is logged under
            // the tag ModuleLauncher and then swallowed. The caller gets no error back.
            AppLogger.error("ModuleLauncher", "redirect fail", e);
        }
    }
}
