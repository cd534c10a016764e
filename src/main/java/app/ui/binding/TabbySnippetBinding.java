/*
 * Binds the tabby_snippet layout, exposing its ConstraintLayout root, a plain View held as
 * clickArea, and a TextView. The inflate overloads pass the inflated root to bind, which looks up
 * clickArea and then titleText, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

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

/** View binding for tabby_snippet: the instalment offer line. */
public final class TabbySnippetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickArea;

  @NonNull
  public final TextView titleText;

  private TabbySnippetBinding(@NonNull ConstraintLayout rootView, @NonNull View clickArea, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbySnippetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbySnippetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabby_snippet, parent, false);
    // parent is required here; a null parent with attach true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbySnippetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickArea;
      // clickArea is typed only as View, so any view class with this id satisfies the lookup.
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.titleText;
      // If the view with this id is not a TextView, the implicit generic cast throws
      // ClassCastException rather than taking the missing-id path.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TabbySnippetBinding((ConstraintLayout) rootView, clickArea, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
