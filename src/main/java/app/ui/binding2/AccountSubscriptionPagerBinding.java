/*
 * Gives typed access to the three views of the item_account_subscription_pager layout, whose root
 * is a ConstraintLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each required child by id and returns a binding holding them, or throws an exception
 * naming the first id it could not find. Callers then read the public fields and place getRoot()
 * in their hierarchy.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AccountSubscriptionPagerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the same root object is returned on every
   * call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout subscribedBannerContainer;

  @NonNull
  public final ImageView subscribedCupsImageView;

  @NonNull
  public final TextView subscribedCupsTextView;

  /**
   * Private, so instances come only from bind, after it has found every argument.
   */
  private AccountSubscriptionPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout subscribedBannerContainer,
      @NonNull ImageView subscribedCupsImageView, @NonNull TextView subscribedCupsTextView) {
    this.rootView = rootView;
    this.subscribedBannerContainer = subscribedBannerContainer;
    this.subscribedCupsImageView = subscribedCupsImageView;
    this.subscribedCupsTextView = subscribedCupsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSubscriptionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSubscriptionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever the flag says; the parent only supplies layout params for
    // the root, and attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_account_subscription_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSubscriptionPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below with id still holding that
    // lookup's id; reaching the return means all three views were found.
    missingId: {
      id = R.id.subscribedBannerContainer;
      ConstraintLayout subscribedBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribedBannerContainer == null) {
        break missingId;
      }

      id = R.id.subscribedCupsImageView;
      ImageView subscribedCupsImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCupsImageView == null) {
        break missingId;
      }

      id = R.id.subscribedCupsTextView;
      TextView subscribedCupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCupsTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new AccountSubscriptionPagerBinding((ConstraintLayout) rootView,
          subscribedBannerContainer, subscribedCupsImageView, subscribedCupsTextView);
    }
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
