/*
 * Builds GalleryOptions by writing each setter straight into the single instance created in the
 * constructor; build() returns that same instance, not a copy.
 */
package gallery;

import androidx.fragment.app.FragmentManager;

public class GalleryOptionsBuilderImpl implements GalleryOptionsBuilder {
    private GalleryOptions options;

    public GalleryOptionsBuilderImpl() {
        this.options = new GalleryOptions();
    }

    @Override
    public GalleryOptionsBuilder setFragmentManager(FragmentManager fragmentManager) {
        this.options.setFragmentManager(fragmentManager);
        return this;
    }

    @Override
    public GalleryOptionsBuilder setPosition(int position) {
        this.options.setPosition(position);
        return this;
    }

    @Override
    public GalleryOptions build() {
        // Setter calls made after build() still change the returned options, and repeated builds
        // return the same object.
        return this.options;
    }

    @Override
    public GalleryOptionsBuilder setAutoPlay(boolean autoPlay) {
        this.options.setAutoPlay(autoPlay);
        return this;
    }
}
