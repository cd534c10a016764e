/*
 * Binds the item_branch_info_opening_hour layout: bind finds its two required text views by id and
 * wraps them with the root ConstraintLayout, throwing if either is absent. Both inflate overloads
 * end in bind.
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

public final class BranchInfoOpeningHourItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView openingHourTextView;

    @NonNull
    public final TextView titleTextView;

    private BranchInfoOpeningHourItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView openingHourTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.openingHourTextView = openingHourTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static BranchInfoOpeningHourItemBinding bind(@NonNull View rootView) {
        // If openingHourTextView is found but titleTextView is not, id has been moved on to
        // R.id.titleTextView, so the message names that view.
        int id = R.id.openingHourTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.openingHourTextView);
        if (textView != null) {
            id = R.id.titleTextView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (textView2 != null) {
                return new BranchInfoOpeningHourItemBinding((ConstraintLayout) rootView, textView, textView2);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BranchInfoOpeningHourItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BranchInfoOpeningHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // Inflated with attachToRoot false; a non-null parent supplies only layout params. A true
        // toParent with a null parent throws NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.item_branch_info_opening_hour, parent, false);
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
