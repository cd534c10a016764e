package galleryimages;

import com.veinhorn.scrollgalleryview.d_2;

import java.util.List;

import ogbe.ozioma.com.glideimageloader.c_2;

/**
 * Static helpers that all forward to one loader instance, created when the class loads and shared
 * by every caller.
 */
public class GalleryImages {
    private static c_2 imageLoader = new c_2();

    public static d_2 loadImage(String imageUrl) {
        return imageLoader.a(imageUrl);
    }

    public static List<d_2> loadImageList(List<String> images) {
        return imageLoader.c(images);
    }

    public static List<d_2> loadImages(String... images) {
        return imageLoader.b(images);
    }

    public static d_2 loadImageAt(String imageUrl, int position) {
        return imageLoader.d(imageUrl, position);
    }
}
