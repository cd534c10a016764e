/*
 * Binds the fragment_profile layout, exposing its RecyclerView and MaterialToolbar alongside the
 * root ConstraintLayout. inflate creates the view tree and passes the root to bind. bind looks up
 * the two children by id and throws naming the first one missing; otherwise it builds the binding
 * through the private constructor.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final MaterialToolbar profileToolbar;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView profileRecyclerView, @NonNull MaterialToolbar profileToolbar) {
    this.rootView = rootView;
    this.profileRecyclerView = profileRecyclerView;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens next, by
    // hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // The toolbar is checked after the RecyclerView, so if both are missing, the error names
      // profileRecyclerView.
      id = R.id.profileRecyclerView;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileToolbar;
      MaterialToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of another type passes the id
      // checks and then throws ClassCastException.
      return new FragmentProfileBinding((ConstraintLayout) rootView, profileRecyclerView,
          profileToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
