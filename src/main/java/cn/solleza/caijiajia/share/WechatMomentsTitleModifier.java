/*
 * A hook passed to the share builder that edits the share parameters per platform; only WeChat
 * Moments is changed.
 */
package cn.solleza.caijiajia.share;

import cn.sharesdk.a.i;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.moments.WechatMoments;

final class WechatMomentsTitleModifier implements i {
    @Override
    public void a(Platform platform, Platform.ShareParams shareParams) {
        // 微信朋友圈的分享标题为shareParams.getTitle() +'\t\n'+ shareParams.getText()
        if (WechatMoments.NAME.equals(platform.getName())) {
            shareParams.setTitle(shareParams.getTitle() + "\t\n" + shareParams.getText());
        }
    }
}
