/*
 * Binds one row of the phone-code list: a country flag image, the country name, the dialing code,
 * and a ConstraintLayout Barrier. inflate builds the row and passes its root to bind. bind looks
 * up the four children in a fixed order and throws, naming the first one absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemSelectPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier, found under barrier2, moves with the widest of the views it references; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView phoneCode;

  private ItemSelectPhoneCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView flagImage, @NonNull TextView countryName, @NonNull TextView phoneCode) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flagImage = flagImage;
    this.countryName = countryName;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given and attach false, the row gets the parent's layout params without being
    // added. addView below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPhoneCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order barrier2, countryFlagImageView, countryNameTextView, phoneCodeTextView decides
    // which missing id is reported. id is assigned before each lookup so the break leaves it at
    // the failed one.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.countryFlagImageView;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.countryNameTextView;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.phoneCodeTextView;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a ConstraintLayout.
      return new ItemSelectPhoneCodeBinding((ConstraintLayout) rootView, barrier, flagImage,
          countryName, phoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
