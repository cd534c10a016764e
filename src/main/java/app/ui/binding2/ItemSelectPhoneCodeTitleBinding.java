/*
 * Binds the item_select_phone_code_title layout, a ConstraintLayout root with one required title
 * TextView. inflate creates the view, and bind looks that TextView up by id. bind builds the
 * binding when the view exists and throws a NullPointerException naming the id when it does not.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectPhoneCodeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants under R.id.phoneCodeTitleTextView. It is never null once
   * the binding exists, because the private constructor is only reached after the null check.
   */
  @NonNull
  public final TextView phoneCodeTitleTextView;

  private ItemSelectPhoneCodeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phoneCodeTitleTextView) {
    this.rootView = rootView;
    this.phoneCodeTitleTextView = phoneCodeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPhoneCodeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPhoneCodeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_phone_code_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPhoneCodeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.phoneCodeTitleTextView;
      TextView phoneCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTitleTextView == null) {
        break missingId;
      }

      // The root cast happens only after the title view was found, so a missing title is reported
      // before a wrong root type.
      return new ItemSelectPhoneCodeTitleBinding((ConstraintLayout) rootView,
          phoneCodeTitleTextView);
    }
    // Reached only by the break above, so id is always R.id.phoneCodeTitleTextView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
