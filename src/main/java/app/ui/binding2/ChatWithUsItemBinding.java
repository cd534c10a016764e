/*
 * Wraps the chat-with-us item layout, whose only required child is one text view. inflate builds
 * the view tree, and bind confirms that child exists before pairing it with the ConstraintLayout
 * root.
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
 * ViewBinding implementation for R.layout.item_chat_with_us.
 */
public final class ChatWithUsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatWithUsTextView;

  private ChatWithUsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatWithUsTextView) {
    this.rootView = rootView;
    this.chatWithUsTextView = chatWithUsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWithUsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWithUsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true the root is added
    // by hand below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_chat_with_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWithUsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and falls through to the error path, with id set to
    // R.id.chatWithUsTextView.
    missingId: {
      id = R.id.chatWithUsTextView;
      TextView chatWithUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsTextView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout. Any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ChatWithUsItemBinding((ConstraintLayout) rootView, chatWithUsTextView);
    }
    // Resolves the id to its "package:id/entry" name so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
