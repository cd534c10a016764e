/*
 * Holds typed references to the views of the address bottom sheet layout: a title, a recycler of
 * addresses, a button to add a new address, a button to choose on a map, a divider, and a
 * container with a constraint group for the new-address part. Callers get an instance from either
 * inflate overload, which inflates the layout and passes its root to bind, or by calling bind on a
 * root inflated elsewhere. bind looks up every required child by id and either returns a fully
 * filled instance or throws. As a result, every public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * All references are final and are set once by the private constructor, which only bind calls.
 */
public final class BottomSheetAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addNewAddressButton;

    @NonNull
    public final RecyclerView addressesRecyclerView;

    /**
     * Same object as rootView, exposed as a public field because rootView is private and otherwise
     * reachable only through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView changeAddressTitleTextView;

    @NonNull
    public final View chooseDividerView;

    @NonNull
    public final Button chooseOnMapButton;

    @NonNull
    public final ConstraintLayout newAddressContainer;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation to the views it references
     * as a set; it is found by id like the other children.
     */
    @NonNull
    public final Group newAddressGroup;

    private BottomSheetAddressBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button addNewAddressButton,
                                      @NonNull RecyclerView addressesRecyclerView,
                                      @NonNull ConstraintLayout rootContainer,
                                      @NonNull TextView changeAddressTitleTextView,
                                      @NonNull View chooseDividerView,
                                      @NonNull Button chooseOnMapButton,
                                      @NonNull ConstraintLayout newAddressContainer,
                                      @NonNull Group newAddressGroup) {
        this.rootView = rootView;
        this.addNewAddressButton = addNewAddressButton;
        this.addressesRecyclerView = addressesRecyclerView;
        this.rootContainer = rootContainer;
        this.changeAddressTitleTextView = changeAddressTitleTextView;
        this.chooseDividerView = chooseDividerView;
        this.chooseOnMapButton = chooseOnMapButton;
        this.newAddressContainer = newAddressContainer;
        this.newAddressGroup = newAddressGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout root, the same view that rootContainer refers to.
        return rootView;
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params from, so layout_
        // attributes on the layout's root element are not applied.
        return BottomSheetAddressBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root itself rather
        // than the parent, while a non-null parent still supplies layout params; when
        // attachToParent is true, parent must not be null.
        final View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root, which is what its root casts and child lookups expect.
        return bind(root);
    }

    @NonNull
    public static BottomSheetAddressBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so that when a lookup fails it still names
        // the first missing view.
        int id;
        // The block has no break; control leaves it only by falling past a null check, because the
        // single success path returns from the innermost branch.
        missingId:
        {
            id = R.id.addNewAddressButton;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has this id; the result type is taken from the variable it is assigned to.
            Button addNewAddressButton = ViewBindings.findChildViewById(rootView, id);
            if (addNewAddressButton != null) {
                id = R.id.addressesRecyclerView;
                RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (addressesRecyclerView != null) {
                    // The root doubles as rootContainer; this cast runs before the remaining
                    // lookups, so a root that is not a ConstraintLayout fails with
                    // ClassCastException even if a later child is also missing.
                    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                    id = R.id.changeAddressTitleTextView;
                    TextView changeAddressTitleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (changeAddressTitleTextView != null) {
                        id = R.id.chooseDividerView;
                        View chooseDividerView = ViewBindings.findChildViewById(rootView, id);
                        if (chooseDividerView != null) {
                            id = R.id.chooseOnMapButton;
                            Button chooseOnMapButton = ViewBindings.findChildViewById(rootView, id);
                            if (chooseOnMapButton != null) {
                                id = R.id.newAddressContainer;
                                ConstraintLayout newAddressContainer = ViewBindings.findChildViewById(rootView, id);
                                if (newAddressContainer != null) {
                                    id = R.id.newAddressGroup;
                                    Group newAddressGroup = ViewBindings.findChildViewById(rootView, id);
                                    if (newAddressGroup != null) {
                                        return new BottomSheetAddressBinding((ConstraintLayout) rootView, addNewAddressButton, addressesRecyclerView, rootContainer, changeAddressTitleTextView, chooseDividerView, chooseOnMapButton, newAddressContainer, newAddressGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if only chooseOnMapButton is absent, the first four lookups succeed, id still
        // holds R.id.chooseOnMapButton, and that id's full resource name goes into the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than by returning a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
