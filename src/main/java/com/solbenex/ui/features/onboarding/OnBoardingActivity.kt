/*
 * Shows a four-page onboarding pager with dot indicators and a depth transition. When the button
 * is pressed it records in PrefsStore that onboarding was shown, then moves on to the next screen.
 * The two booleans read from the launching intent pick the route. The onboarding flag leads to
 * location selection; otherwise the privacy flag chooses between CofeActivity and
 * ForcePrivacyActivity. The incoming intent's data is passed on to whichever screen opens next,
 * and this activity finishes after starting it.
 */
package com.solbenex.ui.features.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.storage.PrefsStore
import app.ui.binding2.OnboardingBinding
import com.solbenex.R
import com.solbenex.cofe.CofeActivity
import com.solbenex.cofe.ui.privacy.ForcePrivacyActivity
import com.solbenex.ui.base.ui.BaseActivity
import com.solbenex.ui.features.geolocation.location.SelectLocationActivity
import org.koin.android.ext.android.getKoinScope
import view.DepthPageTransformer

class OnBoardingActivity : BaseActivity() {

    /**
     * Resolved from the Koin scope only on first access, which happens on the first button click.
     */
    private val viewModel : PrefsStore by lazy {
        getKoinScope().get()
    }

    private lateinit var binding: OnboardingBinding
    /**
     * Both defaults match the defaults used when reading the extras in onCreate, which overwrites
     * them.
     */
    private var isOnboarding = false
    private var isPrivacyAccepted = true

    companion object {
        private const val KEY_ONBOARDING = "onboarding"
        private const val KEY_IS_PRIVACY_ACCEPTED = "KEY_IS_PRIVACY_ACCEPTED"

        /**
         * Leaves KEY_ONBOARDING unset, so isOnboarding reads false and navigateNext takes the
         * CofeActivity or ForcePrivacyActivity branch.
         */
        fun createStartIntent(context: Context, isPrivacyAccepted: Boolean): Intent {
            return Intent(context, OnBoardingActivity::class.java).apply {
                putExtra(KEY_IS_PRIVACY_ACCEPTED, isPrivacyAccepted)
            }
        }

        fun createOnboardingIntent(context: Context, isPrivacyAccepted: Boolean): Intent {
            return Intent(context, OnBoardingActivity::class.java).apply {
                putExtra(KEY_ONBOARDING, true)
                putExtra(KEY_IS_PRIVACY_ACCEPTED, isPrivacyAccepted)
            }
        }
    }

    /**
     * The empty body does not call super, so back is ignored here and the button is the way
     * forward.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // A missing privacy extra counts as accepted, so an intent without it routes to
        // CofeActivity when not onboarding.
        isOnboarding = intent.getBooleanExtra(KEY_ONBOARDING, false)
        isPrivacyAccepted = intent.getBooleanExtra(KEY_IS_PRIVACY_ACCEPTED, true)

        binding = OnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupClickListeners()
        setupViewPager(createPages())
    }

    private fun setupClickListeners() {
        binding.btnGetStarted.setOnClickListener { onContinueClicked(it) }
    }

    private fun onContinueClicked(view: View) {
        // The shown flag is stored before navigating, so it is set even though this activity
        // finishes right after.
        viewModel.setOnboardingShown(true)
        navigateNext()
    }

    private fun createPages(): List<OnBoardingPage> {
        // The !! throws if the drawable cannot be loaded; the same holds for all four pages.
        val page1 = OnBoardingPage(
            image = ContextCompat.getDrawable(this, R.drawable.onboarding_01)!!,
            title = getString(R.string.onboarding_1)
        )

        val page2 = OnBoardingPage(
            image = ContextCompat.getDrawable(this, R.drawable.onboarding_02)!!,
            title = getString(R.string.onboarding_2)
        )
        val page3 = OnBoardingPage(
            image = ContextCompat.getDrawable(this, R.drawable.onboarding_03)!!,
            title = getString(R.string.onboarding_3)
        )

        val page4 = OnBoardingPage(
            image = ContextCompat.getDrawable(this, R.drawable.onboarding_04)!!,
            title = getString(R.string.onboarding_4)
        )

        return listOf(page1, page2, page3, page4)
    }

    private fun setupViewPager(pages: List<OnBoardingPage>) {
        val adapter = OnBoardingPagerAdapter(pages)
        binding.viewPager.adapter = adapter

        val zoomOutPageTransformer = DepthPageTransformer()
        // Each page/position pair from ViewPager2 is passed to the DepthPageTransformer instance
        // created just above.
        binding.viewPager.setPageTransformer { page, position ->
            transformPage(zoomOutPageTransformer, page, position)
        }
        // The indicator is attached after the adapter is set on the pager.
        binding.dotsIndicator.setViewPager2(binding.viewPager)
    }

    private fun transformPage(transformer: DepthPageTransformer, page: View, position: Float) {
        transformer.transformPage(page,position)
    }

    private fun navigateNext() {
        if(isOnboarding) {
            val intent = Intent(this@OnBoardingActivity, SelectLocationActivity::class.java)
            val args = Bundle()
            // These two flags travel inside the nested "extra.arguments" bundle, while the privacy
            // flag is a top-level extra.
            args.putBoolean("open.from.splashscreen", true)
            args.putBoolean(KEY_ONBOARDING, true)
            intent.putExtra(KEY_IS_PRIVACY_ACCEPTED, isPrivacyAccepted)
            intent.putExtra("extra.arguments", args)
            // Passes the launching intent's data on unchanged; both other branches do the same.
            intent.data = getIntent().data
            startActivity(intent)
            finish()
        } else {
            if(isPrivacyAccepted) {
                val intent = Intent(this@OnBoardingActivity, CofeActivity::class.java)
                intent.data = getIntent().data
                startActivity(intent)
            } else {
                val intent = Intent(this@OnBoardingActivity, ForcePrivacyActivity::class.java)
                intent.data = getIntent().data
                startActivity(intent)
            }
            // Runs after either privacy branch, so this activity never stays on the back stack.
            finish()
        }
    }
}
