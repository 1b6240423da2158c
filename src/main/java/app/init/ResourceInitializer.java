/*
 * Loads the bundled resource "assets/util" through a class loader at construction, XOR-transforms
 * its bytes with XorCipher and keeps them as a buffer that getToken passes to TokenHelper for
 * decoding. If the resource is missing, unreadable or empty, the buffer stays null and getToken
 * returns null. Logging depends on a static flag that is false here.
 */
package app.init;

import android.util.Log;

import app.crypto.XorCipher;
import app.util.security.token.TokenHelper;

import java.io.IOException;
import java.io.InputStream;

public class ResourceInitializer {
	private static final String TAG = "Initializer";
	private TokenHelper mHelper = null;
	private byte[] mBuffer = null;
	private static boolean mLOG = false;
	
	public ResourceInitializer() {
		mHelper = new TokenHelper();
		InputStream stream = getResourceStream();
		if (stream != null) {
			parseToken(stream);
		} else {
			if (mLOG) {
				Log.d(TAG, "Problem with resources to initialize additional functionalities (e.g. learning) of IR blaster.");
			}
		}
	}
	
	private void parseToken(InputStream inputStream) {
        byte[] input = new byte[0];
        if (mLOG) Log.d(TAG, "parseToken start");
        byte[] buffer = null;
        try {
            // The buffer is sized from available(); an IOException here sets input to null so no
            // token is stored.
            buffer = new byte[inputStream.available()];
        } catch (IOException e) {
            input = null;
            e.printStackTrace();
            if (mLOG) Log.d(TAG, "parseToken fail");
        }
        if (buffer != null) {
            try {
                inputStream.read(buffer);
                inputStream.close();
                input = XorCipher.xor(buffer);
            } catch (IOException e) {
                // a failed read leaves the token empty
            }
        }

        // A zero-length result counts as failure, leaving mBuffer null.
        if (input != null && input.length > 0) {
            mBuffer = input;
        } else {
            if (mLOG) Log.w(TAG, "Token of additional functionalities had initialization problem.");
        }

        if (mLOG) Log.d(TAG, "parseToken OK");
    }
	
	public String getToken() {
		if (mBuffer != null) {
			return mHelper.decode(mBuffer);
		} else {
			return null;
		}
	}
	
	public InputStream getResourceStream() {
		// The thread's context loader is preferred, with this class's own loader as the fallback
		// when none is set.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = ResourceInitializer.class.getClassLoader();
		}
		InputStream in = loader.getResourceAsStream("assets/util");
		return in;
	}
}
