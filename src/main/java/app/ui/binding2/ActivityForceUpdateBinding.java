/*
 * Holds typed references to the views of the activity_force_update layout, so callers need no
 * repeated findViewById calls. Either inflate overload inflates the layout and hands the root to
 * bind. bind can also be called on a view inflated elsewhere; it looks up each required child by
 * id and builds the holder. A missing child makes bind throw a NullPointerException naming that
 * id, so a holder is only built with every field set.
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

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boostTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView smartFeaturesTv;

  @NonNull
  public final TextView updateAppTv;

  @NonNull
  public final TextView updateTv;

  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boostTv,
      @NonNull ImageView iconIv, @NonNull TextView smartFeaturesTv, @NonNull TextView updateAppTv,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.boostTv = boostTv;
    this.iconIv = iconIv;
    this.smartFeaturesTv = smartFeaturesTv;
    this.updateAppTv = updateAppTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout
    // params. The addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // id. Lookups run in the order written and stop at the first failure.
    missingId: {
      id = R.id.boostTv;
      TextView boostTv = ViewBindings.findChildViewById(rootView, id);
      if (boostTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.smartFeaturesTv;
      TextView smartFeaturesTv = ViewBindings.findChildViewById(rootView, id);
      if (smartFeaturesTv == null) {
        break missingId;
      }

      id = R.id.updateAppTv;
      TextView updateAppTv = ViewBindings.findChildViewById(rootView, id);
      if (updateAppTv == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, boostTv, iconIv,
          smartFeaturesTv, updateAppTv, updateTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
