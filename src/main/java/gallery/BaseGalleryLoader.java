package gallery;

import com.veinhorn.scrollgalleryview.d_2;
import com.veinhorn.scrollgalleryview.loader.b_2;

/**
 * Supplies loadImageAt for every subclass; the other GalleryLoader methods are left to subclasses.
 */
public abstract class BaseGalleryLoader implements GalleryLoader {
    @Override
    public d_2 loadImageAt(String url, int position) {
        return d_2.b(new b_2(url, position));
    }
}
