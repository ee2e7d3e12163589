/*
 * Submit handler for the accuse screen: it reads the text of the checked reason radio button and
 * passes it to AccuseActivity.submitAccuse.
 */
package cn.solleza.dmarticle.ui;

import android.view.View;
import android.widget.RadioButton;

class AccuseSubmitListener implements View.OnClickListener {

    final AccuseActivity activity;

    AccuseSubmitListener(AccuseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no reason chosen nothing is sent.
        if (activity.reasonGroup.getCheckedRadioButtonId() == -1) {
            return;
        }
        // The checked id is the option index, and a divider follows each button, so id n is child
        // 2n (id 2 gives child 4).
        String reason = ((RadioButton) activity.reasonGroup
                .getChildAt(activity.reasonGroup.getCheckedRadioButtonId() * 2))
                .getText().toString();
        activity.submitAccuse(reason);
    }
}
