/*
 * Holds typed references to the views of the order rating detail screen: toolbar, title and
 * description texts, rating bar, question list, note input, skip and submit buttons, a scroll
 * container and a ConstraintLayout Group. inflate creates the layout and passes its root to bind.
 * bind resolves eleven children in a fixed order and takes the container from the root itself. Any
 * absent child stops binding with an exception naming the first absent id, so a partly bound
 * object is never returned.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.ratingbar.BaseRatingBar;

public final class OrderRatingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper that draws nothing itself; visibility set on it applies
   * to the views it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Both the edit text and its enclosing TextInputLayout are bound: text is read from the edit
   * text, while hint and error display belong to the layout.
   */
  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final TextInputLayout noteTextInputLayout;

  /**
   * Same object as rootView, exposed under its own name; it is the layout root, not a child.
   */
  @NonNull
  public final ConstraintLayout orderRatingContainer;

  @NonNull
  public final MaterialToolbar orderRatingDetailToolbar;

  @NonNull
  public final RecyclerView questionsRecyclerView;

  @NonNull
  public final BaseRatingBar ratingBar;

  /**
   * The scrolling part of the screen, found as a child, so it is a different view from the root
   * container.
   */
  @NonNull
  public final NestedScrollView ratingContentContainer;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleTextView;

  private OrderRatingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull TextView descriptionTextView, @NonNull TextInputEditText noteEditText,
      @NonNull TextInputLayout noteTextInputLayout,
      @NonNull ConstraintLayout orderRatingContainer,
      @NonNull MaterialToolbar orderRatingDetailToolbar,
      @NonNull RecyclerView questionsRecyclerView, @NonNull BaseRatingBar ratingBar,
      @NonNull NestedScrollView ratingContentContainer, @NonNull Button skipButton,
      @NonNull MaterialButton submitButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.descriptionTextView = descriptionTextView;
    this.noteEditText = noteEditText;
    this.noteTextInputLayout = noteTextInputLayout;
    this.orderRatingContainer = orderRatingContainer;
    this.orderRatingDetailToolbar = orderRatingDetailToolbar;
    this.questionsRecyclerView = questionsRecyclerView;
    this.ratingBar = ratingBar;
    this.ratingContentContainer = ratingContentContainer;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRatingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so there are no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRatingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the new root is returned instead of parent. Attaching,
    // when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_rating_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRatingDetailBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Children are checked in the order of the constructor's arguments. For example, if the
    // toolbar is absent, the four views before it have been found, id holds
    // R.id.orderRatingDetailToolbar, and the message names the toolbar while the later children
    // are never looked up.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      TextInputEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.noteTextInputLayout;
      TextInputLayout noteTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInputLayout == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because findChildViewById searches only below
      // rootView. Since the cast sits between lookups, which exception appears depends on order.
      // With a wrong root type and an absent contentGroup, the missing-view exception wins. With
      // all four earlier children found, the result is ClassCastException.
      ConstraintLayout orderRatingContainer = (ConstraintLayout) rootView;

      id = R.id.orderRatingDetailToolbar;
      MaterialToolbar orderRatingDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderRatingDetailToolbar == null) {
        break missingId;
      }

      id = R.id.questionsRecyclerView;
      RecyclerView questionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingContentContainer;
      NestedScrollView ratingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContentContainer == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast here is the same object as orderRatingContainer, so both fields point at one
      // view.
      return new OrderRatingDetailBinding((ConstraintLayout) rootView, contentGroup,
          descriptionTextView, noteEditText, noteTextInputLayout, orderRatingContainer,
          orderRatingDetailToolbar, questionsRecyclerView, ratingBar, ratingContentContainer,
          skipButton, submitButton, titleTextView);
    }
    // Reached only through a break, with id naming the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
