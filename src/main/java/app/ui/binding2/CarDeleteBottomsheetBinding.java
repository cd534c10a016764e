/*
 * Binds the car-delete bottom sheet layout to typed references. inflate builds
 * R.layout.car_delete_bottomsheet and calls bind. bind checks seven required children in field
 * order, treats the root itself as contentLayout, and only then calls the private constructor. The
 * first missing ID ends binding with an exception that names it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

public final class CarDeleteBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView areYouSureTv;

  /**
   * Not a separate child: bind assigns the root view here, so contentLayout and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The MaterialButton type is enforced at lookup; a view with this ID of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton carDeleteBtn;

  @NonNull
  public final ImageView carLogo;

  @NonNull
  public final TextView carNotDeleteTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView deleteCarModelTv;

  @NonNull
  public final TextView notReversibleInfoTv;

  /**
   * Private; its only caller is bind, which passes the root twice, as rootLayout and as
   * contentLayout.
   */
  private CarDeleteBottomsheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView areYouSureTv, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialButton carDeleteBtn, @NonNull ImageView carLogo,
      @NonNull TextView carNotDeleteTv, @NonNull ImageView closeBtn,
      @NonNull TextView deleteCarModelTv, @NonNull TextView notReversibleInfoTv) {
    this.rootLayout = rootLayout;
    this.areYouSureTv = areYouSureTv;
    this.contentLayout = contentLayout;
    this.carDeleteBtn = carDeleteBtn;
    this.carLogo = carLogo;
    this.carNotDeleteTv = carNotDeleteTv;
    this.closeBtn = closeBtn;
    this.deleteCarModelTv = deleteCarModelTv;
    this.notReversibleInfoTv = notReversibleInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CarDeleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDeleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the sheet's root; the parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.car_delete_bottomsheet, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarDeleteBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.areYouSureTv;
      TextView areYouSureTv = ViewBindings.findChildViewById(rootView, id);
      if (areYouSureTv == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A wrong root type surfaces as ClassCastException
      // only once areYouSureTv has been found; if that ID is missing, the missing-view exception
      // is thrown instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.carDeleteBtn;
      MaterialButton carDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (carDeleteBtn == null) {
        break missingId;
      }

      id = R.id.carLogo;
      ImageView carLogo = ViewBindings.findChildViewById(rootView, id);
      if (carLogo == null) {
        break missingId;
      }

      id = R.id.carNotDeleteTv;
      TextView carNotDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (carNotDeleteTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.deleteCarModelTv;
      TextView deleteCarModelTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCarModelTv == null) {
        break missingId;
      }

      id = R.id.notReversibleInfoTv;
      TextView notReversibleInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (notReversibleInfoTv == null) {
        break missingId;
      }

      return new CarDeleteBottomsheetBinding((ConstraintLayout) rootView, areYouSureTv,
          contentLayout, carDeleteBtn, carLogo, carNotDeleteTv, closeBtn, deleteCarModelTv,
          notReversibleInfoTv);
    }
    // id still holds the ID that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported: if carLogo and closeBtn are both absent, the message
    // names carLogo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
