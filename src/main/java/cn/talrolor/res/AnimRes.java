/*
 * Holds three named int constants that are compiled into every class reading them.
 */
package cn.talrolor.res;

public final class AnimRes {
    public static final int head_in = 2130968576;
    public static final int head_out = 2130968577;
    public static final int stay_still = 2130968583;
}
