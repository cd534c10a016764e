package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds R.layout.item_select_phone_code_title, with a ConstraintLayout root and a single required
 * TextView.
 */
public final class ItemSelectPhoneCodeTitleBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextView phoneCodeTitleTextView;

  private ItemSelectPhoneCodeTitleBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView phoneCodeTitleTextView) {
    this.rootView = rootView;
    this.phoneCodeTitleTextView = phoneCodeTitleTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemSelectPhoneCodeTitleBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation, and parent must be non-null when
   * attachToParent is true.
   */
  @m0_2
  public static ItemSelectPhoneCodeTitleBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_phone_code_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Even with a single lookup, the labeled block is kept so a missing phoneCodeTitleTextView
   * produces a NullPointerException naming its resource id. A root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @m0_2
  public static ItemSelectPhoneCodeTitleBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.phoneCodeTitleTextView;
      TextView phoneCodeTitleTextView = d_2.a(rootView, id);
      if (phoneCodeTitleTextView == null) {
        break missingId;
      }

      return new ItemSelectPhoneCodeTitleBinding((ConstraintLayout) rootView,
          phoneCodeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
