// Stand-in for ScrollGalleryView's MediaInfo (com.veinhorn.scrollgalleryview, not served; called d_2): one gallery
// item and the loader that shows it.
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.b_2;

public class d_2 {
    final b_2 loader;

    private d_2(b_2 loader) { this.loader = loader; }

    /** mediaLoader */
    public static d_2 b(b_2 loader) { return new d_2(loader); }
}
