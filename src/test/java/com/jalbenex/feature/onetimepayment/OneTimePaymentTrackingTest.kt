/*
 * Checks that the one-time payment tracker the module provides records a distinct event for each
 * payment step. A Logger adapter captures every message starting with "Tracking event: " and keeps
 * the first word after that prefix, so the test reads event names from the debug log rather than
 * from the tracker itself. The adapter is cleared in finally so it does not outlive the test.
 */
package com.jalbenex.feature.onetimepayment

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.onetimepayment.core.di.OneTimePaymentModule
import com.jalbenex.feature.onetimepayment.tracking.OneTimePaymentTrackerImpl
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A one-time payment's tracking, through the tracker the app binds: the opened payment, the sent one and the failed
 * one each record their own event (read from the tracking manager's debug log).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneTimePaymentTrackingTest {

    @Test
    fun eachStepOfThePaymentRecordsItsOwnEvent() {
        val events = mutableListOf<String>()
        // isLoggable returns true for every priority and tag, so no tracking message is filtered
        // out before log sees it.
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) {
                // For example, "Tracking event: x y" yields "x"; if no space follows the name,
                // substringBefore keeps the whole rest of the message.
                if (message.startsWith("Tracking event: ")) events += message.removePrefix("Tracking event: ").substringBefore(' ')
            }
        })
        try {
            val context = ApplicationProvider.getApplicationContext<Application>()
            val tracker = OneTimePaymentModule().provideOneTimePaymentTracker(OneTimePaymentTrackerImpl(context))

            // All three calls pass the same amount and account string, so only the method called
            // decides which event is logged; the expected list below also fixes their order.
            tracker.trackPaymentStarted(25f, "FR7630006000011234567890189", "instant")
            tracker.trackPaymentSent(25f, "FR7630006000011234567890189", "instant")
            tracker.trackPaymentFailed(25f, "FR7630006000011234567890189")

            assertEquals(listOf("one_time_payment_opened", "one_time_payment_done", "one_time_payment_cancelled"), events)
        } finally {
            // Runs even when the assertion fails, because Logger's adapters are process-wide and
            // would otherwise keep capturing in later tests.
            Logger.clearLogAdapters()
        }
    }
}
