// Stand-in for the app's image loader (an.with(context).load(url).error(resId).into(imageView)):
// the loading is handed on to Picasso.
package com.b.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class an {

    /**
     * The chain goes on with Picasso's load / error / into.
     */
    public static Picasso with(Context context) {
        return Picasso.with(context);
    }
}
