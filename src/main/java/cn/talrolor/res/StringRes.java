/*
 * Holds int resource ids copied from R.string, each constant named after and equal to its R entry.
 * They are ids, not text, so callers pass them to methods that take a string resource id.
 */
package cn.talrolor.res;

import com.dataseed.lattefinance.R;

/**
 * Re-exports R.string values under the same names. Each name must match a string defined in res,
 * or this class stops compiling.
 */
public final class StringRes {

    /**
     * Constants are kept in name order; a new one goes in its sorted place and needs a string of
     * that exact name in res.
     */
    public static final int authorize_fail = R.string.authorize_fail;
    public static final int bind = R.string.bind;
    public static final int bind_fail = R.string.bind_fail;
    public static final int bind_ing = R.string.bind_ing;
    public static final int bind_mobile_fail = R.string.bind_mobile_fail;
    /**
     * bind_mobile_sucess and reset_pwd_sucess are spelled this way on both sides, while
     * upload_success below is not, so each name must be copied from res as written.
     */
    public static final int bind_mobile_sucess = R.string.bind_mobile_sucess;
    public static final int check_user_protocol = R.string.check_user_protocol;
    public static final int confirm_to_unbind = R.string.confirm_to_unbind;
    /**
     * The empty_ and invalid_ entries pair up per input: password and vcode have both, while
     * empty_phone_number_error has no invalid_ partner here.
     */
    public static final int empty_password_error = R.string.empty_password_error;
    public static final int empty_phone_number_error = R.string.empty_phone_number_error;
    public static final int empty_vcode_error = R.string.empty_vcode_error;
    public static final int getting_authorization = R.string.getting_authorization;
    public static final int invalid_password = R.string.invalid_password;
    public static final int invalid_vcode = R.string.invalid_vcode;
    public static final int log_in_fail = R.string.log_in_fail;
    public static final int logging_out = R.string.logging_out;
    /**
     * login_in, login_ing and log_in_fail are three separate resources with close names; pick by
     * exact name.
     */
    public static final int login_in = R.string.login_in;
    public static final int login_ing = R.string.login_ing;
    public static final int not_bind = R.string.not_bind;
    public static final int profile_bind_account = R.string.profile_bind_account;
    public static final int profile_cancel = R.string.profile_cancel;
    public static final int profile_confirm = R.string.profile_confirm;
    public static final int profile_nick_name = R.string.profile_nick_name;
    public static final int profile_personal_info = R.string.profile_personal_info;
    public static final int profile_qq = R.string.profile_qq;
    public static final int profile_signature = R.string.profile_signature;
    public static final int profile_wechat = R.string.profile_wechat;
    public static final int profile_weibo = R.string.profile_weibo;
    /**
     * register and register_ing, like bind and bind_ing, are distinct ids; each _ing name is its
     * own string.
     */
    public static final int register = R.string.register;
    public static final int register_ing = R.string.register_ing;
    public static final int reset_pwd_fail = R.string.reset_pwd_fail;
    public static final int reset_pwd_ing = R.string.reset_pwd_ing;
    public static final int reset_pwd_sucess = R.string.reset_pwd_sucess;
    public static final int save_fail = R.string.save_fail;
    public static final int saving = R.string.saving;
    public static final int security_code_action = R.string.security_code_action;
    public static final int submit = R.string.submit;
    public static final int title_bind_mobile = R.string.title_bind_mobile;
    public static final int title_reset_password = R.string.title_reset_password;
    public static final int title_user_protocol = R.string.title_user_protocol;
    public static final int unbind_ing = R.string.unbind_ing;
    public static final int upload_fail = R.string.upload_fail;
    public static final int upload_success = R.string.upload_success;
    public static final int uploading = R.string.uploading;
}
