/*
 * Binds a status text and its ConstraintLayout container, inflated straight into a caller's
 * parent. The binding's root is that parent, held as a plain View. Unlike the other bindings,
 * there is no standalone inflate and no attach flag. inflate always adds the layout to the parent
 * and then binds against the parent itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final ConstraintLayout textContainer;

  private StatusLayoutBinding(@NonNull View rootView, @NonNull TextView statusTextview,
      @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.statusTextview = statusTextview;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root here is whatever view contains the two children, typically the parent passed to
   * inflate, so no cast is applied to it.
   */
  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is spelled statusTextview but is looked up by R.id.statusTextView. Keep this
      // pairing when renaming either one.
      id = R.id.statusTextView;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Both children were found. The root is stored as given, with no type requirement beyond
      // View.
      return new StatusLayoutBinding(rootView, statusTextview, textContainer);
    }
    // Resolves the failing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", since the inflated views need a
    // container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the children are found
    // by searching the parent in bind.
    inflater.inflate(R.layout.statusLayout, parent);
    return bind(parent);
  }
}
