/*
 * Creates a NotificationViewModel for Koin from a single argument resolved by type from the scope.
 */
package com.solbenex.di

import com.solbenex.cofe.ui.notification.NotificationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationItemFactory : Lambda<NotificationViewModel>(2),
		Function2<Scope, ParametersHolder, NotificationViewModel> {
	/**
	 * Koin throws here if that type has no definition.
	 */
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): NotificationViewModel = NotificationViewModel(
			scope.get()
	)
}
