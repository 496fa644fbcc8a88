/*
 * Keeps a server-sent-event subscription in step with a stored identifier called mite and with
 * network state, all driven by events from the internal publisher. The init block routes four
 * event types to handlers. Resets, a return from no connectivity and mite changes all go through
 * connectDust, which connects only when a mite is stored and the configuration enables the
 * feature. Losing connectivity disconnects at once, while a retry event schedules a disconnect
 * after five seconds that a later reset or retry cancels. Content-card refresh messages are
 * republished as ContentCardRefreshEvent, and any other type is logged as a warning.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.support.BrazeLogger
import com.braze.support.StringUtils
import app.strings.O
import kotlinx.coroutines.Job
import java.util.concurrent.TimeUnit

class DustManager(
    val configProvider: AppConfigurationProvider,
    private val internalPublisher: EventPublisher, context: Context,
    apiKey: String?, endpoint: String?
) {
    /**
     * Holds the pending delayed disconnect. At most one is kept, because scheduling a new one or
     * handling a reset cancels the old one.
     */
    private var delayedJob: Job? = null
    /**
     * The file name gets a suffix built from the API key and endpoint, so each configuration keeps
     * its own stored mite.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "com.braze.managers.dust.metadata" + StringUtils.getCacheFileSuffix(
            context,
            apiKey,
            endpoint
        ), Context.MODE_PRIVATE)
    private val dustSubscriber: DustClient = DustClient()

    init {
        internalPublisher.subscribe(SseResetEvent::class.java) { resetSubscription(it) }
        internalPublisher.subscribe(SseRetryEvent::class.java) { startDelayedSync(it) }
        internalPublisher.subscribe(ConnectionStateChangedEvent::class.java) { handleConnectionChange(it) }
        internalPublisher.subscribe(MiteChangedEvent::class.java) { onMiteChanged(it) }
    }

    private fun resetSubscription(event: SseResetEvent) {
        BrazeLogger.brazelog(this) { O.a(9409) }
        // Cancelling first stops a pending delayed disconnect from tearing down the connection
        // opened on the next line.
        delayedJob?.cancel()
        connectDust(true)
    }

    /**
     * Read from preferences on every access, so it always reflects the last saved value. It is
     * null until a mite has been saved.
     */
    private val mite: String?
        get() = sharedPreferences.getString("mite", null)

    private fun startDelayedSync(event: SseRetryEvent) {
            BrazeLogger.brazelog(this) { O.a(9333) }
        // Disconnects after a short delay; a reset event cancels this job.
        delayedJob?.cancel()
        delayedJob = BrazeCoroutineScope.launchDelayed(sseDelayMillis) {
            BrazeLogger.brazelog(this@DustManager) { O.a(16131) }
            disconnect()
        }
    }

    private fun handleConnectionChange(event: ConnectionStateChangedEvent) {
        BrazeLogger.brazelog(this) { O.a(9321) + event }
        when {
            // Checked in order: reaching NONE disconnects, and leaving NONE reconnects. A change
            // between two states that are both not NONE does nothing.
            event.currentState() == ConnectionState.NONE -> {
                disconnect()
            }
            event.previousState() == ConnectionState.NONE -> {
                connectDust(true)
            }
        }
    }

    private fun onMiteChanged(event: MiteChangedEvent) {
        BrazeLogger.brazelog(this) { O.a(9310) }
        val oldMite = mite
        // The mite must be saved before connecting, because connectDust reads the stored value
        // rather than the event.
        saveMite(event.mite())
        // The reconnect flag is true only when the mite did not change. For example, old "a" and
        // new "a" give true, while old null and new "a" give false.
        connectDust(oldMite == event.mite())
    }

    private fun saveMite(mite: String) {
        BrazeLogger.brazelog(this) { O.a(9486) + mite }
        sharedPreferences.edit().putString("mite", mite).apply()
    }

    private fun connectDust(reconnect: Boolean) {
        // Takes one snapshot so the check, the log and the URL all use the same value.
        val mite = mite
        // When there is no mite or the feature is disabled, it returns without touching any
        // existing connection.
        if (mite == null || !configProvider.isDustEnabled()) {
                BrazeLogger.brazelog(this) {
                    O.a(9481) + mite + " and enabled " + configProvider.isDustEnabled()
                }
            return
        }
        val dustUrl =
            "https://events.stream.example/sse?mite=$mite"
        BrazeLogger.brazelog(this) {
            O.a(9474) + reconnect + ") DUST subscription for mite: " + mite + " to url: " + dustUrl
        }
        // Each incoming message is handed to ingestDustMessages.
        dustSubscriber.connect(dustUrl, { ingestDustMessages(it) }, reconnect)
    }

    fun disconnect() {
        BrazeLogger.brazelog(this) { O.a(9354) }
        dustSubscriber.disconnect()
    }

    private fun ingestDustMessages(dustMessage: DustMessage) {
        BrazeLogger.brazelog(this) { O.a(9343) + dustMessage }
        when (val messageType = dustMessage.type()) {
            DustMessage.DustMessageType.CONTENT_CARD_REFRESH -> {
                internalPublisher.publish(ContentCardRefreshEvent(), ContentCardRefreshEvent::class.java)
            }
            else -> {
                BrazeLogger.brazelog(
                    owner = this,
                    priority = BrazeLogger.Priority.W
                ) { O.a(9491) + messageType }
            }
        }
    }

    companion object {
        /**
         * Five seconds, which is 5000 ms.
         */
        private val sseDelayMillis = TimeUnit.SECONDS.toMillis(5)
    }
}
