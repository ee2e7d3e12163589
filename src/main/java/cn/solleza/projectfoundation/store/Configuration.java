/*
 * Singleton that copies server configuration fields from a JSON response into shared preferences
 * and reads them back, and also holds an in-memory UpgradeInfo. saveFromJson is the only writer of
 * the stored keys. The getters read those keys through PrefsHelper with the Context given to
 * setContext, which must be set first. Channel lists are stored as raw JSON array text and become
 * typed lists through Gson only when they are read.
 */
package cn.solleza.projectfoundation.store;

import android.content.Context;

import cn.solleza.foundation.log.AppLogger;
import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.event.UpgradeCheckEvent;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.ChannelCategory;
import cn.solleza.projectfoundation.model.UpgradeInfo;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class Configuration
{
    private UpgradeInfo upgradeInfo;

    private Context context;
    private static Configuration instance;

    private Configuration()
    {
    }

    public static synchronized Configuration getInstance()
    {
        if (instance == null)
        {
            instance = new Configuration();
        }
        return instance;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    /**
     * The upgrade info lives only in memory and is lost when the process ends; the field is
     * assigned before UpgradeCheckEvent is posted, so getUpgradeInfo already returns the new value
     * to its listeners.
     */
    public void setUpgradeInfo(UpgradeInfo upgradeInfo)
    {
        this.upgradeInfo = upgradeInfo;
        EventBus.getDefault().post(new UpgradeCheckEvent());
    }

    public void saveFromJson(String responseStr)
    {
        // Any parse or type error is logged and ends the method; keys written before the failure
        // stay written, so a bad response can leave a partial update.
        try
        {
            JSONObject json = new JSONObject(responseStr);
            if (json.has("globalVersion"))
            {
                PrefsHelper.putString(context, "globalVersion", json.getString("globalVersion"));
            }
            // When both all and modified are present, modified is read last and wins. Each field
            // is written only if it is present, so missing fields keep their previously stored
            // values.
            if (json.has("all") || json.has("modified"))
            {
                JSONObject content = null;
                if (json.has("all"))
                {
                    content = json.getJSONObject("all");
                }
                if (json.has("modified"))
                {
                    content = json.getJSONObject("modified");
                }
                if (content.has("mediaCooperUrl"))
                {
                    PrefsHelper.putString(context, "mediaCooperUrl", content.getString("mediaCooperUrl"));
                }
                if (content.has("allChannel"))
                {
                    PrefsHelper.putString(context, "allChannel", content.getJSONArray("allChannel").toString());
                }
                if (content.has("disableComment"))
                {
                    // Stored as an int; a value that is not an integer throws here and ends the
                    // save at this point.
                    PrefsHelper.putInt(context, "disableComment", content.getInt("disableComment"));
                }
                if (content.has("eulaUrl"))
                {
                    PrefsHelper.putString(context, "eulaUrl", content.getString("eulaUrl"));
                }
                if (content.has("recommendChannels"))
                {
                    PrefsHelper.putString(context, "recommendChannels", content.getJSONArray("recommendChannels")
                            .toString());
                }
            }
            if (json.has("deleted"))
            {

            }
        }
        catch (Exception e)
        {
            AppLogger.error("Configuration", "save error", e);
        }
    }

    public String getGlobalVersion()
    {
       return PrefsHelper.getString(context, "globalVersion", null);
    }

    public String getMediaCooperUrl()
    {
        return PrefsHelper.getString(context, "mediaCooperUrl", null);
    }

    public String getEulaUrl()
    {
        return PrefsHelper.getString(context, "eulaUrl", null);
    }
    /**
     * Returns null, not an empty list, when nothing is stored or the stored text fails to parse,
     * so callers must check for null.
     */
    public List<ChannelCategory> getAllChannels()
    {
        List<ChannelCategory> channels = null;
        String json = PrefsHelper.getString(context,"allChannel",null);
        if (!StringUtils.isEmpty(json))
        {
            try
            {
                Gson gson = new Gson();
                channels = gson.fromJson(json, new ChannelCategoryListToken(this).getType());
            }
            catch (Exception e)
            {
                AppLogger.error("Configuration", "error when get all Channel", e);
            }
        }
        return channels;
    }
    /**
     * Follows the same rule as getAllChannels: null when the value is missing or fails to parse.
     */
    public List<Channel> getRecommendChannels()
    {
        List<Channel> channels = null;
        String json = PrefsHelper.getString(context,"recommendChannels",null);
        if (!StringUtils.isEmpty(json))
        {
            try
            {
                Gson gson = new Gson();
                channels = gson.fromJson(json, new RecommendChannelListToken(this).getType());
            }
            catch (Exception e)
            {
                AppLogger.error("Configuration", "error when get all Channel", e);
            }
        }
        return channels;
    }
    public UpgradeInfo getUpgradeInfo()
    {
        return upgradeInfo;
    }
}
