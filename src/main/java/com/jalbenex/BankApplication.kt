/*
 * Sets up the whole app process. Hilt fills the lateinit fields with bridges, helpers and
 * managers, and onCreate then hands them to the shared module, third-party SDKs and global
 * singletons in a fixed order. attachBaseContext runs earlier, before any field is injected, so it
 * relies only on a static flag. WorkManager takes its configuration from this class, which passes
 * in the injected Hilt worker factory so workers can get injected dependencies. The theme is fixed
 * to light at startup.
 */
package com.jalbenex

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.provider.FontRequest
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import com.telverio.androidsdk.JOINStories
import com.jalbenex.core.brigde.AndroidMemberBridge
import com.jalbenex.core.brigde.AndroidNetworkBridge
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.translation.PhraseAppHelper
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.debug.api.DebugAppCompatDelegateProvider
import com.jalbenex.feature.pincode.CheckAuthSessionManager
import com.jalbenex.feature.pushnotification.ui.service.PushMessagingServiceUtil
import com.jalbenex.feature.tracking.AppsFlyerHelper
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.mobileshared.MobileSharedApp
import com.jalbenex.mobileshared.withAndroidContext
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.ixmevel.android.sdk.Phrase
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.hilt.android.HiltAndroidApp
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject

@HiltAndroidApp
@Suppress("TooManyFunctions")
class BankApplication : Hilt_BankApplication(), Configuration.Provider {

    @Inject
    lateinit var networkBridge: AndroidNetworkBridge

    @Inject
    lateinit var memberBridge: AndroidMemberBridge

    @Inject
    lateinit var appsFlyerHelper: AppsFlyerHelper

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var pushMessagingServiceUtil: PushMessagingServiceUtil

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var debugAppCompatDelegateProvider: DebugAppCompatDelegateProvider

    @Inject
    lateinit var checkAuthSessionManager: CheckAuthSessionManager

    /**
     * WorkManager reads this configuration when it initializes through this provider. It uses the
     * lateinit workerFactory, so it must not be reached before Hilt has injected the fields during
     * onCreate, or an UninitializedPropertyAccessException is thrown.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    /**
     * Runs before onCreate, while no injected field is set, so the choice rests only on the static
     * PhraseAppHelper.isEnabled. When that is true, Phrase wraps the base context before it
     * becomes this application's base context.
     */
    override fun attachBaseContext(base: Context) {
        val phrasedContext = if (PhraseAppHelper.isEnabled) {
            Phrase.wrap(base)
        } else {
            base
        }
        super.attachBaseContext(phrasedContext)
    }

    /**
     * Builds a downloadable-font request addressed to the Google Play services font provider, with
     * a certificate array resource for verifying that provider.
     */
    fun initEmojiFontRequest() {
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            com.jalbenex.core.R.array.com_google_android_gms_fonts_certs,
        )
    }

    fun initJoinStories() {
        JOINStories.joinTeam(this, "join-team-id")
    }

    fun initLogging() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .methodCount(3)
            .showThreadInfo(false)
            .tag("BankLogger")
            .build()
        // isLoggable returns false for every priority and tag, so this adapter prints nothing.
        Logger.addLogAdapter(
            object : AndroidLogAdapter(formatStrategy) {
                override fun isLoggable(priority: Int, tag: String?): Boolean {
                    return false
                }
            },
        )
    }

    fun initPicasso() {
        val builder = Picasso.Builder(this)
        // The disk cache lives in cacheDir and is capped at 100000000 bytes, about 95 MiB.
        val downloader = OkHttp3Downloader(this.cacheDir, 100000000L)
        val builtPicasso = builder.downloader(downloader).build()
        // Picasso accepts a singleton only once and throws if one already exists, so this must run
        // once and before any code obtains the default Picasso instance.
        Picasso.setSingletonInstance(builtPicasso)
    }

    override fun onCreate() {
        // Hilt's generated base class injects the @Inject fields during super.onCreate, so every
        // use of those fields below depends on this call coming first.
        super.onCreate()

        // Gives the shared module the Android context and both bridges, through which it reads
        // network settings and the cached member.
        MobileSharedApp.withAndroidContext(this, networkBridge)
            .withMemberBridge(memberBridge)

        DebugAppCompatDelegateProvider.provider = debugAppCompatDelegateProvider

        // Silently ignore global Rx errors
        RxJavaPlugins.setErrorHandler { }

        // Initialize Firebase
        FirebaseApp.initializeApp(this)
        pushMessagingServiceUtil.createNotificationChannels(this)
        BugTracker.updateCollectionEnabled()

        // Setup logs
        initLogging()

        // For "🫱🏿‍🫲🏽" emojis
        initEmojiFontRequest()

        // For load images
        initPicasso()

        // For AppsFlyer Setup
        appsFlyerHelper.setup()

        TrackingManager.initialize(this)

        // Setup log for debug
        Napier.base(DebugAntilog())

        // Setup JOIN stories
        initJoinStories()

        forceLightMode()

        // Initialize auth session monitor
        checkAuthSessionManager.initialize(this)
    }

    /**
     * MODE_NIGHT_NO keeps every AppCompat screen in the light theme, whatever the system setting.
     */
    fun forceLightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object
}
