/*
 * Adds twelve action-card samples to a lazy list, one item per call, in the order written here. No
 * keys are given, so items are told apart by position only.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.addActionCards() {
    item { firstPreview() }
    item { drawBackgroundPictureCard() }
    item { seventhPreview() }
    item { eighthPreview() }
    item { ninthPreview() }
    item { tenthPreview() }
    item { eleventhPreview() }
    item { twelfthPreview() }
    item { thirteenthPreview() }
    item { drawImageActionCard() }
    item { drawPendingActionCard() }
    item { drawExpiredActionCard() }
}
