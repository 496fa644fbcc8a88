/*
 * Glance action callback that, once run, schedules a forced AccountWorker run and then records a
 * RefreshClicked tracking event.
 */
package com.jalbenex.feature.appwidget.account.ui.glance

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.jalbenex.feature.appwidget.account.tracking.AccountWidgetTrackingEvent
import com.jalbenex.feature.appwidget.account.ui.worker.AccountWorker

internal class UpdateAccountAction : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // Scheduling runs before tracking, so if schedule throws, no click event is recorded.
        AccountWorker.schedule(context = context, force = true)
        AccountWidgetTrackingEvent.RefreshClicked().track(context = context)
    }
}
