/*
 * Wraps the item_neighborhood_section layout, whose single view is a TextView that serves as both
 * the root and the textView field. inflate produces that view and bind null-checks and casts it;
 * no lookup by id takes place, so no missing-id error can arise.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

public final class ItemNeighborhoodSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemNeighborhoodSectionBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeighborhoodSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighborhoodSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself, which the cast in bind relies
    // on.
    View root = inflater.inflate(R.layout.item_neighborhood_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighborhoodSectionBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument, so this explicit check does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemNeighborhoodSectionBinding((TextView) rootView, textView);
  }
}
