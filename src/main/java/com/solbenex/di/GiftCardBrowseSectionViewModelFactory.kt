/*
 * Creates a CollectionGiftCardPresenter for Koin, resolving both constructor arguments from the
 * scope by their parameter types.
 */
package com.solbenex.di

import com.solbenex.ui.features.giftcard.browse.section.CollectionGiftCardPresenter
import com.solbenex.ui.features.giftcard.browse.section.CollectionGiftCardView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The 2 passed to Lambda is the arity. It matches invoke's two parameters, so Koin can call this
 * object as a definition.
 */
internal object GiftCardBrowseSectionViewModelFactory : Lambda<CollectionGiftCardPresenter<CollectionGiftCardView>>(2),
		Function2<Scope, ParametersHolder, CollectionGiftCardPresenter<CollectionGiftCardView>> {
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): CollectionGiftCardPresenter<CollectionGiftCardView> =
			CollectionGiftCardPresenter(
					scope.get(),
					scope.get()
			)
}
