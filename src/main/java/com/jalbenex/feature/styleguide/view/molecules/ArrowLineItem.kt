package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLine

/**
 * Sample line with an arrow end; the end has no toggle state, so the callback only shows a praise.
 */
class ArrowLineItem(private val context: Context) {

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        electrumInteractiveLine(
            headline = "endLineStyle=arrow",
            endLineStyle = EndLineStyle.Arrow,
            onEndLineStyleToggleStateChange = {
                context.showRandomPraise()
            }
        )
    }
}
