/*
 * Enum of named guards, each forwarding both calls to the Interceptor given to its constant;
 * RequireLogin is built on AllowAllInterceptor, so its canProceed always returns true.
 */
package cn.solleza.projectfoundation.interceptor;

import android.content.Context;
import android.net.Uri;

public enum Guard
{
    RequireLogin(new AllowAllInterceptor());

    private Interceptor interceptor;

    private Guard(Interceptor interceptor)
    {
        this.interceptor = interceptor;
    }

    public void perform(Context dialogContext, Uri uri)
    {
        interceptor.perform(dialogContext, uri);
    }

    public boolean canProceed(Context context)
    {
        return interceptor.canProceed(context);
    }
}
