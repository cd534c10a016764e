/*
 * Binds the title toolbar layout: an AppBarLayout root containing a Toolbar, an ImageView and a
 * title TextView. inflate creates the layout and passes its root to bind, which resolves the three
 * children by ID and throws at the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class TitleToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field names differ from the layout IDs: binIcon comes from toolbarBin and title from
   * toolbarTitle, so search the layout by those IDs.
   */
  @NonNull
  public final ImageView binIcon;

  @NonNull
  public final TextView title;

  private TitleToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView binIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.binIcon = binIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the AppBarLayout root itself rather than parent, which bind
    // casts.
    View root = inflater.inflate(R.layout.layout_title_toolbar, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBin;
      ImageView binIcon = ViewBindings.findChildViewById(rootView, id);
      if (binIcon == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not an AppBarLayout throws ClassCastException here, after all three
      // children were found.
      return new TitleToolbarBinding((AppBarLayout) rootView, toolbar, binIcon, title);
    }
    // Example: if toolbarTitle is missing, toolbar and toolbarBin are found first and the message
    // names toolbarTitle, not title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
