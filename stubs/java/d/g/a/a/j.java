// Short name the app calls for android-async-http's JsonHttpResponseHandler; hands on to the real
// library. N: success with a JSON object; L: failure with a JSON body; H: any other failure, with
// the body as text (null when there was none); w: retry; u: finish.
package d.g.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import e.a.a.a.e_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class j extends JsonHttpResponseHandler {

    public void N(int statusCode, e_2[] headers, JSONObject response) {
    }

    public void L(int statusCode, e_2[] headers, Throwable throwable, JSONObject response) {
    }

    public void H(int statusCode, e_2[] headers, String response, Throwable throwable) {
    }

    public void w(int retryNo) {
    }

    public void u() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        N(statusCode, e_2.wrap(headers), response);
    }

    /** The app expects an object: any other body is a failure. */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        H(statusCode, e_2.wrap(headers), response.toString(), null);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        H(statusCode, e_2.wrap(headers), response, null);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        if (response == null) {
            H(statusCode, e_2.wrap(headers), null, throwable);
        } else {
            L(statusCode, e_2.wrap(headers), throwable, response);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray response) {
        H(statusCode, e_2.wrap(headers), String.valueOf(response), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        H(statusCode, e_2.wrap(headers), response, throwable);
    }

    @Override
    public void onRetry(int retryNo) {
        w(retryNo);
    }

    @Override
    public void onFinish() {
        u();
    }
}
