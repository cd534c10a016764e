/*
 * Binds the product_detail screen layout to typed references for its buttons, text, image pager,
 * cart quantity controls and nested sections. inflate builds the tree and hands it to bind. bind
 * looks up each required child by ID in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. Four children are included layouts: their roots are found
 * like the other children, then wrapped by nested binding classes, and those bindings are stored
 * in place of the raw views. contentLayout is not looked up, because it is the root itself. The
 * resulting holder is immutable and exposes the tree through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telvinia.payment.paymentsplitter.tabby.widget.TabbySnippetView;
import com.solbenex.R;
import com.telvinia.store.ui.widgets.banner.StoreBannerView;
import com.telvinia.ui.widgets.tag.CofeTagView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCartButton;

  @NonNull
  public final RecyclerView attributesRecyclerView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view the layout lists as its
   * members, so cartGroup and productDetailGroup can show or hide several views at once.
   */
  @NonNull
  public final Group cartGroup;

  @NonNull
  public final ConstraintLayout cartLayout;

  /**
   * Not a child lookup: this is the root view, so changes made through it apply to the whole
   * screen's tree.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the binding built from the included deliveryInfoLayout view, not the view itself.
   * productToolbar, sellerInformationMainLayout and tutorialLayout follow the same pattern.
   */
  @NonNull
  public final DeliveryInfoBinding deliveryInfoLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView fullDescriptionBodyTextView;

  @NonNull
  public final TextView fullDescriptionTitleTextView;

  @NonNull
  public final Guideline guidelineViewBg;

  @NonNull
  public final LinearLayoutCompat layoutCartQuantity;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final Button notifyButton;

  @NonNull
  public final StoreBannerView offerBannerView;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final TextView productBrandTextView;

  @NonNull
  public final Group productDetailGroup;

  @NonNull
  public final ViewPager2 productImagesPager;

  @NonNull
  public final ImageView productMinus;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView productRatingTextView;

  @NonNull
  public final ProductDetailsBinding productToolbar;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final SellerInfoBinding sellerInformationMainLayout;

  @NonNull
  public final TextView shortDescriptionTextView;

  @NonNull
  public final TabbySnippetView tabbySnippetView;

  @NonNull
  public final CofeTagView tagView;

  @NonNull
  public final TutorialItemBinding tutorialLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * or derived every argument.
   */
  private ProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button addCartButton,
      @NonNull RecyclerView attributesRecyclerView, @NonNull Group cartGroup,
      @NonNull ConstraintLayout cartLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull DeliveryInfoBinding deliveryInfoLayout, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView errorTextView, @NonNull TextView fullDescriptionBodyTextView,
      @NonNull TextView fullDescriptionTitleTextView, @NonNull Guideline guidelineViewBg,
      @NonNull LinearLayoutCompat layoutCartQuantity, @NonNull LinearLayoutCompat mainContainer,
      @NonNull NestedScrollView mainScrollView, @NonNull Button notifyButton,
      @NonNull StoreBannerView offerBannerView, @NonNull ImageView productAdd,
      @NonNull TextView productBrandTextView, @NonNull Group productDetailGroup,
      @NonNull ViewPager2 productImagesPager, @NonNull ImageView productMinus,
      @NonNull TextView productNameTextView, @NonNull TextView productPriceTextView,
      @NonNull TextView productRatingTextView, @NonNull ProductDetailsBinding productToolbar,
      @NonNull TextView quantity, @NonNull SellerInfoBinding sellerInformationMainLayout,
      @NonNull TextView shortDescriptionTextView, @NonNull TabbySnippetView tabbySnippetView,
      @NonNull CofeTagView tagView, @NonNull TutorialItemBinding tutorialLayout) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.attributesRecyclerView = attributesRecyclerView;
    this.cartGroup = cartGroup;
    this.cartLayout = cartLayout;
    this.contentLayout = contentLayout;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.dotsIndicator = dotsIndicator;
    this.errorTextView = errorTextView;
    this.fullDescriptionBodyTextView = fullDescriptionBodyTextView;
    this.fullDescriptionTitleTextView = fullDescriptionTitleTextView;
    this.guidelineViewBg = guidelineViewBg;
    this.layoutCartQuantity = layoutCartQuantity;
    this.mainContainer = mainContainer;
    this.mainScrollView = mainScrollView;
    this.notifyButton = notifyButton;
    this.offerBannerView = offerBannerView;
    this.productAdd = productAdd;
    this.productBrandTextView = productBrandTextView;
    this.productDetailGroup = productDetailGroup;
    this.productImagesPager = productImagesPager;
    this.productMinus = productMinus;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.productRatingTextView = productRatingTextView;
    this.productToolbar = productToolbar;
    this.quantity = quantity;
    this.sellerInformationMainLayout = sellerInformationMainLayout;
    this.shortDescriptionTextView = shortDescriptionTextView;
    this.tabbySnippetView = tabbySnippetView;
    this.tagView = tagView;
    this.tutorialLayout = tutorialLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to create layout parameters and never attaches the view
    // itself. Attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block exits at the first null lookup, and id then still holds that lookup's ID.
    // Example: if errorTextView is absent, the lookups from addCartButton through dotsIndicator
    // succeed, id is R.id.errorTextView, and the exception message ends with its resource name.
    missingId: {
      id = R.id.addCartButton;
      // Each lookup casts its result to the declared type, so a view of a different class under an
      // expected ID throws ClassCastException rather than the missing-view error.
      Button addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.attributesRecyclerView;
      RecyclerView attributesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attributesRecyclerView == null) {
        break missingId;
      }

      id = R.id.cartGroup;
      Group cartGroup = ViewBindings.findChildViewById(rootView, id);
      if (cartGroup == null) {
        break missingId;
      }

      id = R.id.cartLayout;
      ConstraintLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      // The root is reused as contentLayout without a lookup. This cast runs after the first four
      // lookups, so a root that is not a ConstraintLayout fails here with ClassCastException
      // unless one of those four children was already missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // An included layout's root is found as a plain View and null-checked like the other
      // children before it is wrapped. A missing include is therefore reported under its own ID.
      id = R.id.deliveryInfoLayout;
      View deliveryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding. Any exception that bind throws leaves this
      // method directly, without the missing-ID message below.
      DeliveryInfoBinding binding_deliveryInfoLayout = DeliveryInfoBinding.bind(deliveryInfoLayout);

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.fullDescriptionBodyTextView;
      TextView fullDescriptionBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullDescriptionBodyTextView == null) {
        break missingId;
      }

      id = R.id.fullDescriptionTitleTextView;
      TextView fullDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullDescriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.guidelineViewBg;
      Guideline guidelineViewBg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineViewBg == null) {
        break missingId;
      }

      id = R.id.layoutCartQuantity;
      LinearLayoutCompat layoutCartQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartQuantity == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.notifyButton;
      Button notifyButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyButton == null) {
        break missingId;
      }

      id = R.id.offerBannerView;
      StoreBannerView offerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (offerBannerView == null) {
        break missingId;
      }

      id = R.id.productAdd;
      ImageView productAdd = ViewBindings.findChildViewById(rootView, id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.productBrandTextView;
      TextView productBrandTextView = ViewBindings.findChildViewById(rootView, id);
      if (productBrandTextView == null) {
        break missingId;
      }

      id = R.id.productDetailGroup;
      Group productDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (productDetailGroup == null) {
        break missingId;
      }

      id = R.id.productImagesPager;
      ViewPager2 productImagesPager = ViewBindings.findChildViewById(rootView, id);
      if (productImagesPager == null) {
        break missingId;
      }

      id = R.id.productMinus;
      ImageView productMinus = ViewBindings.findChildViewById(rootView, id);
      if (productMinus == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.productRatingTextView;
      TextView productRatingTextView = ViewBindings.findChildViewById(rootView, id);
      if (productRatingTextView == null) {
        break missingId;
      }

      // Same include pattern as deliveryInfoLayout: find, null-check, then wrap in
      // ProductDetailsBinding.
      id = R.id.productToolbar;
      View productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
        break missingId;
      }
      ProductDetailsBinding binding_productToolbar = ProductDetailsBinding.bind(productToolbar);

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Same include pattern, wrapped in SellerInfoBinding.
      id = R.id.sellerInformationMainLayout;
      View sellerInformationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerInformationMainLayout == null) {
        break missingId;
      }
      SellerInfoBinding binding_sellerInformationMainLayout = SellerInfoBinding.bind(sellerInformationMainLayout);

      id = R.id.shortDescriptionTextView;
      TextView shortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tabbySnippetView;
      TabbySnippetView tabbySnippetView = ViewBindings.findChildViewById(rootView, id);
      if (tabbySnippetView == null) {
        break missingId;
      }

      id = R.id.tagView;
      CofeTagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Last include, wrapped in TutorialItemBinding. It is checked last, so it is reported only
      // when every earlier child is present.
      id = R.id.tutorialLayout;
      View tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }
      TutorialItemBinding binding_tutorialLayout = TutorialItemBinding.bind(tutorialLayout);

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextViews, Buttons and ConstraintLayouts, so a swap would still compile and
      // silently bind the wrong view.
      return new ProductDetailBinding((ConstraintLayout) rootView, addCartButton,
          attributesRecyclerView, cartGroup, cartLayout, contentLayout,
          binding_deliveryInfoLayout, dotsIndicator, errorTextView, fullDescriptionBodyTextView,
          fullDescriptionTitleTextView, guidelineViewBg, layoutCartQuantity, mainContainer,
          mainScrollView, notifyButton, offerBannerView, productAdd, productBrandTextView,
          productDetailGroup, productImagesPager, productMinus, productNameTextView,
          productPriceTextView, productRatingTextView, binding_productToolbar, quantity,
          binding_sellerInformationMainLayout, shortDescriptionTextView, tabbySnippetView, tagView,
          binding_tutorialLayout);
    }
    // Reached only through a break, where id holds the ID whose lookup returned null.
    // getResourceName turns that ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
