package cn.solleza.caijiajia.share;

/**
 * userId gets the unionid or platform user id, and userJson the response as JSON.
 */
public interface ShareCallback {
    /** 成功 */
    void onSuccess(String platformName, String userId, String userJson);

    /** 失败 */
    void onError(Throwable t);

    /** 取消 */
    void onCancel();

}
