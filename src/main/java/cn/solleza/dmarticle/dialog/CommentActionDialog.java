/*
 * Shows three tappable text rows (top, center, bottom) loaded from a layout in the constructor,
 * and remembers which comment list and row it was opened for. Callers attach click handlers
 * through the chainable setters and store the list type and position before showing the dialog. A
 * shared click listener later reads those two values back to find the comment the tap refers to.
 */
package cn.solleza.dmarticle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.solleza.dmarticle.IdResources;
import cn.solleza.dmarticle.LayoutResources;
import cn.solleza.dmarticle.StyleIds;

public class CommentActionDialog extends Dialog {
    public int getListType() {
        return listType;
    }

    /**
     * Maps 0, 1 and 2 to the top, center and bottom rows; any other index falls through the switch
     * and returns null.
     */
    public TextView getView(int index) {
        TextView view = null;
        switch (index) {
            case 0:
                view = topView;
                break;
            case 1:
                view = centerView;
                break;
            case 2:
                view = bottomView;
                break;
        }
        return view;
    }

    /**
     * Returns this so the setters can be chained, e.g.
     * dialog.setTopClickListener(a).setCenterClickListener(b).setBottomClickListener(c).
     */
    public CommentActionDialog setTopClickListener(View.OnClickListener listener) {
        topView.setOnClickListener(listener);
        return this;
    }
    public CommentActionDialog setCenterClickListener(View.OnClickListener listener) {
        centerView.setOnClickListener(listener);
        return this;
    }

    public CommentActionDialog setBottomClickListener(View.OnClickListener listener) {
        bottomView.setOnClickListener(listener);
        return this;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private TextView topView;
    private TextView centerView;
    private TextView bottomView;
    private int position;
    /**
     * CommentActionListener reads 1 as the hot comment list and any other value as the latest
     * list.
     */
    private int listType;

    /**
     * findViewById only finds the rows after setContentView has inflated the layout, so the three
     * lookups must stay after it.
     */
    public CommentActionDialog(Context context) {
        super(context, StyleIds.DialogAlert);
        this.setContentView(LayoutResources.dialog_comment_action_list);
        topView = (TextView) findViewById(IdResources.comment_top_action);
        centerView = (TextView) findViewById(IdResources.comment_center_action);
        bottomView = (TextView) findViewById(IdResources.comment_bottom_action);
    }
}
