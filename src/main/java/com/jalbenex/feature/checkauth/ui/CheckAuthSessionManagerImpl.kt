/*
 * Decides, each time a BaseActivity starts after the app has been in the background, whether to
 * show an authentication check before the user continues. A process lifecycle observer records
 * when the whole app left the foreground. Activity callbacks then run the expiry check, which
 * compares the elapsed time with minute-based thresholds. It reads cached member and
 * authentication-on-opening flags, fetching them on the IO dispatcher when they are not yet known.
 * It then either opens the check-auth flow under a temporary Compose overlay or navigates home.
 * The check only runs after initialize has registered both listeners.
 */
package com.jalbenex.feature.checkauth.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import com.jalbenex.feature.pincode.CheckAuthSessionManager
import com.jalbenex.feature.security.api.domain.usecase.ObserveAuthenticationOnAppOpening
import com.jalbenex.feature.security.api.domain.usecase.ShowAuthenticationOnAppOpening
import com.jalbenex.home.api.HomeNavigator

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.time.toDuration
import kotlin.time.toDurationUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckAuthSessionManagerImpl @Inject constructor(
    private val checkAuthNavigator: CheckAuthNavigator,
    private val observeAuthenticationOnAppOpening: ObserveAuthenticationOnAppOpening,
    private val showAuthenticationOnAppOpening: ShowAuthenticationOnAppOpening,
    private val homeNavigator: HomeNavigator,
    private val getMemberInfoCoroutine: GetMemberInfoCoroutine,
    private val observeMemberInfo: ObserveMemberInfo
) : CheckAuthSessionManager {
    /**
     * Cached answer to whether authentication is required on app opening. It is null until the
     * observer in init or getAuthenticationOnAppOpening supplies it.
     */
    var authOnAppOpening: Boolean? = null
    /**
     * Epoch milliseconds of the last process stop or activity creation. The expiry check measures
     * elapsed time from here.
     */
    var lastStopTime: Long = 0
    /**
     * Set by AppLifecycleObserver. checkSessionsExpirations does nothing unless the process has
     * stopped since its last start.
     */
    var inBackground = false
    /**
     * Cached member presence, null until known.
     */
    var memberConnected: Boolean? = null

    init {
        // Both subscriptions keep the caches current, so the suspend getters below usually return
        // without switching to the IO dispatcher.
        observeAuthenticationOnAppOpening(Unit, onNext = { authOnAppOpening = it })
        observeMemberInfo.executeWithCallbacks(Unit, onNext = { memberConnected = it.isPresent })
    }

    override fun initialize(application: Application) {
        application.registerActivityLifecycleCallbacks(CheckAuthSessionLifecycleCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver())
    }

    /*
    Phương pháp này được gọi ở đây để thêm vào Compose View vào Window, sau đó lấy nó để xóa bỏ sau.
     */
    private fun addComposeView(activity: FragmentActivity): ComposeView? {
        // The overlay goes on the decor view's root so it covers the whole window. Without a
        // view-tree lifecycle owner, null is returned and no overlay is shown.
        val rootView = activity.window.decorView.rootView as ViewGroup
        val lifecycleOwner = rootView.findViewTreeLifecycleOwner()
        if (lifecycleOwner == null) return null
        val composeView = ComposeView(activity)

        composeView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        // Ties disposal of the composition to the view tree lifecycle, so it is released if the
        // activity is destroyed before removeComposeView runs.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            CheckAuthChecker()
        }
        rootView.addView(composeView)
        return composeView
    }

    /**
     * Method called to check if the session is expired, then navigate
     * to the check authentication or home screen.
     *
     */
    fun checkSessionsExpirations(activity: BaseActivity) {
        if (!inBackground) return
        // With expiryUnit in minutes, the threshold is 10 minutes, or 600000 ms. Being away for 12
        // minutes with checkAuthEnabled takes this branch.
        if (System.currentTimeMillis() - lastStopTime > 10L.toDuration(expiryUnit.toDurationUnit()).inWholeMilliseconds && activity.checkAuthEnabled) {
            activity.lifecycleScope.launch {
                // The else binds to the inner if. A connected member without authentication on
                // opening goes straight home, while a member who is not connected gets no
                // navigation at all.
                if (isMemberConnected())
                    if (getAuthenticationOnAppOpening() == true)
                        navigateToCheckAuth(activity = activity) { navigateToHome(activity) }
                    else navigateToHome(activity)
            }
        } else if (activity.logout90Enabled)
            // Reached when the 10-minute rule did not fire. Here the threshold is 5 minutes, or
            // 300000 ms, so a 7-minute absence with logout90Enabled and authentication on opening
            // shows the check with no home navigation afterwards.
            activity.lifecycleScope.launch {
                if (getAuthenticationOnAppOpening() == true && System.currentTimeMillis() - lastStopTime > 5L
                        .toDuration(expiryUnit.toDurationUnit()).inWholeMilliseconds
                ) {
                    navigateToCheckAuth(activity)
                }
            }
    }

    /**
     * The Elvis operator only falls through on null, so a cached false is returned as is.
     * Otherwise the value is fetched off the main thread and cached.
     */
    private suspend fun getAuthenticationOnAppOpening() = authOnAppOpening ?: withContext(Dispatchers.IO) {
        showAuthenticationOnAppOpening.execute(Unit).also { authOnAppOpening = it }
    }

    /**
     * Treats any non-null member info as connected and caches that result for later starts.
     */
    private suspend fun isMemberConnected() =
        memberConnected ?: withContext(Dispatchers.IO) {
            (getMemberInfoCoroutine.execute(Unit) != null).also {
                memberConnected = it
            }
        }

    fun navigateToCheckAuth(
        activity: FragmentActivity,
        onFinish: () -> Unit = {}
    ) {
        // The overlay is added before navigating. If it could not be created, the check still runs
        // without it.
        val composeView  = addComposeView(activity)
        // Success and failure are handled the same way: the overlay is removed and onFinish runs.
        checkAuthNavigator.checkAuth(
            activity = activity,
            onSuccess = {
                composeView?.let { view -> removeComposeView(activity, view) }
                onFinish.invoke()
            },
            onFailed = {
                composeView?.let { view -> removeComposeView(activity, view) }
                onFinish.invoke()
            }
        )
    }

    fun navigateToHome(activity: BaseActivity) {
        homeNavigator.navigateToHome(
            context = activity,
            additionalFlags = 65536
        )
    }

    private fun removeComposeView(
        activity: FragmentActivity,
        viewToRemove: ComposeView
    ) {
        val rootView = activity.window.decorView.rootView as ViewGroup
        rootView.removeView(viewToRemove)
    }

    inner class CheckAuthSessionLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Resetting the stamp on creation means an activity that is created and then started
            // at once measures almost zero elapsed time and is not treated as expired.
            lastStopTime = System.currentTimeMillis()
        }

        override fun onActivityStarted(activity: Activity) {
            // Only BaseActivity provides the checkAuthEnabled and logout90Enabled flags that the
            // check reads.
            if (activity !is BaseActivity) return
            checkSessionsExpirations(activity)
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }
    }

    inner class AppLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            inBackground = false
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            // Marks the start of the absence that the next activity start measures against.
            lastStopTime = System.currentTimeMillis()
            inBackground = true
        }
    }

    companion object {
        /**
         * Sets the unit for both thresholds in checkSessionsExpirations, so changing it changes
         * what 10 and 5 mean.
         */
        private val expiryUnit: TimeUnit = TimeUnit.MINUTES
    }
}
