package cn.solleza.dminfo.ui;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Groups stay expanded: a tap on a group title is swallowed.
 */
class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final SubjectDetailActivity activity;

    GroupClickBlocker(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
