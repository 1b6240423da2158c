// Short name the app uses for a response header of the HTTP client behind android-async-http.
package e.a.a.a;

import cz.msebera.android.httpclient.Header;

public class e_2 {
    public final Header header;

    private e_2(Header header) {
        this.header = header;
    }

    public static e_2[] wrap(Header[] headers) {
        if (headers == null) {
            return null;
        }
        e_2[] wrapped = new e_2[headers.length];
        for (int i = 0; i < headers.length; i++) {
            wrapped[i] = new e_2(headers[i]);
        }
        return wrapped;
    }
}
