package com.jalbenex.designsystem.electrum.organism.timeline

/**
 * Modo de expansión del ElectrumTimeline.
 */
enum class TimelineExpansion {
    /**
     * A `when` over this enum without `else` must cover both modes.
     */
    EXPAND,

    WRAP,
}
