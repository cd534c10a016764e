/*
 * Holds direct references to the child views of the featured_item_view layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind resolves each
 * child once, casts the root to ConstraintLayout and returns the binding, and a missing child
 * stops it with a NullPointerException naming that ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeaturedItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView featuredGiftCardsRv;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView totalOptionsSelectedTv;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private FeaturedItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView featuredGiftCardsRv, @NonNull TextView label,
      @NonNull TextView totalOptionsSelectedTv) {
    this.root = root;
    this.featuredGiftCardsRv = featuredGiftCardsRv;
    this.label = label;
    this.totalOptionsSelectedTv = totalOptionsSelectedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeaturedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the parent only supplies layout params for the
    // root. Attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.featured_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.featuredGiftCardsRv;
      RecyclerView featuredGiftCardsRv = ViewBindings.findChildViewById(rootView, R.id.featuredGiftCardsRv);
      if (featuredGiftCardsRv == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.totalOptionsSelectedTv;
      TextView totalOptionsSelectedTv = ViewBindings.findChildViewById(rootView, R.id.totalOptionsSelectedTv);
      if (totalOptionsSelectedTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type fails
      // here with ClassCastException.
      return new FeaturedItemViewBinding((ConstraintLayout) rootView, featuredGiftCardsRv, label,
          totalOptionsSelectedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
