// Stand-in for ScrollGalleryView's image loader (com.veinhorn.scrollgalleryview.loader, not served):
// loads the image at the URL into the gallery's view through the app's Coil image loader.
package com.veinhorn.scrollgalleryview.loader;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

public class MediaLoader {
    private final String url;
    private final int position;

    public MediaLoader(String url, int position) {
        this.url = url;
        this.position = position;
    }

    public String getUrl() { return url; }

    public int getPosition() { return position; }

    public void load(ImageView view) {
        Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view).build());
    }
}
