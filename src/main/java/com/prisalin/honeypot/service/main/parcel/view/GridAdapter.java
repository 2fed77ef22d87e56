/*
 * Grid adapter for the parcel photo thumbnails, built on CommonAdapter with main_item_image as the
 * row layout. Each item is a media URL loaded with Glide into the iv_thum view, and the
 * empty-photo image shows while it loads.
 */
package com.prisalin.honeypot.service.main.parcel.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prisalin.honeypot.service.main.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

class GridAdapter extends CommonAdapter<String> {

    GridAdapter(Context context, List<String> list) {
        super(context, R.layout.main_item_image, list);
    }

    @Override
    protected void convert(ViewHolder holder, String url, int position) {
        ImageView imageView = holder.getView(R.id.iv_thum);
        // For a URL ending in ".mp4", Glide's frame option takes a time in microseconds, so
        // 1000000L shows the frame at one second as the thumbnail.
        if (url.endsWith(".mp4")) {
            Glide.with(imageView).load(url).frame(1000000L).placeholder(R.mipmap.ic_empty_photo).into(imageView);
        } else {
            Glide.with(imageView).load(url).placeholder(R.mipmap.ic_empty_photo).into(imageView);
        }
    }
}
