/*
 * Links the account Glance widget to the platform's widget broadcasts and ties the background
 * AccountWorker to the widget's lifetime. The worker is scheduled and installation is tracked when
 * the widget is enabled; the work is cancelled and removal is tracked when it is disabled.
 */
package com.jalbenex.feature.appwidget.account

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.jalbenex.feature.appwidget.account.tracking.AccountWidgetTrackingEvent
import com.jalbenex.feature.appwidget.account.ui.glance.AccountGlanceWidget
import com.jalbenex.feature.appwidget.account.ui.worker.AccountWorker

class AccountGlanceWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget = AccountGlanceWidget()

    /**
     * The platform calls this when the first instance is placed, so the worker is scheduled once
     * rather than once per widget.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AccountWorker.schedule(context)
        AccountWidgetTrackingEvent.WidgetInstalled().track(context)
    }

    /**
     * The platform calls this after the last instance is removed, so the work stops only when no
     * widget is left.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AccountWorker.cancelWork(context)
        AccountWidgetTrackingEvent.WidgetRemoved().track(context)
    }
}
