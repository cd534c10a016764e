/*
 * Hosts the app's main navigation in one activity. It takes the NavController from the layout's
 * nav host, shows or hides and shapes the bottom bar by destination, and turns view-model events,
 * intent extras and deep links into navigation. onCreate must run setUpNavigation before the
 * bottom-bar setup, in-app messaging, event collection and handleIntent, because each of those
 * reads navController. Referral links arrive through the Branch callback, and the code in the link
 * is passed to the view model. On each resume it reloads the language and addresses and queries
 * Play's update info, which may show a snackbar or start an update flow that closes the activity
 * if refused.
 */
package com.solbenex.cofe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.solbenex.R
import com.solbenex.cofe.session.SessionObserver
import com.solbenex.cofe.ui.BottomNavDestination
import com.solbenex.cofe.ui.CofeNavigationEvent
import com.solbenex.cofe.ui.CofeViewModel
import com.solbenex.cofe.ui.address.AddressBottomSheetDialogFragmentArgs
import com.solbenex.cofe.ui.address.AddressSheetTarget
import com.solbenex.cofe.messaging.inapp.InAppMessageHandler
import com.solbenex.deeplink.DeepLinkResolver
import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager
import com.telvinia.core.ext.isTrue
import com.telvinia.store.common.StoreEventsManager
import com.telvinia.ui.listeners.VisibilityAnimator
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dialog.flags.DialogFlagStore
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import kotlinx.coroutines.launch
import app.ui.binding2.ActivityCofeBinding
import navigation.Navigator
import navigation.navigateToGraphLink
import timber.log.Timber
import tracking.BottomNavTab
import di.KoinServiceLocator

/**
 * Implements VisibilityAnimator so that callers of onVisibilityChanged can slide the bottom bar
 * out of view and back.
 */
class CofeActivity : AppCompatActivity(), VisibilityAnimator {

    companion object {
        private const val UPDATE_SNACKBAR_DURATION = 6000
        /**
         * onActivityResult compares against this code to tell the result of the update flow
         * started in onAppUpdateState from other results.
         */
        const val REQUEST_CODE_UPDATE = 992
        const val REFERRAL_RECEIVER_DISCOUNT_KEY = "REFERRAL_RECEIVER_DISCOUNT_PERCENTAGE"
        const val REFERRAL_ORDERS_KEY = "REFERRAL_REWARD_ON_FIRST_X_ORDERS"
        const val MAX_REFERRAL_DISCOUNT_KEY = "MAX_REFERRAL_DISCOUNT_LIMIT"

        /**
         * onDestinationChanged shows the bottom bar only on these destinations and sets it to GONE
         * on every other one.
         */
        val registeredNavIds =
            setOf(
                R.id.navigation_cofe_map,
                R.id.navigation_home,
                R.id.navigation_wallet,
                R.id.navigation_account,
                R.id.fragment_store_home,
            )

        /**
         * Put on the stored intent in onNewIntent just before the Branch session is
         * re-initialised.
         */
        private const val BRANCH_FORCE_NEW_SESSION_EXTRA = "branch_force_new_session"

        /**
         * The value under this key in the Branch payload is a link that may carry the referral
         * code; the dollar sign is escaped so Kotlin does not read it as a string template.
         */
        private const val DEEPLINK_PATH_KEY = "\$deeplink_path"
        private const val CODE_PARAM = "code"

        /**
         * The bar's resting position; onDestinationChanged animates back to it on every
         * destination change.
         */
        private const val SHOWN_TRANSLATION = 0f
        /**
         * Only priority 4 or 5 starts the update flow; a priority of 3 or lower is ignored.
         */
        private val UPDATE_PRIORITY_RANGE = 4..5
    }

    /**
     * Inflated on first use, in onCreate; NONE skips locking because only the main thread touches
     * the views.
     */
    private val binding: ActivityCofeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCofeBinding.inflate(layoutInflater) }
    private val mainViewModel: CofeViewModel by viewModel()
    private val deeplinkManager: DeepLinkResolver by inject()
    private val inAppMessagingManager: InAppMessageHandler by inject()
    private val storeManager: StoreEventsManager by inject()
    private val navigationTracker: Navigator by inject()
    private val bottomNavTracker: KoinServiceLocator by inject()
    private val languageManager: LanguageManager by inject()

    /**
     * One listener serves both init in onStart and reInit in onNewIntent, so every session result
     * reaches onBranchInit.
     */
    val branchCallback: Branch.BranchReferralInitListener = Branch.BranchReferralInitListener(::onBranchInit)

    /**
     * Koin returns the existing scope with this id if there is one, so a recreated activity reuses
     * it instead of building a new one.
     */
    private lateinit var sessionScope: Scope
    /**
     * Set in setUpNavigation; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Manually init session
        sessionScope = getKoin().getOrCreateScope("SCOPE_SESSION", named("SCOPE_SESSION"))
        val dialogFlagStore: DialogFlagStore = sessionScope.get()
        lifecycle.addObserver(SessionObserver(dialogFlagStore, sessionScope))

        // Must come first: the setup calls that follow and handleIntent all read navController.
        setUpNavigation()
        setUpBottomNavigation()
        setUpInAppMessaging()
        observeViewModel()
        storeManager.initialize()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that onStart's Branch init and later reads of intent see
        // the new link, not the launch one.
        setIntent(intent)
        // The extra goes on the stored intent before reInit; with a null intent the elvis yields
        // Unit and nothing is marked.
        this.intent?.putExtra(BRANCH_FORCE_NEW_SESSION_EXTRA, true) ?: Unit
        Branch.sessionBuilder(this).withCallback(branchCallback).reInit()
        handleIntent(intent)
        // The nav graph opens its own links by itself only on a cold start (NavHostFragment reads the first intent).
        intent?.data?.let(navController::navigateToGraphLink)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only at creation, so the saved language is loaded again each
        // time the activity comes back.
        languageManager.loadSavedLanguage()

        mainViewModel.refreshAddresses()

        // Checks that the update is not stalled during 'onResume()'
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // The query is asynchronous; onAppUpdateState runs only on success, and a failed query is
        // ignored.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo -> onAppUpdateState(appUpdateManager, appUpdateInfo) }
    }

    override fun onStart() {
        super.onStart()
        // Branch init
        Branch
            .sessionBuilder(this)
            .withCallback(branchCallback)
            .withData(intent?.data)
            .init()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping happens before the activity uses its context, so resources resolve in the
        // language from LanguageManager from the first inflation onward.
        super.attachBaseContext(
            LanguageManager.wrapContext(newBase),
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK for the update request, including backing out, closes
        // the activity; results with other request codes pass through untouched.
        if (requestCode == REQUEST_CODE_UPDATE && resultCode != RESULT_OK) {
            // The update was cancelled or failed
            Timber.d("Update flow failed! Result code: $resultCode")
            finish()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops when the activity stops and resumes when it starts again, so no
                // event is applied to navController while the activity is in the background.
                mainViewModel.collectEvents { cofeNavigationEvent ->
                    when (cofeNavigationEvent) {
                        is CofeNavigationEvent.ShowAddressSheet -> {
                            // The address sheet always opens with target HOME.
                            val bundle = AddressBottomSheetDialogFragmentArgs.AddressBottomSheetDialogFragmentArgsBuilder().setTarget(AddressSheetTarget.HOME).build().toBundle()
                            navController.navigate(R.id.addressBottomSheet, bundle)
                        }

                        // With inclusive false, this pops down to the home destination and keeps
                        // it; if home is not on the back stack, nothing is popped.
                        CofeNavigationEvent.OpenHome -> navController.popBackStack(R.id.navigation_home, false)
                        CofeNavigationEvent.ReturnHome -> navController.popBackStack(R.id.navigation_home, false)
                        CofeNavigationEvent.ShowReferralRegistered -> navController.navigate(R.id.referralRegisteredBottomSheetDialogFragment)
                        CofeNavigationEvent.ShowReferralInvited -> navController.navigate(R.id.referralInvitedBottomSheetDialogFragment)
                        CofeNavigationEvent.ShowReferralSuccess -> navController.navigate(R.id.referralSuccessBottomSheetDialogFragment)
                    }
                }
            }
        }
    }

    private fun onAppUpdateState(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
    ) {
        // This check is independent of the availability test below, so the same result can both
        // show the snackbar and start the update flow.
        if (appUpdateInfo.installStatus() == 11) showUpdateSnackbar()

        val isUpdateAvailable = appUpdateInfo.updateAvailability() == 2
        // For example, priority 5 passes and priority 3 does not.
        val isAllowedUpdatePriority = appUpdateInfo.updatePriority() in UPDATE_PRIORITY_RANGE

        if (isUpdateAvailable && isAllowedUpdatePriority) {
            // The outcome comes back through onActivityResult under REQUEST_CODE_UPDATE.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, REQUEST_CODE_UPDATE)
        }
    }

    private fun handleDeeplink(data: JSONObject?) {
        // A null payload or one without the path key is ignored.
        if (data != null && data.has(DEEPLINK_PATH_KEY)) {
            try {
                // Uri.parse does not validate, so a malformed path still yields a Uri; only a
                // JSONException from reading the key is caught and logged.
                val link: Uri = Uri.parse(data[DEEPLINK_PATH_KEY].toString())
                // Null when the link has no code parameter, and that null is passed to the view
                // model unchanged; a link ending in ?code=ABC gives ABC.
                val mCode: String? = link.getQueryParameter(CODE_PARAM)
                mainViewModel.onReferralReceived(mCode)
            } catch (e: JSONException) {
                Timber
                    .e(e)
            }
        }
    }

    private fun setUpInAppMessaging() {
        // Needs navController, which is why it runs after setUpNavigation.
        inAppMessagingManager.showInAppMessage(this, navController)
    }

    private fun setUpBottomNavigation() {
        with(binding.bottomNavigationView) {
            // Item taps navigate through navController, and the checked item follows the current
            // destination.
            setupWithNavController(navController)

            this.setOnItemReselectedListener(::onBottomNavReselected)

            val radius = this@CofeActivity.resources.getDimension(R.dimen.radius_bottom_navigation)
            // The cast requires the bar's background to be a MaterialShapeDrawable; any other
            // drawable throws ClassCastException here.
            val materialShapeDrawable: MaterialShapeDrawable = this.background as MaterialShapeDrawable
            // Only the two top corners are rounded, using the radius_bottom_navigation dimension;
            // the bottom corners keep their existing shape.
            materialShapeDrawable.setShapeAppearanceModel(
                materialShapeDrawable.shapeAppearanceModel
                    .toBuilder()
                    // Apply corner radius
                    .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                    .setTopRightCorner(CornerFamily.ROUNDED, radius)
                    .build(),
            )
        }
    }

    private fun onBottomNavReselected(item: MenuItem) {
        bottomNavTracker.onTabReselected(
            when (item.itemId) {
                // Reselecting store reports Market and homeNavigation reports Cofe; every other
                // item id reports Unknown.
                R.id.navigation_store -> BottomNavTab.Market

                R.id.homeNavigation -> BottomNavTab.Cofe

                else -> BottomNavTab.Unknown
            },
        )
    }

    private fun setUpNavigation() {
        this.navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

        // The listener also fires at once for the current destination, if there is one, so the
        // bar's state is set right away.
        navController.addOnDestinationChangedListener(::onDestinationChanged)

        navigationTracker.initialize(this)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val isNavigationVisible = destination.id in registeredNavIds

        binding.bottomNavigationView.clearAnimation()

        with(binding.bottomNavigationView) {
            visibility = if (isNavigationVisible) View.VISIBLE else View.GONE
        }

        // Each destination change slides the bar back to translation 0, undoing any hide from
        // onVisibilityChanged; on hidden destinations this happens while the bar is GONE.
        binding.bottomNavigationView
            .animate()
            .translationY(SHOWN_TRANSLATION)

        // The five ids in registeredNavIds each map to their own BottomNavDestination, and all
        // other destinations report Unknown.
        mainViewModel.onNavigate(
            when (destination.id) {
                R.id.fragment_store_home -> BottomNavDestination.Market
                R.id.navigation_account -> BottomNavDestination.Account
                R.id.navigation_cofe_map -> BottomNavDestination.CofeMap
                R.id.navigation_home -> BottomNavDestination.Home
                R.id.navigation_wallet -> BottomNavDestination.Wallet
                else -> BottomNavDestination.Unknown
            },
        )
    }

    private fun onCompleteUpdateClick(
        appUpdateManager: AppUpdateManager,
        view: View,
    ) = appUpdateManager.completeUpdate()

    private fun onBranchInit(
        data: JSONObject?,
        error: BranchError?,
    ) {
        // Branch errors are dropped without logging; only a successful init passes its payload on.
        if (error == null) handleDeeplink(data)
    }

    private fun handleDeepLinkIntent(intent: Intent?) {
        if (intent != null) {
            val data: Uri? = intent.data
            // The intent's Uri is passed to the resolver as is, even when it is null.
            deeplinkManager.resolve(data, navController).executeIfValid()
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Hiding moves the bar down by its own height, so a 56 px bar goes to translationY 56,
        // just past the bottom edge.
        val visibilityTranslation = if (isVisible) 0f else binding.bottomNavigationView.height.toFloat()
        binding.bottomNavigationView
            .animate()
            .translationY(visibilityTranslation)
    }

    @SuppressLint("WrongConstant")
    fun showUpdateSnackbar() {
        // The action lambda captures this manager, and its completeUpdate runs when the action is
        // tapped.
        val appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        Snackbar
            .make(binding.root, getString(R.string.update_downloaded_message), UPDATE_SNACKBAR_DURATION)
            .apply {
                setAction(getString(R.string.update_downloaded_action)) { view ->
                    onCompleteUpdateClick(appUpdateManager, view)
                }

                setActionTextColor(ContextCompat.getColor(this@CofeActivity, R.color.colorBrand))
                show()
            }
    }

    fun showSnackbar(
        message: String,
        anchorView: View? = null,
        isNavigationAnchored: Boolean = false,
    ) {
        Snackbar
            .make(binding.root, message, Snackbar.LENGTH_SHORT)
            .apply {
                // Anchoring to the bottom bar, while it shows, takes precedence over anchorView; a
                // screen without the bar keeps the message at the window's foot.
                if (isNavigationAnchored && binding.bottomNavigationView.visibility == View.VISIBLE) setAnchorView(binding.bottomNavigationView) else setAnchorView(anchorView)
                show()
            }
    }

    private fun handleIntent(intent: Intent?) {
        val arguments: Bundle? = intent?.getBundleExtra("extra.arguments")

        if (arguments?.getBoolean("order.placed.clear.cart", false).isTrue()) {
            // Clears the cart, then pops back to home, keeping home on the stack.
            mainViewModel.clearCart()
            navController.popBackStack(R.id.navigation_home, false)
        }

        // Runs for every intent after the cart check, whether or not the flag was set.
        handleDeepLinkIntent(intent)
    }
}
