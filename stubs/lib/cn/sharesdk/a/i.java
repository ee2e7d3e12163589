// Stands in for the share SDK's share-content customize callback: called with each platform's params before it shares.
package cn.sharesdk.a;

import cn.sharesdk.framework.Platform;

public interface i {
    void a(Platform platform, Platform.ShareParams shareParams);
}
