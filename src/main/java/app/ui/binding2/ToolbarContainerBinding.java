/*
 * Binds the toolbar_container layout to typed fields: an AppBarLayout root holding a bin icon, a
 * MaterialToolbar and a title text view. Both inflate overloads end in bind; the one-argument
 * overload inflates with no parent. bind resolves binIcon, titleToolbar and toolbarTitle in that
 * order and constructs the binding only after all three succeed. The first missing view is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solbenex.R;

/** View binding for toolbar_container: an app bar with a toolbar, its title and a bin icon. */
public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView binIcon;

  @NonNull
  public final MaterialToolbar titleToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarContainerBinding(@NonNull AppBarLayout rootView, @NonNull ImageView binIcon, @NonNull MaterialToolbar titleToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.binIcon = binIcon;
    this.titleToolbar = titleToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_container, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the labeled break skips the constructor with id still
    // set; for example, it stays at R.id.titleToolbar when the toolbar is absent.
    int id;
    missingId: {
      id = R.id.binIcon;
      ImageView binIcon = ViewBindings.findChildViewById(rootView, id);
      if (binIcon == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      MaterialToolbar titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The AppBarLayout cast runs after the lookups, so a wrong root type surfaces as
      // ClassCastException only when all children were found.
      return new ToolbarContainerBinding((AppBarLayout) rootView, binIcon, titleToolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
