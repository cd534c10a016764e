package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;

/**
 * Binds the empty_view layout, which exposes no child views, so the root is its only field.
 */
public final class EmptyViewBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  private EmptyViewBinding(@m0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static EmptyViewBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static EmptyViewBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static EmptyViewBinding bind(@m0_2 View rootView) {
    // With no child lookups there is nothing to report by ID, so only a null root is checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new EmptyViewBinding((LinearLayout) rootView);
  }
}
