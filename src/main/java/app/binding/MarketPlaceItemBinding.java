/*
 * Binds a marketplace list item's image, selector radio button and title text to typed fields.
 * Both inflate overloads funnel into bind. bind finds each child by ID in order and returns a
 * binding holding all three. If any child is missing, it throws a NullPointerException naming that
 * view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketPlaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMarketPlace;

  @NonNull
  public final RadioButton selectorRadioButton;

  @NonNull
  public final TextView titleTextview;

  private MarketPlaceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMarketPlace, @NonNull RadioButton selectorRadioButton,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.imageMarketPlace = imageMarketPlace;
    this.selectorRadioButton = selectorRadioButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout parameters. The addView call attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.marketPlaceItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field imageMarketPlace is filled from R.id.marketPlaceImageView. The field name and
      // the ID differ, so search by the ID when tracing this view in the layout.
      id = R.id.marketPlaceImageView;
      ImageView imageMarketPlace = ViewBindings.findChildViewById(rootView, id);
      if (imageMarketPlace == null) {
        break missingId;
      }

      id = R.id.selectorRadioButton;
      RadioButton selectorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      // The title is the last lookup. A break from any of the three checks leaves id set to the
      // view that was not found.
      id = R.id.titleTextview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new MarketPlaceItemBinding((ConstraintLayout) rootView, imageMarketPlace,
          selectorRadioButton, titleTextview);
    }
    // The numeric ID is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
