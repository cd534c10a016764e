package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;
import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the delete address bottom sheet; every child listed is required and resolved in
 * bind().
 */
public final class BottomSheetDialogDeleteAddressBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final MaterialButton addressDeleteBtn;

  @m0_2
  public final ImageView addressLogo;

  @m0_2
  public final TextView addressNotDeleteTv;

  @m0_2
  public final TextView areYouSureTv;

  @m0_2
  public final ConstraintLayout contentLayout;

  @m0_2
  public final ImageView closeBtn;

  @m0_2
  public final TextView deleteAddressModelTv;

  @m0_2
  public final TextView notReversibleInfoTv;

  private BottomSheetDialogDeleteAddressBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 MaterialButton addressDeleteBtn, @m0_2 ImageView addressLogo,
      @m0_2 TextView addressNotDeleteTv, @m0_2 TextView areYouSureTv,
      @m0_2 ConstraintLayout contentLayout, @m0_2 ImageView closeBtn,
      @m0_2 TextView deleteAddressModelTv, @m0_2 TextView notReversibleInfoTv) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static BottomSheetDialogDeleteAddressBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static BottomSheetDialogDeleteAddressBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent is only added to when attachToParent is true, so a null parent is
    // allowed otherwise.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_delete_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static BottomSheetDialogDeleteAddressBinding bind(@m0_2 View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.addressDeleteBtn;
      MaterialButton addressDeleteBtn = d_2.a(rootView, id);
      if (addressDeleteBtn == null) {
        break missingId;
      }

      id = R.id.addressLogo;
      ImageView addressLogo = d_2.a(rootView, id);
      if (addressLogo == null) {
        break missingId;
      }

      id = R.id.addressNotDeleteTv;
      TextView addressNotDeleteTv = d_2.a(rootView, id);
      if (addressNotDeleteTv == null) {
        break missingId;
      }

      id = R.id.areYouSureTv;
      TextView areYouSureTv = d_2.a(rootView, id);
      if (areYouSureTv == null) {
        break missingId;
      }

      // contentLayout is the root cast directly, so it is the same view as rootView and not a
      // child lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.closeBtn;
      ImageView closeBtn = d_2.a(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.deleteAddressModelTv;
      TextView deleteAddressModelTv = d_2.a(rootView, id);
      if (deleteAddressModelTv == null) {
        break missingId;
      }

      id = R.id.notReversibleInfoTv;
      TextView notReversibleInfoTv = d_2.a(rootView, id);
      if (notReversibleInfoTv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // contentLayout.
      return new BottomSheetDialogDeleteAddressBinding((ConstraintLayout) rootView, addressDeleteBtn,
          addressLogo, addressNotDeleteTv, areYouSureTv, contentLayout, closeBtn,
          deleteAddressModelTv, notReversibleInfoTv);
    }
    // id names the child whose lookup returned null, since it is set just before every lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
