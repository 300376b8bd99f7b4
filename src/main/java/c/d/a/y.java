package c.d.a;

/**
 * 缓存控制的配置
 */
public enum y
{
    NO_CACHE( 1 ),

    NO_STORE( 2 ),

    OFFLINE( 4 );

    public final int e;

    y(final int value)
    {
        this.e = value;
    }

    /**
     * True when the OFFLINE bit (4) is set, whatever other flags are combined with it.
     */
    public static boolean a(final int riskyCacheKey)
    {
        return ( riskyCacheKey & OFFLINE.e ) != 0;
    }
}
