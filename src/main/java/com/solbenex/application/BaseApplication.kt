/*
 * Sets up the app's process-wide services at startup and reports when the whole process moves
 * between foreground and background. onCreate registers this class as a process lifecycle
 * observer, sends RxJava errors to Crashlytics, sets up Braze and then starts Koin with every
 * module. Only after that does it use the injected properties, which are looked up lazily. The
 * ON_START and ON_STOP callbacks track open and close events, and ON_STOP also reports a cart that
 * still holds items. As Coil's ImageLoaderFactory, the class also builds the shared image loader
 * with its own OkHttp client and decoders.
 */
package com.solbenex.application

import app.analytics.TrackerHub
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.util.CoilUtils
import com.appboy.Appboy
import com.braze.BrazeActivityLifecycleCallbackListener
import com.telvinia.core.device.ScreenSizeResolver
import com.telvinia.core.di.getModule as getDispatcherModule
import com.telvinia.gallery.galleryModule
import com.telvinia.home.HomeKoinModule
import com.telvinia.invoice.module as invoiceModule
import com.telvinia.payment.PaymentModule
import com.telvinia.store.StoreModules
import com.telvinia.ui.uiModule
import com.solbenex.BuildConfig
import com.solbenex.analytics.remoteconfig.FirebaseRemoteConfigStore
import com.solbenex.cofe.logger.CofeLogger
import com.solbenex.cofe.logger.CrashReporter
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.di.AppModules
import com.solbenex.di.CoreModule
import com.solbenex.di.DataModule
import com.solbenex.di.NetworkModule
import com.solbenex.di.SessionDiModule
import com.solbenex.di.TrackerModule
import com.solbenex.di.ViewModelModule
import com.solbenex.network.HeaderInterceptor
import com.solbenex.ui.features.geolocation.location.SelectLocationActivity
import com.solbenex.ui.features.onboarding.OnBoardingActivity
import com.solbenex.ui.features.splash.SplashScreenActivity
import com.solbenex.ui.features.userprofile.profile.lang.LanguageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.environment.ApplicationConfig
import config.environment.Environment
import app.analytics2.AnalyticsEvent
import io.branch.referral.Branch
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.logger.EmptyLogger
import app.repository.UserPreferences

class BaseApplication : Application(), ImageLoaderFactory, LifecycleObserver {
    /**
     * Each of these is resolved by Koin on first access, so none may be read before startKoin in
     * onCreate has run.
     */
    private val remoteConfig: FirebaseRemoteConfigStore by inject()
    private val languageManager: LanguageManager by inject()
    private val analyticsTracker: TrackerHub by inject()
    private val sessionManager: UserPreferences by inject()
    private val deviceInfo: ScreenSizeResolver by inject()
    private val appLogger: CrashReporter by inject()
    private val orderingManager: OrderingSession by inject()
    private val logManager: CofeLogger by inject()

    companion object {
        // Used as both the connect timeout and the read timeout, in seconds, for image downloads.
        private const val CACHE_TIMEOUT_SECONDS = 20L
        // Share of available memory given to Coil's memory cache; 0.25 means a quarter.
        private const val CACHE_SIZE_FRACTION = 0.25

        // Set reference
        lateinit var instance: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()

        // Add lifecycle event observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Being lateinit, this throws UninitializedPropertyAccessException if it is read before
        // this line has run in onCreate.
        instance = this

        // Get Crashlytics instance
        val crashlytics = FirebaseCrashlytics.getInstance()

        // Enable global error handler (Uncaught exceptions on RX streams)
        RxJavaPlugins.setErrorHandler {
            // Errors from RxJava streams are recorded in Crashlytics instead of going to RxJava's
            // default handling.
            crashlytics.recordException(it)
        }

        // Init Appboy SDK
        com.braze.support.BrazeLogger.setLogLevel(Log.INFO)
        Appboy.getInstance(this).also {
            // Coil.imageLoader builds the shared loader through newImageLoader, which reads no
            // injected fields, so calling it before Koin starts works.
            it.setImageLoader(CoilBrazeImageLoader(Coil.imageLoader(applicationContext)))
        }

        startKoin {
            androidContext(this@BaseApplication)
            EmptyLogger()
            // Every injected property above must have a definition in one of these modules, or its
            // first access fails.
            modules(
                listOf(
                    SessionDiModule.getModule(),
                    ViewModelModule.getModule(),
                    DataModule.getModule(),
                    NetworkModule.getModule(),
                    TrackerModule.getModule(),
                    CoreModule.getModule(),
                    getDispatcherModule(),
                    uiModule,
                    galleryModule,
                    invoiceModule,
                    HomeKoinModule.getHomeModule(),
                    PaymentModule.getModule()
                ) + AppModules.getModules() + StoreModules.getModules()
            )
        }

        // Secure preferences are set up with encryption before the remote config job and the
        // language manager start.
        initSecurePrefs()

        remoteConfig.startJob()

        // Init i18n
        languageManager.init()

        // Register Braze activity lifecycle callbacks
        val activityStack = HashSet<Class<*>>()
        activityStack.add(SplashScreenActivity::class.java)
        activityStack.add(OnBoardingActivity::class.java)
        activityStack.add(SelectLocationActivity::class.java)
        // Braze's listener handles sessions and registers in-app messages (both flags true), skips
        // in-app messages for the three activities in the set, and excludes no activities from
        // session handling.
        registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                true,
                true,
                activityStack,
                emptySet()
            )
        )
        registerActivityLifecycleCallbacks(
            ActivityLifecycleTracker()
        )

        // Init Firebase
        FirebaseApp.initializeApp(this)

        // Init Loggers
        initLoggers()

        // Creates the Branch singleton for this application context.
        Branch.getAutoInstance(this)
    }

    // App foregrounded event
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        // ProcessLifecycleOwner sends ON_START when the first activity starts, so this runs once
        // per return to the foreground and not once per activity.
        analyticsTracker.trackEvent(AnalyticsEvent.AppLifecycleEvent.OpenApplicationEvent)
    }

    // App backgrounded event
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        // ON_STOP comes shortly after the last activity stops, so moving between screens does not
        // trigger it.
        analyticsTracker.trackEvent(AnalyticsEvent.AppLifecycleEvent.CloseApplicationEvent)
        // The cart event is sent right after the close event, and only when the app goes to the
        // background.
        sendPendingOrderEvent()
    }

    /**
     * Tracks the cart as a backgrounded cart event when the app goes to background
     * while a branch is selected and the cart holds items.
     */
    private fun sendPendingOrderEvent() {
        // Without a session there is no customer id to attach, so nothing is sent.
        val session = sessionManager.sessionInfo ?: return
        if (orderingManager.hasBranch()) {
            if (orderingManager.isCartNotEmpty()) {

                val totalCount = orderingManager.getCartCount()
                // The count is checked again after isCartNotEmpty, so a zero count never sends an
                // event; a cart with 3 items sends count "3".
                if (totalCount > 0) {
                    analyticsTracker.trackEvent(
                        AnalyticsEvent.CartEvent.BackgroundedCart(
                            count = totalCount.toString(),
                            branchId = orderingManager.getSelectedBranchId(),
                            customerId = session.id

                        )
                    )
                }
            }
        }
    }

    /**
     * Init loggers
     */
    private fun initLoggers() {
        appLogger.initialize()
        // Device details from the resolver are attached only after the reporter is initialised.
        appLogger.updateDevice(deviceInfo.device)
        logManager.plantTrees()
    }

    /**
     * Init secure prefs library
     */
    private fun initSecurePrefs() {
        com.prashantsolanki.secureprefmanager.SecurePrefManagerInit.Initializer(
            applicationContext
        )
            .useEncryption(
                true
            )
            .initialize()
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .availableMemoryPercentage(CACHE_SIZE_FRACTION)
            .crossfade(true)
            .componentRegistry {
                // On API 28 and above, animated images are decoded by the platform ImageDecoder;
                // older devices fall back to GifDecoder, which handles GIFs only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(this@BaseApplication, true))
                } else {
                    add(GifDecoder(true))
                }
            }
            .okHttpClient {
                // Adds a Cache-Control header that allows public caching for 604800 seconds, which
                // is seven days.
                val headerInterceptor = HeaderInterceptor("Cache-Control", "max-age=604800,public")
                val dispatcher = Dispatcher()
                // OkHttp allows 64 requests in total and 5 per host by default; raising the
                // per-host limit to the total lets many images from one host load at once.
                dispatcher.maxRequestsPerHost = dispatcher.maxRequests

                // Using Coil's default disk cache lets cached images survive app restarts.
                OkHttpClient
                    .Builder()
                    .cache(CoilUtils.createDefaultCache(this))
                    .dispatcher(dispatcher)
                    .connectTimeout(CACHE_TIMEOUT_SECONDS, java.util.concurrent.TimeUnit.SECONDS).readTimeout(CACHE_TIMEOUT_SECONDS, java.util.concurrent.TimeUnit.SECONDS)
                    .addNetworkInterceptor(headerInterceptor)
                    .build()
            }

            .build()
    }

    /**
     * Get application environment-specific configuration
     */
    fun getAppConfig(): ApplicationConfig {
        // Any flavor other than dev or staging, including one that is not listed, maps to
        // production.
        val environment = when (BuildConfig.FLAVOR) {
            "dev" -> Environment.DEVELOPMENT
            "staging" -> Environment.STAGING
            else -> Environment.PRODUCTION
        }
        return ApplicationConfig(environment)
    }
}
