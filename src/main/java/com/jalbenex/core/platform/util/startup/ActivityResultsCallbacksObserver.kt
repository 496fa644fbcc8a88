package com.jalbenex.core.platform.util.startup

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * This class hides the usage of the compat library for the activity result usage
 * registering the result launchers by simply passing the activity.
 * [activity] activity who handle the activity results
 */
class ActivityResultsCallbacksObserver(private val activity: FragmentActivity) {

    companion object {
        /**
         * Same value as Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
         */
        private const val START_APPLICATION_DETAILS = "android.settings.APPLICATION_DETAILS_SETTINGS"
        private const val PACKAGE_SCHEME = "package"
    }

    /** Simple callback triggers when the result of opening the settings is given back to the app */
    private var onSettingsResult : (() -> Unit)? = null

    /** Simple callback triggers when the single permission is granted */
    private var onPermissionGranted : (() -> Unit)? = null

    /** Simple callback triggers when the single permission is denied */
    private var onPermissionDenied : (() -> Unit)? = null

    /** Simple callback triggers when all the requested permissions are granted */
    private var onPermissionsGranted : (() -> Unit)? = null

    /** Simple callback triggers when at least one requested permission is denied */
    private var onPermissionsDenied : (() -> Unit)? = null


    private lateinit var settingsLauncher : ActivityResultLauncher<Intent>

    private lateinit var permissionLauncher : ActivityResultLauncher<String>

    private lateinit var permissionsLauncher : ActivityResultLauncher<Array<String>>

    /**
     * AndroidX only allows registerForActivityResult before the activity reaches STARTED, so this
     * object must be built during onCreate or earlier.
     */
    init {

        settingsLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activityResult -> handleSettingsResult(activityResult)
        }

        permissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            result -> handlePermissionResult(result)
        }

        permissionsLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            result -> handlePermissionsResult(result)
        }
    }


    //region activity result

    /**
     * Inline callback called when the settings activity stopped
     *
     * @param activityResult the result sent by the settings activity
     */
    private fun handleSettingsResult(activityResult : ActivityResult?) {
        // The ActivityResult is ignored; the callback runs however the user leaves the settings
        // screen.
        onSettingsResult?.invoke()
    }

    /**
     * Inline callback called when the permission request is resolved
     *
     * @param result true if the permission is granted
     */
    private fun handlePermissionResult(result : Boolean) {
        if(result) {
            onPermissionGranted?.invoke()
        } else {
            onPermissionDenied?.invoke()
        }
    }

    /**
     * Inline callback called when the permission request is resolved
     *
     * @param result map which indicate for each permission asked if it has been allowed, or not
     */
    private fun handlePermissionsResult(result : Map<String, Boolean>) {
        // An empty result map has no denials and so reports granted.
        val deniedPermissions = result.filter {
            !it.value
        }

        //check if there is no denied permissions
        if(deniedPermissions.isEmpty()) {
            onPermissionsGranted?.invoke()
        }
        //a permission at least has not been granted
        else {
            onPermissionsDenied?.invoke()
        }
    }
    //endregion


    //region public methods

    /**
     * Opens the application settings activity
     *
     * @param onUserCheckedPermissions simple callback recall after using the settings activity
     */
    fun openAppSettings(
        onUserCheckedPermissions : (() -> Unit)?
    ) {
        // Builds a "package:<packageName>" URI so the settings screen opens on this app's details.
        val intent = Intent(
            START_APPLICATION_DETAILS,
            Uri.fromParts(PACKAGE_SCHEME, activity.packageName, null)
        )

        // Stored before launching so the result handler finds it; a second call before the result
        // arrives replaces it, and only the latest caller is notified.
        this.onSettingsResult = onUserCheckedPermissions
        settingsLauncher.launch(intent)
    }

    /**
     * Requests the permissions provided by [permissions]
     *
     * @param permissions list of permissions to request by the activity
     * @param onPermissionsGranted simple callback for granted permissions
     * @param onPermissionsDenied simple callback for not granted permissions
     */
    fun requestPermissions(
        permissions : Array<String>,
        onPermissionsGranted: (() -> Unit)?,
        onPermissionsDenied : (() -> Unit)?
    ) {

        //set callbacks for permissions
        this.onPermissionsGranted = onPermissionsGranted
        // Callbacks are shared by all multi-permission requests; a new request overwrites the
        // previous pair.
        this.onPermissionsDenied = onPermissionsDenied
        permissionsLauncher.launch(permissions)
    }

    /**
     * Requests the permission provided by [permission]
     *
     * @param permission permission to request by the activity
     * @param onPermissionGranted simple callback for granted permissions
     * @param onPermissionDenied simple callback for not granted permissions
     */
    fun requestPermission(
        permission : String,
        onPermissionGranted: (() -> Unit)?,
        onPermissionDenied : (() -> Unit)?
    ) {
        //set callbacks for permissions
        this.onPermissionGranted = onPermissionGranted
        // Same overwrite rule as requestPermissions, kept separate from the multi-permission
        // callbacks.
        this.onPermissionDenied = onPermissionDenied
        permissionLauncher.launch(permission)
    }

    //endregion
}
