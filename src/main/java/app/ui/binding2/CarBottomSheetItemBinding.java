/*
 * Binds one inflated item layout to typed fields: two TextViews, two ImageViews, and the root
 * ConstraintLayout, which is also exposed as contentRoot. inflate builds the tree and delegates to
 * bind. bind finds the four children by id and fails with a NullPointerException naming the first
 * one missing.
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

public final class CarBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView carDetails;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageView currentLocationRadioIv;

  @NonNull
  public final ImageView locationIcon;

  /**
   * Not a child: it is rootView itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  private CarBottomSheetItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView carDetails, @NonNull TextView carName,
      @NonNull ImageView currentLocationRadioIv, @NonNull ImageView locationIcon,
      @NonNull ConstraintLayout contentRoot) {
    this.root = root;
    this.carDetails = carDetails;
    this.carName = carName;
    this.currentLocationRadioIv = currentLocationRadioIv;
    this.locationIcon = locationIcon;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than passed to the inflater, so the
    // value handed to bind is always the inflated layout root, never the parent.
    View root = inflater.inflate(R.layout.item_bottomsheet_user_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBottomSheetItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.carDetails;
      TextView carDetails = ViewBindings.findChildViewById(rootView, id);
      if (carDetails == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.currentLocationRadioIv;
      ImageView currentLocationRadioIv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationRadioIv == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a wrong
      // root type would be.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      return new CarBottomSheetItemBinding((ConstraintLayout) rootView, carDetails, carName,
          currentLocationRadioIv, locationIcon, contentRoot);
    }
    // For instance, if carDetails and carName are found but currentLocationRadioIv is not, id
    // holds R.id.currentLocationRadioIv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
