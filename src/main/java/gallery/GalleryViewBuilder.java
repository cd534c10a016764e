/*
 * Fluent contract for configuring a ScrollGalleryView: options, click and page-change listeners
 * and media items are collected through chained calls, and build() yields the configured view.
 */
package gallery;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.OnImageClickListener;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.OnPageChangeListener;
import com.veinhorn.scrollgalleryview.MediaInfo;

import java.util.List;

public interface GalleryViewBuilder {
    GalleryViewBuilder setOptions(GalleryOptions options);
    GalleryViewBuilder setItemClickListener(OnImageClickListener listener);
    ScrollGalleryView build();
    GalleryViewBuilder addImage(MediaInfo image);
    GalleryViewBuilder addImages(List<MediaInfo> images);
    GalleryViewBuilder setPageChangeListener(OnPageChangeListener listener);
}
