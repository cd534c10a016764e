/*
 * Binds the item_deliver_to_class layout: a ConstraintLayout root with two ImageViews, a TextView,
 * a nested ConstraintLayout, two TextInputLayouts and two TextInputEditTexts. inflate builds the
 * view tree and hands its root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves eight child ids in a fixed order and throws on the first missing one, giving its
 * resource name. Only when every lookup succeeds does it pass all of them to the private
 * constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemDeliverToClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView deliverIcon;

  @NonNull
  public final TextView deliverNameClass;

  /**
   * Typed as ImageView, so the view with this id must be an ImageView or a subclass of it. Any
   * other view type there fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final ImageView deliverRadioButton;

  /**
   * A nested ConstraintLayout found by id, distinct from contentLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final TextInputEditText editTextBuilding;

  @NonNull
  public final TextInputEditText editTextClassroom;

  @NonNull
  public final TextInputLayout inputBuildingName;

  @NonNull
  public final TextInputLayout inputClassroom;

  /**
   * Private, so a binding exists only after bind has found all eight children.
   */
  private ItemDeliverToClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView deliverIcon,
      @NonNull TextView deliverNameClass, @NonNull ImageView deliverRadioButton,
      @NonNull ConstraintLayout detailsContainer, @NonNull TextInputEditText editTextBuilding,
      @NonNull TextInputEditText editTextClassroom, @NonNull TextInputLayout inputBuildingName,
      @NonNull TextInputLayout inputClassroom) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deliverIcon = deliverIcon;
    this.deliverNameClass = deliverNameClass;
    this.deliverRadioButton = deliverRadioButton;
    this.detailsContainer = detailsContainer;
    this.editTextBuilding = editTextBuilding;
    this.editTextClassroom = editTextClassroom;
    this.inputBuildingName = inputBuildingName;
    this.inputClassroom = inputClassroom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverToClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverToClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching by hand below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deliver_to_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverToClassBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.deliverIcon;
      ImageView deliverIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliverIcon == null) {
        break missingId;
      }

      id = R.id.deliverNameClass;
      TextView deliverNameClass = ViewBindings.findChildViewById(rootView, id);
      if (deliverNameClass == null) {
        break missingId;
      }

      id = R.id.deliverRadioButton;
      ImageView deliverRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deliverRadioButton == null) {
        break missingId;
      }

      // Each step sets id before its lookup. If detailsContainer is missing, id is
      // R.id.detailsContainer at the break, and the four later ids are never checked.
      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.editTextBuilding;
      TextInputEditText editTextBuilding = ViewBindings.findChildViewById(rootView, id);
      if (editTextBuilding == null) {
        break missingId;
      }

      id = R.id.editTextClassroom;
      TextInputEditText editTextClassroom = ViewBindings.findChildViewById(rootView, id);
      if (editTextClassroom == null) {
        break missingId;
      }

      id = R.id.inputBuildingName;
      TextInputLayout inputBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (inputBuildingName == null) {
        break missingId;
      }

      id = R.id.inputClassroom;
      TextInputLayout inputClassroom = ViewBindings.findChildViewById(rootView, id);
      if (inputClassroom == null) {
        break missingId;
      }

      return new ItemDeliverToClassBinding((ConstraintLayout) rootView, contentLayout, deliverIcon,
          deliverNameClass, deliverRadioButton, detailsContainer, editTextBuilding, editTextClassroom,
          inputBuildingName, inputClassroom);
    }
    // Turns the int id into its package:type/entry name, so the exception message shows which of
    // the eight views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
