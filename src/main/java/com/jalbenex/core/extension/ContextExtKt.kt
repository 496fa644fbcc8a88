/*
 * Context helpers that show dialogs and messages by passing them on to NotificationsUtil, along
 * with a localized string-array lookup and a top snackbar. Most dialog functions differ only in
 * which of the popup's message, link, title and callback arguments they fill.
 * getLocalizedStringArray tries app resources first and falls back to the Phrase translations.
 */
package com.jalbenex.core.extension

import android.content.Context
import androidx.annotation.StringRes

import androidx.core.text.HtmlCompat

import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.view.snackbar.TopSnackbar
import com.ixmevel.android.sdk.Phrase

import kotlin.jvm.JvmOverloads

@JvmOverloads
fun Context.showDialogWithAction(
    message: String? = null,
    linkButtonUrl: String? = null,
    linkButtonText: String? = null,
    title: String? = null,
    onClick: (() -> Unit)? = null
) {
    NotificationsUtil.showErrorPopup(
        ctx = this,
        errorMessage = message,
        moreInfos = linkButtonUrl,
        moreInfosTitle = linkButtonText,
        cb = onClick,
        errorTitle = title
    )
}

inline fun Context.getLocalizedStringArray(
    stringArrayIdentifier: String
): Array<String> {
    val arrayResourceId = getArrayResourceId(stringArrayIdentifier)
    // An id of 0 is treated as not found, so the lookup moves on to Phrase.
    if (arrayResourceId != 0) return resources.getStringArray(arrayResourceId)

    // Translated entries may hold HTML, and each is turned into plain text in legacy mode. A
    // missing key records an exception and returns an empty array instead of throwing.
    return Phrase.translations()
        .getStringArray(stringArrayIdentifier)
        ?.map { htmlString ->
            HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        }?.toTypedArray()
        ?: arrayOf<String>().apply {
            BugTracker.recordException(Exception("Missing phrase key $stringArrayIdentifier"))
        }
}

/**
 * Shows the error popup with [title] as its text and [message] behind a more-info button titled
 * [buttonTitle]. [onClickAction] runs when the popup is closed.
 */
fun Context.showErrorDialog(
    title: String? = null,
    message: String? = null,
    buttonTitle: String? = null,
    onClickAction: (() -> Unit)? = null
) {
    NotificationsUtil.showErrorPopup(this, title, message, buttonTitle, onClickAction)
}

fun Context.showDialog(onClick: (() -> Unit)? = null) {
    NotificationsUtil.showErrorPopup(this, cb = onClick)
}

/**
 * This function, showDefaultErrorDialog, showErrorPopup and showErrorInCard each pass only the
 * context, leaving every other popup argument at its default.
 */
fun Context.showGenericErrorDialog() {
    NotificationsUtil.showErrorPopup(this)
}

fun Context.showDefaultErrorDialog() {
    NotificationsUtil.showErrorPopup(this)
}

fun Context.showErrorPopup() {
    NotificationsUtil.showErrorPopup(this)
}

fun Context.showError(message: String?) {
    NotificationsUtil.showError(this, message)
}

/**
 * The message goes in as the popup's second positional argument, the same slot that
 * showErrorDialog fills with its title.
 */
fun Context.showDialogWithCallback(message: String?, callback: () -> Unit) {
    NotificationsUtil.showErrorPopup(this, message, cb = callback)
}

fun Context.showDialogWithMessage(message: String? = null, title: String? = null) =
    showDialogWithAction(message = message, title = title)

fun Context.showDialogWithOptions() = showDialogWithAction()

fun Context.showDefaultDialogWithAction(onAction: (() -> Unit)? = null) = showDialogWithAction(onClick = onAction)

fun Context.showMessage(msg: String?) {
    NotificationsUtil.showInfoDialog(this, null, msg)
}

/**
 * Both this function and the extension above compile to a static showMessage(Context, String) in
 * the same file class, so the JvmName prevents a JVM signature clash.
 */
@JvmName("showMessageIn")
fun showMessage(context: Context, msg: String?) = context.showMessage(msg)

fun Context.showSuccess(@StringRes message: Int) = showToastResId(message)

fun Context.showErrorInCard() {
    NotificationsUtil.showErrorPopup(this)
}

/**
 * Shows [message] in a bar at the top of the activity's content, after the bars already queued.
 */
fun Context.showTopSnackbar(@StringRes message: Int) =
    TopSnackbar.enqueue(TopSnackbar.TopInfoBarParams(stringId = message), this)
