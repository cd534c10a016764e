package gallery;

import com.veinhorn.scrollgalleryview.d_2;

import java.util.List;

/**
 * Turns image URLs into the image objects that GalleryViewBuilder accepts.
 */
public interface GalleryLoader {
    /**
     * Load single image from string
     * @param url image url
     * @return ScrollGalleryView image
     */
    d_2 loadImage(String url);

    /**
     * Load more than one image
     * @param urls image urls
     * @return List<d_2>
     */
    List<d_2> loadImages(String... urls);

    /**
     * A list of image urls
     * @param urls image urls
     * @return List<d_2>
     */
    List<d_2> loadImageList(List<String> urls);

    /**
     * Loads an image tied to a position; BaseGalleryLoader supplies an implementation.
     */
    d_2 loadImageAt(String url, int position);
}
