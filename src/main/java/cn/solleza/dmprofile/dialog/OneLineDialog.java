/*
 * Shows a one-line message dialog whose message text also acts as the confirm button. It carries
 * an int position so that a click handler shared across dialogs can tell which list row it was
 * opened for.
 */
package cn.solleza.dmprofile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StyleResources;

public class OneLineDialog extends Dialog {

    private TextView messageView;
    /**
     * Stays 0 until setPosition is called.
     */
    private int position;

    public OneLineDialog(Context context) {
        super(context, StyleResources.DialogAlert);
        setContentView(LayoutResources.dialog_one_line);
        // The dialog layout must contain IdResources.textview, because setMessage and
        // setConfirmListener both dereference messageView.
        messageView = (TextView)this.findViewById(IdResources.textview);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMessage(int message) {
        messageView.setText(message);
    }

    /**
     * The listener is attached to the message text itself, so tapping the message is the confirm
     * action.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        messageView.setOnClickListener(listener);
    }
}
