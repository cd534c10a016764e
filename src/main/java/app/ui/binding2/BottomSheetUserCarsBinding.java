/*
 * Inflates the bottomsheet_user_cars layout and gives typed access to its root ConstraintLayout,
 * its RecyclerView and its TextView. Both inflate overloads pass the new tree to bind, which looks
 * up each required child by id. bind builds the binding only if every child is found; otherwise it
 * throws and names the first missing id. The fields are final and set once by the private
 * constructor, so a binding always holds the views of the one layout instance it was built from.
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

public final class BottomSheetUserCarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView carsRv;

  @NonNull
  public final TextView changeAddressTitleTv;

  private BottomSheetUserCarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView carsRv,
      @NonNull TextView changeAddressTitleTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.carsRv = carsRv;
    this.changeAddressTitleTv = changeAddressTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout params. Attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottomsheet_user_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserCarsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // If carsRv is found but changeAddressTitleTv is not, id holds R.id.changeAddressTitleTv at
      // the break, and the message names that view.
      id = R.id.carsRv;
      RecyclerView carsRv = ViewBindings.findChildViewById(rootView, id);
      if (carsRv == null) {
        break missingId;
      }

      id = R.id.changeAddressTitleTv;
      TextView changeAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressTitleTv == null) {
        break missingId;
      }

      return new BottomSheetUserCarsBinding((ConstraintLayout) rootView, contentLayout, carsRv,
          changeAddressTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
