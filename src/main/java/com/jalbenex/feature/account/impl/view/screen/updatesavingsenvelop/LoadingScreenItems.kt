/*
 * Fills a lazy list with empty fixed-height rows that act as placeholders.
 */
package com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LoadingScreenItems {
    // Eight placeholder rows shown while the envelope is loading.
    fun addLoadingItems(scope: LazyListScope) {
        scope.items(8) {
            // The rows draw nothing, so eight of them at 16dp give 128dp of blank height.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
