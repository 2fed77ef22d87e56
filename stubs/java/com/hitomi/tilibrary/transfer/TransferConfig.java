// Stand-in for Transferee (com.hitomi.tilibrary), which no registry serves: what the image viewer shows.
package com.hitomi.tilibrary.transfer;

import android.widget.AbsListView;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.vansz.glideimageloader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {

    List<String> sourceUrls = new ArrayList<>();
    GlideImageLoader imageLoader;
    boolean showIndex;
    int nowThumbnailIndex;

    public static Builder build() {
        return new Builder();
    }

    public void setNowThumbnailIndex(int index) {
        nowThumbnailIndex = index;
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceUrlList(List<String> urls) {
            config.sourceUrls = urls;
            return this;
        }

        public Builder setProgressIndicator(ProgressPieIndicator indicator) {
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indicator) {
            config.showIndex = indicator != null;
            return this;
        }

        public Builder setImageLoader(GlideImageLoader loader) {
            config.imageLoader = loader;
            return this;
        }

        /** The viewer opens without a zoom from the thumbnail, so the list need not follow the pages. */
        public Builder enableScrollingWithPageChange(boolean enable) {
            return this;
        }

        /**
         * listView and imageId are ignored in this stub, whereas Transferee uses them to find each
         * thumbnail for its opening and closing animations.
         */
        public TransferConfig bindListView(AbsListView listView, int imageId) {
            return config;
        }
    }
}
