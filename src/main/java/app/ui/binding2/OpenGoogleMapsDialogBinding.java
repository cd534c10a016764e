/*
 * Binds a dialog layout to five typed views under a ConstraintLayout root: three TextViews and two
 * plain Views. inflate builds the view tree and hands it to bind. bind looks up each child by id,
 * and the private constructor simply stores what it receives. Unlike most bindings here it has no
 * contentRoot alias, so the root is reachable only through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class OpenGoogleMapsDialogBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView openTv;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View profileContactHorizontalSeparator;

  @NonNull
  public final View profileContactVerticalSeparator;

  @NonNull
  public final TextView promotionTv;

  private OpenGoogleMapsDialogBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cancelTv, @NonNull TextView openTv,
      @NonNull View profileContactHorizontalSeparator,
      @NonNull View profileContactVerticalSeparator, @NonNull TextView promotionTv) {
    this.root = root;
    this.cancelTv = cancelTv;
    this.openTv = openTv;
    this.profileContactHorizontalSeparator = profileContactHorizontalSeparator;
    this.profileContactVerticalSeparator = profileContactVerticalSeparator;
    this.promotionTv = promotionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenGoogleMapsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenGoogleMapsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent, while attachment is left to the addView call.
    View root = inflater.inflate(R.layout.dialog_open_google_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenGoogleMapsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw, carrying the id last assigned. For example, if
    // cancelTv and openTv exist but profileContactHorizontalSeparator does not, the message names
    // profileContactHorizontalSeparator.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.openTv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.profileContactHorizontalSeparator;
      View profileContactHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileContactHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.profileContactVerticalSeparator;
      View profileContactVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (profileContactVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.promotionTv;
      TextView promotionTv = ViewBindings.findChildViewById(rootView, id);
      if (promotionTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups succeeded.
      return new OpenGoogleMapsDialogBinding((ConstraintLayout) rootView, cancelTv, openTv,
          profileContactHorizontalSeparator, profileContactVerticalSeparator, promotionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
