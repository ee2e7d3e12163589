/*
 * Opens the link of the tapped subject tag through the module launcher; the position indexes
 * subjectTags directly, matching the order in which tag names were given to the adapter.
 */
package cn.solleza.dminfo.ui;

import android.view.View;
import android.widget.AdapterView;

import cn.solleza.projectfoundation.ModuleLauncher;

import com.custom.vg.list.OnItemClickListener;

/**
 * A subject tag opens its link.
 */
class SubjectTagClickListener implements OnItemClickListener {
    final SubjectDetailActivity activity;

    SubjectTagClickListener(SubjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ModuleLauncher.getInstance().launch(activity, activity.subjectTags.get(position).getLink());
    }
}
