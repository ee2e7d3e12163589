/*
 * Hosts the main screen: a radio group of tabs at the bottom, each switching a fragment into the
 * content holder, plus an upgrade dialog. Each tab button's tag holds the fragment class name
 * given to BaseFragment.instantiate and also serves as the fragment's tag in the fragment manager.
 * The upgrade dialog reads the UpgradeInfo stored by the splash screen, both at start and when an
 * UpgradeCheckEvent arrives through EventBus.
 */
package cn.solleza.caijiajia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import cn.solleza.foundation.customview.DialogBuilder;
import cn.solleza.projectfoundation.event.UpgradeCheckEvent;
import cn.solleza.projectfoundation.store.Configuration;
import cn.solleza.projectfoundation.model.UpgradeInfo;
import cn.solleza.projectfoundation.ui.BaseActivity;
import cn.solleza.projectfoundation.ui.BaseFragment;

import com.dataseed.lattefinance.R;

import de.greenrobot.event.EventBus;

public class MainActivity extends BaseActivity {

    private RadioGroup tabFooter;

    private boolean upgradeCheckPending;

    /**
     * Fragment now shown; TabCheckedListener hides it and replaces this field on each switch.
     */
    BaseFragment currentFragment;

    private RadioGroup.OnCheckedChangeListener checkedListener = new TabCheckedListener(this);

    private void findTabFooter() {
        tabFooter = (RadioGroup) findViewById(R.id.tab_footer);
    }

    private void addInitialFragment() {
        View checkedTab = findViewById(tabFooter.getCheckedRadioButtonId());

        String tag = (String) checkedTab.getTag();
        BaseFragment initialFragment = (BaseFragment) BaseFragment.instantiate(this, tag);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_holder, initialFragment, tag)
                .commit();

        currentFragment = initialFragment;
    }

    private void checkUpgrade() {
        // The pending flag is cleared at the start of every check, so onResume repeats a check
        // only if none has run since the event set it.
        if (upgradeCheckPending) {
            upgradeCheckPending = false;
        }

        UpgradeInfo upgradeInfo = Configuration.getInstance().getUpgradeInfo();
        // Only status 1 shows the dialog; with no stored info nothing is shown.
        if (upgradeInfo == null || upgradeInfo.getStatus() != 1) {
            return;
        }

        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setTitle(R.string.app_new_version_available)
                .setMessage(upgradeInfo.getDescription())
                .setCanceledOnTouchOutside(false);

        // Update type 0 lets the user postpone the upgrade
        if (upgradeInfo.getUpdateType() == 0) {
            dialogBuilder.setNegativeButton(R.string.upgrade_later, new DismissDialogListener(this, dialogBuilder));
        } else {
            // Any other update type leaves only the upgrade button, and back cannot close the
            // dialog.
            dialogBuilder.setCancelable(false);
        }

        dialogBuilder.setPositiveButton(R.string.upgrade_now, new UpgradeClickListener(this, upgradeInfo));

        dialogBuilder.show();
    }

    @Override
    public void onBackPressed() {
        // Forbid pull back on main activity
        moveTaskToBack(true);
    }

    // ======================================================================
    // Android lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved state keeps the fragment manager from restoring old
        // fragments, so addInitialFragment starts from an empty holder.
        super.onCreate(null);
        setContentView(R.layout.activity_main);

        findTabFooter();
        addInitialFragment();
        tabFooter.setOnCheckedChangeListener(checkedListener);

        checkUpgrade();

        // Registered here and released in onDestroy, so onEvent is delivered only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (upgradeCheckPending) {
            checkUpgrade();
        }
    }

    public void onEvent(final UpgradeCheckEvent upgradeCheckEvent) {
        upgradeCheckPending = true;
        checkUpgrade();
    }
}
