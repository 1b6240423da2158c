// Short name the app calls for Picasso (o = with, j = load, c = into); hands on to the real library.
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class t {
    private final Picasso picasso;
    private RequestCreator request;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t o(Context context) {
        return new t(Picasso.with(context));
    }

    public t j(String url) {
        request = picasso.load(url);
        return this;
    }

    public void c(ImageView target) {
        request.into(target);
    }
}
