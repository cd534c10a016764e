package gallery;

import com.veinhorn.scrollgalleryview.MediaInfo;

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
    MediaInfo loadImage(String url);

    /**
     * Load more than one image
     * @param urls image urls
     * @return List<MediaInfo>
     */
    List<MediaInfo> loadImages(String... urls);

    /**
     * A list of image urls
     * @param urls image urls
     * @return List<MediaInfo>
     */
    List<MediaInfo> loadImageList(List<String> urls);

    /**
     * Loads an image tied to a position; BaseGalleryLoader supplies an implementation.
     */
    MediaInfo loadImageAt(String url, int position);
}
