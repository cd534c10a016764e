/*
 * Holds typed references to the views of the car list screen, so callers need no lookups of their
 * own. inflate builds the view tree from the activity_car_list layout and passes its root to bind.
 * bind finds each required child by id and wraps the two included sub-layouts, the progress bar
 * and the toolbar, in their own binding classes. If a child is absent, bind throws a
 * NullPointerException that names the first id it could not find. Every field is final and set
 * once in the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ActivityCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Wraps the included progress layout found under the id carListProgressBar.
   */
  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  @NonNull
  public final RecyclerView carList;

  /**
   * Wraps the included toolbar layout found under the id toolbarContainer.
   */
  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  private ActivityCarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DialogInfiniteProgressbarBinding progressBar,
      @NonNull RecyclerView carList, @NonNull TitleToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.carList = carList;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but it still uses parent to build
    // the root's layout params; the next lines attach it only when asked.
    View root = inflater.inflate(R.layout.activity_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout; any other type fails here with a
      // ClassCastException before any child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.carListProgressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The child view found under carListProgressBar becomes the root of the nested binding, so
      // its type must match what DialogInfiniteProgressbarBinding.bind expects.
      DialogInfiniteProgressbarBinding progressBarBinding = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.carListRv;
      RecyclerView carList = ViewBindings.findChildViewById(rootView, id);
      if (carList == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding toolbarContainerBinding = TitleToolbarBinding.bind(toolbarContainer);

      return new ActivityCarListBinding((ConstraintLayout) rootView, container, progressBarBinding,
          carList, toolbarContainerBinding);
    }
    // This is reached only through a break, so id still holds the failed lookup. For example, if
    // carListRv is absent, the toolbar is never looked up and the message names carListRv in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
