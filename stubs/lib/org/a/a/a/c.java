// Stands in for the photo crop library's handler: the screen that picks a picture and takes the cropped result.
package org.a.a.a;

import android.content.Intent;
import android.net.Uri;

public interface c {
    /** The crop parameters of the pick under way, or null. */
    e b();

    /** Starts an intent for a result. */
    void a(Intent intent, int requestCode);

    /** The cropped picture. */
    void a(Uri uri);

    /** The cropped picture, compressed (only when compress is on). */
    void b(Uri uri);

    /** The pick failed. */
    void a(String message);

    /** The pick was cancelled. */
    void a();
}
