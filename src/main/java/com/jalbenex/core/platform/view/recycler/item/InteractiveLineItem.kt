/*
 * Immutable data for one interactive line: texts, start and end styles, a separator flag and an
 * optional id.
 */
package com.jalbenex.core.platform.view.recycler.item

import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle

/**
 * Data class equality and hashCode cover all six properties, id included.
 */
data class InteractiveLineItem(
    val name: String,
    val description: String,
    val endStyle: EndLineStyle,
    val startStyle: StartLineStyle,
    val showBottomSeparator: Boolean,
    val id: Any?,
)
