/*
 * Gives typed, non-null references to the views of the fragment_available_plans layout, so callers
 * can reach them without repeated id lookups. Either inflate builds the view tree and passes it to
 * bind, or a caller passes an existing root straight to bind. bind looks up each required child by
 * id and stops at the first one that is absent, throwing an error that names it. The root
 * ConstraintLayout is exposed both through getRoot and through the public contentLayout field,
 * which hold the same object. The references are captured once and are not refreshed if the tree
 * changes later.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class AvailablePlansFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same instance that bind also stores in contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView allPlansActiveImageView;

    @NonNull
    public final TextView allPlansActiveTextView;

    @NonNull
    public final RecyclerView availablePlansRecyclerView;

    @NonNull
    public final MaterialToolbar availablePlansToolbar;

    @NonNull
    public final ImageView brandLogoImageView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final MaterialButton helpButton;

    @NonNull
    public final Button proceedCheckoutButton;

    @NonNull
    public final TextView totalBrandsAvailableTextView;

    /**
     * Private, so instances come only from bind. The parameter order differs from the field order,
     * so bind must pass the root in both the first and the fourth position.
     */
    private AvailablePlansFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allPlansActiveImageView, @NonNull TextView allPlansActiveTextView, @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView availablePlansRecyclerView, @NonNull MaterialToolbar availablePlansToolbar, @NonNull ImageView brandLogoImageView, @NonNull Group contentGroup, @NonNull MaterialButton helpButton, @NonNull Button proceedCheckoutButton, @NonNull TextView totalBrandsAvailableTextView) {
        this.rootView = rootView;
        this.allPlansActiveImageView = allPlansActiveImageView;
        this.allPlansActiveTextView = allPlansActiveTextView;
        this.contentLayout = contentLayout;
        this.availablePlansRecyclerView = availablePlansRecyclerView;
        this.availablePlansToolbar = availablePlansToolbar;
        this.brandLogoImageView = brandLogoImageView;
        this.contentGroup = contentGroup;
        this.helpButton = helpButton;
        this.proceedCheckoutButton = proceedCheckoutButton;
        this.totalBrandsAvailableTextView = totalBrandsAvailableTextView;
    }

    @NonNull
    public static AvailablePlansFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so it still holds the id of whichever lookup failed. For
        // example, if every view through brandLogoImageView is found but contentGroup is absent,
        // id equals R.id.contentGroup when control reaches the throw.
        int id = R.id.allPlansActiveImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.allPlansActiveImageView);
        if (imageView != null) {
            id = R.id.allPlansActiveTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.allPlansActiveTextView);
            if (textView != null) {
                // The root is cast only after the first two lookups succeed, so a root that is not
                // a ConstraintLayout throws ClassCastException only once both of those views
                // exist.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.availablePlansRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.availablePlansRecyclerView);
                if (recyclerView != null) {
                    id = R.id.availablePlansToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.availablePlansToolbar);
                    if (materialToolbar != null) {
                        id = R.id.brandLogoImageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.brandLogoImageView);
                        if (imageView2 != null) {
                            id = R.id.contentGroup;
                            Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.contentGroup);
                            if (group != null) {
                                id = R.id.helpButton;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.helpButton);
                                if (materialButton != null) {
                                    id = R.id.proceedCheckoutButton;
                                    Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.proceedCheckoutButton);
                                    if (button != null) {
                                        id = R.id.totalBrandsAvailableTextView;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalBrandsAvailableTextView);
                                        if (textView2 != null) {
                                            // root fills both rootView and contentLayout, which is
                                            // why the two fields refer to one view.
                                            return new AvailablePlansFragmentBinding(root, imageView, textView, root, recyclerView, materialToolbar, imageView2, group, materialButton, button, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AvailablePlansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AvailablePlansFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params, and
        // attaching is left to the explicit addView below, so bind receives the layout's own root
        // rather than the parent.
        View rootView = inflater.inflate(R.layout.fragment_available_plans, parent, false);
        // If toParent is true, parent must be non-null, or addView throws NullPointerException.
        if (toParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
