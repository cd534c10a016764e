/*
 * Binds the store_homepage_horizontal_carousel layout: a header text, a RecyclerView of items and
 * a see-all text, all under a ConstraintLayout root. The inflate overloads build the tree and pass
 * the root to bind. bind resolves each child by id and either returns the instance or throws,
 * naming the first id that has no view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class HomepageCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final TextView seeAllTv;

  private HomepageCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull RecyclerView itemsRv, @NonNull TextView seeAllTv) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.itemsRv = itemsRv;
    this.seeAllTv = seeAllTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the parent only supplies layout params; an attachToParent
    // of true then needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.store_homepage_horizontal_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageCarouselBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and set id first, so a break reports the earliest missing view.
    missingId: {
      id = R.id.headerTitleTv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.seeAllTv;
      TextView seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new HomepageCarouselBinding((ConstraintLayout) rootView, headerTitleTv, itemsRv,
          seeAllTv);
    }
    // For example, with itemsRv absent, headerTitleTv is found, id holds R.id.itemsRv, and the
    // message ends with "package:id/itemsRv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
