/*
 * Gives typed access to the image and text views of the item_onboarding_page layout, whose root is
 * a ConstraintLayout. The inflate overloads build the tree and hand it to bind. bind looks up both
 * children and returns a binding, or throws an exception naming the first one not found. Callers
 * read the two public fields and use getRoot() as the page's view.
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

public final class OnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final TextView onboardingText;

  private OnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingImage, @NonNull TextView onboardingText) {
    this.rootView = rootView;
    this.onboardingImage = onboardingImage;
    this.onboardingText = onboardingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the flag is applied by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image is checked before the text. If the image is found but the text is missing, id
    // holds R.id.onboardingText at the break, and the exception names that id; if both are
    // missing, only the image is reported.
    missingId: {
      id = R.id.onboardingImage;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboardingText;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only after both children were found.
      return new OnboardingPageBinding((ConstraintLayout) rootView, onboardingImage, onboardingText);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
