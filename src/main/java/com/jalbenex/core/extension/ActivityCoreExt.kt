/*
 * Adds Activity and Context extensions for window and status-bar flags, result-and-finish helpers,
 * receiver registration, a Palette-based background choice and Dexter runtime-permission requests.
 * Each permission request pairs a Snackbar listener that reacts to denial with a grant listener
 * that runs the caller's callback, both built by the shared factory functions lower down. The
 * has*Permission properties only read the current grant state and never prompt. The status-bar
 * helpers write systemUiVisibility directly, so the order in which they run decides which flags
 * win, and setTransparentStatusBar relies on this by calling setLightStatusBar last.
 */
package com.jalbenex.core.extension

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.palette.graphics.Palette

import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener
import com.karumi.dexter.listener.single.BasePermissionListener
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import com.jalbenex.core.R

/**
 * Activity extension functions to [Activity].
 */


//region Touch blocking flag for Activity
fun Activity.setLayoutFlag() {
    // While FLAG_NOT_TOUCHABLE is set the window gets no touch events, and it stays set until
    // clearLayoutFlag runs, so every path that calls this must also reach clearLayoutFlag.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    );
}

fun Activity.clearLayoutFlag() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}
//endregion

/**
 * Register the broadcastReceiver to activity receiver.
 */

fun Activity.registerBroadcastReceiver(
    broadcastReceiver: BroadcastReceiver,
    intentFilter: IntentFilter
) {
    // ContextCompat applies RECEIVER_NOT_EXPORTED on the API levels that support it, so the
    // receiver gets no broadcasts from other apps; nothing here unregisters it, so the caller must
    // call unregisterReceiver before the activity is destroyed.
    ContextCompat.registerReceiver(
        this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
    )
}

//Status bar color text
fun Activity.setLightStatusBar(dark: Boolean = true) {
    // Starts from the current flags so only the light-status-bar bit changes; with dark = true the
    // bit is cleared and the system draws light icons for a dark bar, with dark = false it is set
    // and the icons are dark.
    var flags = window.decorView.systemUiVisibility
    flags = if (dark)
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    else
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.decorView.systemUiVisibility = flags
}

fun Activity.setFullScreen(dark: Boolean = false) {
    val window = window
    // Unlike setLightStatusBar this replaces every systemUiVisibility flag instead of editing
    // them, so flags set earlier are dropped: dark = false gives LIGHT_STATUS_BAR |
    // LAYOUT_FULLSCREEN, dark = true gives LAYOUT_FULLSCREEN alone.
    var flags = if (dark) {
        0
    } else {
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.decorView.systemUiVisibility = flags
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Make the status bar transparent.
 */
fun Activity.makeStatusBarTransparent() {
    window.apply {
        // Translucent status must be cleared and the window must draw system-bar backgrounds,
        // otherwise the statusBarColor set below has no effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Overwrites all visibility flags, so the light-status-bar bit is always set here and the
        // icons are drawn dark.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Make the status bar transparent and set the color of its text.
 */
@JvmOverloads
fun Activity.setTransparentStatusBar(dark: Boolean = true) {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        statusBarColor = Color.TRANSPARENT
    }
    // Runs after the flags above, so it decides the icon color: with the default dark = true the
    // light-status-bar bit just set is cleared again, leaving only LAYOUT_FULLSCREEN.
    setLightStatusBar(dark)
}

/**
 * Picks a dark or light background for [idEditPicture] from the luminance
 * of the bottom-right part of the image shown in [idImage].
 */
fun Activity.applyPaletteBackground(idImage: Int, idEditPicture: Int) {
    val drawable = findViewById<ImageView>(idImage).drawable
    // The cast needs a BitmapDrawable; a null drawable or any other drawable type makes it throw,
    // so the image must already be loaded as a bitmap.
    val bitmap = (drawable as BitmapDrawable).bitmap
    // Crops the bottom-right region: a 400x300 bitmap gives x = 400/4*3 = 300, y = 300/3*2 = 200
    // and size 100x100; integer division rounds each term down, so a width of 10 gives x = 6 and
    // width 2, stopping short of the right edge.
    val newBitmap = Bitmap.createBitmap(
        bitmap,
        bitmap.width / 4 * 3,
        bitmap.height / 3 * 2,
        bitmap.width / 4,
        bitmap.height / 3
    )
    Palette.generateAsync(newBitmap) { palette ->
        setBackgroundByLuminance(idEditPicture, palette)
    }
}

private fun Activity.setBackgroundByLuminance(id: Int, palette: Palette?) {
    // A null palette skips the luminance test and falls back to the white background.
    val drawableBackground = palette?.let {
        // The mask drops alpha, and getDominantColor(0) returns 0 when there is no dominant
        // swatch, which becomes #000000 and so selects the white background.
        val colorHex = String.format("#%06X", 0xFFFFFF and it.getDominantColor(0))
        val r: Int = colorHex.substring(1, 3).toInt(16)
        val g: Int = colorHex.substring(3, 5).toInt(16)
        val b: Int = colorHex.substring(5, 7).toInt(16)

        // Weighted luminance of the 0..255 channels is compared with the midpoint 127.5: #808080
        // gives 128 > 127.5, so a bright area gets the black background, while #7F7F7F gives 127
        // and gets the white one.
        return@let if (r * 0.2126 + g * 0.7152 + b * 0.0722 > 255 / 2.0)
            R.drawable.background_black_alpha_30_radius_6
        else R.drawable.background_white_alpha_30_radius_6
    } ?: R.drawable.background_white_alpha_30_radius_6
    findViewById<View>(id).setBackground(
        ResourcesCompat.getDrawable(resources, drawableBackground, null)
    )
}

fun Activity.finishWithResultOk(resultIntent: Intent? = null) {
    // The result has to be set before finish(), because it is delivered to the caller when the
    // activity finishes.
    setResult(Activity.RESULT_OK, resultIntent)
    finish()
}

/**
 * Finishes Activity with [Activity.RESULT_CANCELED] and extra data.
 *
 * If no data, resultIntent can be `null` or blank [Intent]
 */
fun Activity.finishWithCancel(resultIntent: Intent? = null) {
    setResult(Activity.RESULT_CANCELED, resultIntent)
    finish()
}

fun Activity.preventScreenshots(flagAlsoInDebug: Boolean) {
    window.apply {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}

//region Request Permissions
//Camera
@Deprecated("")
fun Activity.requestCameraPermission(onPermissionGranted: (() -> Unit)?) {
    // The composite listener forwards each event to both listeners: the Snackbar one acts only on
    // denial, the created one only on grant.
    val permissionListener = createPermissionGrantedListener(onPermissionGranted)
    val snackbarPermissionListener =
        createSnackbarOnDeniedListener(this, R.string.message_no_camera_permission_snackbar)

    Dexter.withContext(this).withPermission(Manifest.permission.CAMERA)
        .withListener(CompositePermissionListener(snackbarPermissionListener, permissionListener))
        .check()
}

//ContactsPermission
fun Activity.requestContactsPermission(onPermissionGranted: (() -> Unit)?) {
    val permissionGrantedListener = createPermissionGrantedListener(onPermissionGranted)

    val snackbarOnDeniedPermissionListener =
        createSnackbarOnDeniedListener(this, R.string.message_no_phone_contact_permission_snackbar)

    Dexter.withActivity(this).withPermission(Manifest.permission.READ_CONTACTS)
        .withListener(
            CompositePermissionListener(
                snackbarOnDeniedPermissionListener, permissionGrantedListener
            )
        ).check()
}

//StoragePermission
fun Activity.requestStoragePermission(onPermissionGranted: () -> Unit) {
    // From API 33 (TIRAMISU), image access needs READ_MEDIA_IMAGES instead of
    // READ_EXTERNAL_STORAGE; hasStoragePermission checks the same split.
    val permission =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else arrayOf(Manifest.permission.READ_MEDIA_IMAGES)

    val permissionListener = createMultiplePermissionsGrantedListener(onPermissionGranted)

    val snackbarPermissionListener =
        createSnackbarOnAnyDeniedListener(this, R.string.message_no_storage_permission_snackbar)

    Dexter.withContext(this).withPermissions(*permission)
        .withListener(
            CompositeMultiplePermissionsListener(
                snackbarPermissionListener, permissionListener
            )
        ).check()
}

fun Activity.requestCameraAndAudioPermissions(
    requestAudio: Boolean = true, onPermissionGranted: (() -> Unit)? = null
) {
    // With requestAudio = false only CAMERA is requested, yet hasCameraAndAudioPermission still
    // requires RECORD_AUDIO, so that property can be false after this callback has run.
    val permissions = mutableListOf<String>().apply {
        add(Manifest.permission.CAMERA)
        if (requestAudio) {
            add(Manifest.permission.RECORD_AUDIO)
        }
    }

    val permissionListener = createMultiplePermissionsGrantedListener(onPermissionGranted)

    val snackbarPermissionListener =
        createSnackbarOnAnyDeniedListener(this, R.string.message_no_video_permissions_snackbar)

    Dexter.withContext(this).withPermissions(*permissions.toTypedArray())
        .withListener(
            CompositeMultiplePermissionsListener(
                snackbarPermissionListener, permissionListener
            )
        ).check()
}

fun createPermissionGrantedListener(onPermissionGranted: (() -> Unit)?): BasePermissionListener =
    object : BasePermissionListener() {
        // A null callback turns the grant into a no-op; denial and rationale events fall through
        // to the base listener.
        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
            super.onPermissionGranted(response)
            onPermissionGranted?.invoke()
        }
    }

fun createMultiplePermissionsGrantedListener(onPermissionGranted: (() -> Unit)?): BaseMultiplePermissionsListener =
    object : BaseMultiplePermissionsListener() {
        // The callback runs after a check only when every requested permission was granted.
        override fun onPermissionsChecked(response: MultiplePermissionsReport) {
            super.onPermissionsChecked(response)
            if (response.areAllPermissionsGranted()) {
                onPermissionGranted?.invoke()
            }
        }
    }

/**
 * The Snackbar is attached to android.R.id.content, so the activity's content view must exist; its
 * settings button opens the app's system settings, where the user can grant a permission that was
 * permanently denied.
 */
fun createSnackbarOnAnyDeniedListener(activity: Activity, message: Int): SnackbarOnAnyDeniedMultiplePermissionsListener =
    SnackbarOnAnyDeniedMultiplePermissionsListener.Builder.with(
        activity.findViewById(android.R.id.content), message
    ).withDuration(0).withOpenSettingsButton(R.string.settings)
        .withCallback(object : Snackbar.Callback() {
            override fun onShown(snackbar: Snackbar?) {
                super.onShown(snackbar)
                // The message TextView is recolored with the design-system color each time the
                // Snackbar is shown.
                snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).setTextColor(
                    ContextCompat.getColor(
                        activity, com.jalbenex.designsystem.R.color.background_neutral_z0
                    )
                )
            }
        }).build()

/**
 * Single-permission counterpart of createSnackbarOnAnyDeniedListener, built and styled the same
 * way and used by the camera and contacts requests.
 */
fun createSnackbarOnDeniedListener(activity: Activity, message: Int): SnackbarOnDeniedPermissionListener =
    SnackbarOnDeniedPermissionListener.Builder.with(
        activity.findViewById(android.R.id.content), message
    ).withDuration(0).withOpenSettingsButton(R.string.settings)
        .withCallback(object : Snackbar.Callback() {
            override fun onShown(snackbar: Snackbar?) {
                super.onShown(snackbar)
                snackbar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).setTextColor(
                    ContextCompat.getColor(
                        activity, com.jalbenex.designsystem.R.color.background_neutral_z0
                    )
                )
            }
        }).build()
//endregion

val Context.hasContactsPermission: Boolean
    get() = ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Below API 33 notifications need no runtime permission, so the property is true there without a
 * check.
 */
val Context.hasNotificationPermission: Boolean
    get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
        this, Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

val Context.hasStoragePermission: Boolean
    get() = ContextCompat.checkSelfPermission(
        this,
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_EXTERNAL_STORAGE else {
            Manifest.permission.READ_MEDIA_IMAGES
        }
    ) == PackageManager.PERMISSION_GRANTED

/**
 * True only when CAMERA and RECORD_AUDIO are both granted.
 */
val Context.hasCameraAndAudioPermission: Boolean
    get() = ContextCompat.checkSelfPermission(
        this, Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this, Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Each alias below calls its target with default arguments, so setTransparentStatusBarDefault and
 * setupSystemBars act as setTransparentStatusBar(dark = true), and setFullScreenMode uses dark =
 * false.
 */
fun Activity.setTransparentStatusBarDefault() = setTransparentStatusBar()

fun Activity.makeStatusBarFullScreen() = makeStatusBarTransparent()

fun Activity.setFullScreenMode() = setFullScreen()

/**
 * The default dark = true clears the light-status-bar bit.
 */
fun Activity.setStatusBarTheme() = setLightStatusBar()

fun Activity.setupSystemBars() = setTransparentStatusBar()

/** Finishes the activity with [Activity.RESULT_OK]. */
fun Activity.finishWithResult() = finishWithResultOk()

/**
 * Same as finishWithResultOk() with no result Intent.
 */
fun Activity.finishInSuccess() = finishWithResultOk()

fun Activity.finishWithSuccess() = finishWithResultOk()

fun Activity.finishWithKycResult() = finishWithResultOk()

/** Finishes the activity without setting a result. */
fun Activity.finishWithoutResult() = finish()

/**
 * Calls finish() without setting a result, so the caller gets whatever result was set earlier, or
 * RESULT_CANCELED if none was.
 */
fun Activity.finishActivity() = finish()

fun Activity.closeActivity() = finish()

fun Activity.closeScreen() = finish()

/**
 * Inflates the activity's view binding on first use, with the activity's layout inflater.
 */
fun <T> Activity.viewBinding(inflate: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflate(layoutInflater) }

