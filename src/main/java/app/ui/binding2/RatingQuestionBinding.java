/*
 * Binds one rating question item: its title text and its nested list of answers. inflate builds
 * the item and delegates to bind. bind finds both children in order, answers first and title
 * second, and throws naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RatingQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A list nested inside this item, so each bound question holds its own RecyclerView instance.
   */
  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private RatingQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView answersRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.answersRecyclerView = answersRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the item root instead of parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rating_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingQuestionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // If answersRecyclerView is absent, titleTextView is never looked up, and the message names
    // answersRecyclerView.
    missingId: {
      id = R.id.answersRecyclerView;
      RecyclerView answersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // after both lookups succeed.
      return new RatingQuestionBinding((ConstraintLayout) rootView, answersRecyclerView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
