/*
 * Turns a PushMessage into what FirebaseMessagingService posts. buildIntent makes a home intent
 * whose extras pick a destination by message type, and buildNotification sets the type-specific
 * sound and channel. buildReplyAction adds an inline reply when the service finds
 * transactionInPending set. buildIntent also posts transaction refresh events and sets that shared
 * flag, so it must run before the service reads the flag. createNotificationChannels registers the
 * channel IDs the builder uses.
 */
package com.jalbenex.feature.pushnotification.ui.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.jalbenex.core.extension.getRawResourceUri
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.designsystem.R
import com.jalbenex.feature.pushnotification.domain.model.PushMessage
import com.jalbenex.feature.pushnotification.domain.model.PushType
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.transaction.event.RefreshTransactionsEvent
import com.jalbenex.home.api.HomeNavigator
import com.squareup.picasso.Picasso
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

@Singleton
class PushMessagingServiceUtil @Inject constructor(
    @ApplicationContext val context: Context,
    private val homeNavigator: HomeNavigator
) {

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing home instance instead of
     * stacking a new one. The type is a raw string matched against each PushType's toString().
     */
    fun buildIntent(pushMessage: PushMessage): Intent {
        val intent = homeNavigator.createHomeIntent(context = context)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // For example, TRANSACTION_IN with a historyId gives p-dest DEST_RECEIPT,
        // PARAM_OPEN_HISTORY_WITH_ID, the phone extra and transactionInPending = true, then posts
        // RefreshTransactionsEvent(pending = false). TRANSACTION gives the same without phone and
        // the flag.
        if (pushMessage.type == PushType.TRANSACTION.toString() || pushMessage.type == PushType.TRANSACTION_IN.toString()) {
            intent.putExtra("p-dest", SplashNavigator.Destination.DEST_RECEIPT)
            if(pushMessage.historyId != null) {
                intent.putExtra("PARAM_OPEN_HISTORY_WITH_ID", pushMessage.historyId)
            }
            if(pushMessage.type == PushType.TRANSACTION_IN.toString()) {
                // Shared companion flag, so it is global across calls rather than tied to one
                // message; the service reads and resets it right after this call.
                transactionInPending = true
                intent.putExtra("phone", pushMessage.phone)
            }
            EventBus.getDefault().post(RefreshTransactionsEvent(pending = false))
        } else if (pushMessage.type == PushType.REQUEST.toString() || pushMessage.type == PushType.REMOTE_TO_PAY.toString()) {
            intent.putExtra("p-dest", SplashNavigator.Destination.DEST_PENDING_TRANSACTION)
            if(pushMessage.id != null) {
                intent.putExtra("p-req-id", pushMessage.id)
            }
            // Request types refresh the pending list, whereas the transaction branch posts pending
            // = false.
            EventBus.getDefault().post(RefreshTransactionsEvent(pending = true))
        } else if (pushMessage.type == PushType.DEAL.toString()) {
        } else if (pushMessage.type == PushType.VIRTUAL_CARD_CREATED.toString()) {
            intent.putExtra("p-dest", SplashNavigator.Destination.DEST_VCARD_CREATED)
        } else if (pushMessage.type == PushType.NEWS_CONTENT.toString()) {
            intent.putExtra("p-dest", SplashNavigator.Destination.DEST_NEWS_CONTENT)
            // Added even when id is null, unlike the guarded id extra in the request branch.
            intent.putExtra("id", pushMessage.id)
        } else if (pushMessage.type == PushType.SCHEME.toString()) {
            intent.putExtra("PARAM_SCHEME_DESTINATION", pushMessage.scheme)
        } else {
            // Any other type, a null type included, lands here and forwards the scheme as is,
            // possibly null.
            intent.putExtra("PARAM_SCHEME_DESTINATION", pushMessage.scheme)
        }
        return intent
    }

    /**
     *  Create the Notification from the push message received
     */
    fun buildNotification(context: Context, pushMessage: PushMessage): NotificationCompat.Builder {
        // Every notification starts on MAIN_CHANNEL. Only the two transaction types below switch
        // channel and sound, and those IDs must match createNotificationChannels.
        val notificationBuilder = NotificationCompat.Builder(context, "MAIN_CHANNEL")
            .setSmallIcon(com.jalbenex.core.R.drawable.icon_status_bar)
            .setContentTitle(pushMessage.title)
            .setContentText(pushMessage.body)
            .setColor(context.resources.getColor(R.color.brand_primary))
        if(pushMessage.type == PushType.TRANSACTION.toString()) {
            // The builder sound only applies below Android O; from O on, the sound configured on
            // the channel is played.
            notificationBuilder.setSound(context.getRawResourceUri(com.jalbenex.core.R.raw.coin))
            notificationBuilder.setChannelId("DEBIT_CHANNEL")
        } else if(pushMessage.type == PushType.TRANSACTION_IN.toString()) {
            notificationBuilder.setSound(context.getRawResourceUri(com.jalbenex.core.R.raw.cashbox))
            notificationBuilder.setChannelId("CREDIT_CHANNEL")
        }
        try {
            // get() loads synchronously and throws on the main thread. Any failure is caught
            // below, so the builder is still returned, just without a large icon.
            val myBitmap = Picasso.get()
                .load(pushMessage.imageUrl)
                .transform(CircleTransform())
                .get()
            notificationBuilder.setLargeIcon(myBitmap)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return notificationBuilder
    }

    /**
     *  Builds the reply action that displays an input on the notification to say "thank you".
     */
    fun buildReplyAction(context: Context, intent: Intent): NotificationCompat.Action {
        // Key for the string that's delivered in the action's intent.
        val KEY_SAY_THANK_YOU_TEXT = "KEY_SAY_THANK_YOU_TEXT"

        val remoteInput = RemoteInput.Builder(KEY_SAY_THANK_YOU_TEXT).run {
            setLabel(context.getString(com.jalbenex.feature.pushnotification.impl.R.string.say_thank_you_hint))
                .build()
        }

        // From Android S the intent must be mutable so the system can write the RemoteInput reply
        // into it; below S, 0 adds no flag.
        val replyPendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )

        // The same hint string is both the action title and the input label.
        return NotificationCompat.Action.Builder(
            com.jalbenex.core.R.drawable.icon_status_bar,
            context.getString(com.jalbenex.feature.pushnotification.impl.R.string.say_thank_you_hint),
            replyPendingIntent
        ).addRemoteInput(remoteInput)
            .build()
    }

    /**
     *  Build the needed notification channels (main, debit and credit) on Android O and above.
     */
    fun createNotificationChannels(context: Context) {
        // Create channels for notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelMain = NotificationChannel(
                "MAIN_CHANNEL",
                context.getString(com.jalbenex.core.R.string.main_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(com.jalbenex.feature.pushnotification.impl.R.string.main_channel_description)
            }
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val channelDebit = NotificationChannel(
                "DEBIT_CHANNEL",
                context.getString(com.jalbenex.feature.pushnotification.impl.R.string.debit_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(com.jalbenex.feature.pushnotification.impl.R.string.debit_channel_description)
                // A channel's sound is fixed when the channel is first created; recreating the
                // same ID later does not change it.
                setSound(context.getRawResourceUri(com.jalbenex.core.R.raw.coin), audioAttributes)
            }
            val channelCredit = NotificationChannel(
                "CREDIT_CHANNEL",
                context.getString(com.jalbenex.feature.pushnotification.impl.R.string.credit_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = context.getString(com.jalbenex.feature.pushnotification.impl.R.string.credit_channel_description)
                setSound(context.getRawResourceUri(com.jalbenex.core.R.raw.cashbox), audioAttributes)
            }

            // Register the channel with the system
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Recreating an existing channel ID does not duplicate it; only the name and
            // description are refreshed.
            notificationManager.createNotificationChannel(channelMain)
            notificationManager.createNotificationChannel(channelDebit)
            notificationManager.createNotificationChannel(channelCredit)
        }
    }

    companion object {
        /**
         * Set by buildIntent for TRANSACTION_IN messages, then read and cleared by
         * FirebaseMessagingService before it adds the reply action.
         */
        var transactionInPending = false
    }
}
