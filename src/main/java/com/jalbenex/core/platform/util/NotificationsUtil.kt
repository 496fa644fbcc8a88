/*
 * Shows confirmation, error and info dialogs from any Context. Confirm and info dialogs use the
 * platform AlertDialog. Errors use CustomPopUp with a sound, a localized message and an optional
 * link button. Callers learn the outcome through ConfirmDialogCallback or an optional lambda.
 */
package com.jalbenex.core.platform.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.R
import com.jalbenex.core.extension.playNotificationSound
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object NotificationsUtil {

/*
 *****************************************************************************************************************************
 *                 															PUBLIC PREDICTABLE METHODS
 *****************************************************************************************************************************
 */

    @JvmStatic fun showConfirmDialog(ctx: Context?, message: String?, cb: ConfirmDialogCallback? = null) {
        // A null callback becomes a no-op, so the listeners below never need null checks.
        val callback = cb ?: object : ConfirmDialogCallback {
            override fun onConfirm() { }
            override fun cancel() { }
        }
        // A back-press cancel and the negative button both end in cancel, so callers only ever see
        // confirm or cancel.
        AlertDialog.Builder(ctx)
            .setTitle(R.string.confirm_title)
            .setMessage(message)
            .setOnCancelListener { callback.cancel() }
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.onConfirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ ->  callback.cancel() }
            .show()
    }

    @JvmStatic @JvmOverloads fun showError(ctx: Context?, errorMessage: String?) {
        showErrorPopup(ctx, errorMessage)
    }

    @JvmStatic @JvmOverloads
    fun showErrorPopup(ctx: Context?, errorMessage: String? = null, moreInfos: String? = null, moreInfosTitle: String? = null, cb: (() -> Unit)? = null, errorTitle : String? = null) {
        // Nothing is shown for a null context or a finishing Activity. A context that is not an
        // Activity passes this check.
        if (ctx != null && (ctx as? Activity)?.isFinishing != true) {
            ctx.playNotificationSound(R.raw.error)
            // A given message is treated as a LocalisationKey and resolved for the context. A null
            // message falls back to the default error text.
            val text = if (errorMessage != null) LocalisationKey(errorMessage).localized(ctx) else ctx.getString(R.string.error_default)

            val up = CustomPopUp.Builder()
                .setTextString(text)
                .run {
                    // A custom title replaces the default error title only when errorTitle is
                    // non-null.
                    errorTitle?.let {
                        setTitleString(it)
                    } ?: setTitleStringRef(R.string.error_title)
                }
                .setCancelable(false)
                .setCloseButtonStringRef(R.string.ok)
                .apply {
                    // The extra button is set up only for a non-empty moreInfos. Its label is
                    // moreInfosTitle, or the default text when that is null or empty.
                    moreInfos?.takeIf { it.isNotEmpty() }?.let {
                        setBlueButtonString(moreInfosTitle.takeIf { title -> !title.isNullOrEmpty() } ?: ctx.getString(R.string.want_to_know_more))
                        setBlueButtonToBlack(true)
                    }
                }
                .showPopUp(ctx)
            up.closeButton.setOnClickListener {
                cb?.invoke()
                up.closeWithAnimation()
            }
            up.blueButton.setOnClickListener {
                // Opens moreInfos as a URI in a viewer, then runs the callback and closes the
                // popup, in the same order as the close button.
                ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(moreInfos)))
                cb?.invoke()
                up.closeWithAnimation()
            }
        }
    }

    /**
     * Can only be closed by OK, which dismisses the dialog and then runs cb if one was given.
     */
    @JvmStatic @JvmOverloads fun showInfoDialog(ctx: Context?, title: String?, message: String?, cb: (() -> Unit)? = null) {
        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                cb?.invoke()
            }
            .show()
    }

/*
 *****************************************************************************************************************************
 *                												INTERFACES
 *****************************************************************************************************************************
 */

    interface ConfirmDialogCallback {
        fun onConfirm()
        fun cancel()
    }
}
