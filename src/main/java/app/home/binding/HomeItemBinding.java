/*
 * Binds the quick-link item layout to its root FrameLayout and the single quick-link view inside
 * it. Both inflate overloads end in bind, which does one lookup and throws a NullPointerException
 * naming the ID when the view is absent.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solbenex.R;
import com.telvinia.ui.widgets.CofeQuickLinkView;

/** View binding for home_item: one quick link. */
public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CofeQuickLinkView quickLink;

  private HomeItemBinding(@NonNull FrameLayout rootView, @NonNull CofeQuickLinkView quickLink) {
    this.rootView = rootView;
    this.quickLink = quickLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quickLink;
      CofeQuickLinkView quickLink = ViewBindings.findChildViewById(rootView, id);
      if (quickLink == null) {
        break missingId;
      }

      // Casting the root to FrameLayout ties this binding to that root type; a different root type
      // throws ClassCastException.
      return new HomeItemBinding((FrameLayout) rootView, quickLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
