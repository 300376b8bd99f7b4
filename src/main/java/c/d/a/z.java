package c.d.a;

import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

public class z extends K
{
    public final r a;
    public final N b;

    public z(final r downloader, final N handlerHolder)
    {
        this.a = downloader;
        this.b = handlerHolder;
    }

    @Override
    public boolean a(final I request)
    {
        // Only http and https URIs are handled; any other scheme, including a null one, gives
        // false.
        final String scheme = request.e.getScheme();
        return ( "http".equals( scheme ) || "https".equals( scheme ) );
    }

    @Override
    public K.a_2 a(final I request, final int networkPolicy) throws IOException
    {
        final r.a_2 response = a.a( request.e, request.d );

        // A missing response yields a null result rather than an exception.
        if ( response == null )
        {
            return null;
        }

        // A true response.c reports the result as DISK, otherwise as NETWORK.
        final D.b_2 loadedFrom = response.c ? D.b_2.DISK : D.b_2.NETWORK;

        final Bitmap bitmap = response.b;
        // A bitmap, when present, wins over the stream, and the stream is not used.
        if ( bitmap != null )
        {
            U.a( bitmap, "bitmap == null" );
            return new K.a_2( bitmap, null, loadedFrom, 0 );
        }

        final InputStream is = response.a;
        if ( is == null )
        {
            return null;
        }

        // Only DISK responses with a zero length are rejected; NETWORK responses with zero pass
        // through.
        if ( loadedFrom == D.b_2.DISK && response.d == 0L )
        {
            U.a( is );
            throw new a_2( "Received response with 0 content-length header." );
        }

        if ( loadedFrom == D.b_2.NETWORK )
        {
            final long contentLength = response.d;
            // Only positive lengths are posted as message 4; zero or negative lengths send
            // nothing.
            if ( contentLength > 0L )
            {
                final Handler handler = b.c_4;
                handler.sendMessage( handler.obtainMessage( 4, Long.valueOf( contentLength ) ) );
            }
        }

        return new K.a_2( is, loadedFrom );
    }

    @Override
    public int a()
    {
        return 2;
    }

    @Override
    public boolean a(final boolean airplaneMode, final NetworkInfo info)
    {
        // No network info counts as usable; otherwise the network must be connected. Airplane mode
        // is not checked.
        return info == null || info.isConnected();
    }

    @Override
    public boolean b()
    {
        return true;
    }

    static class a_2 extends IOException
    {
        public a_2(final String message)
        {
            super( message );
        }
    }
}
