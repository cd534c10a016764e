// Stand-in for ScrollGalleryView's MediaInfo (com.veinhorn.scrollgalleryview, not served): one gallery
// item and the loader that shows it.
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class MediaInfo {
    final MediaLoader loader;

    private MediaInfo(MediaLoader loader) { this.loader = loader; }

    public static MediaInfo mediaLoader(MediaLoader loader) { return new MediaInfo(loader); }
}
