/*
 * Bundles an emoji, description text and learn-more link for a checkpoint footer.
 */
package com.jalbenex.core.platform.view.checkpoints

import com.jalbenex.core.platform.util.StringOrRes

data class CheckpointFooter(
    val emoji: String,
    val description: StringOrRes,
    val knowMoreLink: String,
)
