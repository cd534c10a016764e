package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.store.AppResources;

import i.m0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binds a layout inflated with a parent as its root, so the parent itself becomes the root view
 * and the two children are looked up inside it.
 */
public final class StatusLayoutBinding implements c_2 {
  @m0_2
  private final View rootView;

  @m0_2
  public final TextView statusTextview;

  @m0_2
  public final ConstraintLayout textContainer;

  private StatusLayoutBinding(@m0_2 View rootView, @m0_2 TextView statusTextview,
      @m0_2 ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.statusTextview = statusTextview;
    this.textContainer = textContainer;
  }

  @Override
  @m0_2
  public View getRoot() {
    return rootView;
  }

  @m0_2
  public static StatusLayoutBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      id = AppResources.id.statusTextView;
      // Each lookup records its id first, so a failed lookup leaves the id of the missing view for
      // the error message.
      TextView statusTextview = d_2.a(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = AppResources.id.textContainer;
      ConstraintLayout textContainer = d_2.a(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      return new StatusLayoutBinding(rootView, statusTextview, textContainer);
    }
    // Only reached by a break, when a required view was not found; id then names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @m0_2
  public static StatusLayoutBinding inflateInto(@m0_2 LayoutInflater inflater,
      @m0_2 ViewGroup parent) {
    // Checked explicitly because inflating into a parent needs one; a null parent fails here with
    // a plain message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so bind runs on parent, and the IDs are searched among its
    // children.
    inflater.inflate(AppResources.layout.statusLayout, parent);
    return bind(parent);
  }
}
