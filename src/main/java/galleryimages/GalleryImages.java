/*
 * Static shortcuts that turn image URLs into MediaInfo items through a GlideMediaHelper shared by
 * every call, covering single, list, varargs and positioned loads.
 */
package galleryimages;

import com.veinhorn.scrollgalleryview.MediaInfo;

import java.util.List;

import ogbe.ozioma.com.glideimageloader.GlideMediaHelper;

public class GalleryImages {
    /**
     * Created once when the class initializes and reused by all four methods.
     */
    private static GlideMediaHelper imageLoader = new GlideMediaHelper();

    public static MediaInfo loadImage(String imageUrl) {
        return imageLoader.image(imageUrl);
    }

    public static List<MediaInfo> loadImageList(List<String> images) {
        return imageLoader.images(images);
    }

    public static List<MediaInfo> loadImages(String... images) {
        return imageLoader.images(images);
    }

    public static MediaInfo loadImageAt(String imageUrl, int position) {
        return imageLoader.image(imageUrl, position);
    }
}
