/*
 * Wraps the fragment_redeemed_subscription layout, rooted at a ConstraintLayout, in a holder with
 * four typed views: two buttons, a description text and a MaterialToolbar. inflate builds the tree
 * and passes it to bind. bind finds each view by id in a fixed sequence and constructs the holder
 * only when every lookup has succeeded. Otherwise bind throws a NullPointerException naming the
 * first id that was not found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentRedeemedSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView earlyRenewalDescriptionTextView;

  @NonNull
  public final MaterialToolbar earlyRenewalToolbar;

  @NonNull
  public final Button renewPlanButton;

  private FragmentRedeemedSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView earlyRenewalDescriptionTextView,
      @NonNull MaterialToolbar earlyRenewalToolbar, @NonNull Button renewPlanButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.earlyRenewalDescriptionTextView = earlyRenewalDescriptionTextView;
    this.earlyRenewalToolbar = earlyRenewalToolbar;
    this.renewPlanButton = renewPlanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemedSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. The explicit addView then does the attaching,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_redeemed_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemedSubscriptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed check jump past the constructor to the error path, where
    // id still holds the failing lookup's id. For example, a missing earlyRenewalToolbar leaves id
    // equal to R.id.earlyRenewalToolbar.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.earlyRenewalDescriptionTextView;
      TextView earlyRenewalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (earlyRenewalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.earlyRenewalToolbar;
      // A view with this id that is not a MaterialToolbar causes ClassCastException at the
      // assignment, because the lookup's return type is inferred from this variable.
      MaterialToolbar earlyRenewalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (earlyRenewalToolbar == null) {
        break missingId;
      }

      id = R.id.renewPlanButton;
      Button renewPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (renewPlanButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found.
      return new FragmentRedeemedSubscriptionBinding((ConstraintLayout) rootView, cancelButton,
          earlyRenewalDescriptionTextView, earlyRenewalToolbar, renewPlanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built by concatenation onto the fixed prefix, so it reads as the prefix
    // followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
