/*
 * Holds three int constants; one is assigned in a static initializer, so it is not a compile-time
 * constant.
 */
package c.e.a;

public final class d_2 {

    public static final int AVLoadingIndicatorView_Large = 0x7f0f0001;
    public static final int AVLoadingIndicatorView_Small = 0x7f0f0002;

    public static final int AVLoadingIndicatorView;

    static {
        AVLoadingIndicatorView = 0x7f0f0000;
    }
}
