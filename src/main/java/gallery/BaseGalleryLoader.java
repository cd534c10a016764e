/*
 * Partial GalleryLoader: loadImageAt wraps a MediaLoader built from the url and position in
 * MediaInfo, and subclasses implement the remaining methods.
 */
package gallery;

import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public abstract class BaseGalleryLoader implements GalleryLoader {
    @Override
    public MediaInfo loadImageAt(String url, int position) {
        return MediaInfo.mediaLoader(new MediaLoader(url, position));
    }
}
