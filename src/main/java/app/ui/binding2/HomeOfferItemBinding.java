/*
 * Gives typed access to an item layout made of a ConstraintLayout root with a ShapeableImageView
 * and a TextView. inflate creates the tree and passes its root to bind. bind checks both children
 * in order and either builds the binding or throws, naming the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Alias of root, set from the same rootView in bind.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ShapeableImageView offerImageView;

  @NonNull
  public final TextView offerTextView;

  private HomeOfferItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentRoot,
      @NonNull ShapeableImageView offerImageView, @NonNull TextView offerTextView) {
    this.root = root;
    this.contentRoot = contentRoot;
    this.offerImageView = offerImageView;
    this.offerTextView = offerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOfferItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException whether the children are present or not.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.offerImageView;
      ShapeableImageView offerImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerImageView == null) {
        break missingId;
      }

      // The field is offerTextView but the layout id is offer_text_view; the error names the id, not
      // the field.
      id = R.id.offer_text_view;
      TextView offerTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerTextView == null) {
        break missingId;
      }

      return new HomeOfferItemBinding((ConstraintLayout) rootView, contentRoot, offerImageView,
          offerTextView);
    }
    // Because id is reassigned before each lookup, a missing text view yields the offer_text_view
    // resource name here, while a missing image yields offerImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
