/*
 * Creates a ReferralPresenter for Koin, taking both constructor arguments from the scope by their
 * parameter types.
 */
package com.solbenex.di

import com.solbenex.ui.features.userprofile.referral.ReferralPresenter
import com.solbenex.ui.features.userprofile.referral.ReferralView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReferralViewModelFactory : Lambda<ReferralPresenter<ReferralView>>(2),
		Function2<Scope, ParametersHolder, ReferralPresenter<ReferralView>> {
	/**
	 * Each call builds a fresh presenter from the current scope's definitions.
	 */
	override fun invoke(
			scope: Scope,
			parametersHolder: ParametersHolder
	): ReferralPresenter<ReferralView> = ReferralPresenter(
			scope.get(),
			scope.get()
	)
}
