/*
 * Network kinds, each a distinct bit tested against a RefreshPolicy mask.
 */
package cn.solleza.foundation.image.loader;

public enum NetworkType {

	MOBILE_2G(1), MOBILE_3G(2), MOBILE_4G(4), WIFI(8);

	final int flag;

	private NetworkType(int flag) {
		this.flag = flag;
	}
}
