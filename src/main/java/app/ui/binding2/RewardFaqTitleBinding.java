/*
 * Binds an FAQ heading row: a ConstraintLayout root with an arrow image and a title text. bind
 * requires both children, looks up the arrow first, and throws a NullPointerException naming the
 * first missing ID. The root is cast only after both are found, so a wrong root type shows up as
 * ClassCastException only when the children exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardFaqTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faqArrow;

  @NonNull
  public final TextView faqTitle;

  private RewardFaqTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faqArrow,
      @NonNull TextView faqTitle) {
    this.rootView = rootView;
    this.faqArrow = faqArrow;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. Attaching is done below so that bind is
    // handed the heading root.
    View root = inflater.inflate(R.layout.item_reward_faq_title, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardFaqTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.faqArrow;
      ImageView faqArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqArrow == null) {
        break missingId;
      }

      // The field faqTitle maps to the ID faqTitleTv.
      id = R.id.faqTitleTv;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      return new RewardFaqTitleBinding((ConstraintLayout) rootView, faqArrow, faqTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
