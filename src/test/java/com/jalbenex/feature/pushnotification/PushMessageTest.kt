/*
 * Exercises the app's FirebaseMessagingService in three ways. The manifest must register it for
 * the messaging action, and a message received with nobody signed in must post nothing. Its
 * PushMessagingServiceUtil must map each message type to an intent carrying a SplashNavigator
 * destination under "p-dest", plus extras that depend on the type. transactionInPending is a
 * static flag on PushMessagingServiceUtil that building a received-payment intent sets, and every
 * test that sets it clears it by hand so it never leaks into later tests.
 */
package com.jalbenex.feature.pushnotification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.jalbenex.feature.pushnotification.domain.model.PushMessage
import com.jalbenex.feature.pushnotification.ui.service.PushMessagingServiceUtil
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.pushnotification.ui.service.FirebaseMessagingService
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages: FCM finds the app's service, which is injected with its handlers; with nobody signed in no notification is shown. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun aMessageForNobodySignedInShowsNothing() {
        // The manifest's services are queried for the messaging action, limited to this package,
        // the way FCM finds a handler.
        val services = context.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0
        )
        assertTrue(services.any { it.serviceInfo.name == FirebaseMessagingService::class.java.name })

        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        assertTrue(service.pushEventHandlers.isNotEmpty())

        // The RemoteMessage is built straight from a data Bundle, so no FCM delivery takes part.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "TRANSACTION")
            putString("title", "Payment")
            putString("message", "You paid 10 EUR")
        }))

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(0, notifications.size)
    }

    @Test
    fun eachMessageTypeOpensItsDestination() {
        // The service is created only so that the util it was injected with is the one the app
        // uses.
        val util = Robolectric.buildService(FirebaseMessagingService::class.java).create().get().pushMessagingServiceUtil

        val received = util.buildIntent(PushMessage(type = "transaction_in", historyId = "42", phone = "+33612345678"))
        // Each intent carries its destination as a serializable extra under "p-dest".
        assertEquals(SplashNavigator.Destination.DEST_RECEIPT, received.getSerializableExtra("p-dest"))
        assertEquals("42", received.getStringExtra("PARAM_OPEN_HISTORY_WITH_ID"))
        assertEquals("+33612345678", received.getStringExtra("phone"))
        // a received payment gets the reply action
        assertTrue(PushMessagingServiceUtil.transactionInPending)
        // The flag is static, so it is cleared at once or the next checks and tests would see it
        // set.
        PushMessagingServiceUtil.transactionInPending = false

        val request = util.buildIntent(PushMessage(id = "7", type = "request"))
        assertEquals(SplashNavigator.Destination.DEST_PENDING_TRANSACTION, request.getSerializableExtra("p-dest"))
        // A request's id travels under "p-req-id", while news content puts its id under "id".
        assertEquals("7", request.getStringExtra("p-req-id"))

        val card = util.buildIntent(PushMessage(type = "virtual_card_created"))
        assertEquals(SplashNavigator.Destination.DEST_VCARD_CREATED, card.getSerializableExtra("p-dest"))

        val news = util.buildIntent(PushMessage(id = "9", type = "news_content"))
        assertEquals(SplashNavigator.Destination.DEST_NEWS_CONTENT, news.getSerializableExtra("p-dest"))
        assertEquals("9", news.getStringExtra("id"))

        val scheme = util.buildIntent(PushMessage(type = "scheme", scheme = "acmepay://manager"))
        // A scheme message keeps its URI unchanged under PARAM_SCHEME_DESTINATION.
        assertEquals("acmepay://manager", scheme.getStringExtra("PARAM_SCHEME_DESTINATION"))

        // The channel follows the direction of the money: a plain transaction goes on the debit
        // channel, transaction_in on the credit one.
        assertEquals("DEBIT_CHANNEL", util.buildNotification(context, PushMessage(type = "transaction")).build().channelId)
        assertEquals("CREDIT_CHANNEL", util.buildNotification(context, PushMessage(type = "transaction_in")).build().channelId)
    }

    @Test
    fun eachReceivedPaymentIsThankedToItsOwnSender() {
        val util = Robolectric.buildService(FirebaseMessagingService::class.java).create().get().pushMessagingServiceUtil

        // Two received payments are built in a row. The reply action of the second must point at
        // its own sender and history id rather than the first's, which catches extras reused
        // between notifications.
        util.buildReplyAction(context, util.buildIntent(PushMessage(type = "transaction_in", historyId = "41", phone = "+33611111111")))
        val second = util.buildReplyAction(context, util.buildIntent(PushMessage(type = "transaction_in", historyId = "42", phone = "+33622222222")))
        // Both builds set the static flag. It is cleared before the asserts so that a failing
        // assert cannot leave it set.
        PushMessagingServiceUtil.transactionInPending = false

        // savedIntent is the intent the reply PendingIntent was made from, read through its
        // Robolectric shadow.
        val reply = shadowOf(second.actionIntent).savedIntent
        assertEquals("+33622222222", reply.getStringExtra("phone"))
        assertEquals("42", reply.getStringExtra("PARAM_OPEN_HISTORY_WITH_ID"))
    }
}
