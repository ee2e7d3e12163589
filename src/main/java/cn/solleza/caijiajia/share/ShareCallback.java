package cn.solleza.caijiajia.share;

/**
 * username gets the unionid or platform user id, and usermsg the response as JSON.
 */
public interface ShareCallback {
    /** 成功 */
    void onSuccess(String platformName, String username, String usermsg);

    /** 失败 */
    void onError(Throwable t);

    /** 取消 */
    void onCancel();

}
