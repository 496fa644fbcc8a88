package com.jalbenex.feature.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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

/** The home-screen account widget: its receiver is registered with its provider, and adding it schedules its worker. */
@RunWith(RobolectricTestRunner::class)
class AccountWidgetTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theWidgetIsRegisteredWithItsProvider() {
        val receivers = context.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName), 0
        )
        assertTrue(receivers.any { it.activityInfo.name == AccountGlanceWidgetReceiver::class.java.name })

        val info = context.packageManager.getReceiverInfo(
            ComponentName(context, AccountGlanceWidgetReceiver::class.java), PackageManager.GET_META_DATA
        )
        assertEquals(R.xml.app_widget_glance, info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
    }

    @Test
    fun addingTheWidgetSchedulesItsWorker() {
        AccountGlanceWidgetReceiver().onEnabled(context)

        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(AccountWorker.TAG).get(10, TimeUnit.SECONDS)
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains(AccountWorker::class.java.name))
    }
}
