/*
 * Gives typed access to the six views of the alertdialog_closedbranch layout, which has a CardView
 * at its root. inflate builds the view tree and passes its root to bind. bind resolves each child
 * by id in a fixed order and passes the results to the private constructor. Because the
 * constructor is only reached after every lookup has returned a view, each public field of a
 * returned holder refers to a real view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AlertDialogClosedBranchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView branchNameTv;

  @NonNull
  public final TextView brandLocationDeliveryTimeTv;

  @NonNull
  public final TextView brandLocationPickupTimeTv;

  @NonNull
  public final ImageView brandLogoIv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView hardcodedTextTv;

  private AlertDialogClosedBranchBinding(@NonNull CardView rootView,
      @NonNull TextView branchNameTv, @NonNull TextView brandLocationDeliveryTimeTv,
      @NonNull TextView brandLocationPickupTimeTv, @NonNull ImageView brandLogoIv,
      @NonNull ImageView closeBtn, @NonNull TextView hardcodedTextTv) {
    this.rootView = rootView;
    this.branchNameTv = branchNameTv;
    this.brandLocationDeliveryTimeTv = brandLocationDeliveryTimeTv;
    this.brandLocationPickupTimeTv = brandLocationPickupTimeTv;
    this.brandLogoIv = brandLogoIv;
    this.closeBtn = closeBtn;
    this.hardcodedTextTv = hardcodedTextTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogClosedBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogClosedBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the inflater only reads the parent's layout
    // params, and attaching is done separately below. With a null parent and attachToParent true,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alertdialog_closedbranch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogClosedBranchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the constructor call and reaches the error path
    // with id still set. For example, if brandLogoIv is absent, the first three lookups succeed,
    // id is set to R.id.brandLogoIv, the null check breaks, and the exception names brandLogoIv;
    // closeBtn and hardcodedTextTv are never searched.
    missingId: {
      id = R.id.branchNameTv;
      TextView branchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTv == null) {
        break missingId;
      }

      id = R.id.brandLocationDeliveryTimeTv;
      TextView brandLocationDeliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (brandLocationDeliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.brandLocationPickupTimeTv;
      TextView brandLocationPickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (brandLocationPickupTimeTv == null) {
        break missingId;
      }

      id = R.id.brandLogoIv;
      ImageView brandLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoIv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // closeBtn is typed as an ImageView, so a view with this id of an unrelated class fails the
      // implicit cast with ClassCastException rather than returning null.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.hardcodedTextTv;
      TextView hardcodedTextTv = ViewBindings.findChildViewById(rootView, id);
      if (hardcodedTextTv == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a wrongly typed root is detected after all
      // child lookups have passed.
      return new AlertDialogClosedBranchBinding((CardView) rootView, branchNameTv,
          brandLocationDeliveryTimeTv, brandLocationPickupTimeTv, brandLogoIv, closeBtn,
          hardcodedTextTv);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
