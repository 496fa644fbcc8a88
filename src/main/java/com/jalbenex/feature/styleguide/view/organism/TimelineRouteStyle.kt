/*
 * Pairs each string style key with a timeline style, so a key such as "warning-wrap" can be
 * resolved through fromStyle and shown under a readable name.
 */
package com.jalbenex.feature.styleguide.view.organism

import com.jalbenex.designsystem.electrum.organism.timeline.TimelineStyle

internal enum class TimelineRouteStyle(
    val style: String,
    val timelineStyle: TimelineStyle
) {
    DEFAULT(style = "default", timelineStyle = TimelineStyle.Default),
    DEFAULT_INLINE(style = "default-wrap", timelineStyle = TimelineStyle.Wrap.Default),
    HIGHLIGHT(style = "highlight", timelineStyle = TimelineStyle.Highlight),
    HIGHLIGHT_INLINE(style = "highlight-wrap", timelineStyle = TimelineStyle.Wrap.Highlight),
    BLACK(style = "black", timelineStyle = TimelineStyle.Black),
    BLACK_INLINE(style = "black-wrap", timelineStyle = TimelineStyle.Wrap.Black),
    WARNING(style = "warning", timelineStyle = TimelineStyle.Warning),
    WARNING_INLINE(style = "warning-wrap", timelineStyle = TimelineStyle.Wrap.Warning);

    val displayName: String
        get() = "${timelineStyle::class.simpleName ?: ""}${if (style.endsWith(suffix = "-wrap")) ".Wrap" else ""}"

    companion object {

        /**
         * Returns the first entry whose key equals the argument exactly, or null when none
         * matches, which includes a null argument.
         */
        fun fromStyle(
            style: String?
        ) = values().find { it.style == style }
    }
}
