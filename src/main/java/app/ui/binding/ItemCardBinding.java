/*
 * Binds a card item layout by looking up its child views under one root and keeping each as a
 * final field: the card frame, images, rating bar, text labels and containers. bind checks the IDs
 * in a fixed order inside a labeled block and stops at the first missing view, reporting that ID
 * in a NullPointerException. inflate adds the layout straight into the given parent and binds
 * against the parent itself, so the parent becomes the binding's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solbenex.R;
import com.telvinia.ui.widgets.CofeMultiImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.willy.ratingbar.BaseRatingBar;

import androidx.annotation.NonNull;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 卡片项布局的 Binding 类。
 * <p>
 * 通过 {@link #bind(View)} 在视图层次中查找对应的子视图。
 */
public final class ItemCardBinding implements ViewBinding {
  /** 卡片项的根视图 */
  @NonNull
  private final View rootView;

  /** 对应子视图：卡片视图 */
  @NonNull
  public final CardView cardView;

  /** 对应子视图：标签分组 */
  @NonNull
  public final Group tagGroup;

  /** 对应子视图：操作区域布局 */
  @NonNull
  public final ConstraintLayout actionLayout;

  /** 对应子视图：图标图片 */
  @NonNull
  public final ImageView iconImage;

  /** 对应子视图：角标图片 */
  @NonNull
  public final ImageView badgeImage;

  /** 对应子视图：箭头图片 */
  @NonNull
  public final ImageView arrowImage;

  /** 对应子视图：选中状态图标 */
  @NonNull
  public final ImageView checkImage;

  /** 对应子视图：内容区域布局 */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** 对应子视图：信息区域布局 */
  @NonNull
  public final ConstraintLayout infoLayout;

  /** 对应子视图：多图预览控件 */
  @NonNull
  public final CofeMultiImageView imagesView;

  /** 对应子视图：主图预览控件 */
  @NonNull
  public final ShapeableImageView photoImage;

  /** 对应子视图：评分条 */
  @NonNull
  public final BaseRatingBar ratingBar;

  /** 对应子视图：标题文本 */
  @NonNull
  public final TextView titleText;

  /** 对应子视图：副标题文本 */
  @NonNull
  public final TextView subtitleText;

  /** 对应子视图：日期文本 */
  @NonNull
  public final TextView dateText;

  /** 对应子视图：标签文本 */
  @NonNull
  public final TextView tagText;

  /** 对应子视图：评价文本 */
  @NonNull
  public final TextView reviewText;

  /** 对应子视图：价格文本 */
  @NonNull
  public final TextView priceText;

  /** 对应子视图：数量文本 */
  @NonNull
  public final TextView countText;

  /** 对应子视图：状态文本 */
  @NonNull
  public final TextView statusText;

  /** 对应子视图：分割线视图 */
  @NonNull
  public final View dividerView;

  /** 对应子视图：页脚布局 */
  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * These fields, down to topRightImageView, are found by IDs without the card prefix that the
   * earlier lookups use. Their lookups come after all the prefixed ones in bind.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final ImageView tagImageView;

  /**
   * Held as a plain View, so bind accepts any view type for this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View statusOverLayGroup;

  @NonNull
  public final TextView branchAvailabilitySubtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final LinearLayout infoContainerBottomRight;

  @NonNull
  public final ImageView bottomRightImageView;

  @NonNull
  public final TextView infoLabelTopRightTextView;

  @NonNull
  public final ImageView topRightImageView;

  /**
   * Parameters follow the lookup order in bind, not the field order. Many of them are TextView,
   * ImageView or ConstraintLayout, so a swapped argument would compile and silently bind the wrong
   * view to a field.
   */
  private ItemCardBinding(
    @NonNull View rootView,
    @NonNull TextView titleText,
    @NonNull ImageView iconImage,
    @NonNull TextView subtitleText,
    @NonNull TextView dateText,
    @NonNull CardView cardView,
    @NonNull ShapeableImageView photoImage,
    @NonNull ConstraintLayout contentLayout,
    @NonNull ConstraintLayout footerLayout,
    @NonNull TextView priceText,
    @NonNull ConstraintLayout actionLayout,
    @NonNull TextView countText,
    @NonNull ImageView badgeImage,
    @NonNull CofeMultiImageView imagesView,
    @NonNull View dividerView,
    @NonNull BaseRatingBar ratingBar,
    @NonNull TextView reviewText,
    @NonNull Group tagGroup,
    @NonNull TextView tagText,
    @NonNull ConstraintLayout infoLayout,
    @NonNull ImageView arrowImage,
    @NonNull TextView statusText,
    @NonNull ImageView checkImage,
      @NonNull LinearLayout tagContainer,
      @NonNull ImageView tagImageView,
      @NonNull View statusOverLayGroup,
      @NonNull TextView branchAvailabilitySubtitleTextView,
      @NonNull TextView titleTextView,
      @NonNull LinearLayout distanceContainer,
      @NonNull TextView distanceTextView,
      @NonNull LinearLayout infoContainerBottomRight,
      @NonNull ImageView bottomRightImageView,
      @NonNull TextView infoLabelTopRightTextView,
      @NonNull ImageView topRightImageView) {
    // Assignments follow the field declaration order. Each field is set exactly once, from the
    // matching parameter.
    this.rootView = rootView;
    this.cardView = cardView;
    this.tagGroup = tagGroup;
    this.actionLayout = actionLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.checkImage = checkImage;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.imagesView = imagesView;
    this.photoImage = photoImage;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.reviewText = reviewText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.dividerView = dividerView;
    this.footerLayout = footerLayout;
    this.tagContainer = tagContainer;
    this.tagImageView = tagImageView;
    this.statusOverLayGroup = statusOverLayGroup;
    this.branchAvailabilitySubtitleTextView = branchAvailabilitySubtitleTextView;
    this.titleTextView = titleTextView;
    this.distanceContainer = distanceContainer;
    this.distanceTextView = distanceTextView;
    this.infoContainerBottomRight = infoContainerBottomRight;
    this.bottomRightImageView = bottomRightImageView;
    this.infoLabelTopRightTextView = infoLabelTopRightTextView;
    this.topRightImageView = topRightImageView;
  }

  /** 返回布局根视图 */
  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the parent passed in, not a view created from the
    // layout.
    return rootView;
  }

  /**
   * 解析布局为 binding 对象。
   *
   * @param rootView 要解析的根视图
   * @return 返回绑定后的 ItemCardBinding 实例
   * @throws NullPointerException 如果缺少必要的子视图
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // failing lookup.
    int id;
    // Each break jumps past the return straight to the throw after the block. Only the first
    // missing view is reported, and later IDs are not searched.
    missingId: {
      // Each step assigns id before the lookup, so id always matches the view being checked when a
      // break happens.
      id = R.id.cardTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.cardIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.cardSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.cardDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this ID but another type throws ClassCastException here instead of breaking out.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardPhotoImage;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.cardContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cardFooterLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.cardPriceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.cardActionLayout;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cardCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.cardBadgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.cardImagesView;
      CofeMultiImageView imagesView = ViewBindings.findChildViewById(rootView, id);
      if (imagesView == null) {
        break missingId;
      }

      id = R.id.cardDividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.cardRatingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.cardReviewText;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.cardTagGroup;
      // A ConstraintLayout Group is a helper view, so this lookup needs an element with this ID in
      // the layout even though it may not draw anything itself.
      Group tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.cardTagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.cardInfoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.cardArrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cardStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.cardCheckImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // From here on the lookups use unprefixed IDs. Each must still be unique under rootView, or
      // the first match found is bound.
      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tagImageView;
      ImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      id = R.id.statusOverLayGroup;
      View statusOverLayGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusOverLayGroup == null) {
        break missingId;
      }

      id = R.id.branchAvailabilitySubtitleTextView;
      TextView branchAvailabilitySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchAvailabilitySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.distanceContainer;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.infoContainerBottomRight;
      LinearLayout infoContainerBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerBottomRight == null) {
        break missingId;
      }

      id = R.id.bottomRightImageView;
      ImageView bottomRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImageView == null) {
        break missingId;
      }

      id = R.id.infoLabelTopRightTextView;
      TextView infoLabelTopRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelTopRightTextView == null) {
        break missingId;
      }

      id = R.id.topRightImageView;
      ImageView topRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (topRightImageView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view of the declared type.
      return new ItemCardBinding(rootView, titleText, iconImage, subtitleText, dateText, cardView,
          photoImage, contentLayout, footerLayout, priceText, actionLayout, countText, badgeImage,
          imagesView, dividerView, ratingBar, reviewText, tagGroup, tagText, infoLayout, arrowImage,
          statusText, checkImage, tagContainer, tagImageView, statusOverLayGroup, branchAvailabilitySubtitleTextView, titleTextView, distanceContainer, distanceTextView, infoContainerBottomRight, bottomRightImageView, infoLabelTopRightTextView, topRightImageView);
    }
    // For example, if cardView is missing, id is R.id.cardView at the break, and the exception
    // message is the fixed prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** 创建并将视图附加到指定父容器，然后解析为 binding 对象 */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected explicitly with "parent"
    // as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to a non-null parent and returns parent, so
    // the return value is not needed here.
    inflater.inflate(R.layout.itemCard, parent);
    // Binding against parent means the lookups search everything under parent. Any view already
    // there with one of these IDs could be found instead of the newly inflated one.
    return bind(parent);
  }
}
