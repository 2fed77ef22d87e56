/*
 * Data binding adapter that hooks a DaisyRefreshLayout's refresh, load-more and auto-load
 * callbacks up to BindingCommands given in layout attributes.
 */
package com.prisalin.honeypot.service.common.binding.viewadapter.daisyrefresh;

import androidx.databinding.BindingAdapter;

import com.prisalin.honeypot.service.common.binding.command.BindingCommand;
import com.prisalin.honeypot.service.common.view.daisyrefresh.DaisyRefreshLayout;

public class ViewAdapter {

    /**
     * requireAll is false, so any of the three attributes may be left out. A missing one arrives
     * as null, and its listener is still installed but does nothing when it fires.
     */
    @BindingAdapter(value = {"onRefresh","onLoadMore","onAutoLoadMore"},requireAll = false)
    public static void onRefreshCommand(DaisyRefreshLayout smartRefreshLayout,final BindingCommand onRefresh,
                                        final BindingCommand onLoadMore,final BindingCommand autoLoadMore) {

        smartRefreshLayout.setOnRefreshListener(()-> {
            if (onRefresh != null) {
                onRefresh.execute();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(()-> {
            if (onLoadMore != null) {
                onLoadMore.execute();
            }
        });

        smartRefreshLayout.setOnAutoLoadListener(()-> {
            if (autoLoadMore != null) {
                autoLoadMore.execute();
            }
        });
    }
}
