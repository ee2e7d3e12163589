// Stands in for the photo crop library's helper: camera and gallery intents, and a square crop of the picked picture into the app's cache.
package org.a.a.a;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class d {
    /** Request codes of the gallery and the camera intents. */
    static final int PICK = 127;
    static final int CAMERA = 128;

    static File cacheDir;

    /** Deletes the crop cache. */
    public static void b() {
        File[] files = cacheDir == null ? null : cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /** Deletes one cached picture. */
    public static void b(Uri uri) {
        if (uri != null && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
    }

    /** The camera, writing its picture to params.b. */
    public static Intent b(e params) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, params.b);
    }

    /** The gallery: any picture. */
    public static Intent a(e params) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** Takes the camera or gallery result: crops the picture to its centre square (crop on) into params.b and hands it on. */
    public static void a(c handler, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK && requestCode != CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            handler.a();
            return;
        }
        e params = handler.b();
        Uri source = requestCode == CAMERA ? (params == null ? null : params.b) : (data == null ? null : data.getData());
        if (params == null || source == null) {
            handler.a("no picture");
            return;
        }
        try {
            Bitmap picture;
            try (InputStream in = params.context.getContentResolver().openInputStream(source)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (params.j) {
                int side = Math.min(picture.getWidth(), picture.getHeight());
                picture = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
            }
            try (OutputStream out = new FileOutputStream(params.b.getPath())) {
                picture.compress(Bitmap.CompressFormat.JPEG, params.o, out);
            }
        } catch (Exception ex) {
            handler.a(String.valueOf(ex));
            return;
        }
        handler.a(params.b);
        if (params.k) {
            handler.b(params.b);
        }
    }
}
