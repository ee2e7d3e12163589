/*
 * Switches the main screen's content when a tab is checked: the shown fragment is hidden and the
 * fragment for the new tab is shown, or created and added on first visit. Fragments are found by
 * the tab button's tag, so each one built stays in the fragment manager, hidden, between switches.
 */
package cn.solleza.caijiajia.ui;

import android.widget.RadioGroup;

import cn.solleza.projectfoundation.ui.BaseFragment;

import com.dataseed.lattefinance.R;

import org.apache.commons.lang3.StringUtils;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    TabCheckedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BaseFragment fragment;
        String tag = (String) this.activity.findViewById(checkedId).getTag();
        // A tab with no tag changes nothing, and the current fragment stays shown.
        if (StringUtils.isEmpty(tag)) {
            return;
        }
        if (this.activity.currentFragment != null) {
            this.activity.getSupportFragmentManager().beginTransaction()
                    .hide(this.activity.currentFragment)
                    .commit();
        }
        BaseFragment baseFragment = (BaseFragment)
                this.activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (baseFragment == null) {
            fragment = (BaseFragment) BaseFragment.instantiate(this.activity, tag);
            this.activity.getSupportFragmentManager().beginTransaction().add(R.id.content_holder, fragment, tag).commit();
        } else {
            this.activity.getSupportFragmentManager().beginTransaction().show(baseFragment).commit();
            fragment = baseFragment;
        }
        this.activity.currentFragment = fragment;
    }
}
