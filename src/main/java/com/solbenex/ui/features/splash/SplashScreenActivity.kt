/*
 * Launch screen that attaches itself to a SplashScreenViewModel as its SplashView, starts data and
 * configuration loading, and reacts to the view model's callbacks. When the feature check fails,
 * the config is marked loaded at once, without the animation. An error pauses the animation and
 * shows an indefinite snackbar whose action loads again as a retry. Each navigation callback
 * starts one next screen and finishes the splash.
 */
package com.solbenex.ui.features.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import app.storage.PrefsStore
import app.ui.binding2.SplashBinding
import coil.load
import com.google.android.material.snackbar.Snackbar
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.privacy.ForcePrivacyActivity
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.geolocation.location.SelectLocationActivity
import com.solbenex.ui.features.onboarding.OnBoardingActivity
import org.koin.android.ext.android.inject

/**
 * Launcher: shows the splash while the view model loads the config, countries, customer and
 * address, then opens onboarding, the location picker, the privacy gate or the main screen.
 */
class SplashScreenActivity : BaseActivity(), SplashView {

    /**
     * Created on first use in onCreate by SplashViewModelResolver; the NONE mode skips lazy
     * synchronisation.
     */
    private val viewModel: SplashScreenViewModel<SplashView> by lazy(
        LazyThreadSafetyMode.NONE, SplashViewModelResolver(this, null, null, null)
    )
    private val prefsStore: PrefsStore by inject()
    private lateinit var binding: SplashBinding
    /**
     * The retry snackbar last shown, if any, kept so it can be dismissed or its text replaced.
     */
    private var retry: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.attachView(this)
        // The last stored location is handed to the view model only when a current location is
        // known.
        if (viewModel.hasCurrentLocation()) {
            viewModel.setCurrentLocation(viewModel.dataManager.getLastLocation())
        }
        // The splash animation gates navigation: it ends before the config counts as loaded.
        if (viewModel.isFeatureEnabled()) {
            binding.splashAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = viewModel.markConfigLoaded()
            })
            binding.splashAnimationView.playAnimation()
        } else {
            viewModel.markConfigLoaded()
        }
        // The first load is not a retry.
        load(false)
    }

    override fun onDestroy() {
        viewModel.onDetach()
        super.onDestroy()
    }

    private fun load(fromRetry: Boolean) {
        // Any visible retry snackbar is dismissed before loading again.
        setRetryVisible(false)
        viewModel.fetchData(fromRetry)
        viewModel.fetchConfiguration()
    }

    /**
     * Only a Custom splash source changes the screen, loading the image at its URL into the
     * animation view; other types keep the animation.
     */
    override fun showConfig(config: SplashConfig) {
        (config.splashType as? ServerSource.Custom)?.let { showImage(it.url) }
    }

    override fun showImage(imageUrl: String) {
        binding.splashAnimationView.load(imageUrl)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) binding.splashAnimationView.playAnimation() else binding.splashAnimationView.pauseAnimation()
    }

    override fun setRetryVisible(visible: Boolean) {
        if (!visible) {
            retry?.dismiss()
            return
        }
        // Each call builds a new snackbar and keeps only the latest in retry; its action reloads
        // with fromRetry set to true.
        retry = Snackbar.make(binding.container, R.string.retry, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry) { load(true) }
            .also { it.show() }
    }

    override fun showError(message: String) {
        setLoading(false)
        setRetryVisible(true)
        // An empty message keeps the snackbar's retry string as its text.
        if (message.isNotEmpty()) retry?.setText(message)
    }

    /**
     * Onboarding is shown once and then leads to the location picker; afterwards the picker opens
     * directly. canProceed travels on as the privacy flag.
     */
    override fun navigateToAddressPicker(canProceed: Boolean) {
        val next = if (prefsStore.isOnboardingShown()) {
            Intent(this, SelectLocationActivity::class.java)
                .putExtra("KEY_IS_PRIVACY_ACCEPTED", canProceed)
                .putExtra("extra.arguments", Bundle().apply { putBoolean("open.from.splashscreen", true) })
        } else {
            OnBoardingActivity.createOnboardingIntent(this, canProceed)
        }
        open(next)
    }

    /**
     * Onboarding comes first if it was never shown. After that, canProceed opens the main screen,
     * and false opens the privacy gate.
     */
    override fun navigateToHome(canProceed: Boolean) {
        val next = when {
            !prefsStore.isOnboardingShown() -> OnBoardingActivity.createStartIntent(this, canProceed)
            canProceed -> Intent(this, CofeActivity::class.java)
            else -> Intent(this, ForcePrivacyActivity::class.java)
        }
        open(next)
    }

    // The launching URI travels on, so a deep link that opened the app survives the splash.
    private fun open(next: Intent) {
        next.data = intent.data
        startActivity(next)
        // Finishing removes the splash from the back stack, so back does not return to it.
        finish()
    }
}
