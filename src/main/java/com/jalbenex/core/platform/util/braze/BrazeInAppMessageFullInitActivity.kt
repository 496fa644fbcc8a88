/*
 * Shows a Braze immersive in-app message, passed as JSON in the intent's Params extra, using the
 * full-screen init layout inherited from BaseInitActivity. The message is deserialized again on
 * every getImmersiveMessage call. It supplies the title, the text, up to two buttons, the first
 * prefetch asset as image, and the colours applied in onCreate. Button taps either go back or open
 * the button URI and finish, and each tap is logged as a button click; creating the activity logs
 * an impression. A companion flag reports whether an instance is between onCreate and onDestroy.
 */
package com.jalbenex.core.platform.util.braze

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.braze.Braze
import com.braze.enums.inappmessage.ClickAction
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.monolith.R
import kotlinx.parcelize.Parcelize

class BrazeInAppMessageFullInitActivity : BaseInitActivity() {

    companion object {
        /**
         *  Flag telling whether the activity is currently showing, so callers don't have to wait for its logic to finish.
         *  It is set in onCreate and cleared in onDestroy.
         */
        private var isVisible = false

        fun isOpen() = isVisible
    }

    @Parcelize
    data class Params(
        private val inAppMessageImmersiveJSON: String
    ) : Parcelable {
        fun getJson() = inAppMessageImmersiveJSON
    }

    /**
     * Built lazily on first access, which needs the intent extra; missing buttons or assets become
     * null strings rather than errors because of getOrNull.
     */
    override val initType: InitType by lazy {
        val inAppMessage = getImmersiveMessage()

        SingleInitType(
            titleString = inAppMessage.header,
            descriptionString = inAppMessage.message,
            buttonString = inAppMessage.messageButtons.getOrNull(0)?.text,
            secondButtonString = inAppMessage.messageButtons.getOrNull(1)?.text,
            imgUrl = inAppMessage.getRemoteAssetPathsForPrefetch().getOrNull(0)
        )
    }

    private fun brazeInitType(): InitType {
        return initType
    }

    fun applyColors() {
        findViewById<View>(R.id.activity_init_container).setBackgroundColor(getImmersiveMessage().backgroundColor)
        findViewById<TextView>(R.id.activity_init_title).setTextColor(getImmersiveMessage().headerTextColor)
        findViewById<TextView>(R.id.activity_init_text).setTextColor(getImmersiveMessage().messageTextColor)

        // Each button is coloured only if the message defines it, so a one-button message leaves
        // the second button's styling unchanged.
        if (getImmersiveMessage().messageButtons.size > 0) {
            findViewById<CustomProgressButton>(R.id.activity_init_button).setButtonTextColorWithColorInteger(
                getImmersiveMessage().messageButtons.first().textColor)

            findViewById<CustomProgressButton>(R.id.activity_init_button).setButtonBackground(
                    com.jalbenex.core.R.drawable.progress_bar_button,
                getImmersiveMessage().messageButtons[0].backgroundColor
            )
        }

        if (getImmersiveMessage().messageButtons.size > 1) {
            findViewById<CustomProgressButton>(R.id.activity_init_second_button).setButtonTextColorWithColorInteger(
                getImmersiveMessage().messageButtons[1].textColor)

            findViewById<CustomProgressButton>(R.id.activity_init_second_button).setButtonBackground(
                com.jalbenex.core.R.drawable.progress_bar_button,
                getImmersiveMessage().messageButtons[1].backgroundColor
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVisible = true
        applyColors()

        findViewById<CustomProgressButton>(R.id.activity_init_button)
            .setOnClickListener {
                val msg = getImmersiveMessage().messageButtons[0]

                // Only URI actions navigate anywhere; NEWS_FEED, NONE and any other action just go
                // back, and the click is logged afterwards in every case.
                when(msg.clickAction) {
                    ClickAction.NEWS_FEED, ClickAction.NONE ->  onBackPressed()
                    ClickAction.URI -> openButtonUri(msg)
                    else -> { onBackPressed() }
                }
                getImmersiveMessage().logButtonClick(msg)
            }

        findViewById<CustomProgressButton>(R.id.activity_init_second_button)
            .setOnClickListener {
                // Indexes the second button directly, so this handler assumes the message has at
                // least two buttons.
                val msg = getImmersiveMessage().messageButtons[1]

                when(msg.clickAction) {
                    ClickAction.NEWS_FEED, ClickAction.NONE ->  onBackPressed()
                    ClickAction.URI -> openButtonUri(msg)
                    else -> { onBackPressed() }
                }
                getImmersiveMessage().logButtonClick(msg)
            }

        // Logged on each onCreate call, so a recreated activity logs another impression.
        getImmersiveMessage().logImpression()
    }

    override fun onDestroy() {
        super.onDestroy()
        isVisible = false
    }

    fun openButtonUri(messageButton: MessageButton) {
        val msg = messageButton
        if(msg.openUriInWebview) { openWebView(msg.uri.toString()) }
        else { openUrl(msg.uri.toString()) }
        // Closes the message once the URI has been launched, whether in the web view or
        // externally.
        finish()
    }

    fun getImmersiveMessage(): IInAppMessageImmersive {
        // The cast throws if the JSON does not deserialize to an immersive message.
        return Braze.getInstance(this).deserializeInAppMessageString(getMessageJson()) as IInAppMessageImmersive
    }
    fun getMessageJson(): String {
        // checkNotNull throws IllegalStateException when the activity is started without the
        // PARAMS_BRAZE_IN_APP_MESSAGE extra.
        return checkNotNull(intent.getParcelableExtra<Params>("PARAMS_BRAZE_IN_APP_MESSAGE")).getJson()
    }
}
