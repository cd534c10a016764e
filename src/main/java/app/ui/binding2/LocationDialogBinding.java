/*
 * Wraps the location dialog layout so callers get its two text views, noText and yesText, as
 * fields instead of looking them up by id. inflate creates the tree and passes its root to bind.
 * bind checks noTv first and then yesTv, and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class LocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView yesText;

  private LocationDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noText,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.noText = noText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters, and attaching happens on the next
    // lines, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cofe_app_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.noTv;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      return new LocationDialogBinding((ConstraintLayout) rootView, noText, yesText);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message
    // shows a readable resource name, for example one ending in id/yesTv when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
