/*
 * Base fragment for screens that logs its lifecycle and, once its view exists, runs a fixed
 * sequence: setupActionBar, then onSetupViews, then onSetupObservers. The action bar step builds
 * an app bar configuration from the subclass's top-level destination ids. If the subclass returns
 * a toolbar, that step also wires it to the fragment's nav controller. Subclasses fill in the open
 * hooks instead of overriding onViewCreated.
 */
package com.telvinia.core.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import timber.log.Timber

@Suppress("TooManyFunctions")
abstract class BaseScreen(
	@LayoutRes contentLayoutId: Int,
) : Fragment(contentLayoutId) {

	private val simpleName = javaClass.simpleName

	init {
		Timber.d("[FRAGMENT] $simpleName initialized")
	}

	override fun onDestroy() {
		super.onDestroy()
		Timber.d("[FRAGMENT] $simpleName destroyed")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		Timber.d("[FRAGMENT] View $simpleName destroyed")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		Timber.d("[FRAGMENT] View $simpleName created")

		setupActionBar()
		onSetupViews()
		onSetupObservers()
	}

	protected abstract fun getTopLevelDestinationIds(): Set<Int>

	open fun getToolbar(): Toolbar? = null

	/**
	 * Serves as the fallback when navigating up finds no destination in the graph; the default
	 * returns false.
	 */
	open fun getNavigateUpEnabled(): () -> Boolean = { false }

	open fun onSetupViews() {}

	open fun onSetupObservers() {}

	@CallSuper
	open fun setupActionBar() {
		val navController = NavHostFragment.findNavController(this)

		val appBarConfiguration = AppBarConfiguration.Builder(getTopLevelDestinationIds())
			.setOpenableLayout(null)
			.setFallbackOnNavigateUpListener(getNavigateUpEnabled())
			.build()

		val toolbar = getToolbar()

		if (toolbar != null) {
			NavigationUI.setupWithNavController(
				toolbar,
				navController,
				appBarConfiguration
			)
		}
	}
}
