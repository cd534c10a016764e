// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview, not served; builder methods under the names the
// app calls): a pager of images, each loaded by its media's loader, with page and click listeners.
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

public class ScrollGalleryView extends FrameLayout {
    /** OnImageClickListener */
    public interface h_2 { void onClick(int position); }

    /** OnPageChangeListener */
    public interface i_2 { void onPageSelected(int position); }

    private final List<d_2> media = new ArrayList<>();
    private final ViewPager pager;
    private h_2 clickListener;
    private i_2 pageListener;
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

    /** setCurrentItem */
    public ScrollGalleryView E(int position) { startPosition = position; pager.setCurrentItem(position, false); return this; }

    /** withZoom */
    public ScrollGalleryView G(boolean enabled) { zoomEnabled = enabled; return this; }

    /** addOnImageClickListener */
    public ScrollGalleryView k(h_2 listener) { clickListener = listener; return this; }

    /** addOnPageChangeListener */
    public ScrollGalleryView l(i_2 listener) { pageListener = listener; return this; }

    /** setFragmentManager */
    public ScrollGalleryView D(FragmentManager manager) { fragmentManager = manager; return this; }

    /** addMedia */
    public ScrollGalleryView j(List<d_2> items) {
        media.addAll(items);
        pager.getAdapter().notifyDataSetChanged();
        if (startPosition < media.size()) pager.setCurrentItem(startPosition, false);
        return this;
    }
}
