/*
 * Binds the views of the fragment_account layout to typed fields, so callers can reach them
 * without repeating id lookups. A caller can inflate the layout through one of the inflate
 * overloads, which pass the new root to bind. A caller can also pass a root that is already
 * inflated straight to bind. bind looks up each required child id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it; otherwise it passes
 * every found view to the private constructor. The resulting object only stores references: it
 * keeps no other state and changes no view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference for each bound view, plus the root, all set once in the constructor.
 * The constructor is private, and bind calls it only after every lookup returned non-null, so each
 * field of an instance refers to a view that was present in the hierarchy when bind ran.
 */
public final class FragmentAccountBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and handed out through getRoot. It is the same
     * object passed to bind, cast to ConstraintLayout, so a layout whose root is another type
     * cannot produce a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the first id checked in bind, so if this view is absent the error names it even when
     * later ids are also missing, because the lookups stop at the first null.
     */
    @NonNull
    public final LinearLayout accountDiscoveryLayout;

    @NonNull
    public final MaterialToolbar accountToolbar;

    @NonNull
    public final TextView accountWalletBalanceTextView;

    @NonNull
    public final ConstraintLayout addresses;

    /**
     * A ConstraintLayout Barrier is a helper View whose position follows the views it references;
     * nothing in this class changes those references, it only exposes the Barrier.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so toggling this field's visibility changes those views together; the Group itself draws
     * nothing.
     */
    @NonNull
    public final Group bottomContentGroup;

    /**
     * Typed as FrameLayout, so callers can add or replace children in it with FrameLayout layout
     * parameters; the binding itself adds nothing.
     */
    @NonNull
    public final FrameLayout cameraContainer;

    @NonNull
    public final ConstraintLayout cards;

    @NonNull
    public final ConstraintLayout cars;

    /**
     * The field is typed as ConstraintLayout, matching its lookup in bind, so callers get
     * container methods on it rather than TextView text setters.
     */
    @NonNull
    public final ConstraintLayout chatTextView;

    @NonNull
    public final TextView createAccountTv;

    @NonNull
    public final ConstraintLayout credits;

    @NonNull
    public final TextView discoveryTextView;

    @NonNull
    public final TextView emailStatusTextView;

    @NonNull
    public final ConstraintLayout giftCards;

    @NonNull
    public final ImageView giftCardsIv;

    /**
     * A Guideline is an invisible View that serves only as a positioning anchor inside the
     * ConstraintLayout, yet it is still a required view here, so removing it from the layout makes
     * bind throw.
     */
    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ConstraintLayout language;

    /**
     * loggedInGroup and loggedOutGroup are two separate Groups; this class sets neither one, so
     * each keeps the visibility given in the layout until a caller changes it.
     */
    @NonNull
    public final Group loggedInGroup;

    @NonNull
    public final ConstraintLayout loggedInHeaderLayout;

    /**
     * Typed as CircleImageView rather than ImageView, so the typed lookup in bind fails with a
     * ClassCastException if the element at this id is a plain ImageView.
     */
    @NonNull
    public final CircleImageView loggedInProfileImageView;

    @NonNull
    public final Group loggedOutGroup;

    @NonNull
    public final ConstraintLayout loggedOutHeaderLayout;

    @NonNull
    public final ImageView logoAddressesIv;

    @NonNull
    public final ImageView logoCarsIv;

    @NonNull
    public final ImageView logoCreditsIv;

    @NonNull
    public final ImageView logoOrdersIv;

    @NonNull
    public final ImageView logoPaymentIv;

    @NonNull
    public final ImageView logoRewardsIv;

    @NonNull
    public final MaterialButton notificationButton;

    @NonNull
    public final ConstraintLayout notifications;

    @NonNull
    public final ConstraintLayout orders;

    @NonNull
    public final TextView privacyTextView;

    @NonNull
    public final ConstraintLayout profileContainer;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView profileImageView;

    @NonNull
    public final TextView profileInitialsTextView;

    @NonNull
    public final TextView profileNameTextView;

    @NonNull
    public final ConstraintLayout redeem;

    @NonNull
    public final ImageView redeemIv;

    @NonNull
    public final ConstraintLayout referralShareContainer;

    @NonNull
    public final ImageView referralShareIv;

    @NonNull
    public final ConstraintLayout rewards;

    /**
     * A ScrollView accepts only one direct child, so its content must sit inside a single
     * container; the binding reads this reference but never adds children to it.
     */
    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final ConstraintLayout signOut;

    @NonNull
    public final TextView subscriptionDescription;

    @NonNull
    public final ImageView subscriptionImageView;

    @NonNull
    public final ConstraintLayout subscriptionLayout;

    @NonNull
    public final TextView subscriptionNewTextView;

    /**
     * A ViewPager2 shows no pages until an adapter is set on it; the binding only supplies the
     * reference and sets no adapter.
     */
    @NonNull
    public final ViewPager2 subscriptionViewPager;

    @NonNull
    public final ImageView suggestBrandImageView;

    @NonNull
    public final ConstraintLayout suggestBrandLayout;

    @NonNull
    public final TextView suggestBrandNewTextView;

    @NonNull
    public final TextView termsTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ConstraintLayout userProfilePicHolder;

    @NonNull
    public final TextView versionTextView;

    /**
     * view, view3 to view7 and view9 are typed as plain View, so only base View methods are
     * available on them without a cast; no view2 or view8 is bound.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View view9;

    private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout accountDiscoveryLayout, @NonNull MaterialToolbar accountToolbar,
            @NonNull TextView accountWalletBalanceTextView, @NonNull ConstraintLayout addresses,
            @NonNull Barrier barrier, @NonNull Group bottomContentGroup,
            @NonNull FrameLayout cameraContainer, @NonNull ConstraintLayout cards,
            @NonNull ConstraintLayout cars, @NonNull ConstraintLayout chatTextView,
            @NonNull TextView createAccountTv, @NonNull ConstraintLayout credits,
            @NonNull TextView discoveryTextView, @NonNull TextView emailStatusTextView,
            @NonNull ConstraintLayout giftCards, @NonNull ImageView giftCardsIv,
            @NonNull Guideline guideline6, @NonNull ImageView imageView12,
            @NonNull ImageView imageView13, @NonNull ImageView imageView14,
            @NonNull ConstraintLayout language, @NonNull Group loggedInGroup,
            @NonNull ConstraintLayout loggedInHeaderLayout,
            @NonNull CircleImageView loggedInProfileImageView, @NonNull Group loggedOutGroup,
            @NonNull ConstraintLayout loggedOutHeaderLayout, @NonNull ImageView logoAddressesIv,
            @NonNull ImageView logoCarsIv, @NonNull ImageView logoCreditsIv,
            @NonNull ImageView logoOrdersIv, @NonNull ImageView logoPaymentIv,
            @NonNull ImageView logoRewardsIv, @NonNull MaterialButton notificationButton,
            @NonNull ConstraintLayout notifications, @NonNull ConstraintLayout orders,
            @NonNull TextView privacyTextView, @NonNull ConstraintLayout profileContainer,
            @NonNull ImageView profileImage, @NonNull ImageView profileImageView,
            @NonNull TextView profileInitialsTextView, @NonNull TextView profileNameTextView,
            @NonNull ConstraintLayout redeem, @NonNull ImageView redeemIv,
            @NonNull ConstraintLayout referralShareContainer, @NonNull ImageView referralShareIv,
            @NonNull ConstraintLayout rewards, @NonNull ScrollView scrollContainer,
            @NonNull ConstraintLayout signOut, @NonNull TextView subscriptionDescription,
            @NonNull ImageView subscriptionImageView, @NonNull ConstraintLayout subscriptionLayout,
            @NonNull TextView subscriptionNewTextView, @NonNull ViewPager2 subscriptionViewPager,
            @NonNull ImageView suggestBrandImageView, @NonNull ConstraintLayout suggestBrandLayout,
            @NonNull TextView suggestBrandNewTextView, @NonNull TextView termsTextView,
            @NonNull TextView textView, @NonNull TextView textView4,
            @NonNull ConstraintLayout userProfilePicHolder, @NonNull TextView versionTextView,
            @NonNull View view, @NonNull View view3, @NonNull View view4, @NonNull View view5,
            @NonNull View view6, @NonNull View view7, @NonNull View view9) {
        // rootView is the one private field and is read only through getRoot; every other field is
        // public and final, so callers read those directly.
        this.rootView = rootView;
        this.accountDiscoveryLayout = accountDiscoveryLayout;
        this.accountToolbar = accountToolbar;
        this.accountWalletBalanceTextView = accountWalletBalanceTextView;
        this.addresses = addresses;
        this.barrier = barrier;
        this.bottomContentGroup = bottomContentGroup;
        this.cameraContainer = cameraContainer;
        this.cards = cards;
        this.cars = cars;
        this.chatTextView = chatTextView;
        this.createAccountTv = createAccountTv;
        this.credits = credits;
        this.discoveryTextView = discoveryTextView;
        this.emailStatusTextView = emailStatusTextView;
        this.giftCards = giftCards;
        this.giftCardsIv = giftCardsIv;
        this.guideline6 = guideline6;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.language = language;
        this.loggedInGroup = loggedInGroup;
        this.loggedInHeaderLayout = loggedInHeaderLayout;
        this.loggedInProfileImageView = loggedInProfileImageView;
        this.loggedOutGroup = loggedOutGroup;
        this.loggedOutHeaderLayout = loggedOutHeaderLayout;
        this.logoAddressesIv = logoAddressesIv;
        this.logoCarsIv = logoCarsIv;
        this.logoCreditsIv = logoCreditsIv;
        this.logoOrdersIv = logoOrdersIv;
        this.logoPaymentIv = logoPaymentIv;
        this.logoRewardsIv = logoRewardsIv;
        this.notificationButton = notificationButton;
        this.notifications = notifications;
        this.orders = orders;
        this.privacyTextView = privacyTextView;
        this.profileContainer = profileContainer;
        this.profileImage = profileImage;
        this.profileImageView = profileImageView;
        this.profileInitialsTextView = profileInitialsTextView;
        this.profileNameTextView = profileNameTextView;
        this.redeem = redeem;
        this.redeemIv = redeemIv;
        this.referralShareContainer = referralShareContainer;
        this.referralShareIv = referralShareIv;
        this.rewards = rewards;
        this.scrollContainer = scrollContainer;
        this.signOut = signOut;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionImageView = subscriptionImageView;
        this.subscriptionLayout = subscriptionLayout;
        this.subscriptionNewTextView = subscriptionNewTextView;
        this.subscriptionViewPager = subscriptionViewPager;
        this.suggestBrandImageView = suggestBrandImageView;
        this.suggestBrandLayout = suggestBrandLayout;
        this.suggestBrandNewTextView = suggestBrandNewTextView;
        this.termsTextView = termsTextView;
        this.textView = textView;
        this.textView4 = textView4;
        this.userProfilePicHolder = userProfilePicHolder;
        this.versionTextView = versionTextView;
        this.view = view;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view9 = view9;
    }

    /**
     * Meets the ViewBinding contract by returning the stored root; each call yields the same
     * instance, with no lookup or check.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must add it to a hierarchy. Passing false as well means the
     * three-argument overload never reaches its addView call with the null parent.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the root is
     * added to it directly. When attachToParent is false, parent may be null and is used only
     * during inflation.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout parameters that suit
        // the parent's type while leaving attachment to the next step. If true were passed here,
        // inflate would return the parent instead of the layout root, and bind would then search
        // under the parent and cast the parent to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        // Attaching here, after inflation, adds the root with the layout parameters it got from
        // parent, while bind still receives the layout root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a view is missing, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any ConstraintLayout whose subtree holds the layout's ids, so it also works on a
     * root inflated elsewhere. Each lookup uses ViewBindings.findChildViewById, which searches the
     * children of rootView and their descendants. If a view is found but has the wrong class, a
     * ClassCastException is thrown at the typed local, not through the missing-id path. If an id
     * occurs more than once under the root, the first match found is the one bound.
     */
    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets every null check jump, through break, past the constructor call
        // to the error code below, giving one exit for success and one for failure. Example: if
        // accountToolbar is missing, id holds R.id.accountToolbar when the break runs, the return
        // is skipped, and the exception names that id. Ids after the failing one are never looked
        // up.
        missingId: {
            id = R.id.accountDiscoveryLayout;
            LinearLayout accountDiscoveryLayout = ViewBindings.findChildViewById(rootView, id);
            // A null result means the id is absent from the subtree; the break leaves id set to
            // the value that failed, and that value is all the error path receives.
            if (accountDiscoveryLayout == null) {
                break missingId;
            }

            id = R.id.accountToolbar;
            MaterialToolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
            if (accountToolbar == null) {
                break missingId;
            }

            id = R.id.accountWalletBalanceTextView;
            TextView accountWalletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (accountWalletBalanceTextView == null) {
                break missingId;
            }

            id = R.id.addresses;
            ConstraintLayout addresses = ViewBindings.findChildViewById(rootView, id);
            if (addresses == null) {
                break missingId;
            }

            // Barrier, Group and Guideline all extend View, so the same child lookup finds these
            // layout helpers as it would any visible widget.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bottomContentGroup;
            Group bottomContentGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomContentGroup == null) {
                break missingId;
            }

            id = R.id.cameraContainer;
            FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }

            id = R.id.cards;
            ConstraintLayout cards = ViewBindings.findChildViewById(rootView, id);
            if (cards == null) {
                break missingId;
            }

            id = R.id.cars;
            ConstraintLayout cars = ViewBindings.findChildViewById(rootView, id);
            if (cars == null) {
                break missingId;
            }

            id = R.id.chatTextView;
            ConstraintLayout chatTextView = ViewBindings.findChildViewById(rootView, id);
            if (chatTextView == null) {
                break missingId;
            }

            id = R.id.createAccountTv;
            TextView createAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (createAccountTv == null) {
                break missingId;
            }

            id = R.id.credits;
            ConstraintLayout credits = ViewBindings.findChildViewById(rootView, id);
            if (credits == null) {
                break missingId;
            }

            id = R.id.discoveryTextView;
            TextView discoveryTextView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTextView == null) {
                break missingId;
            }

            id = R.id.emailStatusTextView;
            TextView emailStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailStatusTextView == null) {
                break missingId;
            }

            id = R.id.giftCards;
            ConstraintLayout giftCards = ViewBindings.findChildViewById(rootView, id);
            if (giftCards == null) {
                break missingId;
            }

            id = R.id.giftCardsIv;
            ImageView giftCardsIv = ViewBindings.findChildViewById(rootView, id);
            if (giftCardsIv == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.language;
            ConstraintLayout language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            // The two Groups are looked up independently, so a layout that holds only one of them
            // still makes bind fail.
            id = R.id.loggedInGroup;
            Group loggedInGroup = ViewBindings.findChildViewById(rootView, id);
            if (loggedInGroup == null) {
                break missingId;
            }

            id = R.id.loggedInHeaderLayout;
            ConstraintLayout loggedInHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loggedInHeaderLayout == null) {
                break missingId;
            }

            id = R.id.loggedInProfileImageView;
            CircleImageView loggedInProfileImageView = ViewBindings.findChildViewById(rootView, id);
            if (loggedInProfileImageView == null) {
                break missingId;
            }

            id = R.id.loggedOutGroup;
            Group loggedOutGroup = ViewBindings.findChildViewById(rootView, id);
            if (loggedOutGroup == null) {
                break missingId;
            }

            id = R.id.loggedOutHeaderLayout;
            ConstraintLayout loggedOutHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loggedOutHeaderLayout == null) {
                break missingId;
            }

            id = R.id.logoAddressesIv;
            ImageView logoAddressesIv = ViewBindings.findChildViewById(rootView, id);
            if (logoAddressesIv == null) {
                break missingId;
            }

            id = R.id.logoCarsIv;
            ImageView logoCarsIv = ViewBindings.findChildViewById(rootView, id);
            if (logoCarsIv == null) {
                break missingId;
            }

            id = R.id.logoCreditsIv;
            ImageView logoCreditsIv = ViewBindings.findChildViewById(rootView, id);
            if (logoCreditsIv == null) {
                break missingId;
            }

            id = R.id.logoOrdersIv;
            ImageView logoOrdersIv = ViewBindings.findChildViewById(rootView, id);
            if (logoOrdersIv == null) {
                break missingId;
            }

            id = R.id.logoPaymentIv;
            ImageView logoPaymentIv = ViewBindings.findChildViewById(rootView, id);
            if (logoPaymentIv == null) {
                break missingId;
            }

            id = R.id.logoRewardsIv;
            ImageView logoRewardsIv = ViewBindings.findChildViewById(rootView, id);
            if (logoRewardsIv == null) {
                break missingId;
            }

            id = R.id.notificationButton;
            MaterialButton notificationButton = ViewBindings.findChildViewById(rootView, id);
            if (notificationButton == null) {
                break missingId;
            }

            id = R.id.notifications;
            ConstraintLayout notifications = ViewBindings.findChildViewById(rootView, id);
            if (notifications == null) {
                break missingId;
            }

            id = R.id.orders;
            ConstraintLayout orders = ViewBindings.findChildViewById(rootView, id);
            if (orders == null) {
                break missingId;
            }

            id = R.id.privacyTextView;
            TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
            if (privacyTextView == null) {
                break missingId;
            }

            id = R.id.profileContainer;
            ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileContainer == null) {
                break missingId;
            }

            id = R.id.profileImage;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profileImageView;
            ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.profileInitialsTextView;
            TextView profileInitialsTextView = ViewBindings.findChildViewById(rootView, id);
            if (profileInitialsTextView == null) {
                break missingId;
            }

            id = R.id.profileNameTextView;
            TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (profileNameTextView == null) {
                break missingId;
            }

            id = R.id.redeem;
            ConstraintLayout redeem = ViewBindings.findChildViewById(rootView, id);
            if (redeem == null) {
                break missingId;
            }

            id = R.id.redeemIv;
            ImageView redeemIv = ViewBindings.findChildViewById(rootView, id);
            if (redeemIv == null) {
                break missingId;
            }

            id = R.id.referralShareContainer;
            ConstraintLayout referralShareContainer = ViewBindings.findChildViewById(rootView, id);
            if (referralShareContainer == null) {
                break missingId;
            }

            id = R.id.referralShareIv;
            ImageView referralShareIv = ViewBindings.findChildViewById(rootView, id);
            if (referralShareIv == null) {
                break missingId;
            }

            id = R.id.rewards;
            ConstraintLayout rewards = ViewBindings.findChildViewById(rootView, id);
            if (rewards == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.signOut;
            ConstraintLayout signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.subscriptionDescription;
            TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDescription == null) {
                break missingId;
            }

            id = R.id.subscriptionImageView;
            ImageView subscriptionImageView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionImageView == null) {
                break missingId;
            }

            id = R.id.subscriptionLayout;
            ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLayout == null) {
                break missingId;
            }

            id = R.id.subscriptionNewTextView;
            TextView subscriptionNewTextView = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionNewTextView == null) {
                break missingId;
            }

            id = R.id.subscriptionViewPager;
            ViewPager2 subscriptionViewPager = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionViewPager == null) {
                break missingId;
            }

            id = R.id.suggestBrandImageView;
            ImageView suggestBrandImageView = ViewBindings.findChildViewById(rootView, id);
            if (suggestBrandImageView == null) {
                break missingId;
            }

            id = R.id.suggestBrandLayout;
            ConstraintLayout suggestBrandLayout = ViewBindings.findChildViewById(rootView, id);
            if (suggestBrandLayout == null) {
                break missingId;
            }

            id = R.id.suggestBrandNewTextView;
            TextView suggestBrandNewTextView = ViewBindings.findChildViewById(rootView, id);
            if (suggestBrandNewTextView == null) {
                break missingId;
            }

            id = R.id.termsTextView;
            TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
            if (termsTextView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.userProfilePicHolder;
            ConstraintLayout userProfilePicHolder = ViewBindings.findChildViewById(rootView, id);
            if (userProfilePicHolder == null) {
                break missingId;
            }

            id = R.id.versionTextView;
            TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
            if (versionTextView == null) {
                break missingId;
            }

            // Looked up as plain View, so any widget class at this id passes; only an absent id
            // fails this check.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // This is the last required lookup: reaching the return below proves that every id
            // from accountDiscoveryLayout through view9 was found.
            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the only check on the root's own type, and it runs
            // after all child lookups have succeeded, so a root of the wrong type throws a
            // ClassCastException rather than the missing-view error. The arguments must keep the
            // constructor's parameter order.
            return new FragmentAccountBinding((ConstraintLayout) rootView, accountDiscoveryLayout,
                    accountToolbar, accountWalletBalanceTextView, addresses, barrier,
                    bottomContentGroup, cameraContainer, cards, cars, chatTextView, createAccountTv,
                    credits, discoveryTextView, emailStatusTextView, giftCards, giftCardsIv,
                    guideline6, imageView12, imageView13, imageView14, language, loggedInGroup,
                    loggedInHeaderLayout, loggedInProfileImageView, loggedOutGroup,
                    loggedOutHeaderLayout, logoAddressesIv, logoCarsIv, logoCreditsIv,
                    logoOrdersIv, logoPaymentIv, logoRewardsIv, notificationButton, notifications,
                    orders, privacyTextView, profileContainer, profileImage, profileImageView,
                    profileInitialsTextView, profileNameTextView, redeem, redeemIv,
                    referralShareContainer, referralShareIv, rewards, scrollContainer, signOut,
                    subscriptionDescription, subscriptionImageView, subscriptionLayout,
                    subscriptionNewTextView, subscriptionViewPager, suggestBrandImageView,
                    suggestBrandLayout, suggestBrandNewTextView, termsTextView, textView, textView4,
                    userProfilePicHolder, versionTextView, view, view3, view4, view5, view6, view7,
                    view9);
        }
        // This point is reached only through a break, so id holds the first absent id.
        // getResourceName turns it into its full package:type/entry name, for example one ending
        // in id/accountToolbar, so the message shows a readable name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers never receive a partly bound
        // object; concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
