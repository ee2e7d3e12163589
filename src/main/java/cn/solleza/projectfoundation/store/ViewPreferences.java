/*
 * Singleton storing two boolean display settings in shared preferences: whether images load only
 * on Wi-Fi, and the column direction shown flag. Both read as false until they are set, and
 * setContext must be called first, because each call passes that Context to PrefsHelper.
 */
package cn.solleza.projectfoundation.store;

import android.content.Context;

import cn.solleza.foundation.prefs.PrefsHelper;

public class ViewPreferences
{
	private Context context;
	private static ViewPreferences instance;

	public synchronized static ViewPreferences getInstance()
	{
		if (instance == null)
		{
			instance = new ViewPreferences();
		}
		return instance;
	}

	public void setContext(Context context)
	{
		this.context = context;
	}

	public void setOnlyWifiLoadedImage(boolean isOnlyWifiImage)
	{
		PrefsHelper.putBoolean(context, "onlyWifiLoadedImage", isOnlyWifiImage);
	}

	public void setColumnDirectionShowed(boolean isShowed)
	{
		PrefsHelper.putBoolean(context, "isColumnDirectionShowed", isShowed);
	}

	public boolean isOnlyWifiLoadedImage()
	{
		return PrefsHelper.getBoolean(context, "onlyWifiLoadedImage", false);
	}

	public boolean isColumnDirectionShowed()
	{
		return PrefsHelper.getBoolean(context, "isColumnDirectionShowed", false);
	}
}
