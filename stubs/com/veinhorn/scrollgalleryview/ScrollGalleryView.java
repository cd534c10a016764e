// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview, not served): a pager of images, each loaded by its media's loader, with page and click listeners.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the pager is built and no thumbnail strip is drawn, unlike the library, which shows
 * thumbnails under the images.
 */
public class ScrollGalleryView extends FrameLayout {
    public interface OnImageClickListener { void onClick(int position); }

    public interface OnPageChangeListener { void onPageSelected(int position); }

    private final List<MediaInfo> media = new ArrayList<>();
    private final ViewPager pager;
    private OnImageClickListener clickListener;
    private OnPageChangeListener pageListener;
    private int startPosition;
    private boolean zoomEnabled;
    private FragmentManager fragmentManager;

    public ScrollGalleryView(Context context) { this(context, null); }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return media.size(); }

            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                media.get(position).loader.load(image);
                image.setOnClickListener(v -> { if (clickListener != null) clickListener.onClick(position); });
                container.addView(image);
                return image;
            }

            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) { container.removeView((View) object); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { if (pageListener != null) pageListener.onPageSelected(position); }
        });
    }

    public ScrollGalleryView setCurrentItem(int position) { startPosition = position; pager.setCurrentItem(position, false); return this; }

    /**
     * The flag is only stored: each page is a plain FIT_CENTER ImageView, so pinch zoom never
     * turns on as it does in the library.
     */
    public ScrollGalleryView setZoom(boolean enabled) { zoomEnabled = enabled; return this; }

    public ScrollGalleryView addOnImageClickListener(OnImageClickListener listener) { clickListener = listener; return this; }

    public ScrollGalleryView addOnPageChangeListener(OnPageChangeListener listener) { pageListener = listener; return this; }

    /**
     * The manager is only stored; the library builds its pages as fragments, while these pages are
     * plain views.
     */
    public ScrollGalleryView setFragmentManager(FragmentManager manager) { fragmentManager = manager; return this; }

    public ScrollGalleryView addMedia(List<MediaInfo> items) {
        media.addAll(items);
        pager.getAdapter().notifyDataSetChanged();
        if (startPosition < media.size()) pager.setCurrentItem(startPosition, false);
        return this;
    }
}
