package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.store.AppResources;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for a layout holding an error text and a title text under a ConstraintLayout root.
 */
public final class ErrorTitleBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextView errorTextView;

  @m0_2
  public final TextView titleTextView;

  private ErrorTitleBinding(@m0_2 ConstraintLayout rootView, @m0_2 TextView errorTextView,
      @m0_2 TextView titleTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ErrorTitleBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ErrorTitleBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a null parent is allowed unless attachToParent is true.
    View root = inflater.inflate(AppResources.layout.errorTitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ErrorTitleBinding bind(@m0_2 View rootView) {
    int id;
    // Two required views; whichever is missing first is the one named in the thrown exception.
    missingId: {
      id = AppResources.id.errorTextView;
      TextView errorTextView = d_2.a(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = AppResources.id.titleTextView;
      TextView titleTextView = d_2.a(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ErrorTitleBinding((ConstraintLayout) rootView, errorTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
