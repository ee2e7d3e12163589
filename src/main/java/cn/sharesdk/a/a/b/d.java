/*
 * Loads ShareSDK's platform list off the main thread, then passes it with a host field to a member
 * of the host.
 */
package cn.sharesdk.a.a.b;

import android.os.AsyncTask;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

class d extends AsyncTask<Void, Void, Platform[]>
{
	final c a;
	
	d(c host)
	{
		this.a = host;
	}

	protected void onPostExecute(Platform[] result)
	{
		a.i.a(result, a.d);
	}

	protected Platform[] doInBackground(Void... v)
	{
		return ShareSDK.getPlatformList();
	}
	
}
