/*
 * Checks that the account widget is registered and starts its background work. The test first
 * reads the receiver's manifest entry to confirm it points at the glance provider XML. It then
 * sends the enable broadcast to that component and idles the main looper so that the receiver
 * runs. Afterwards, the unique work named AccountWorker.TAG must hold exactly one request, tagged
 * with the worker's class.
 */
package com.jalbenex.feature.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.jalbenex.feature.appwidget.account.AccountGlanceWidgetReceiver
import com.jalbenex.feature.appwidget.account.ui.worker.AccountWorker
import com.jalbenex.feature.appwidget.impl.R
import com.jalbenex.releasePicasso
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-screen account widget: the system's enable broadcast reaches its registered receiver, which schedules its worker. */
@RunWith(RobolectricTestRunner::class)
class AccountWidgetTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theSystemsEnableBroadcastReachesTheRegisteredWidgetAndSchedulesItsWorker() {
        val widget = ComponentName(context, AccountGlanceWidgetReceiver::class.java)
        // GET_META_DATA is needed; without it the returned metaData is not filled in, and the next
        // line cannot read the provider resource.
        val info = context.packageManager.getReceiverInfo(widget, PackageManager.GET_META_DATA)
        assertEquals(R.xml.app_widget_glance, info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))

        // setComponent makes the broadcast explicit, so only this receiver gets it.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(widget))
        // Broadcasts are delivered on the main looper, so idling it runs the receiver's onReceive
        // before WorkManager is queried.
        shadowOf(Looper.getMainLooper()).idle()

        // The 10-second timeout makes the test fail instead of hanging if WorkManager never
        // answers.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(AccountWorker.TAG).get(10, TimeUnit.SECONDS)
        assertEquals(1, work.size)
        // WorkManager tags every request with its worker's class name, so this tag shows which
        // worker was enqueued.
        assertTrue(work[0].tags.contains(AccountWorker::class.java.name))
    }
}
