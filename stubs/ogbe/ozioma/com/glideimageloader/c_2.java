// Stand-in for the glide-image-loader add-on of ScrollGalleryView (ogbe.ozioma.com.glideimageloader, not served;
// its media helper, called c_2): makes gallery items for image URLs.
package ogbe.ozioma.com.glideimageloader;

import com.veinhorn.scrollgalleryview.d_2;
import com.veinhorn.scrollgalleryview.loader.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 {
    /** one image */
    public d_2 a(String url) { return d(url, 0); }

    /** several images */
    public List<d_2> b(String... urls) { return c(Arrays.asList(urls)); }

    /** a list of images */
    public List<d_2> c(List<String> urls) {
        List<d_2> items = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) items.add(d(urls.get(i), i));
        return items;
    }

    /** one image at a position */
    public d_2 d(String url, int position) { return d_2.b(new b_2(url, position)); }
}
