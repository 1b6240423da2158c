// Short name the app calls for androidx ContextCompat (a = checkSelfPermission); hands on to the
// real library.
package c.i.e;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
