/*
 * Binds a single-image item: bind finds a ShapeableImageView under a ConstraintLayout root after
 * inflate creates the layout, and exposes it through a final field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView subscriptionOfferImageView;

  private SubscriptionOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView subscriptionOfferImageView) {
    this.rootView = rootView;
    this.subscriptionOfferImageView = subscriptionOfferImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subscription_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscriptionOfferImageView;
      // The result is assigned as a ShapeableImageView, so a plain ImageView under this id throws
      // ClassCastException here instead of the missing-view error.
      ShapeableImageView subscriptionOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOfferImageView == null) {
        break missingId;
      }

      // The root cast runs only after the image is found.
      return new SubscriptionOfferBinding((ConstraintLayout) rootView, subscriptionOfferImageView);
    }
    // With one lookup, the message can only name subscriptionOfferImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
