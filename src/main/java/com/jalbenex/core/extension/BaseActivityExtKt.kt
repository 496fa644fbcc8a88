/*
 * Activity, fragment and context extensions that start file pickers, request permissions, open a
 * web view, show an NFC popup and launch screens for results. The pickers and the result launchers
 * go through InlineActivityResult: each builds an Intent, wraps it with RequestFabric and handles
 * the outcome in an ActivityResultListener, and the two file pickers check RESULT_OK before
 * touching returned data. The permission helpers delegate to BaseActivity's requestPermission or
 * requestPermissions, and the video one adds a denial snackbar. Picked content is copied to a
 * cache file, so callers get a File rather than only a content URI.
 */
@file:JvmName("BaseActivityExtKt")

package com.jalbenex.core.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.FileUtils
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.web.BaseWebViewActivity
import com.jalbenex.feature.deeplink.api.SchemeNavigator
import java.io.File
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * Hands the deeplink, possibly null, to the navigator with this activity as context; whether it is
 * handled is left to tryHandleSchemeUrl.
 */
fun Activity.navigateToDeeplink(schemeNavigator: SchemeNavigator, deeplink: String?) {
    schemeNavigator.tryHandleSchemeUrl(this, deeplink)
}

fun Activity.disableAutofill() {
    // Runs only under tests and on API 26 or later, where importantForAutofill exists; otherwise
    // the activity is left unchanged. Excluding descendants turns autofill off for the whole view
    // tree.
    if (isRunningTest && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
    }
}

/**
 * Both this and contentViewGroup look up the android.R.id.content container under the window's
 * decor view; this one returns it as a plain View.
 */
fun Activity.contentRootView(): View = window.decorView.findViewById<View>(android.R.id.content)

val Activity.contentViewGroup: ViewGroup
    get() = window.decorView.findViewById<ViewGroup>(android.R.id.content)

/**
 * Lets the user pick any file and, on RESULT_OK, passes onFile a cache copy together with the
 * content URI it came from. A failed or cancelled pick calls nothing.
 */
fun BaseActivity.pickFile(onFile: (File, Uri) -> Unit) {
    val getIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
        // The wildcard type, repeated in the CONTENT_TYPE extra, lets the picker offer every file
        // type.
        type = "*/*"
        putExtra("CONTENT_TYPE", "*/*")
        addCategory(Intent.CATEGORY_DEFAULT)
    }
    val intent = Intent.createChooser(getIntent, "Import file")

    // The request runs through InlineActivityResult, so the result arrives in the listener below
    // instead of in onActivityResult.
    InlineActivityResult.startForResult(
        this,
        RequestFabric.create(intent, null),
        object : ActivityResultListener {
            override fun onFailed(result: Result?) {
                result?.data
            }

            override fun onSuccess(result: Result?) {
                // The !! assertions throw if result.data or its data URI is null even though
                // result.resultCode equals RESULT_OK.
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    result.data!!.let {
                        // The content is copied so that onFile gets a readable File, not only a
                        // URI.
                        val file = copyUriToCacheFile(
                            it.data!!,
                        )

                        onFile(file, it.data!!)
                    }
                } else result?.data
            }
        }
    )
}

/**
 * Allows the user to select a PDF file from their device
 *
 * @param filename the filename that the file pointed to by the URI should be copied to
 * @param onFileSelected the callback that is triggered to handle the selected file
 * @param onError the callback that is called when we are unable to retrieve the file from the URI
 */
fun BaseActivity.pickPdfFile(
    filename: String,
    onFileSelected: (File) -> Unit,
    onError: () -> Unit
) {
    // The picker offers only the PDF media type.
    val getIntent = Intent().apply {
        type = FileUtils.Companion.FileType.PDF.mediaType
        action = Intent.ACTION_GET_CONTENT
    }
    val intent = Intent.createChooser(
        getIntent,
        getString(R.string.select_file)
    )

    InlineActivityResult.startForResult(
        this,
        RequestFabric.create(intent, null),
        object : ActivityResultListener {
            override fun onFailed(result: Result?) {
                result?.data
            }

            override fun onSuccess(result: Result?) {
                // A missing data URI calls onError. Any other result.resultCode value calls neither
                // onError nor onFileSelected.
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri != null) {
                        // currentFile is named after filename with the PDF extension and receives
                        // a copy of the cache file, overwriting any earlier one.
                        val currentFile = createTempFileInExternalCache(
                            filename,
                            FileUtils.Companion.FileType.PDF.extension
                        )
                        val cacheFile = copyUriToCacheFile(uri)
                        cacheFile.copyTo(
                            currentFile,
                            overwrite = true)
                        // The callback is given cacheFile, not the currentFile copy named after
                        // filename.
                        onFileSelected(cacheFile)
                    } else onError()
                } else result?.data
            }
        }
    )
}

/**
 * Asks for POST_NOTIFICATIONS through BaseActivity.requestPermission, passing both optional
 * callbacks unchanged.
 */
fun BaseActivity.requestNotificationPermission(
    onPermissionGranted: (() -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null
) {
    requestPermission(
        permission = Manifest.permission.POST_NOTIFICATIONS,
        onPermissionGranted = onPermissionGranted,
        onPermissionDenied = onPermissionDenied
    )
}

fun BaseActivity.requestVideoCameraPermissions(
    withAudio: Boolean = true,
    showSnackbarOnDenied: Boolean = true,
    snackbarAction: (() -> Unit)? = null,
    onPermissionGranted: (() -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null
) {
    // CAMERA is always requested; RECORD_AUDIO is added only when withAudio is true, so the
    // default asks for both.
    val permissions = mutableListOf(Manifest.permission.CAMERA)
    if (withAudio) {
        permissions.add(Manifest.permission.RECORD_AUDIO)
    }

    // On denial, the caller's callback runs first, then the snackbar is shown if
    // showSnackbarOnDenied is set, with snackbarAction as its listener.
    requestPermissions(
        permissions = permissions,
        onPermissionGranted = onPermissionGranted,
        onPermissionDenied = {
            onPermissionDenied?.invoke()
            if (showSnackbarOnDenied) {
                displaySnackBar(
                    getString(R.string.message_no_video_permissions_snackbar),
                    onCheckedPermissionsListener = snackbarAction
                )
            }
        }
    )
}

/**
 * Throws if the fragment is not attached, and throws ClassCastException if its host activity is
 * not a BaseActivity.
 */
fun Fragment.requireBaseActivity(): BaseActivity = requireActivity() as BaseActivity


fun FragmentActivity.showActivateNfcPopup(
    resultLauncher: ActivityResultLauncher<Intent>
) {
    // Builds a popup with a title, a button that closes it and opens the system NFC settings
    // through resultLauncher so the caller receives the result, and a close button.
    LydiaPopup.create(this, null)
        .apply {
            addTitle(
                title = R.string.nfc_popup_title.styledOrPlain(),
                description = R.string.nfc_popup_description.styledOrPlain()
            )
            button(R.string.nfc_popup_navigate_to_setting_button.styledOrPlain()) {
                dismiss()
                resultLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            addButton(text = R.string.nfc_popup_close_button.styledOrPlain())
            // Only show when the hosting activity is still alive and the popup isn't already visible
            val activity = this@showActivateNfcPopup.findActivity()
            // A null activity from findActivity also passes, because null != true.
            if (activity?.isFinishing != true && !isShowing) {
                show()
            }
        }
}

/**
 * Starts BaseWebViewActivity with the four arguments as extras; url may be null and is passed
 * unchanged.
 */
fun Context.openWebView(
    url: String?,
    title: String? = null,
    noDefaultTitle: Boolean = false,
    domStorageEnabled: Boolean = false
) {
    startActivity<BaseWebViewActivity>(
        "PARAM_URL" to url,
        "PARAM_TITLE" to title,
        "PARAM_NO_DEFAULT_TITLE" to noDefaultTitle,
        "PARAM_DOM_STORAGE_ENABLED" to domStorageEnabled
    )
}

/**
 * Starts [intent] through an inline result request; [onResult] gets the returned data once the
 * started screen finishes with RESULT_OK. A cancelled screen calls nothing.
 */
fun FragmentActivity.startActivityForResultWithIntent(intent: Intent, onResult: (Intent?) -> Unit) {
    InlineActivityResult.startForResult(
        this,
        RequestFabric.create(intent, null),
        object : ActivityResultListener {
            // onResult receives the returned intent, which may be null; the result code is not
            // checked here.
            override fun onSuccess(result: Result?) {
                onResult(result?.data)
            }

            override fun onFailed(result: Result?) {
                // A failed result never reaches onResult.
                result?.data
            }
        }
    )
}

/**
 * Starts activity [T] with the extras in [params], as [startActivityForResultWithIntent].
 */
inline fun <reified T : Activity> FragmentActivity.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline onResult: (Intent?) -> Unit
) = startActivityForResultWithIntent(intentFor<T>(*params), onResult)
