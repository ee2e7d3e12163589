package cn.talrolor.res;

import com.dataseed.lattefinance.R;

/**
 * Re-exports R.style values under the same names.
 */
public final class StyleRes {

    public static final int DialogAlert = R.style.DialogAlert;
}
