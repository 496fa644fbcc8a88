/*
 * Checks Google Play for an app update each time the member info stream emits, and starts a
 * flexible or immediate update flow when the installed version is stale enough or flagged as
 * critical. When Google services are available, onCreate builds the update manager, its pending
 * update-info task and an install-state listener. onResume and onPause attach and detach that
 * listener. A finished download, whether the listener sees it or the update info reports it, opens
 * a popup that lets the user restart into the new version.
 */
package com.jalbenex.feature.home.inappupdate

import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.common.base.Optional
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.isGoogleServiceAvailable
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.plain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.member.model.MemberInfo
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
open class CatchInAppUpdateActivity : Hilt_CatchInAppUpdateActivity() {
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val viewModel: CatchInAppUpdateViewModel by viewModels()
    /**
     * Set only in initAppUpdate, and the callers that use it check Google services first; reading
     * a lateinit before it is set throws.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Fetched once in onCreate. Each member emission adds another success listener to this same
     * task, so later emissions reuse the result fetched at creation.
     */
    private lateinit var appUpdateInfoTask: Task<AppUpdateInfo>
    private lateinit var appUpdateListener: InstallStateUpdatedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each emission reruns the update check with the current member, which may be absent.
        observe(viewModel.memberInfo, ::checkIfInAppUpdateAvailable)

        if (isGoogleServiceAvailable()) {
            initAppUpdate()
        }
    }

    /**
     * Requires initAppUpdate to have run, since it reads appUpdateInfoTask.
     */
    private fun checkIfInAppUpdateAvailable(opMember: Optional<MemberInfo>) {
        if (isGoogleServiceAvailable()) {
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

                val stalenessDaysLastInstalledVersion = appUpdateInfo.clientVersionStalenessDays()?.toInt() ?: -1
                // Staleness falls back to -1 when Play reports none, which stays below the 30-day
                // threshold, so only a critical version can trigger an update. When the stored
                // flag is true, the STALENESS_DAYS preference replaces the reported value, also
                // defaulting to -1.
                val stalenessDays = if (sharedPreferencesManager.getBoolean(O.a(17224), false)
                ) {
                    sharedPreferencesManager.getInt("STALENESS_DAYS", -1)
                } else {
                    stalenessDaysLastInstalledVersion
                }

                // Null when no member is present, which the checks below treat like false.
                val isCriticUpdate = opMember.orNull()?.isCriticVersionAndroidP2pOutdated(this)
                // Flexible update after 30 stale days, immediate after 90 or for a critical version
                if (stalenessDays >= 30 || isCriticUpdate == true) {

                    // For example, 45 stale days gives FLEXIBLE, while 120 days or a critical
                    // member gives IMMEDIATE.
                    val updateType = if (
                        isCriticUpdate == true ||
                        stalenessDays > 90
                    ) {
                        AppUpdateType.IMMEDIATE
                    } else {
                        AppUpdateType.FLEXIBLE
                    }

                    // Starts the flow only if Play offers an update or one started earlier is
                    // still in progress, and only if Play permits the chosen type.
                    if (
                        (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) &&
                        appUpdateInfo.isUpdateTypeAllowed(updateType)
                    ) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateType,
                            this,
                            APP_UPDATE_REQUEST_CODE
                        )
                    } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        // Otherwise, an update that has already finished downloading gets the
                        // restart prompt.
                        popupForCompleteUpdate()
                    }
                } else {
                    // When no update is due, the listener registered in onResume is detached, so
                    // later download events show no popup until the next resume.
                    unregisterInstallListener()
                }
            }
        }
    }

    private fun initAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Catches a flexible download that finishes while the activity is resumed.
        appUpdateListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupForCompleteUpdate()
            }
        }
    }

    private fun registerInstallListener() {
        appUpdateManager.registerListener(appUpdateListener)
    }

    /**
     * Both buttons dismiss the popup; only restart calls completeUpdate, which installs the
     * downloaded update and restarts the app.
     */
    private fun popupForCompleteUpdate() {
        val popup = LydiaPopup.create(this, null)
        popup.addTitle(
            title = R.string.inapp_update_popup_title.plain(),
            description = R.string.inapp_update_popup_description.plain(),
        )
        popup.addItem(LydiaDialogItem.Button(
            R.string.inapp_update_popup_button_restart.plain().resolve(popup.context),
            true,
            Gravity.CENTER,
            false,
        ).setOnClick {
            popup.dismiss()
            appUpdateManager.completeUpdate()
        })
        popup.addItem(LydiaDialogItem.Button(
            R.string.inapp_update_popup_button_later.plain().resolve(popup.context),
            false,
            Gravity.CENTER,
            false,
        ).setOnClick {
            popup.dismiss()
        })

        val activity = getAppCompatActivity()
        // Skips showing when the activity is finishing or the popup is already open; a null result
        // from getAppCompatActivity still lets it show.
        if ((activity?.isFinishing != true) && !popup.isShowing) {
            popup.show()
        }
    }

    private fun unregisterInstallListener() {
        appUpdateManager.unregisterListener(appUpdateListener)
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the listener attached only while the
        // activity is in the foreground.
        if (isGoogleServiceAvailable()) {
            registerInstallListener()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isGoogleServiceAvailable()) {
            unregisterInstallListener()
        }
    }

    companion object {
        /**
         * Passed to startUpdateFlowForResult to identify the update flow's result.
         */
        private const val APP_UPDATE_REQUEST_CODE = 3567
    }
}
