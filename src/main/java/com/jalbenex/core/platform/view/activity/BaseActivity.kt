/*
 * Open activity base that subclasses extend and hook into through open methods. On a fresh start
 * that needs the secure tunnel it first launches check auth, and calls onFirstStartup once per
 * instance after that succeeds; a recreated instance skips check auth and starts at once. Between
 * onStart and onStop it registers EventBus and a death-code receiver and keeps
 * SecureTunnelSession's counter in step, and onDestroy turns the tunnel off and disposes
 * @Disposable use cases. Errors from the bus, from intents or from direct calls end in either a
 * server-described popup or bottom sheet, or a plain error dialog. It also drives the toolbar's
 * title, save, skip and info views, a progress dialog, and camera, gallery and file pickers, whose
 * results come back through onActivityResult into hooks such as onImageFetched and
 * onDocumentFetched.
 */
package com.jalbenex.core.platform.view.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.snackbar.Snackbar
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.extension.registerIfNotRegistered
import com.jalbenex.core.extension.unregisterIfRegistered
import com.jalbenex.core.extension.compressImageFileIfNeeded
import com.jalbenex.core.extension.copyUriToCacheFile
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.setFullScreen
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setOnClick
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.interactor.rx.DisposableUseCase
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.core.network.error.Error
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.platform.Navigator
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.platform.security.SecureTunnelSession
import com.jalbenex.core.platform.translation.PhraseAppHelper
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.async.AsyncTaskWithResult
import com.jalbenex.core.platform.util.startup.ActivityResultsCallbacksObserver
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.dialog.popup.CustomProgressDialog
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitleAndText
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.debug.api.DebugAppCompatDelegateProvider
import com.jalbenex.feature.deeplink.api.SchemeNavigator
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.logout90.Logout90DaysManager
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.R.id as ViewIds
import com.ixmevel.android.sdk.Phrase

import app.strings.O

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * Temporary file the camera writes its photo into; set by openCameraIntent and read back when
     * REQUEST_CAPTURE_IMAGE returns.
     */
    private var cameraImageFile: File? = null
    /**
     * Only the most recently created progress dialog is kept here; dismissProgressDialog and
     * isProgressShowing look at this one alone.
     */
    private var progressDialog: CustomProgressDialog? = null
    /**
     * Both are lateinit and never assigned in this class, so a subclass must set them before
     * setUpNavigationWithToolbar or any other use, or access throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var navigationController: NavController
    protected lateinit var navHostFragment: NavHostFragment

    /**
     * Latches after the first death-code broadcast, so repeated broadcasts to this instance show
     * the logout dialog only once.
     */
    private var deathCodeReceived = false

    /**
     * Guards onFirstStartup so it runs at most once per Activity instance, whichever of onCreate
     * or the check-auth result reaches it first.
     */
    private var startupHandled = false

    @JvmField
    var toolbar: Toolbar? = null

    /**
     * Derived from the theme in checkFullscreenTheme during onCreate; callers can read it but not
     * change it.
     */
    var isFullscreen = false
        private set

    @Inject
    lateinit var logout90DaysManager: Logout90DaysManager

    @Inject
    lateinit var navigator: Navigator

    // The same Navigator under the name many screens use.
    val navigators: Navigator get() = navigator

    @Inject
    lateinit var lydiaExternalDirectory: LydiaExternalDirectory

    @Inject
    lateinit var logoutHandler: LogoutHandler

    /**
     * Created anew in every onCreate, before super.onCreate; requestPermission, requestPermissions
     * and the settings action of displaySnackBar go through it, so calling them before onCreate
     * throws.
     */
    lateinit var activityResultCallbacksObserver: ActivityResultsCallbacksObserver

    /**
     * Last error shown by openCustomPopUpError; an equal error arriving while this is set is
     * ignored, and each dialog's dismiss listener clears it.
     */
    private var error: Error? = null

    /**
     * When false, connection and unknown network error events are dropped; SimpleError events and
     * direct handleError calls are not checked against it.
     */
    var errorsVisible = true
    /**
     * Set while the connection-error dialog is up, so a burst of NetworkConnectionError events
     * yields a single dialog; reset by that dialog's callback.
     */
    private var networkErrorShown = false

    protected open val isEventBusEnabled: Boolean
        get() = true

    private val bundleParams: Bundle by lazy { intent.extras!! }

    /**
     * Read in getDelegate; a subclass sets it false to keep the translation delegate out even when
     * PhraseAppHelper reports it enabled.
     */
    protected open val isPhraseEnabled: Boolean = true

    /**
     * When false, onResume skips the last-strong-authentication check.
     */
    @JvmField
    var logout90Enabled = true

    @JvmField
    var checkAuthEnabled = true

    /**
     * Registered in onStart and unregistered in onStop, so the death code is only handled while
     * the screen is started.
     */
    private val deathCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DataManager.DEATH_CODE) {
                if (deathCodeReceived) {
                    return
                }
                deathCodeReceived = true
                Log.d(this::class.java.simpleName, "DEATH CODE DETECTED")
                // Logout with the reason from O.a(14835) is passed as the dialog's callback
                // instead of being called here directly.
                NotificationsUtil.showInfoDialog(
                    context,
                    getString(R.string.death_code_message_title),
                    getString(R.string.death_code_message_content)) {
                    this@BaseActivity.logoutHandler.logout(O.a(14835))
                }
            }
        }
    }

    /**
     * Subclasses return true so the check-auth screen launched from onCreate is filtered to
     * PINCODE; the default passes a null filter.
     */
    protected open fun usesPinCodeAuth(): Boolean {
        return false
    }

    /**
     * The view is looked up on every call, so the layout must contain toolbar_info or the show,
     * hide and listener calls throw.
     */
    fun setInfoButtonVisible(isVisible: Boolean, onClickListener: View.OnClickListener?) {

        if (isVisible) {
            findViewById<View>(ViewIds.toolbar_info).show()
            findViewById<View>(ViewIds.toolbar_info).setOnClickListener(onClickListener)
        } else {
            findViewById<View>(ViewIds.toolbar_info).hide()
        }
    }

    fun showProgressDialog() {
        showCancellableProgressDialog(isCancellable = false)
    }

    /**
     * A new dialog is created and stored on every call, even if one is already showing;
     * syncProgressVisibility checks isProgressShowing first to avoid that.
     */
    fun showCancellableProgressDialog(isCancellable: Boolean) {
        progressDialog = CustomProgressDialog(this@BaseActivity, isCancellable)
        progressDialog!!.show()
    }

    /**
     * Sends "<ClassName> : <event>" to the tracking log, e.g. "HomeActivity : onResume()".
     */
    fun logLifecycleEvent(lifecycle: String) {
        TrackingManager.getInstance(this).logMessage(javaClass.simpleName + " : " + lifecycle)
    }

    /**
     * Does nothing for screens that don't need the tunnel; the NameNotFoundException catch covers
     * the package manager lookup inside isSecureTunnelRequired.
     */
    fun setSecureTunnel(enable: Boolean) {

        try {
            if (isSecureTunnelRequired) {
                if (enable) {
                    SecureTunnelSession.activate()
                } else {
                    SecureTunnelSession.deactivate()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    protected val schemeNavigator: SchemeNavigator
        get() = navigator.schemeNavigator

    /**
     * Extras handed to the check-auth screen from onCreate and read again in onActivityResult for
     * PARAM_FINISH_IS_ENOUGH; overriding it changes both.
     */
    protected open fun getCheckAuthBundle(): Bundle {
        return navigator.checkAuthNavigator.checkAuthBundle()
    }

    /**
     * A structured Error wins; only when no Error is given are the three strings shown in a plain
     * dialog.
     */
    fun handleError(
        error: Error? = null,
        parameterError: String? = null,
        parameterInfo: String? = null,
        parameterInfoTitle: String? = null
    ) {
        if (error != null) {
            openCustomPopUpError(error)
        } else {
            showErrorDialog(
                parameterError,
                parameterInfo,
                parameterInfoTitle
            )
        }
    }

    /**
     * Same split as handleError, but reads its inputs from extras: a serializable "mError" takes
     * priority, else the "error", "moreInfos" and "moreInfosTitle" strings.
     */
    fun handleErrorIntent(intent: Intent) {
        if (intent.getSerializableExtra("mError") != null) {
            openCustomPopUpError(intent.getSerializableExtra("mError") as Error)
        } else {
            showErrorDialog(
                intent.getStringExtra("error"),
                intent.getStringExtra("moreInfos"),
                intent.getStringExtra("moreInfosTitle")
            )
        }
    }

    /**
     * Tapping the save button calls this (see displaySave), and it is open, so a subclass can run
     * its save from an override. The save button goes INVISIBLE, not GONE, so
     * handleBackIfSaveNeeded still treats a save as pending while the spinner shows.
     */
    open fun showSaveProgress() {
        findViewById<View>(ViewIds.toolbar_save).clearAnimation()
        findViewById<View>(ViewIds.toolbar_save).visibility = View.INVISIBLE
        findViewById<View>(ViewIds.toolbar_progress).visibility = View.VISIBLE
    }

    /**
     * GONE on both views is what lets back navigation through again in handleBackIfSaveNeeded.
     */
    fun hideSaveAndProgress() {
        findViewById<View>(ViewIds.toolbar_save).clearAnimation()
        findViewById<View>(ViewIds.toolbar_save).visibility = View.GONE
        findViewById<View>(ViewIds.toolbar_progress).visibility = View.GONE
    }

    /**
     * Only acts while the skip button is GONE, so a second call while it is visible keeps the
     * first listener and color.
     */
    fun displaySkipToolbarAction(colorRes: Int? = null, actionListener: () -> Unit) {
        val btnSkip = findViewById<TextView>(ViewIds.toolbar_skip)
        if (btnSkip.visibility == View.GONE) {
            colorRes?.let {
                btnSkip.setTextColor(getColorCompat(it))
            }
            btnSkip.setOnClick(actionListener)
            btnSkip.visibility = View.VISIBLE
            btnSkip.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.animation_fab_appear
                )
            )
        }
    }

    /**
     * With a listener, settings open through activityResultCallbacksObserver, which takes the
     * callback; without one, the settings intent starts from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK because that context is not an Activity.
     */
    fun displaySnackBar(msg: String, onCheckedPermissionsListener: (() -> Unit)? = null) {
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content), msg, Snackbar.LENGTH_LONG)
        snackbar.setAction(resources.getString(R.string.settings)) {
            if (onCheckedPermissionsListener != null) {
                activityResultCallbacksObserver.openAppSettings(onCheckedPermissionsListener)
            } else {
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                application.startActivity(settingsIntent)
            }
        }
        // Raises the text's line limit to three and forces white text, overriding the Snackbar
        // defaults.
        val snackbarText = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        snackbarText.maxLines = 3
        snackbarText.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        snackbar.show()
    }

    fun hideSkipButton() {
        findViewById<View>(ViewIds.toolbar_skip).clearAnimation()
        findViewById<View>(ViewIds.toolbar_skip).visibility = View.GONE
    }

    /**
     * Empty hook run after every successful check-auth result, including later ones after
     * onFirstStartup has already run.
     */
    open fun onAuthSucceeded() {
    }

    /**
     * Priority: an enabled debug delegate provider wraps the default delegate first; otherwise the
     * translation delegate wraps it when both of its flags allow; otherwise the default comes back
     * unchanged. With debug enabled, the translation delegate is therefore not applied.
     */
    override fun getDelegate(): AppCompatDelegate {
        val provider = DebugAppCompatDelegateProvider.provider
        return when {
            provider != null && provider.isEnabled() -> {
                provider.wrapDelegate(super.getDelegate())
            }
            isPhraseEnabled && PhraseAppHelper.isEnabled -> {
                Phrase.getDelegate(this, super.getDelegate())
            }
            else -> {
                super.getDelegate()
            }
        }
    }

    private fun disposeUseCases() {
        // get all the declared field of the current class
        val fields = this.javaClass.declaredFields
        // for each field check if the field has the proper annotation
        val useCaseFields = fields.filter { field ->
            field.isAnnotationPresent(Disposable::class.java)
        }
        // for each field which has the annotation, get its instance and dispose the use case
        useCaseFields.forEach { field ->
            try {
                // The annotated fields may be private, and Field.get would then throw
                // IllegalAccessException without this.
                field.isAccessible = true
                val disposableUseCase = field.get(this)
                // Annotated fields holding null or anything other than a DisposableUseCase are
                // passed over.
                if (disposableUseCase is DisposableUseCase) {
                    disposableUseCase.dispose()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both delegate to the extension functions; this Int version returns whole pixels, the Float
     * one fractional pixels.
     */
    fun dpToPixels(dp: Int): Int {
        return dpToPixelsInt(dp)
    }

    fun dpToPixelsFloat(dp: Float): Float {
        return dpToPixels(dp)
    }

    /**
     * A visible or pending save turns Back into the save-needed popup instead of leaving.
     */
    override fun onBackPressed() {
        if (!handleBackIfSaveNeeded()) {
            super.onBackPressed()
        }
    }

    /**
     * An empty top-level set means even the start destination shows an Up arrow; there the
     * NavController cannot navigate up, so the fallback runs, which by default finishes the
     * Activity.
     */
    protected open fun setUpNavigationWithToolbar(onStartDestinationNavigateUp: (() -> Unit) = { finish() }) {
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = setOf(),
            drawerLayout = null,
            fallbackOnNavigateUpListener = {
                onStartDestinationNavigateUp()
                true
            }
        )
        toolbar?.setupWithNavController(navigationController, appBarConfiguration)
    }

    /**
     * Accepts any MIME type; the picked file comes back under PICK_FILE and reaches
     * onDocumentFetched as a cache copy.
     */
    protected fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra("CONTENT_TYPE", "*/*")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivityForResult(Intent.createChooser(intent, "test"), PICK_FILE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Member state is restored before super.onCreate, so fragments restored during
        // super.onCreate can already read it.
        if (savedInstanceState != null) {
            MemberManager.obtain(this).restoreState(savedInstanceState)
        }

        activityResultCallbacksObserver = ActivityResultsCallbacksObserver(this)

        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the Activity's theme is in place for the attribute lookup.
        checkFullscreenTheme()


        // A recreated Activity skips check auth: the tunnel flag saved in onSaveInstanceState is
        // restored and startup runs at once.
        if (savedInstanceState != null) {
            SecureTunnelSession.setActive(
                savedInstanceState.getBoolean("STATE_SECURE_TUNNEL"))

            // For some reason, the Activity has already been recreated (resource change, low memory, Activity End-up, ...)
            // We need to check if Check Auth has been passed and if the startup has correctly been started
            if (!startupHandled) {
                startupHandled = true
                onFirstStartup()
            }
        } else if (isSecureTunnelRequired) {
            // On a fresh start that needs the tunnel, onFirstStartup waits until
            // REQUEST_CHECK_AUTH returns RESULT_OK in onActivityResult.
            this.startActivityForResult(
                navigator.checkAuthNavigator.intentToCheckAuth(
                    this,
                    filterOn = if (usesPinCodeAuth()) listOf(CheckAuthMethod.PINCODE) else null,
                    partialExtras = getCheckAuthBundle()
                ), REQUEST_CHECK_AUTH
            )
        } else {
            // When no tunnel is required, startup runs directly.
            if (!startupHandled) {
                startupHandled = true
                onFirstStartup()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Turns the tunnel off only if this screen requires it, then disposes the @Disposable use
        // cases.
        setSecureTunnel(false)

        disposeUseCases()
    }

    /**
     * Shows at most one connection-error dialog at a time; the flag is cleared in the dialog's
     * callback, so the next error after that can show again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onNetworkConnectionErrorEvent(event: NetworkConnectionError) {
        if (!networkErrorShown && errorsVisible) {
            networkErrorShown = true
            showErrorDialog(
                getString(R.string.connection_error_message),
                null,
                null
            ) { networkErrorShown = false }
        }
    }

    /**
     * Not deduplicated: each event shows its own dialog while errorsVisible is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onNetworkUnknownErrorEvent(event: NetworkUnknownError) {
        if (errorsVisible) {
            showErrorDialog(event.message)
        }
    }

    /**
     * The home (Up) item goes through onBackPressed, so the save-needed check also applies to it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        logLifecycleEvent("onPause()")
    }

    /**
     * Request codes 1 to 3 map to storage, camera and gallery permission requests; any other code
     * only gets the default handling.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestCodeStorage) {
            // An empty result array means the request was interrupted and counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), REQUEST_IMAGE_RESULT)
            }
        } else if (requestCode == requestCodeCamera) {
            // Granted when there is one result and it is granted, or two results that are both
            // granted; e.g. [GRANTED, DENIED] or an empty array gives false.
            val havePermissions = (grantResults.size == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || (grantResults.size == 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED))

            if (havePermissions) {
                openCameraIntent()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                displaySnackBar(resources.getString(R.string.message_no_camera_storage_permission_snackbar))
            }
        } else if (requestCode == requestCodeGallery) {
            // Same chooser as openFileChooser, with the result under PICK_FILE.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.putExtra("CONTENT_TYPE", "*/*")
                intent.addCategory(Intent.CATEGORY_DEFAULT)

                startActivityForResult(Intent.createChooser(intent, "test"), PICK_FILE)
            }
        }
    }

    /**
     * Restores member state again, after onCreate already did so from the same bundle.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        MemberManager.obtain(this)
            .restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        IntentFilter("SCHEME_BROADCAST")
        logLifecycleEvent("onResume()")
        if (logout90Enabled) {
            logout90DaysManager.checkLastStrongAuthentication(this)
        }
    }

    /**
     * STATE_SECURE_TUNNEL carries the tunnel state into the next onCreate, which restores it
     * without a new check auth.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("STATE_SECURE_TUNNEL", SecureTunnelSession.isActive())
        MemberManager.obtain(this).saveState(outState)
    }

    /**
     * Always shown; errorsVisible is not consulted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSimpleErrorEvent(event: SimpleError) {
        showErrorDialog(
            event.error,
            event.info,
            event.infoTitle
        )
    }

    /**
     * Paired with onStop: bus registration, the death-code receiver and the tunnel counter are
     * each undone there.
     */
    override fun onStart() {
        super.onStart()
        if (isEventBusEnabled) {
            registerIfNotRegistered()
        }
        val intentFilter = IntentFilter(DataManager.DEATH_CODE)
        registerBroadcastReceiver(deathCodeReceiver, intentFilter)
        // Each start raises the shared counter by one; onStop lowers it, stopping at zero.
        SecureTunnelSession.incrementCount()
        setSecureTunnel(true)
    }

    override fun onStop() {
        super.onStop()
        if (isEventBusEnabled) {
            unregisterIfRegistered()
        }
        unregisterReceiver(deathCodeReceiver)
        // The check keeps the counter from going below zero.
        if (SecureTunnelSession.getCount() > 0) {
            SecureTunnelSession.decrementCount()
        }
    }

    /**
     * The first three errorActions fill the blue, first and second buttons in order; further
     * actions get no button. Only the blue button's handler reads an action URL.
     */
    fun openSubscriptionRequiredPopUp(e: Error) {
        val intent = Intent()
        intent.putExtra("ICON_URL", e.image)
        intent.putExtra("TITLE_STRING", e.title)
        // The message is treated as a localisation key and resolved here.
        intent.putExtra("TEXT_STRING", LocalisationKey(e.message).localized(this))
        for (index in 0 until e.errorActions.size) {
            when (index) {
                0 -> intent.putExtra("BLUE_BUTTON_STRING", e.errorActions[index].infoCta)
                1 -> intent.putExtra("FIRST_BUTTON_STRING", e.errorActions[index].infoCta)
                2 -> intent.putExtra("SECOND_BUTTON_STRING", e.errorActions[index].infoCta)
            }
        }
        intent.putExtra("CLOSE_BUTTON_STRING_REF", R.string.meta_subscription_required_close)
        val subscriptionPopup = CustomPopUp(this, R.style.Lydia_Popup_V10, intent)
        subscriptionPopup.show()
        subscriptionPopup.blueButton.setOnClickListener {
            // A URL containing "/site/open" goes to the scheme navigator; anything else opens the
            // subscribe flow with its bottom sheet.
            if (e.errorActions[0].url.contains("/site/open")) {
                schemeNavigator.tryHandleSchemeUrl(this, e.errorActions[0].url)
            } else {
                navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                    this,
                    openBottomSheet = true,
                    source = OfferTrackingEvent.Source.APP
                )
            }
            subscriptionPopup.dismiss()
        }
        // The first and second buttons both open the subscribe flow without the bottom sheet.
        subscriptionPopup.firstButton.setOnClickListener {
            navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(this, source = OfferTrackingEvent.Source.APP)
            subscriptionPopup.dismiss()
        }
        subscriptionPopup.secondButton.setOnClickListener {
            navigator.lydiaOfferNavigator.navigateToSubscribeLydiaOffer(this, source = OfferTrackingEvent.Source.APP)
            subscriptionPopup.dismiss()
        }
    }

    /** Whether this screen may show the notice of an expired session; signup screens turn it off. */
    var allowExpiredNotification: Boolean = true

    /**
     * Also an EventBus subscriber, so posting an Error shows it on the main thread. Equality with
     * the stored error blocks duplicates until the shown dialog is dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun openCustomPopUpError(error: Error) {
        if (this.error == error) {
            // Do not open the same error twice
            return
        }
        this.error = error
        // isActionSheet picks a centered bottom sheet; otherwise a popup is built.
        if (error.isActionSheet) {
            val builder = ElectrumBottomSheetCustomBuilder(this,
                BottomSheetAlignment.CENTER)
            if (error.image.isNotEmpty()) {
                builder.withUrl(error.image)
            }
            builder.withTitle(error.title)
            builder.withDescription(error.message)
            // Index 0 becomes the primary button, 1 the secondary and every later one a tertiary;
            // e.g. three actions give primary, secondary, tertiary, followed by the Cancel
            // tertiary added below.
            error.errorActions.forEachIndexed { index, action ->
                val listener: () -> Unit = {
                    val url = action.url
                    if (url.contains(O.a(7263))) {
                        // URLs containing the value from O.a(7263) go to the scheme navigator;
                        // others go to openWebView with the action's label.
                        schemeNavigator.tryHandleSchemeUrl(this, url)
                    } else {
                        openWebView(url, action.infoCta)
                    }
                    builder.dismiss()
                }
                when (index) {
                    0 -> {
                        builder.addPrimaryButton(action.infoCta, clickListener = listener)
                    }
                    1 -> {
                        builder.addSecondaryButton(action.infoCta, clickListener = listener)
                    }
                    else -> {
                        builder.addTertiaryButton(action.infoCta, clickListener = listener)
                    }
                }
            }
            // Cancel is always appended after the server actions.
            builder.addTertiaryButton(getString(R.string.cancel)) {
                builder.dismiss()
            }
            // Clearing the stored error on dismiss lets the same error be shown again later.
            builder.withOnDismissListener {
                this.error = null
            }
            builder.show()
        } else {
            val builder = ElectrumPopupBuilder(this)
            if (error.image.isNotEmpty()) {
                builder.setImageUrl(error.image)
            }
            if (error.title.isNotEmpty()) {
                builder.setTitle(error.title)
            }
            builder.setDescription(error.message)
            // In the popup, index 0 becomes the brand button and every other action a neutral one.
            error.errorActions.forEachIndexed { index, action ->
                val listener = { dialog: AlertDialog ->
                    val url = action.url
                    if (url.contains("/site/open")) {
                        // URLs containing "/site/open" go to the scheme navigator; others go to
                        // openWebView.
                        schemeNavigator.tryHandleSchemeUrl(this, url)
                    } else {
                        openWebView(url, action.infoCta)
                    }
                    dialog.dismiss()
                }
                when (index) {
                    0 -> {
                        builder.addBrandButton(action.infoCta, listener)
                    }
                    else -> {
                        builder.addNeutralButton(action.infoCta, listener)
                    }
                }
            }
            // Close calls onErrorPopupCloseButtonClick with no popup, so the default
            // implementation does nothing before the dialog is dismissed.
            builder.closeButton(getString(R.string.cancel)) {
                onErrorPopupCloseButtonClick()
                it.dismiss()
            }

            builder.setDismissListener {
                this.error = null
            }
            builder.show()
        }
    }

    /**
     * Compares with isProgressShowing, so repeated calls with the same value neither stack dialogs
     * nor close one twice.
     */
    fun syncProgressVisibility(show: Boolean) {
        if (show == isProgressShowing) {
            // Status is unchanged
            return
        }

        if (show) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * The first button, styled blue, only closes; the second opens the bank connection list and
     * logs a tracking event for adding another bank.
     */
    fun showBankConnectionCreatedPopup(bankName: String) {
        val intent = Intent()
        intent.putExtra("ICON_DRAWABLE_REF", R.drawable.ic_popup_confirm)
        intent.putExtra("TITLE_STRING_REF", R.string.bi_connection_created_popup_title)
        intent.putExtra("TEXT_STRING", getString(R.string.bi_connection_created_popup_text, bankName))
        intent.putExtra("FIRST_BUTTON_STRING_REF", R.string.bi_connection_created_popup_first_button)
        intent.putExtra("FIRST_BUTTON_BLUE", true)
        intent.putExtra("SECOND_BUTTON_STRING_REF", R.string.bi_connection_created_popup_second_button)
        val confirmationPopup = CustomPopUp(this, R.style.Lydia_Popup_V10, intent)
        confirmationPopup.show()
        confirmationPopup.firstButton.setOnClickListener {
            confirmationPopup.closeWithAnimation()
        }
        confirmationPopup.secondButton.setOnClickListener {
            confirmationPopup.dismiss()
            navigator.bankConnect.navigateToBankConnectList(
                this,
                BankConnectTrackingReason.HOME_ACCOUNTS,
                BankConnectNavigator.BankConnectOrigin.OTHER)
            TrackingManager.getInstance(this).trackEvent("user_clicked_on_connect_a_bank", "button_used", "add_another_one")
        }
    }

    fun showBankConnectionFailedPopup() {
        // The popup is built before the check; if the Activity is finishing or the popup already
        // shows, the method returns without showing it.
        val popup = LydiaPopup.create(this, null)
        popup.addDrawable(R.drawable.popup_icon_alert)
        popup.addTitleAndText(
            StringOrRes.ofText(getString(R.string.bi_connection_failed_popup_title)),
            text = StringOrRes.ofText(getString(R.string.bi_connection_failed_popup_text))
        )
        popup.addButton(StringOrRes.ofText(getString(R.string.bi_connection_failed_popup_ok)))
        if (getAppCompatActivity()?.isFinishing == true || popup.isShowing) {
            return
        }
        popup.show()
    }

    /**
     * Closes with animation but keeps the reference; isProgressShowing then depends on the
     * dialog's own isShowing.
     */
    fun dismissProgressDialog() {
        progressDialog?.let {
            if (progressDialog != null) {
                progressDialog!!.closeWithAnimation()
                return@let
            }
        }
    }

    /**
     * False when no dialog was ever created.
     */
    val isProgressShowing: Boolean
        get() {
            return progressDialog?.isShowing == true
        }

    /**
     * Both forward to activityResultCallbacksObserver; either callback may be null, leaving that
     * outcome without a handler here.
     */
    fun requestPermissions(
        permissions: List<String>,
        onPermissionGranted: (() -> Unit)? = null,
        onPermissionDenied: (() -> Unit)? = null
    ) {
        activityResultCallbacksObserver.requestPermissions(
            permissions.toTypedArray(),
            onPermissionGranted,
            onPermissionDenied
        )
    }

    fun requestPermission(
        permission: String,
        onPermissionGranted: (() -> Unit)? = null,
        onPermissionDenied: (() -> Unit)? = null
    ) {
        activityResultCallbacksObserver.requestPermission(
            permission,
            onPermissionGranted,
            onPermissionDenied
        )
    }

    /**
     * A theme without R.attr.fullscreen leaves data at 0, so isFullscreen stays false; a boolean
     * attribute set to true yields non-zero data.
     */
    private fun checkFullscreenTheme() {
        val typedValue = TypedValue()
        this.theme.resolveAttribute(R.attr.fullscreen, typedValue, true)
        isFullscreen = typedValue.data != 0
        if (isFullscreen) {
            setFullScreen()
        }
    }

    /**
     * Any state other than GONE counts, so INVISIBLE during showSaveProgress still brings up the
     * popup; a layout without toolbar_save never blocks Back.
     */
    private fun handleBackIfSaveNeeded(): Boolean {
        if (findViewById<View>(ViewIds.toolbar_save) != null
                && findViewById<View>(ViewIds.toolbar_save).visibility != View.GONE) {
            showSaveNeededPopup()
            return true
        }
        return false
    }

    /**
     * Ends with the save button VISIBLE and not animated, and the spinner GONE.
     */
    fun resetSaveButton() {
        hideSaveAndProgress()
        displaySave(animate = false)
    }

    /**
     * Only a GONE button is shown and wired, so calling again while it is visible neither replays
     * the animation nor resets the listener.
     */
    fun displaySave(animate: Boolean = true) {
        if (findViewById<View>(ViewIds.toolbar_save).visibility == View.GONE) {
            findViewById<View>(ViewIds.toolbar_save).setOnClickListener { showSaveProgress() }
            findViewById<View>(ViewIds.toolbar_save).visibility = View.VISIBLE
            if (animate) {
                findViewById<View>(ViewIds.toolbar_save).startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.animation_fab_appear
                    )
                )
            }
        }
    }

    /**
     * Passes an empty string, not null, so the title view is cleared rather than left as is.
     */
    fun clearTitle() {
        setToolbarTitle("")
    }

    /**
     * The default only logs; overrides receive the cache copy's path and the original content URI.
     */
    open fun onDocumentFetched(path: String?, uri: Uri) {
        logInfo("onDocFetched : $path")
    }

    /**
     * The default closes the given popup with animation and does nothing when passed null.
     */
    open fun onErrorPopupCloseButtonClick(customPopUp: CustomPopUp? = null) {
        customPopUp?.closeWithAnimation()
    }

    /**
     * Called on a cancelled gallery pick, camera capture or file pick.
     */
    open fun onImageCaptureFailed() {
    }

    /**
     * The URI points at the processed local file, not the originally picked content.
     */
    open fun onImageFetched(imageUri: Uri?) {
        logInfo("onImageFetched : $imageUri")
    }

    /**
     * Called when the Check Auth is succeeded and only once in the Activity lifecycle
     */
    protected open fun onFirstStartup() {}

    /**
     * Resolves the resource as text and routes it through setToolbarTitle.
     */
    fun setTitleRes(@StringRes titleId: Int) =
        setToolbarTitle(getText(titleId).toString())

    /**
     * Replaces the support action bar and enables Up on every call. The title goes to the header
     * layout when one exists, else to toolbar_title; a null title leaves the text alone.
     */
    fun setToolbar(_toolbar: Toolbar, title: String?) {
        toolbar = _toolbar
        setSupportActionBar(_toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (title != null) {
            if (findViewById<View>(ViewIds.header_constraint_layout_header) != null) {
                findViewById<TextView>(ViewIds.header_constraint_layout_header).text = title
            } else {
                findViewById<TextView>(ViewIds.toolbar_title).text = title
            }
        }
    }

    /**
     * Looks for the regular toolbar, then the header one; when neither exists the field becomes
     * null and nothing else happens.
     */
    fun setToolbarTitle(title: String?) {
        toolbar = findViewById<Toolbar>(ViewIds.toolbar)
            ?: findViewById(ViewIds.header_constraint_toolbar)
        val currentToolbar = toolbar ?: return
        setToolbar(currentToolbar, title)
    }

    /**
     * Dark backgrounds get the white back and info icons, light ones the black back and grey info
     * icons.
     */
    fun setTitleAndBackIcon(title: String?, isDarkBackground: Boolean) {
        setToolbarTitle(title)
        toolbar?.navigationIcon = getDrawableOrNull(
            if (isDarkBackground) {
                R.drawable.ic_back_white
            } else {
                R.drawable.ic_back_black
            }
        )
        findViewById<ImageView>(ViewIds.toolbar_info).setImageDrawable(
            getDrawableOrNull(
                if (isDarkBackground) {
                    com.jalbenex.monolith.R.drawable.ic_info_white
                } else {
                    com.jalbenex.monolith.R.drawable.ic_info_grey
                }
            )
        )
    }

    /**
     * repeatOnLifecycle cancels collection when the Activity drops below STARTED and starts a
     * fresh collect on the next start, so a cold flow is collected again from its beginning.
     */
    fun <T> Flow<T>.collectOnStarted(collector: FlowCollector<T>) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                this@collectOnStarted.collect(collector)
            }
        }
    }

    /**
     * The extension above compiles to the same JVM signature, so this overload needs its own JVM
     * name; it lets Java callers pass the flow as a parameter.
     */
    @JvmName("collectFlowOnStarted")
    fun <T> collectOnStarted(flow: Flow<T>, collector: FlowCollector<T>) = flow.collectOnStarted(collector)

    @Throws(IOException::class)
    protected fun createImageFile(): File {
        // The file lives in app-specific external pictures storage; if getExternalFilesDir returns
        // null, createTempFile falls back to the default temp directory.
        return File.createTempFile("rib_pic", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }

    /**
     * True when the manifest entry's meta-data sets secure_tunnel to true, else the
     * PARAM_SECURE_TUNNEL extra, defaulting to false. getActivityInfo can throw
     * NameNotFoundException.
     */
    protected open val isSecureTunnelRequired: Boolean
        get() {
            val app = packageManager.getActivityInfo(
                componentName, PackageManager.GET_META_DATA
            )
            val bundle = app.metaData

            if (bundle?.getBoolean("secure_tunnel") == true) {
                return true
            }

            return intent.getBooleanExtra("PARAM_SECURE_TUNNEL", false)
        }

    /**
     * The blue choice starts the save through showSaveProgress; the other finishes the Activity
     * without saving.
     */
    private fun showSaveNeededPopup() {
        val intent = Intent()
        intent.putExtra("ICON_DRAWABLE_REF", R.drawable.popup_icon_alert)
        intent.putExtra("TITLE_STRING_REF", R.string.account_display_settings_activity_save_needed_popup_title)
        intent.putExtra("TEXT_STRING_REF", R.string.account_display_settings_activity_save_needed_popup_text)
        intent.putExtra("BLUE_BUTTON_STRING_REF", R.string.account_display_settings_activity_save_needed_popup_save)
        intent.putExtra("FIRST_BUTTON_STRING_REF", R.string.account_display_settings_activity_save_needed_popup_do_not_save)
        val confirmationPopup = CustomPopUp(this, R.style.Lydia_Popup_V10, intent)
        confirmationPopup.show()
        confirmationPopup.blueButton.setOnClickListener {
            showSaveProgress()
            confirmationPopup.dismiss()
        }
        confirmationPopup.firstButton.setOnClickListener {
            confirmationPopup.dismiss()
            finish()
        }
    }

    /**
     * Does nothing when no app handles image capture or the temp file cannot be created.
     */
    protected fun openCameraIntent() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            this.cameraImageFile = null
            try {
                this.cameraImageFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (this.cameraImageFile != null) {
                // The camera app writes to the URI from MappingManager via EXTRA_OUTPUT, so the
                // photo is read back from cameraImageFile, not from the result intent.
                val photoURI = MappingManager.getFileUri(this@BaseActivity, cameraImageFile!!)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, REQUEST_CAPTURE_IMAGE)
            }
        }
    }

    /**
     * Every non-OK image or file result ends in onImageCaptureFailed; check-auth results decide
     * between startup and leaving.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_IMAGE_RESULT -> if (resultCode == Activity.RESULT_OK) {
                // The picked content is copied into a cache file first, so the orientation task
                // works on a local File.
                val result = data!!.data!!
                val file = copyUriToCacheFile(result)
                // The task shows the progress dialog before running, processes the file in the
                // background, then passes its URI to onImageFetched and closes the dialog.
                ApplyCorrectOrientationTaskWithFile(object : AsyncTaskWithResult.AsyncTaskResult<File?> {
                    override fun onResult(file: File?) {
                        onImageFetched(Uri.fromFile(file))
                        progressDialog?.closeWithAnimation()
                    }
                }, Runnable { showProgressDialog() }).execute(file)
            } else {
                onImageCaptureFailed()
            }
            REQUEST_CAPTURE_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                // Without a file reference the result is ignored and no callback runs.
                if (this.cameraImageFile != null) {
                    ApplyCorrectOrientationTaskWithFile(object : AsyncTaskWithResult.AsyncTaskResult<File?> {
                        override fun onResult(file: File?) {
                            onImageFetched(Uri.fromFile(file))
                            progressDialog?.closeWithAnimation()
                        }
                    }, Runnable { showProgressDialog() }).execute(cameraImageFile!!)
                }
            } else {
                onImageCaptureFailed()
            }
            PICK_FILE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uri = data!!.data!!
                    val result = copyUriToCacheFile(uri)
                    onDocumentFetched(result.path, uri)
                } else {
                    onImageCaptureFailed()
                }
            }
            REQUEST_CHECK_AUTH -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The first success runs onFirstStartup; onAuthSucceeded follows on this and
                    // every later success.
                    if (!startupHandled) {
                        startupHandled = true
                        // Auth is success the first time in this Activity, notify the subclass with onFirstStartup()
                        onFirstStartup()
                    }
                    onAuthSucceeded()
                } else {
                    // Failed or cancelled auth either just finishes, when the check-auth bundle
                    // allows it, or returns to home with CLEAR_TOP, which removes activities above
                    // an existing home instance.
                    if (getCheckAuthBundle().getBoolean("PARAM_FINISH_IS_ENOUGH")) {
                        finish()
                    } else {
                        val intent = navigator.homeNavigator.createHomeIntent(this.applicationContext)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Logs one line per extra: class name, key and the value's toString.
     */
    open fun logIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                logInfo(
                    "\n" + javaClass.simpleName + " " + key + " : " + intent.extras?.get(key).toString())
            }
        }
    }

    /**
     * Codes 1 to 3 are permission request codes; the rest are activity result codes, with
     * REQUEST_CHECK_AUTH and PICK_FILE public.
     */
    companion object {
        private const val requestCodeStorage = 1
        private const val requestCodeCamera = 2
        private const val requestCodeGallery = 3
        private const val REQUEST_IMAGE_RESULT = 101
        private const val REQUEST_CAPTURE_IMAGE = 200
        const val REQUEST_CHECK_AUTH = 53
        const val PICK_FILE = 300
    }

    /**
     * Runs in the background, with the progress Runnable as its pre-execute step.
     */
    inner class ApplyCorrectOrientationTaskWithFile(callback: AsyncTaskWithResult.AsyncTaskResult<File?>, onPreExecute: Runnable?) : AsyncTaskWithResult<File?, File?>(callback, onPreExecute) {
        override fun runTask(param: File?): File {
            try {
                // Compresses in place when needed and returns the same File; any failure,
                // including a null param, is rethrown as IllegalStateException with the cause
                // attached.
                param!!.compressImageFileIfNeeded(this@BaseActivity)
                return param
            } catch (e: Exception) {
                e.printStackTrace()
                throw IllegalStateException("Image cannot be handled", e)
            }
        }
    }

    /**
     * Being a data class, two instances with the same reason compare equal; the reason also
     * becomes the exception message.
     */
    data class UserLoggedOutException(val reason: String) : Exception(reason)
}
