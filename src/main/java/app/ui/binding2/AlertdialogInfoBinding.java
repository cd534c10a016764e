/*
 * Binds the info alert dialog layout, holding its close and icon images and its description, OK
 * and promotion text views. bind searches under the root for each of the five children in
 * declaration order and stops at the first one not found, throwing a NullPointerException named
 * after its resource. Only when all five exist does it cast the root and build the holder. inflate
 * builds the view tree and defers to bind.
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

public final class AlertdialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView promotionTv;

  private AlertdialogInfoBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView closeBtn, @NonNull TextView descriptionTv,
                                 @NonNull ImageView iconIv, @NonNull TextView okTv,
                                 @NonNull TextView promotionTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.okTv = okTv;
    this.promotionTv = promotionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertdialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertdialogInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alertdialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertdialogInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // findChildViewById searches only below the root, so a child cannot be matched by the root's
      // own ID; a found view of the wrong class fails the cast with ClassCastException.
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      // The root cast comes last here, so a wrong root type is reported only after all five
      // children were found.
      return new AlertdialogInfoBinding((ConstraintLayout) rootView, closeBtn, descriptionTv,
          iconIv, okTv, promotionTv);
    }
    // Reached only through a break, with id set to the first missing child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
