package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for one marketplace row: an image, a selector radio button and a title.
 */
public final class MarketPlaceItemBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ImageView imageMarketPlace;

  @m0_2
  public final RadioButton selectorRadioButton;

  @m0_2
  public final TextView titleTextview;

  private MarketPlaceItemBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ImageView imageMarketPlace, @m0_2 RadioButton selectorRadioButton,
      @m0_2 TextView titleTextview) {
    this.rootView = rootView;
    this.imageMarketPlace = imageMarketPlace;
    this.selectorRadioButton = selectorRadioButton;
    this.titleTextview = titleTextview;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static MarketPlaceItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static MarketPlaceItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.marketPlaceItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static MarketPlaceItemBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // The field name differs from its resource id, so search the layout by marketPlaceImageView,
      // not imageMarketPlace.
      id = AppResources.id.marketPlaceImageView;
      ImageView imageMarketPlace = d_2.a(rootView, id);
      if (imageMarketPlace == null) {
        break missingId;
      }

      // selectorRadioButton is also the id used in the location row; each lookup only searches
      // within its own root.
      id = AppResources.id.selectorRadioButton;
      RadioButton selectorRadioButton = d_2.a(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      id = AppResources.id.titleTextview;
      TextView titleTextview = d_2.a(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new MarketPlaceItemBinding((ConstraintLayout) rootView, imageMarketPlace,
          selectorRadioButton, titleTextview);
    }
    // Reached only after a failed lookup; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
