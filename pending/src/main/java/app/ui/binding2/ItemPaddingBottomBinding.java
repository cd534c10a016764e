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
 * Binding for R.layout.item_padding_bottom. It exposes only its LinearLayout root and has no child
 * views to look up.
 */
public final class ItemPaddingBottomBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  private ItemPaddingBottomBinding(@m0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemPaddingBottomBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemPaddingBottomBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_padding_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, a null root is rejected explicitly here. A root that is not a
   * LinearLayout throws ClassCastException.
   */
  @m0_2
  public static ItemPaddingBottomBinding bind(@m0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootLayout = (LinearLayout) rootView;
    return new ItemPaddingBottomBinding(rootLayout);
  }
}
