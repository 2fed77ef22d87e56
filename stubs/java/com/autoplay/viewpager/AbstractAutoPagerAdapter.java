// Stand-in for the autoplay banner library (com.autoplay.viewpager, found in no registry): a pager adapter whose
// pages come from getView(inflater, position), one per data item.
package com.autoplay.viewpager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class AbstractAutoPagerAdapter extends PagerAdapter {

    public abstract View getView(LayoutInflater inflater, int position);

    public abstract int getDataCount();

    @Override
    public int getCount() {
        return getDataCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(LayoutInflater.from(container.getContext()), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
