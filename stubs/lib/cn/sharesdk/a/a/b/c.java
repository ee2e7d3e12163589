// Stands in for the share SDK's platform sheet: a dialog listing the platforms (loaded by d); a tap
// shares to that platform, Cancel reports a cancelled share.
package cn.sharesdk.a.a.b;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.utils.ShareSDKR;

public class c extends AlertDialog implements AdapterView.OnItemClickListener, DialogInterface.OnCancelListener {
    final Rows i;
    final ListView d;
    private final cn.sharesdk.a.c share;

    public c(Context context, cn.sharesdk.a.c share) {
        // A light sheet; the rows take its theme, so their dark text shows.
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        this.share = share;
        i = new Rows(getContext());
        d = new ListView(getContext());
        d.setId(android.R.id.list);
        d.setOnItemClickListener(this);
        setTitle(ShareSDKR.getStringRes(context, "ssdk_oks_share_to"));
        setView(d);
        setButton(BUTTON_NEGATIVE, context.getString(ShareSDKR.getStringRes(context, "ssdk_oks_cancel")),
                (dialog, which) -> cancel());
        setOnCancelListener(this);
        new d(this).execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        share.share(i.platforms[position]);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        share.onCancel(null, 0);
    }

    /** The sheet's rows: each platform by its label (string "ssdk_" + lower-case name). */
    static class Rows extends ArrayAdapter<String> {
        Platform[] platforms;

        Rows(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        void a(Platform[] list, ListView view) {
            platforms = list;
            for (Platform p : list) {
                add(getContext().getString(ShareSDKR.getStringRes(getContext(), "ssdk_" + p.getName().toLowerCase())));
            }
            view.setAdapter(this);
        }
    }
}
