/*
 * Collects options, listeners and MediaInfo items for a ScrollGalleryView passed in at
 * construction, then build() pushes all of them onto that view in one call chain. The setters and
 * add methods only store references, so nothing touches the view until build(). setOptions must be
 * called before build(), because build() reads position, flag and manager from the options without
 * a null check.
 */
package gallery;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.OnImageClickListener;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.OnPageChangeListener;
import com.veinhorn.scrollgalleryview.MediaInfo;

import java.util.ArrayList;
import java.util.List;

public class GalleryViewBuilderImpl implements GalleryViewBuilder {
    private GalleryOptions options;
    private OnImageClickListener itemClickListener;
    private OnPageChangeListener pageChangeListener;
    private ScrollGalleryView galleryView;
    /**
     * Grows across addImage and addImages calls in insertion order; duplicates are kept.
     */
    private List<MediaInfo> images;

    public GalleryViewBuilderImpl(ScrollGalleryView galleryView) {
        this.galleryView = galleryView;
        this.images = new ArrayList<>();
    }

    @Override
    public GalleryViewBuilder setOptions(GalleryOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public GalleryViewBuilder setItemClickListener(OnImageClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * The auto-play flag feeds setZoom; listeners never set are passed on as null, and the method
     * returns whatever addMedia, the last call in the chain, returns.
     */
    @Override
    public ScrollGalleryView build() {
        // Set our options for the gallery
        return galleryView.setCurrentItem(options.getPosition())
                .setZoom(options.isAutoPlay())
                .addOnImageClickListener(itemClickListener)
                .addOnPageChangeListener(pageChangeListener)
                .setFragmentManager(options.getFragmentManager()) // Set the FragmentManager
                .addMedia(images); // Add some images
    }

    @Override
    public GalleryViewBuilder addImage(MediaInfo image) {
        this.images.add(image);
        return this;
    }

    @Override
    public GalleryViewBuilder addImages(List<MediaInfo> images) {
        // addAll copies the given list's elements, so later changes to the caller's list don't
        // reach the builder; a null list throws NullPointerException.
        this.images.addAll(images);
        return this;
    }

    @Override
    public GalleryViewBuilder setPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }
}
