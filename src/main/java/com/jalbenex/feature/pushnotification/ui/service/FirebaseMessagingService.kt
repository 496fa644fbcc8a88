package com.jalbenex.feature.pushnotification.ui.service

import android.app.PendingIntent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.pushnotification.domain.model.EventOrigin
import com.jalbenex.feature.pushnotification.domain.model.PushEventHandler
import com.jalbenex.feature.pushnotification.domain.model.PushMessage
import com.jalbenex.feature.pushnotification.domain.usecase.RegisterDeviceForPush
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {

    @Inject
    lateinit var registerDeviceForPush: RegisterDeviceForPush

    @Inject
    lateinit var pushEventHandlers: Set<@JvmSuppressWildcards PushEventHandler>

    @Inject
    lateinit var pushMessagingServiceUtil: PushMessagingServiceUtil

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("DEBUG_FIREBASE", "From: ${remoteMessage.from}")

        //retrieve from push message
        var messageScheme = remoteMessage.data["scheme"]

        //if the push message use deprecated uri instead of scheme
        if (messageScheme == null) messageScheme = remoteMessage.data["uri"]

        //Let every custom handler intercept and handle the push message
        if(pushEventHandlers.any {
                it.handle(
                scheme = messageScheme,
                eventOrigin = EventOrigin.FirebasePush
            )
        }) {
            Log.d("DEBUG_FIREBASE", "Push message handled by a custom handler, the notification wont be displayed")
            return
        }

        //If the push message is for AppsFlyer or for Braze, we stop, one or the other will handle it
        if (remoteMessage.data.containsKey("af-uinstall-tracking") ||
            BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
        ) return

        //if there is no one logged we stop here
        if(!MemberManager.obtain(applicationContext).hasMember) return

        // Check if message contains a data payload.
        if(remoteMessage.data.isNotEmpty()) {
            Log.d("DEBUG_FIREBASE", "Message data payload: " + remoteMessage.data)
        }

        // Fields come from the notification block when it exists, otherwise entirely from the data
        // map.
        var firebaseMessage = PushMessage()

        if(remoteMessage.notification != null) {
            // In this branch id is the FCM message id, not the data "id" key used in the other
            // branch.
            firebaseMessage.id = remoteMessage.messageId
            firebaseMessage.title = remoteMessage.notification!!.title
            firebaseMessage.body = remoteMessage.notification!!.body
            firebaseMessage.scheme = remoteMessage.notification!!.clickAction
            if(remoteMessage.data.isNotEmpty()) {
                firebaseMessage.type = remoteMessage.data["type"]
                firebaseMessage.phone = remoteMessage.data["phone"]
                firebaseMessage.historyId = remoteMessage.data["history_id"]
            }
        } else {
            firebaseMessage.id = remoteMessage.data["id"]
            firebaseMessage.type = remoteMessage.data["type"]
            firebaseMessage.title = remoteMessage.data["title"]
            // Body prefers "message" and falls back to "default"; with both absent it stays null.
            firebaseMessage.body =
                if (remoteMessage.data["message"] == null) remoteMessage.data["default"] else remoteMessage.data["message"]
            firebaseMessage.phone = remoteMessage.data["phone"]
            firebaseMessage.historyId = remoteMessage.data["history_id"]
            firebaseMessage.scheme = messageScheme
        }

        // A notification payload without a click action falls back to the data "scheme" or "uri".
        if(firebaseMessage.scheme == null && messageScheme != null) firebaseMessage.scheme = messageScheme
        firebaseMessage.imageUrl = remoteMessage.data["image_url"]

        Log.d("DEBUG_FIREBASE", "FirebaseMessage: $firebaseMessage")

        // buildNotification downloads the image synchronously, so this call waits until the load
        // finishes or fails.
        val notificationBuilder: NotificationCompat.Builder = pushMessagingServiceUtil.buildNotification(this, firebaseMessage)
        // buildIntent sets transactionInPending for TRANSACTION_IN messages, so it must run before
        // the check below.
        val intent = pushMessagingServiceUtil.buildIntent(firebaseMessage)
        // Each notification gets a fresh random tag with the same ID 342, so a new push never
        // replaces an earlier one.
        val notificationTag = UUID.randomUUID().toString()
        intent.putExtra("NOTIFICATION_TAG", notificationTag)
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        // Set the notification to auto-cancel. This means that the notification will disappear
        // after the user taps it, rather than remaining until it's explicitly dismissed.
        notificationBuilder.setAutoCancel(true)
        // The flag is cleared right away so only this notification gets the reply action.
        if(PushMessagingServiceUtil.transactionInPending) {
            PushMessagingServiceUtil.transactionInPending = false
            notificationBuilder.addAction(pushMessagingServiceUtil.buildReplyAction(this, intent))
        }

        val notificationManager = NotificationManagerCompat.from(this)

        notificationManager.notify(notificationTag, 342 /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Called if the FCM registration token is updated. Note that this is called when the FCM registration
     * token is initially generated too.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // The use case reads the token from Firebase itself; newToken is not passed on.
        registerDeviceForPush.launch(Unit)
    }

    companion object
}
