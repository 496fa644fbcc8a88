/*
 * Builds the views for Braze in-app messages, handling full and modal ones itself. A full message
 * is serialized to JSON and handed to a separate activity. A modal message is rebuilt as an app
 * popup. For both of these, null is returned, so Braze draws no view of its own. Every other type
 * goes to Braze's default view factory for that message. In the popup, URI button clicks go
 * through dispatchButtonClick, and each message button click is logged back to the message.
 */
package com.jalbenex.core.platform.util.braze

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.braze.enums.inappmessage.ClickAction
import com.braze.enums.inappmessage.MessageType
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewFactory
import com.jalbenex.core.R
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.openWebView
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import app.strings.O
import org.jetbrains.anko.startActivity

class CustomInAppMessageViewFactory : IInAppMessageViewFactory {

    override fun createInAppMessageView(activity: Activity, inAppMessage: IInAppMessage): View? {
        when (inAppMessage.messageType) {
            MessageType.FULL -> {
                inAppMessage as IInAppMessageImmersive
                // The whole message reaches the activity as a JSON string, wrapped in Params under
                // the PARAMS_BRAZE_IN_APP_MESSAGE extra.
                val messageJson = inAppMessage.forJsonPut().toString()
                activity.startActivity<BrazeInAppMessageFullInitActivity>(
                    "PARAMS_BRAZE_IN_APP_MESSAGE" to BrazeInAppMessageFullInitActivity.Params(messageJson)
                )
                // The click is logged right after the activity is started, without waiting for any
                // user action.
                inAppMessage.logClick()
                return null
            }
            MessageType.MODAL -> {
                inAppMessage as IInAppMessageImmersive
                openPopup(activity, inAppMessage)
                return null
            }
            else -> Unit
        }

        // Other message types use Braze's default view factory
        return BrazeInAppMessageManager.getInstance().getDefaultInAppMessageViewFactory(inAppMessage)!!.createInAppMessageView(activity, inAppMessage)
    }

    private fun dispatchButtonClick(
        alertDialog: AlertDialog,
        messageButton: MessageButton,
        activity: Activity
    ) {
        val uri: Uri? = messageButton.uri
        // Both branches dismiss the dialog after opening the uri, so the popup closes whichever
        // way the link is opened.
        if (messageButton.openUriInWebview) {
            activity.openWebView(uri.toString())
            alertDialog.dismiss()
        } else {
            activity.openUrl(uri.toString())
            alertDialog.dismiss()
        }
    }

    private fun openPopup(
        activity: Activity,
        inAppMessage: IInAppMessageImmersive
    ) {
        val alertDialogBuilder = ElectrumPopupBuilder(activity)

        // Only the first prefetch asset path becomes the popup image; with none, no image is set.
        inAppMessage.getRemoteAssetPathsForPrefetch().firstOrNull()?.let { imageUrl ->
            alertDialogBuilder.setImageUrl(imageUrl)
        }

        alertDialogBuilder.setTitle(inAppMessage.header)
        alertDialogBuilder.setDescription(inAppMessage.message)

        // Each listener first handles the click action, dismissing the dialog in every branch, and
        // then logs the click for that button.
        inAppMessage.messageButtons.forEachIndexed { i, button ->
            val clickListener: (AlertDialog) -> Unit = { alertDialog ->
                when (button.clickAction) {
                    ClickAction.URI -> {
                        dispatchButtonClick(alertDialog, button, activity)
                    }
                    ClickAction.NONE,
                    ClickAction.NEWS_FEED ->
                        alertDialog.dismiss()
                    else -> alertDialog.dismiss()
                }

                inAppMessage.logButtonClick(button)
            }

            val text = button.text ?: O.a(21631)

            // The first button becomes the brand button and every later one a neutral button; for
            // example, three buttons give one brand and two neutral.
            when (i) {
                0 -> alertDialogBuilder.addBrandButton(text, clickListener)
                else -> alertDialogBuilder.addNeutralButton(text, clickListener)
            }
        }

        // The close button only dismisses the dialog and logs no button click.
        alertDialogBuilder.closeButton(
            activity.getString(R.string.custom_in_app_message_popup_close_cta),
            clickListener = { alertDialog ->
                alertDialog.dismiss()
            }
        )
        alertDialogBuilder.show()
        // The impression is logged only after show is called.
        inAppMessage.logImpression()
    }
}
