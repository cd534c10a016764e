/*
 * Feeds a RecyclerView with a mixed menu list of section headings, product cards and one of three
 * reward cards. Each MenuViewItem reports a ViewItemType, and that type's ordinal becomes the view
 * type. onCreateViewHolder and onBindViewHolder both switch on that same ordinal to pick the
 * holder class and to cast the item, so an item's getType must agree with its subclass. The click
 * callbacks given to the constructor are handed to holders when they are created and fire for
 * sign-in, how-it-works or product selection. Product holders format the price by price type and
 * set overlays by status. Reward holders draw progress ellipses and tier details, and expand a
 * detail panel on tap.
 */
package com.solbenex.cofe.ui.menu.presentation

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import coil.load
import com.telvinia.core.presentation.UnknownViewHolderException
import com.solbenex.R
import app.ui.binding2.ItemCategoryBinding
import app.ui.binding2.ProductBinding
import app.ui.binding2.RewardAvailableCardBinding
import app.ui.binding2.RewardCardNoRewardUnlockedBinding
import app.ui.binding2.RewardCardNotLoggedItemBinding
import app.branch.AvailablePerks
import app.branch.MenuItem
import app.branch.MenuItemPrice
import app.branch.MenuItemStatus
import app.branch.PerkType as BranchPerkType
import app.branch.PriceType
import com.solbenex.ui.features.rewards.info.Perk
import com.solbenex.ui.features.rewards.info.PerkType
import com.solbenex.ui.features.rewards.info.PerksAdapter

/**
 * Holds the list and brand name as public mutable fields and reads both only when a row binds, so
 * a new brandName reaches only rows bound after the change. The three callbacks are captured once
 * and passed to each holder as it is created.
 */
class MenuAdapter(
    var products: List<MenuViewItem>,
    var brandName: String,
    private val onSignInClicked: () -> Unit,
    private val onHowItWorksClicked: () -> Unit,
    private val onItemClicked: (MenuItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = products.size

    /**
     * RecyclerView hands this ordinal back to onCreateViewHolder, and later through
     * holder.itemViewType to onBindViewHolder, so all three methods must agree on the same
     * ViewItemType enum.
     */
    override fun getItemViewType(position: Int): Int {
        return products[position].getType().ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switches on the holder's own view type rather than looking the item up again. If an
        // item's getType does not match its subclass, the cast with as throws ClassCastException.
        // A view type outside these five cases binds nothing.
        when (holder.itemViewType) {
            ViewItemType.Section.ordinal -> (holder as SectionViewHolder).bind(products[position] as MenuViewItem.SectionTitleViewItem)
            ViewItemType.Item.ordinal -> (holder as ProductViewHolder).bind(products[position] as MenuViewItem.ProductViewItem)
            ViewItemType.RewardCardNotLoggedIn.ordinal -> (holder as RewardNotLoggedInViewHolder).bind()
            ViewItemType.RewardCardNoReward.ordinal -> (holder as RewardNoRewardViewHolder).bind(brandName, products[position] as MenuViewItem.NoRewardViewItem)
            ViewItemType.RewardCardAvailableReward.ordinal -> (holder as RewardAvailableViewHolder).bind(products[position] as MenuViewItem.AvailableRewardViewItem)
        }
    }

    /**
     * Every binding is inflated with attachToRoot false because RecyclerView attaches the row
     * itself. Each holder receives only the callbacks its card uses, and any unlisted view type
     * throws UnknownViewHolderException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewItemType.Section.ordinal -> SectionViewHolder(ItemCategoryBinding.inflate(inflater, parent, false))
            ViewItemType.Item.ordinal -> ProductViewHolder(
                ProductBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false),
                onItemClicked
            )
            ViewItemType.RewardCardNotLoggedIn.ordinal -> RewardNotLoggedInViewHolder(
                RewardCardNotLoggedItemBinding.inflate(inflater, parent, false),
                onSignInClicked,
                onHowItWorksClicked
            )
            ViewItemType.RewardCardNoReward.ordinal -> RewardNoRewardViewHolder(
                RewardCardNoRewardUnlockedBinding.inflate(inflater, parent, false),
                onHowItWorksClicked
            )
            ViewItemType.RewardCardAvailableReward.ordinal -> RewardAvailableViewHolder(
                RewardAvailableCardBinding.inflate(inflater, parent, false),
                onHowItWorksClicked
            )
            else -> throw UnknownViewHolderException(viewType)
        }
    }

    class SectionViewHolder(
        val binding: ItemCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: MenuViewItem.SectionTitleViewItem) {
            binding.menuCategory.text = section.title
        }
    }

    /**
     * Fills one product card with the name, a price text chosen by price type, the image, a
     * subscription badge and a status overlay. Taps on the inner card are routed to onItemClicked
     * with the bound item.
     */
    class ProductViewHolder(
        val binding: ProductBinding,
        private val onItemClicked: (MenuItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds a discounted price from the formatted mask around the caption, then a space, then
         * the label. The caption is struck through, everything up to the end of the caption is
         * shrunk to RELATIVE_SIZE, and the label gets the accent colour. For example, if the mask
         * came out as "Price 5.00" with caption "5.00", the strike spans 6 to 10 and the size span
         * 0 to 10. A label of "4.00" then gives the raw text "Price 5.00 4.00", with the colour
         * span from 11 to 15.
         */
        private fun buildPriceSpannable(menuItemPrice: MenuItemPrice): CharSequence {
            val priceLabel = menuItemPrice.priceLabel
            val priceFootnote = menuItemPrice.priceCaption
            val priceMask = itemView.resources.getString(R.string.item_product_price, priceFootnote)
            // indexOf finds the first occurrence of the caption in the formatted mask, so the
            // strike lands on the inserted caption only if that text does not also appear earlier
            // in the mask.
            val priceOriginalStart = priceMask.indexOf(priceFootnote)
            val priceOriginalEnd = priceOriginalStart + priceFootnote.length
            val priceRawText: String = "$priceMask $priceLabel"
            val priceText = SpannableString(priceRawText)

            priceText.setSpan(
                StrikethroughSpan(),
                priceOriginalStart,
                priceOriginalEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            priceText.setSpan(
                RelativeSizeSpan(RELATIVE_SIZE),
                0,
                priceOriginalEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val accentColor = ContextCompat.getColor(itemView.context, R.color.colorAccent)
            // The label always sits at the end of the text, after the mask and the space.
            val priceDiscountStart = priceRawText.length - priceLabel.length
            // The end equals the raw text length, so the accent span always runs to the last
            // character.
            val priceDiscountEnd = priceDiscountStart + priceLabel.length
            priceText.setSpan(
                ForegroundColorSpan(accentColor),
                priceDiscountStart,
                priceDiscountEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return priceText
        }

        /**
         * Only Discounted prices get spans. Original and SubscriptionDiscounted both return the
         * plain formatted footnote, and Unknown shows three dashes. Because the when is used as an
         * expression, a new PriceType case will not compile until it is handled here.
         */
        private fun buildPriceText(menuItem: MenuItem): CharSequence {
            return when (menuItem.menuItemPrice.priceType) {
                PriceType.Original -> {
                    itemView.resources
                        .getString(
                            R.string.item_product_price, menuItem.menuItemPrice.priceFootnote
                        )
                }
                PriceType.Discounted -> {
                    buildPriceSpannable(menuItem.menuItemPrice)
                }
                PriceType.SubscriptionDiscounted -> {
                    itemView.resources.getString(R.string.item_product_price,menuItem.menuItemPrice.priceFootnote)
                }
                PriceType.Unknown -> {
                    "---"
                }
            }
        }

        /**
         * Everything is reassigned on each bind because holders are recycled. The click listener
         * is replaced so it captures the current item, and each status branch sets every overlay
         * view's visibility.
         */
        fun bind(productViewItem: MenuViewItem.ProductViewItem) {
            val item = productViewItem.item

            binding.itemNameTextView.text = item.name
            binding.itemPriceTextView.text = buildPriceText(item)
            binding.innerProductCard.setOnClickListener {
                onItemClicked(item)
            }

            // Item image
            val productImageUri = item.photo
            // Coil shows the placeholder drawable while the photo loads.
            binding.productImageView.load(productImageUri) {
                placeholder(R.drawable.vendor_place_holder)
            }

            // Subscription badge
            if (item.menuItemInfo.isSubscriptionValid) {
                // The badge is loaded and shown only while the subscription is valid. The else
                // branch hides it, so a recycled card does not keep another item's badge.
                val subscriptionBadgeUri = item.menuItemInfo.subscriptionInfo.badgeUrl
                binding.subscriptionBadgeImageView.load(subscriptionBadgeUri)
                binding.subscriptionBadgeImageView.visibility = View.VISIBLE
            } else {
                binding.subscriptionBadgeImageView.visibility = View.GONE
            }

            // Redeemed or expired or sold out overlay
            val itemStatus = item.menuItemInfo.status
            // Expired and Available reset the card identically: no overlay, no redeem text, and an
            // enabled name and price. Redeemed and SoldOut both dim the texts and show the overlay
            // image, differing only in which label appears. Only these four statuses change these
            // views.
            if (itemStatus == MenuItemStatus.Expired) {
                binding.soldOutTextView.visibility = View.GONE
                binding.overlaySoldOutImageView.visibility = View.GONE
                binding.redeemTextView.visibility = View.GONE
                binding.itemNameTextView.isEnabled = true
                binding.itemPriceTextView.isEnabled = true
            } else if (itemStatus is MenuItemStatus.Redeemed) {
                binding.soldOutTextView.visibility = View.GONE
                binding.overlaySoldOutImageView.visibility = View.VISIBLE
                binding.redeemTextView.visibility = View.VISIBLE
                binding.itemNameTextView.isEnabled = false
                binding.itemPriceTextView.isEnabled = false
                // Redeemed is matched with is rather than equality because it carries its own
                // redeemText, which is shown in the redeem label.
                binding.redeemTextView.text = (item.menuItemInfo.status as MenuItemStatus.Redeemed).redeemText
            } else if (itemStatus == MenuItemStatus.SoldOut) {
                binding.soldOutTextView.visibility = View.VISIBLE
                binding.overlaySoldOutImageView.visibility = View.VISIBLE
                binding.redeemTextView.visibility = View.GONE
                binding.itemNameTextView.isEnabled = false
                binding.itemPriceTextView.isEnabled = false
            } else if (itemStatus == MenuItemStatus.Available) {
                binding.redeemTextView.visibility = View.GONE
                binding.soldOutTextView.visibility = View.GONE
                binding.overlaySoldOutImageView.visibility = View.GONE
                binding.itemNameTextView.isEnabled = true
                binding.itemPriceTextView.isEnabled = true
            }
        }
    }

    /**
     * Card for users who are not signed in. Its row carries no item data, so bind only wires the
     * three listeners.
     */
    class RewardNotLoggedInViewHolder(
        val binding: RewardCardNotLoggedItemBinding,
        private val onSignInClicked: () -> Unit,
        private val onHowItWorksClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.cardView.setOnClickListener {
                // beginDelayedTransition is called before the visibility flip so the transition
                // can capture the old layout and animate the expand or collapse. Flipping first
                // would change the layout without animation.
                TransitionManager.beginDelayedTransition(binding.infoDetailLayout)
                if (binding.infoDetailLayout.visibility == View.VISIBLE) {
                    binding.infoDetailLayout.visibility = View.GONE
                } else {
                    binding.infoDetailLayout.visibility = View.VISIBLE
                }
            }
            binding.signInTv.setOnClickListener {
                onSignInClicked.invoke()
            }
            binding.notLoggedHowItWorksTv.setOnClickListener {
                onHowItWorksClicked.invoke()
            }
        }
    }

    /**
     * Card for a signed-in user with no reward unlocked. It shows a static background ellipse and
     * the brand-specific no-beans text with the conversion rate. When there are points to the next
     * tier, it also shows the points and upgrade texts.
     */
    class RewardNoRewardViewHolder(
        val binding: RewardCardNoRewardUnlockedBinding,
        private val onHowItWorksClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(brandName: String, rewardsData: MenuViewItem.NoRewardViewItem) {
            val context = binding.root.context
            // The background ellipse is drawn at the fixed PROGRESS with animation off, so it
            // looks the same on every bind.
            binding.noRewardBackgroundEllipse.setProgressWidth(PROGRESS_WIDTH)
            binding.noRewardBackgroundEllipse.setProgress(PROGRESS)
            binding.noRewardBackgroundEllipse.setProgressColor(Color.parseColor("#F2F6F8"))
            binding.noRewardBackgroundEllipse.setAnimated(false)
            binding.noRewardBackgroundEllipse.setTextColor(R.color.mtrl_btn_transparent_bg_color)

            binding.noRewardCardView.setOnClickListener {
                TransitionManager.beginDelayedTransition(binding.noRewardInfoDetailView)
                if (binding.noRewardInfoDetailView.visibility == View.VISIBLE) {
                    binding.noRewardInfoDetailView.visibility = View.GONE
                } else {
                    binding.noRewardInfoDetailView.visibility = View.VISIBLE
                }
            }

            binding.noRewardHowItWorksTv.setOnClickListener {
                onHowItWorksClicked.invoke()
            }

            val udt = rewardsData.reward
            // These views are set on every bind whatever the reward holds, so this card always
            // hides the unlocked icon and shows the no-beans texts.
            binding.noRewardUnlockedIcon.visibility = View.GONE
            binding.noRewardTv.visibility = View.GONE
            binding.noRewardNoBeansTv.visibility = View.VISIBLE
            binding.noRewardNoBeansTv.text =
                context.getString(R.string.no_beans_yet, brandName)
                binding.noRewardNoBeansConversionTv.visibility = View.VISIBLE
                binding.noRewardNoBeansConversionTv.text =
                    context.getString(R.string.no_beans_conversion, udt.rewardValue.conversionRate)
            binding.topRightTv.text = context.getString(R.string.start_collecting_beans)

            // When hasPointsToNextTier is false the upgrade texts are hidden; only the true branch
            // fills beansNoTv and the upgrade texts, so a recycled holder can keep old text in the
            // hidden views.
            if (!udt.hasPointsToNextTier) {
                binding.noRewardBeansToUpgradeTv.visibility = View.INVISIBLE
                binding.noRewardLevelToUpgradeTv.visibility = View.INVISIBLE
            } else {
                binding.beansNoTv.text = udt.pointsValue.toString()
                binding.noRewardBeansToUpgradeTv.text = context.getString(
                    R.string.reward_beans_progress,
                    udt.pointsToNextTierValue.toString()
                )
                binding.noRewardLevelToUpgradeTv.text =
                    context.getString(R.string.reward_level_progress, udt.nextTierValue.title)
            }
        }
    }

    /**
     * Card for a signed-in user with rewards. It shows a background ellipse plus a progress
     * ellipse tinted with the current tier colour, the tier title, logo and point total, and a
     * grid of perks.
     */
    class RewardAvailableViewHolder(
        val binding: RewardAvailableCardBinding,
        private val onHowItWorksClicked: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(rewardsData: MenuViewItem.AvailableRewardViewItem) {
            val context = binding.root.context
            binding.availableRewardBackgroundEllipse.setProgressWidth(PROGRESS_WIDTH)
            binding.availableRewardBackgroundEllipse.setProgress(PROGRESS)
            binding.availableRewardBackgroundEllipse.setProgressColor(
                Color.parseColor(
                    "#F2F6F8"
                )
            )
            binding.availableRewardBackgroundEllipse.setAnimated(false)
            binding.availableRewardBackgroundEllipse.setTextColor(R.color.mtrl_btn_transparent_bg_color)

            // The card and the click layer both toggle the same detail view, so a tap on either
            // one expands or collapses it.
            binding.cardView.setOnClickListener {
                TransitionManager.beginDelayedTransition(binding.rewardAvailableInfoDetailView)
                if (binding.rewardAvailableInfoDetailView.visibility == View.VISIBLE) {
                    binding.rewardAvailableInfoDetailView.visibility = View.GONE
                } else {
                    binding.rewardAvailableInfoDetailView.visibility = View.VISIBLE
                }
            }
            binding.recycleViewCLickLayer.setOnClickListener {
                TransitionManager.beginDelayedTransition(binding.rewardAvailableInfoDetailView)
                if (binding.rewardAvailableInfoDetailView.visibility == View.VISIBLE) {
                    binding.rewardAvailableInfoDetailView.visibility = View.GONE
                } else {
                    binding.rewardAvailableInfoDetailView.visibility = View.VISIBLE
                }
            }
            binding.availableRewardHowItWorksTv.setOnClickListener {
                onHowItWorksClicked.invoke()
            }
            val udt = rewardsData.reward
            val pointsValue: Int = udt.pointsValue
            // requiredPoints is a Double, which makes the progress division below floating point.
            val pointsRequired: Double = udt.nextTierValue.requiredPoints
            val currentTierColor = udt.tierValue?.color

// This is when tier has 0 required points so no need to progress.
            if (pointsRequired == 0.0) {
                // With nothing required, the progress ellipse is drawn at the same fixed PROGRESS
                // as the background instead of dividing by zero. The beans-to-upgrade label gets
                // the completed-levels text.
                binding.availableRewardProgressEllipse.setProgressWidth(PROGRESS_WIDTH)
                binding.availableRewardProgressEllipse.setProgress(PROGRESS)
                binding.availableRewardProgressEllipse.setProgressColor(
                    Color.parseColor(
                        currentTierColor
                    )
                )
                binding.availableRewardProgressEllipse.setAnimated(false)
                binding.rewardAvailableBeansToUpgradeTv.text = context.getString(R.string.levels_completed)
            } else {
                binding.availableRewardProgressEllipse.setProgressWidth(PROGRESS_WIDTH)
                // Scales points to the ellipse range by PROGRESS and truncates toward zero. For
                // example, 150 points against 200.0 required gives 150 * 80 / 200.0 = 60.0, drawn
                // as 60.
                binding.availableRewardProgressEllipse.setProgress(
                    (pointsValue * PROGRESS / pointsRequired).toInt()
                )
                binding.availableRewardProgressEllipse.setProgressColor(
                    Color.parseColor(
                        currentTierColor
                    )
                )
                binding.availableRewardProgressEllipse.setAnimated(false)

                // The upgrade labels are written only when there are points to the next tier;
                // otherwise neither label is set here.
                if (udt.hasPointsToNextTier) {
                    binding.rewardAvailableBeansToUpgradeTv.text = context.getString(
                        R.string.reward_beans_progress, udt.pointsToNextTierValue.toString()
                    )
                    binding.rewardAvailableLevelToUpgradeTv.text =
                        context.getString(R.string.reward_level_progress, udt.nextTierValue.title)
                }
            }

            // A new PerksAdapter and a GridLayoutManager with SPAN_COUNT columns are attached on
            // every bind, so the inner list shows the perks of the reward just bound.
            val rewardsList = mapPerks(udt.perkList)
            val adapter = PerksAdapter(rewardsList)
            binding.rewardsRv.adapter = adapter
            binding.rewardsRv.layoutManager = GridLayoutManager(context, SPAN_COUNT)
            // tierValue is nullable, so the title and the logo argument are null when no tier is
            // set.
            binding.levelTitleTv.text = udt.tierValue?.title
            binding.topRightIconIv.load(udt.tierValue?.logoUrl)
            binding.rewardAvailableBeansNo.text = udt.pointsValue.toString()
        }

        /**
         * Converts branch perks to the rewards screen's Perk one for one, keeping their order and
         * mapping each type to the same-named value, except that AddPoint becomes AddPoints.
         * Because the when is an expression, a new branch PerkType fails to compile until it is
         * mapped here.
         */
        private fun mapPerks(brandPerks: List<AvailablePerks>): List<Perk> {
            val perks = ArrayList<Perk>()
            brandPerks.forEach {
                perks.add(
                    Perk(
                        it.id,
                        it.title,
                        it.total,
                        when (it.type) {
                            BranchPerkType.AddPoint -> PerkType.AddPoints
                            BranchPerkType.Discount -> PerkType.Discount
                            BranchPerkType.FreeDelivery -> PerkType.FreeDelivery
                            BranchPerkType.FreeDrink -> PerkType.FreeDrink
                            BranchPerkType.FreeFood -> PerkType.FreeFood
                            BranchPerkType.Unknown -> PerkType.Unknown
                        }
                    )
                )
            }
            return perks
        }
    }

    /**
     * SPAN_COUNT is the perk grid's column count, and RELATIVE_SIZE scales the mask and
     * struck-through part of a discounted price. PROGRESS_WIDTH is the stroke width given to every
     * ellipse. PROGRESS is both the fixed fill of the background and completed ellipses and the
     * multiplier in the progress formula.
     */
    private companion object {
        private const val SPAN_COUNT = 2
        private const val RELATIVE_SIZE = 0.75F
        private const val PROGRESS_WIDTH = 25
        private const val PROGRESS = 80
    }
}
