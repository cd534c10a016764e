/*
 * Inflates the button_row layout directly into a caller-supplied parent and wraps that parent plus
 * four typed children in one immutable holder. inflate attaches the views and then hands the
 * parent itself to bind, so the holder's root is that parent rather than a view from the layout.
 * bind fetches action_button, container, icon and caption in that order, and builds the holder
 * only when all four are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent ViewGroup, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView caption;

  private ButtonRowBinding(@NonNull View rootView, @NonNull Button actionButton,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView caption) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.icon = icon;
    this.caption = caption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the views are attached to it and then looked up through
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent, this form of inflate attaches the layout and returns the parent, so
    // its return value is not kept and bind is given the parent to search.
    inflater.inflate(R.layout.button_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new ButtonRowBinding(rootView, actionButton, container, icon, caption);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
