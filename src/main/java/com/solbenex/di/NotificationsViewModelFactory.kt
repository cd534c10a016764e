/*
 * Creates a NotificationsPresenter for Koin, resolving its two constructor arguments from the
 * scope by type.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.notifications.NotificationsPresenter
import com.solbenex.ui.features.userprofile.notifications.NotificationsView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsViewModelFactory : Lambda<NotificationsPresenter<NotificationsView>>(2),
		Function2<Scope, ParametersHolder, NotificationsPresenter<NotificationsView>> {
	/**
	 * Argument order must follow the presenter's constructor, since both arguments are positional
	 * and inferred from its parameter types.
	 */
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): NotificationsPresenter<NotificationsView> = NotificationsPresenter(
			scope.get(),
			scope.get()
	)
}
