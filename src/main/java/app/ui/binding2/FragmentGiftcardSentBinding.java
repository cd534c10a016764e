/*
 * Gives typed access to a LinearLayout root holding a TextView, infoTv, and a RecyclerView,
 * sentRv. The binding is created either by inflate, which builds the layout first, or by bind on a
 * view that already exists.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class FragmentGiftcardSentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RecyclerView sentRv;

  /**
   * Private, so only bind can create an instance, and only after both lookups succeed.
   */
  private FragmentGiftcardSentBinding(@NonNull LinearLayout rootView, @NonNull TextView infoTv,
      @NonNull RecyclerView sentRv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
    this.sentRv = sentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftcardSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftcardSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; parent only supplies layout params. Attachment happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_giftcard_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftcardSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // infoTv is checked first, so when both views are absent the exception names infoTv.
      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.sentRv;
      RecyclerView sentRv = ViewBindings.findChildViewById(rootView, id);
      if (sentRv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast.
      return new FragmentGiftcardSentBinding((LinearLayout) rootView, infoTv, sentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
