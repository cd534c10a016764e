/*
 * Binds the subscription FAQ item layout, exposing its question and answer text views. Both
 * inflate overloads build the view tree and delegate to bind. bind checks that both children exist
 * under the ConstraintLayout root before constructing the binding, and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * ViewBinding implementation for R.layout.item_subscription_faq.
 */
public final class SubscriptionFaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before faqQuestionTextView, even though that field is declared after it.
   */
  @NonNull
  public final TextView faqAnswerTextView;

  @NonNull
  public final TextView faqQuestionTextView;

  private SubscriptionFaqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqAnswerTextView, @NonNull TextView faqQuestionTextView) {
    this.rootView = rootView;
    this.faqAnswerTextView = faqAnswerTextView;
    this.faqQuestionTextView = faqQuestionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. The addView below handles
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionFaqItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The answer is checked before the question. If both are missing, the error names
    // faqAnswerTextView and the second lookup never runs.
    missingId: {
      id = R.id.faqAnswerTextView;
      TextView faqAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswerTextView == null) {
        break missingId;
      }

      id = R.id.faqQuestionTextView;
      TextView faqQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The two TextView arguments share a type, so their
      // order must match the constructor's parameter order: answer first, then question.
      return new SubscriptionFaqItemBinding((ConstraintLayout) rootView, faqAnswerTextView,
          faqQuestionTextView);
    }
    // getResourceName yields "package:id/entry", so the message ends in id/faqAnswerTextView or
    // id/faqQuestionTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
