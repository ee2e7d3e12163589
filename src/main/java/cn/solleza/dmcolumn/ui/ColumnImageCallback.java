package cn.solleza.dmcolumn.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.solleza.foundation.image.loader.ImageTarget;
import cn.solleza.foundation.util.BitmapUtils;

/**
 * Shows the loaded column picture. It also hands a drawing-cache copy of the temporary header view
 * to BitmapUtils.applyTo for the header image.
 */
class ColumnImageCallback implements ImageTarget {

    final ColumnDetailRefreshCallback parent;

    ColumnImageCallback(ColumnDetailRefreshCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        parent.activity.columnImg.setImageBitmap(bitmap);
        parent.activity.headerTempImg.setImageBitmap(bitmap);
        // Builds the cache right after the bitmap is set, so getDrawingCache returns the new
        // picture.
        parent.activity.headerTempImg.buildDrawingCache();
        BitmapUtils.applyTo(parent.activity.headerTempImg.getDrawingCache(), parent.activity.headerImg);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {

    }
}
