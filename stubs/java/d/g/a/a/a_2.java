// Short name the app calls for android-async-http's AsyncHttpClient; hands on to the real library.
package d.g.a.a;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;

public class a_2 extends AsyncHttpClient {

    /** post: sends the params as a form and reports to the handler. */
    public RequestHandle m(String url, r params, j handler) {
        return post(url, params, handler);
    }
}
