package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the category carousel layout; the root must be a ConstraintLayout or bind fails on
 * its cast.
 */
public final class CategoryCarouselBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final RecyclerView categoriesRecyclerView;

  @m0_2
  public final TextView categoryCarouselTitleTextView;

  private CategoryCarouselBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 RecyclerView categoriesRecyclerView,
      @m0_2 TextView categoryCarouselTitleTextView) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoryCarouselTitleTextView = categoryCarouselTitleTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static CategoryCarouselBinding inflate(@m0_2 LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CategoryCarouselBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attaching is done by hand
    // below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.categoryCarousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CategoryCarouselBinding bind(@m0_2 View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error with the id still set.
    missingId: {
      id = AppResources.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = d_2.a(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.categoryCarouselTitleTextView;
      TextView categoryCarouselTitleTextView = d_2.a(rootView, id);
      if (categoryCarouselTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CategoryCarouselBinding((ConstraintLayout) rootView, categoriesRecyclerView,
          categoryCarouselTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
