/*
 * Gives typed access to the onboarding screen's get-started button, dots indicator, image and
 * ViewPager2. inflate builds the view tree from the activity_onboarding layout and delegates to
 * bind. bind resolves the four views by id in field order and builds the holder only when all of
 * them are present. The holder keeps the root ConstraintLayout for getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solbenex.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Bound from the id imageView7, so a missing-view error for this field names imageView7 rather
   * than onboardingImage.
   */
  @NonNull
  public final ImageView onboardingImage;

  /**
   * Bound from the id viewPager2; as with the image, the field name and the id name in error
   * messages differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetStarted,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageView onboardingImage,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.dotsIndicator = dotsIndicator;
    this.onboardingImage = onboardingImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups run in field order. If btnGetStarted is present but dotsIndicator is absent, the
    // block exits with id set to R.id.dotsIndicator, and the image and pager are never searched.
    missingId: {
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all four lookups have succeeded.
      return new OnboardingBinding((ConstraintLayout) rootView, btnGetStarted, dotsIndicator,
          onboardingImage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
