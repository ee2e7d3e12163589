package cn.solleza.foundation.image.loader;

public enum RefreshPolicy {
	// switch use 1 , 2, 4 , 8 to identify the network type and use mutable net type to implements
	// OR .
	// use the policy &. if true , allowed else exclude.
	MOBILE_2G_POLICY(15), MOBILE_3G_POLICY(30), MOBILE_4G_POLICY(60), WIFI_POLICY(120);

	/**
	 * Used as a bitmask of NetworkType flags. 30 allows 3G, 4G and WIFI; 60 allows 4G and WIFI;
	 * 120 allows WIFI only.
	 */
	final int networkMask;

	private RefreshPolicy(int networkMask) {
		this.networkMask = networkMask;
	}

	public static boolean isAllowed(RefreshPolicy policy, NetworkType type) {
		return (policy.networkMask & type.flag) != 0;
	}
}
