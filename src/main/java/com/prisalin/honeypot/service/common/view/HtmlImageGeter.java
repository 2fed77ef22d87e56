/*
 * Supplies images for Html.fromHtml. Each img source gets an empty placeholder at once, and Glide
 * fills it in later; until then the placeholder draws nothing.
 */
package com.prisalin.honeypot.service.common.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prisalin.honeypot.service.common.BaseApplication;

/**
 * Html.fromHtml 的图片加载：用Glide加载<img>的地址，加载完成后画到返回的占位Drawable中。
 * The placeholder has no size until then, so the text view that shows the text is handed its text
 * again once an image is in, which lays the lines out anew around the image.
 */
public class HtmlImageGeter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlImageGeter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        ImageDrawable drawable = new ImageDrawable();
        // The load uses the application context, so it is not tied to the lifecycle of any screen.
        Glide.with(BaseApplication.getInstance()).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The image is drawn at its intrinsic size: a 200 by 100 pixel image gets bounds
                // 0,0,200,100, and the placeholder copies them so that the line fits the image.
                resource.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                drawable.image = resource;
                drawable.setBounds(resource.getBounds());
                textView.setText(textView.getText());
            }

            // Nothing is released here; the placeholder keeps its image reference.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }

    /**
     * A wrapper that draws only once image is set. Alpha and color filter calls are ignored, and
     * it reports itself as translucent.
     */
    static class ImageDrawable extends Drawable {
        Drawable image;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
