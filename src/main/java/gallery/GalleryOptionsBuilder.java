/*
 * Fluent contract for filling in GalleryOptions; each setter returns the builder, so calls chain
 * up to build().
 */
package gallery;

import androidx.fragment.app.FragmentManager;

public interface GalleryOptionsBuilder {
    GalleryOptionsBuilder setFragmentManager(FragmentManager fragmentManager);
    GalleryOptionsBuilder setPosition(int position);
    GalleryOptionsBuilder setAutoPlay(boolean autoPlay);
    GalleryOptions build();
}
