package cn.solleza.dmlogin.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the mobile field: a code sent for one number does not hold for another, so a changed
 * number forgets the seqNo of the code sent before, and submitting needs a new code.
 */
class CodeTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    CodeTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.seqNo = null;
    }
}
