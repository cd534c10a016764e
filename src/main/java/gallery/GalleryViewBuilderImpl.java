package gallery;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.h_2;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.i_2;
import com.veinhorn.scrollgalleryview.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects options, listeners and images, and hands nothing to the view until build() is called.
 */
public class GalleryViewBuilderImpl implements GalleryViewBuilder {
    private GalleryOptions options;
    private h_2 itemClickListener;
    private i_2 pageChangeListener;
    private ScrollGalleryView galleryView;
    private List<d_2> images;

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
    public GalleryViewBuilder setItemClickListener(h_2 listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Reads position, autoplay and the FragmentManager from options, so setOptions must be called
     * before build(). Images reach the view in the order they were added.
     */
    @Override
    public ScrollGalleryView build() {
        // Set our options for the gallery
        return galleryView.E(options.getPosition())
                .G(options.isAutoPlay())
                .k(itemClickListener)
                .l(pageChangeListener)
                .D(options.getFragmentManager()) // Set the FragmentManager
                .j(images); // Add some images
    }

    @Override
    public GalleryViewBuilder addImage(d_2 image) {
        // Images accumulate across calls; adding the same image twice keeps both entries.
        this.images.add(image);
        return this;
    }

    @Override
    public GalleryViewBuilder addImages(List<d_2> images) {
        // Appends after any images already added rather than replacing them, keeping the list's
        // order.
        this.images.addAll(images);
        return this;
    }

    @Override
    public GalleryViewBuilder setPageChangeListener(i_2 listener) {
        this.pageChangeListener = listener;
        return this;
    }
}
