package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Items have no keys, so each is identified by its position. Reordering these calls changes the
 * on-screen order.
 */
internal fun LazyListScope.addActionCards() {
    item { drawFirstPreview() }
    item { drawBackgroundPictureCard() }
    item { drawSeventhPreview() }
    item { drawEighthPreview() }
    item { drawNinthPreview() }
    item { drawTenthPreview() }
    item { drawEleventhPreview() }
    item { drawTwelfthPreview() }
    item { drawThirteenthPreview() }
    item { drawImageActionCard() }
    item { drawPendingActionCard() }
    item { drawExpiredActionCard() }
}
