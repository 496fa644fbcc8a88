/*
 * Defines the widget's analytics events as one sealed hierarchy. Each subclass fixes its event
 * name through NativeHelper by index and passes no properties. The class annotation picks which
 * tracking destinations receive these events, with vero switched off.
 */
package com.jalbenex.feature.appwidget.account.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.NativeHelper

@TrackingEventOptions(appsFlyer = true, braze = true, amplitude = true, vero = false)
sealed class AccountWidgetTrackingEvent(event: String, properties: Any? = null) : TrackingEvent(event, properties) {

    class RefreshClicked : AccountWidgetTrackingEvent(NativeHelper.get(12309))
    class AccountClicked : AccountWidgetTrackingEvent(NativeHelper.get(3425))
    class HistoryClicked : AccountWidgetTrackingEvent(NativeHelper.get(19701))
    class WidgetInstalled : AccountWidgetTrackingEvent(NativeHelper.get(20034))
    class WidgetRemoved : AccountWidgetTrackingEvent(NativeHelper.get(21945))
}
