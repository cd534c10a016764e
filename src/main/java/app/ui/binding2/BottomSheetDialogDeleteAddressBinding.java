/*
 * Exposes the views of the delete-address bottom sheet layout as typed final fields. The inflate
 * overloads load the layout and delegate to bind. bind looks up seven child ids in order and
 * builds the object only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id. The ConstraintLayout root doubles as contentLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDialogDeleteAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addressDeleteBtn;

  @NonNull
  public final ImageView addressLogo;

  @NonNull
  public final TextView addressNotDeleteTv;

  @NonNull
  public final TextView areYouSureTv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView deleteAddressModelTv;

  @NonNull
  public final TextView notReversibleInfoTv;

  private BottomSheetDialogDeleteAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addressDeleteBtn, @NonNull ImageView addressLogo,
      @NonNull TextView addressNotDeleteTv, @NonNull TextView areYouSureTv,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeBtn,
      @NonNull TextView deleteAddressModelTv, @NonNull TextView notReversibleInfoTv) {
    this.rootView = rootView;
    this.addressDeleteBtn = addressDeleteBtn;
    this.addressLogo = addressLogo;
    this.addressNotDeleteTv = addressNotDeleteTv;
    this.areYouSureTv = areYouSureTv;
    this.contentLayout = contentLayout;
    this.closeBtn = closeBtn;
    this.deleteAddressModelTv = deleteAddressModelTv;
    this.notReversibleInfoTv = notReversibleInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogDeleteAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects. When attachToParent is true, addView attaches it afterwards, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_delete_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogDeleteAddressBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // Each null lookup exits this block early with id naming the view that was absent. Checks run
    // top to bottom, so with addressLogo and closeBtn both missing, the message names addressLogo.
    missingId: {
      id = R.id.addressDeleteBtn;
      MaterialButton addressDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addressLogo;
      ImageView addressLogo = ViewBindings.findChildViewById(rootView, id);
      if (addressLogo == null) {
        break missingId;
      }

      id = R.id.addressNotDeleteTv;
      TextView addressNotDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (addressNotDeleteTv == null) {
        break missingId;
      }

      id = R.id.areYouSureTv;
      TextView areYouSureTv = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A different root type raises ClassCastException only
      // after the first four lookups have succeeded.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.deleteAddressModelTv;
      TextView deleteAddressModelTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressModelTv == null) {
        break missingId;
      }

      id = R.id.notReversibleInfoTv;
      TextView notReversibleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (notReversibleInfoTv == null) {
        break missingId;
      }

      // Arguments are passed in the private constructor's parameter order, and every one is
      // non-null at this point because each lookup was checked.
      return new BottomSheetDialogDeleteAddressBinding((ConstraintLayout) rootView, addressDeleteBtn,
          addressLogo, addressNotDeleteTv, areYouSureTv, contentLayout, closeBtn,
          deleteAddressModelTv, notReversibleInfoTv);
    }
    // Converts the failed id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
