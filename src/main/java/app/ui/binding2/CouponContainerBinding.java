/*
 * Binds coupon_container, a ConstraintLayout root with one required ImageView. inflate passes the
 * inflated root to bind, which finds the image by id and throws a NullPointerException naming that
 * id if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solbenex.R;

/** View binding for coupon_container: the coupon row with its QR scan button. */
public final class CouponContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeScanImage;

  private CouponContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrCodeScanImage) {
    this.rootView = rootView;
    this.qrCodeScanImage = qrCodeScanImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent while returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.coupon_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qrCodeScanImage;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of the missing-id error.
      ImageView qrCodeScanImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CouponContainerBinding((ConstraintLayout) rootView, qrCodeScanImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
