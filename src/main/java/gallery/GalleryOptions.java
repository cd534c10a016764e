/*
 * Mutable holder for the settings a gallery view is built from: start position, an auto-play flag
 * and the FragmentManager. builder() is the entry point and returns a GalleryOptionsBuilderImpl
 * that already has the manager, whose build() hands back the filled-in instance.
 */
package gallery;

import androidx.fragment.app.FragmentManager;

public class GalleryOptions {
    private int position;
    /**
     * GalleryViewBuilderImpl.build passes this flag to setZoom, so it decides zoom there, not
     * playback.
     */
    private boolean autoPlay;
    private FragmentManager fragmentManager;

    public static GalleryOptionsBuilder builder(FragmentManager manager) {
        GalleryOptionsBuilder builder = new GalleryOptionsBuilderImpl();
        builder.setFragmentManager(manager);
        return builder;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public int getPosition() {
        return position;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
