/*
 * Asks the launcher to pin the account widget, naming AccountGlanceWidgetReceiver as the component
 * so the system offers that widget.
 */
package com.jalbenex.feature.appwidget.account.ui

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import com.jalbenex.core.platform.appwidget.RequestPinAppWidget
import com.jalbenex.feature.appwidget.account.AccountGlanceWidgetReceiver
import javax.inject.Inject

class RequestPinAppWidgetImpl @Inject constructor() : RequestPinAppWidget {

    /**
     * requestPinAppWidget exists only from API 26 and this lint check is suppressed, so callers
     * must check the SDK level first. The system sends successCallback after the widget is placed.
     */
    @SuppressLint("NewApi")
    override fun requestPin(context: Context, extras: Bundle?, successCallback: PendingIntent?) {
        AppWidgetManager.getInstance(context).requestPinAppWidget(
            ComponentName(context, AccountGlanceWidgetReceiver::class.java),
            extras,
            successCallback,
        )
    }
}
