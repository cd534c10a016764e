package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for the {@code item_otp_provider_info.xml} layout.
 * 
 * <p><b>Layout Information:</b></p>
 * <ul>
 *   <li>Layout file: {@code item_otp_provider_info.xml}</li>
 *   <li>Layout tag: {@code com.google.android.material.card.MaterialCardView}</li>
 * </ul>
 */
public final class ItemOtpProviderInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Image view for the provider icon.
   */
  @NonNull
  public final ShapeableImageView iconImageView;

  /**
   * Text view showing the provider label/name.
   */
  @NonNull
  public final TextView labelTextView;

  /**
   * Card container for the OTP provider info item.
   */
  @NonNull
  public final MaterialCardView card;

  /**
   * Container for subscription information.
   */
  @NonNull
  public final ConstraintLayout subscriptionContainer;

  /**
   * Private so that only bind() creates instances, after all required children are found.
   */
  private ItemOtpProviderInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView iconImageView, @NonNull TextView labelTextView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout subscriptionContainer) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
    this.card = card;
    this.subscriptionContainer = subscriptionContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemOtpProviderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static ItemOtpProviderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the MaterialCardView that bind() casts, then
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_otp_provider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root {@link View}.
   *
   * @param view The root {@link View} of the layout.
   * @return A new instance of {@link ItemOtpProviderInfoBinding} with all views bound.
   * @throws NullPointerException If a view with a required ID is not found in the layout.
   */
  @NonNull
  public static ItemOtpProviderInfoBinding bind(@NonNull View view) {
    int id;
    id = R.id.iconImageView;
    ShapeableImageView iconImageView = ViewBindings.findChildViewById(view, R.id.iconImageView);
    if (iconImageView != null) {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(view, R.id.labelTextView);
      if (labelTextView != null) {
        // card is the root view itself, so rootView and card always hold the same object. A root
        // that is not a MaterialCardView throws ClassCastException here rather than a missing-view
        // error.
        MaterialCardView card = (MaterialCardView) view;
        id = R.id.subscriptionContainer;
        ConstraintLayout subscriptionContainer = ViewBindings.findChildViewById(view, R.id.subscriptionContainer);
        if (subscriptionContainer != null) {
          return new ItemOtpProviderInfoBinding((MaterialCardView) view, iconImageView, labelTextView, card, subscriptionContainer);
        }
      }
    }
    // id names the last lookup tried, which is the first child that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
