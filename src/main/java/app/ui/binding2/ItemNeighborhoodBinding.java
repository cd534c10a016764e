/*
 * Binds a neighborhood list item: a LinearLayout root holding one TextView, found under nameTv and
 * exposed as name. inflate builds the item_neighborhood layout and hands its root to bind. If the
 * text view is absent, bind throws a NullPointerException that names the id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemNeighborhoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private ItemNeighborhoodBinding(@NonNull LinearLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeighborhoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighborhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below runs only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_neighborhood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighborhoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required child view when it is missing.
    int id;
    missingId: {
      // This is the only lookup, so any error thrown by this bind names nameTv.
      id = R.id.nameTv;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout; it runs
      // only after nameTv has been found.
      return new ItemNeighborhoodBinding((LinearLayout) rootView, name);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
