/*
 * Interceptor that never blocks anything: canProceed always answers true and perform takes no
 * action for the given Uri.
 */
package cn.solleza.projectfoundation.interceptor;

import android.content.Context;
import android.net.Uri;

public class AllowAllInterceptor implements Interceptor
{
    @Override
    public void perform(Context dialogContext, Uri uri)
    {
    }

    @Override
    public boolean canProceed(Context context)
    {
        return true;
    }
}
