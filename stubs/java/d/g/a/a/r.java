// Short name the app calls for android-async-http's RequestParams; hands on to the real library.
package d.g.a.a;

import com.loopj.android.http.RequestParams;

public class r extends RequestParams {

    /** put */
    public void g(String key, String value) {
        put(key, value);
    }
}
