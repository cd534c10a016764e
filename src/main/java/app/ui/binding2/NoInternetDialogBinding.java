/*
 * Binds the no-internet dialog layout, whose ConstraintLayout root holds four text views and an
 * icon. inflate creates the view tree, and bind resolves each child by id in a fixed order. bind
 * stops at the first absent child and throws a NullPointerException that carries its resource
 * name.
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

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomActionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final TextView subtitleText;

  private NoInternetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomActionText, @NonNull TextView descriptionText,
      @NonNull ImageView iconImage, @NonNull TextView promotionText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.bottomActionText = bottomActionText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.promotionText = promotionText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params but still
    // returns the root itself, which is what bind expects. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomActionTv;
      // findChildViewById returns null rather than throwing when the id is not found, and that
      // null is what drives each break.
      TextView bottomActionText = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionText == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Four of the five fields are TextViews, matched only by position in this call. Swapping two
      // TextView arguments would still compile and silently bind the wrong views.
      return new NoInternetDialogBinding((ConstraintLayout) rootView, bottomActionText,
          descriptionText, iconImage, promotionText, subtitleText);
    }
    // Reached only through a break from the block above. getResourceName turns the int id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
