// Stand-in for Transferee's GlideImageLoader (com.vansz.glideimageloader), which no registry serves: loads the
// viewer's images with the served Glide.
package com.vansz.glideimageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {

    private final Context mContext;

    private GlideImageLoader(Context context) {
        mContext = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    public void showImage(String url, ImageView imageView) {
        Glide.with(mContext).load(url).into(imageView);
    }
}
