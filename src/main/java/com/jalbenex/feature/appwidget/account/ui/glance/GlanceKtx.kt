/*
 * Shared layout roots for Glance app widgets: AppWidgetBox and AppWidgetColumn each wrap Glance's
 * Box or Column and start from appWidgetBackgroundModifier, so any widget built on them fills its
 * space and gets the same background drawable and rounded corners.
 */
package com.jalbenex.feature.appwidget.account.ui.glance

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize

/**
 * The caller's modifier is chained after the shared background modifier with then, so its entries
 * come after fillMaxSize, background and corner radius and cannot drop them.
 */
@Composable
internal fun AppWidgetBox(
    modifier: GlanceModifier = GlanceModifier,
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) = Box(
    modifier = appWidgetBackgroundModifier().then(modifier),
    contentAlignment = alignment,
    content = content
)

@Composable
internal fun AppWidgetColumn(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) = Column(
    modifier = appWidgetBackgroundModifier().then(modifier),
    verticalAlignment = verticalAlignment,
    horizontalAlignment = horizontalAlignment,
    content = content
)

/**
 * Composable so it can be built inside widget content, where resource ids resolve against the
 * widget's context.
 */
@Composable
internal fun appWidgetBackgroundModifier(): GlanceModifier {
    // appWidgetBackground marks this node as the widget's background view; the corner radius is
    // passed as a dimension resource id, not a fixed value.
    return GlanceModifier
        .fillMaxSize()
        .appWidgetBackground()
        .background(ImageProvider(com.jalbenex.feature.appwidget.impl.R.drawable.widget_background))
        .cornerRadius(com.jalbenex.designsystem.R.dimen.radius_16dp)
}
