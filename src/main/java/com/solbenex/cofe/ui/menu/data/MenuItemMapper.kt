/*
 * Turns MenuItemFields from the order API into the app's MenuItem model. mapMenuItem is the only
 * public entry point: it copies plain fields, calls mapItemInfo for type, status and subscription
 * data, calls mapPrice for the item price, and builds option sets and options inline. Prices that
 * do not parse as a Double fall back to fixed values instead of failing. The injected
 * SubscribableMapper builds the subscription info for the item and for each option.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.ItemType
import app.branch.MenuItem
import app.branch.MenuItemInfo
import app.branch.MenuItemPrice
import app.branch.MenuItemStatus
import app.branch.Option
import app.branch.OptionSet
import app.branch.PriceType
import app.graphql.types.MenuItemPriceType
import app.graphql.types.MenuItemType
import app.order.MenuItemFields
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse
import com.telvinia.core.ext.orZero
import com.solbenex.cofe.ui.country.toFormattedName
import com.solbenex.cofe.ui.subscription.data.SubscribableMapper

class MenuItemMapper(
	private val subscriptionInfoMapper: SubscribableMapper
) {

	private fun mapItemInfo(remoteItemFields: MenuItemFields): MenuItemInfo {
		val itemType = mapItemType(remoteItemFields.type)

		val subscriptionInfo = with(subscriptionInfoMapper) {
			// The flag after orFalse becomes the receiver of run, so this below is that Boolean,
			// passed as isSubscribable; mapSubscribable is called on subscriptionInfoMapper
			// through with.
			remoteItemFields.subscribable.orFalse().run {
				mapSubscribable(
					isSubscribable = this,
					badgeUrl = remoteItemFields.subscribableBadgeUrl?.localized.toFormattedName(),
				)
			}
		}

		// Sold out wins over redeemed; any item that is neither is available.
		val status = when {
			remoteItemFields.soldOut -> MenuItemStatus.SoldOut
			remoteItemFields.isRedeemed.orFalse() -> MenuItemStatus.Redeemed(
				redeemText = remoteItemFields.redeemedLabel?.localized.toFormattedName()
			)
			else -> MenuItemStatus.Available
		}

		return MenuItemInfo(
			type = itemType,
			status = status,
			subscriptionInfo = subscriptionInfo
		)
	}

	/**
	 * Each amount is turned into text and parsed, so "4.50" becomes 4.5, while text that is not a
	 * number, such as "abc", becomes defaultPrice (-1.00).
	 */
	private fun mapPrice(remotePriceInfo: MenuItemFields.PriceInfo): MenuItemPrice {
		return MenuItemPrice(
			compareAtPrice = remotePriceInfo.compareAtPrice.toString().toDoubleOrNull() ?: defaultPrice,
			displayablePrice = remotePriceInfo.displayablePrice.toString().toDoubleOrNull() ?: defaultPrice,
			price = remotePriceInfo.price.toString().toDoubleOrNull() ?: defaultPrice,
			priceType = mapPriceType(remotePriceInfo.priceType)
		)
	}

	/**
	 * A null type, or any constant not listed here, maps to PriceType.Unknown.
	 */
	private fun mapPriceType(priceType: MenuItemPriceType?): PriceType {
		return when (priceType) {
			MenuItemPriceType.DISCOUNTED -> PriceType.Discounted
			MenuItemPriceType.ORIGINAL -> PriceType.Original
			MenuItemPriceType.SUBSCRIPTION_DISCOUNTED -> PriceType.SubscriptionDiscounted
			else -> PriceType.Unknown
		}
	}

	/**
	 * Same pattern as mapPriceType: a null or unlisted type gives ItemType.Unknown.
	 */
	private fun mapItemType(type: MenuItemType?): ItemType {
		return when (type) {
			MenuItemType.FOOD -> ItemType.Food
			MenuItemType.DRINK -> ItemType.Drink
			MenuItemType.OTHERS -> ItemType.Others
			else -> ItemType.Unknown
		}
	}

	/**
	 * A null input yields a default MenuItem rather than throwing; null option sets and options
	 * are dropped.
	 */
	fun mapMenuItem(remoteItemFields: MenuItemFields?): MenuItem {
		if (remoteItemFields == null)
			return MenuItem()

		// type keeps the raw remote enum, while menuItemInfo holds the mapped ItemType; an option
		// set with no min or max gets Int.MIN_VALUE or Int.MAX_VALUE, so a missing bound sets no
		// limit.
		return MenuItem(
			id = remoteItemFields.id,
			sortOrder = remoteItemFields.sortOrder.intOrZero(),
			itemDescription = remoteItemFields.itemDescription?.localized.toFormattedName(),
			name = remoteItemFields.name.localized.toFormattedName(),
			photo = remoteItemFields.photo,
			type = remoteItemFields.type,
			menuItemInfo = mapItemInfo(remoteItemFields),
			menuItemPrice = mapPrice(remoteItemFields.priceInfo),
			optionSets = remoteItemFields.optionSets.filterNotNull().map { optionSet ->
				OptionSet(
					id = optionSet.id,
					label = optionSet.label.localized.toFormattedName(),
					sortOrder = optionSet.sortOrder,
					single = optionSet.single,
					min = optionSet.min ?: Int.MIN_VALUE,
					max = optionSet.max ?: Int.MAX_VALUE,
					options = optionSet.options.filterNotNull().map { option ->
						val isSubscribable = option.subscribable.orFalse()
						// A subscribable option keeps its parsed price but displays 0.00, so a
						// price of 1.5 gives displayablePrice 0.0. An unparseable price goes
						// through orZero, and a missing or unparseable compareAtPrice falls back
						// to Double.MIN_VALUE.
						Option(
							id = option.id,
							value = option.value.localized.toFormattedName(),
							price = option.price.toString().toDoubleOrNull().orZero(),
							displayablePrice = if (isSubscribable) 0.00 else option.price.toString().toDoubleOrNull().orZero(),
							compareAtPrice = option.compareAtPrice?.toString()?.toDoubleOrNull() ?: Double.MIN_VALUE,
							subscriptionInfo = subscriptionInfoMapper.mapSubscribable(
								isSubscribable = isSubscribable,
								badgeUrl = option.subscribableBadgeUrl?.localized.toFormattedName(),
							)
						)
					}
				)
			},
			subscriptionId = remoteItemFields.subscriptionId.orEmpty()
		)
	}

	companion object {
		/**
		 * Fallback used only by mapPrice for item-level prices; options use other fallbacks.
		 */
		private const val defaultPrice = -1.00
	}
}
