// Stands in for the photo crop library's parameters of one pick.
package org.a.a.a;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class e {
    /** The file the camera writes to and the cropped picture is saved in. */
    public Uri b;
    /** Crop on. */
    public boolean j;
    /** Compress on: the result is also handed to the handler's b(Uri). */
    public boolean k;
    /** JPEG quality of the saved picture. */
    public int o = 100;
    final Context context;

    public e(Context context) {
        this.context = context;
        d.cacheDir = new File(context.getCacheDir(), "crop");
        a();
    }

    /** A new file name for the next pick, in the crop cache. */
    public void a() {
        d.cacheDir.mkdirs();
        b = Uri.fromFile(new File(d.cacheDir, "crop_" + System.nanoTime() + ".jpg"));
    }
}
