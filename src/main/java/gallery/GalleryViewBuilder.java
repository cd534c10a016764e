package gallery;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.h_2;
import com.veinhorn.scrollgalleryview.ScrollGalleryView.i_2;
import com.veinhorn.scrollgalleryview.d_2;

import java.util.List;

/**
 * Chainable setup for a ScrollGalleryView. Every setter returns the builder, so calls can be
 * chained before build() applies them.
 */
public interface GalleryViewBuilder {
    GalleryViewBuilder setOptions(GalleryOptions options);
    GalleryViewBuilder setItemClickListener(h_2 listener);
    ScrollGalleryView build();
    GalleryViewBuilder addImage(d_2 image);
    GalleryViewBuilder addImages(List<d_2> images);
    GalleryViewBuilder setPageChangeListener(i_2 listener);
}
