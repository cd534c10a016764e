// Stand-in for the glide-image-loader add-on of ScrollGalleryView (ogbe.ozioma.com.glideimageloader, not served;
// its media helper, GlideMediaHelper): makes gallery items for image URLs.
package ogbe.ozioma.com.glideimageloader;

import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlideMediaHelper {
    /** one image */
    public MediaInfo image(String url) { return image(url, 0); }

    /** several images */
    public List<MediaInfo> images(String... urls) { return images(Arrays.asList(urls)); }

    /** a list of images */
    public List<MediaInfo> images(List<String> urls) {
        List<MediaInfo> items = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) items.add(image(urls.get(i), i));
        return items;
    }

    /** one image at a position */
    public MediaInfo image(String url, int position) { return MediaInfo.mediaLoader(new MediaLoader(url, position)); }
}
