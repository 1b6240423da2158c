// Short name the app calls for androidx MultiDex (k = install); hands on to the real library.
package c.p;

import android.content.Context;

import androidx.multidex.MultiDex;

public class a_2 {

    public static void k(Context context) {
        MultiDex.install(context);
    }
}
