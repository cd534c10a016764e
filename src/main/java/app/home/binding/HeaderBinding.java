/*
 * Binds a section header layout whose root ConstraintLayout is itself the header, plus its title
 * and view-all text views. bind reuses the root for the header field and looks up only the two
 * text views. It throws with the first ID it cannot find.
 */
package app.home.binding;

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

/** View binding for header: a home section's title and its view-all button. */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewAllReorderButton;

  private HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header, @NonNull TextView title, @NonNull TextView viewAllReorderButton) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.viewAllReorderButton = viewAllReorderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; the parent only contributes layout params. The explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // header needs no lookup because it is the root cast to ConstraintLayout. So header and
      // getRoot() return the same view, and a root of another type throws ClassCastException here.
      ConstraintLayout header = (ConstraintLayout) rootView;

      // Lookups run title first, so when both text views are missing the error names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewAllReorderButton;
      TextView viewAllReorderButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReorderButton == null) {
        break missingId;
      }

      return new HeaderBinding((ConstraintLayout) rootView, header, title, viewAllReorderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
