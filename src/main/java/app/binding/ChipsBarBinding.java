/*
 * Binds a layout whose root is a HorizontalScrollView and exposes one CofeChipsView found by id
 * beneath it. inflate builds the layout and hands the root to bind, which throws a
 * NullPointerException with the id's resource name when the chips view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.telvinia.ui.widgets.chips.CofeChipsView;

public final class ChipsBarBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final CofeChipsView chipsView;

  private ChipsBarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull CofeChipsView chipsView) {
    this.rootView = rootView;
    this.chipsView = chipsView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the new root itself; any attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.chips_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsBarBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return and falls through to the throw, with id still
    // set to R.id.chipsView.
    missingId: {
      id = R.id.chipsView;
      CofeChipsView chipsView = ViewBindings.findChildViewById(rootView, id);
      if (chipsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a HorizontalScrollView.
      return new ChipsBarBinding((HorizontalScrollView) rootView, chipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
