package cn.solleza.foundation;

/**
 * Empty final class with only a public no-argument constructor and no state.
 */
public final class Foundation {
    public Foundation() {}
}
