/*
 * Contract that pairs a yes/no check against a Context with an action on a Uri that is given a
 * Context for dialogs.
 */
package cn.solleza.projectfoundation.interceptor;

import android.content.Context;
import android.net.Uri;

public interface Interceptor
{
    public void perform(Context dialogContext, Uri uri);

    public boolean canProceed(Context context);
}
