/*
 * Shows a layout whose fragment container hosts a NavHostFragment. onCreate inflates the binding,
 * sets it as the content view and only then takes the NavController, and every onResume calls
 * loadSavedLanguage on the injected viewModel.
 */
package com.solbenex.ui.features.userprofile.giftcards.redeem

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.solbenex.R
import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager
import app.ui.binding2.ActivityGiftcardRedeemBinding
import org.koin.android.ext.android.inject

class RedeemGiftCardActivity : com.solbenex.ui.base.ui.BaseActivity() {

    private val viewModel: LanguageManager by inject()
    private lateinit var binding: ActivityGiftcardRedeemBinding
    /**
     * Stays null until onCreate has run initNavController.
     */
    private var navController: NavController? = null

    /** Takes the NavController from the NavHostFragment in the redeem fragment container. */
    private fun initNavController() {
        // The lookup needs the layout already set as content, and the cast throws if the container
        // holds no NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.redeemFragmentContainer) as NavHostFragment
        navController = navHostFragment.navController

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftcardRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavController()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadSavedLanguage()
    }
}
