/*
 * Binds one how-it-works item of a subscription screen: a ConstraintLayout root with a description
 * text, an image, a title text and a LinearLayout content container. bind searches for the four
 * children in declaration order, leaves the labeled block at the first one absent and throws a
 * NullPointerException naming its resource. inflate builds the item from its layout resource and
 * feeds the root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class SubscriptionHowItWorkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howItWorksDescriptionTextView;

  @NonNull
  public final ImageView howItWorksImageView;

  @NonNull
  public final TextView howItWorksTitleTextView;

  @NonNull
  public final LinearLayout mainContent;

  private SubscriptionHowItWorkItemBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView howItWorksDescriptionTextView,
                                           @NonNull ImageView howItWorksImageView,
                                           @NonNull TextView howItWorksTitleTextView,
                                           @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.howItWorksDescriptionTextView = howItWorksDescriptionTextView;
    this.howItWorksImageView = howItWorksImageView;
    this.howItWorksTitleTextView = howItWorksTitleTextView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHowItWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHowItWorkItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is left to addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_how_it_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHowItWorkItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.howItWorksDescriptionTextView;
      TextView howItWorksDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howItWorksDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.howItWorksImageView;
      ImageView howItWorksImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (howItWorksImageView == null) {
        break missingId;
      }

      id = R.id.howItWorksTitleTextView;
      TextView howItWorksTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTitleTextView == null) {
        break missingId;
      }

      // The resource entry is main_content while the field name is mainContent; a failed lookup
      // reports the resource name, not the field name.
      id = R.id.main_content;
      LinearLayout mainContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; a root of any class other than
      // ConstraintLayout then throws ClassCastException.
      return new SubscriptionHowItWorkItemBinding((ConstraintLayout) rootView,
          howItWorksDescriptionTextView, howItWorksImageView, howItWorksTitleTextView, mainContent);
    }
    // getResourceName rebuilds the full resource name from id so the message identifies which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
