// Stands in for the share SDK's per-platform account store: the signed-in user id and token.
package cn.sharesdk.framework;

public class PlatformDb {
    String userId;
    String token;

    public String getUserId() {
        return userId;
    }
}
