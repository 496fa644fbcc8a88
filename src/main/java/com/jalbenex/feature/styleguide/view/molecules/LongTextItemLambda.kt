/*
 * Renders a styleguide sample of an ElectrumInteractiveLine carrying long name and sequence
 * strings, with no start, end or notification style and no singleLine flag, so those parameters
 * keep their defaults. Its onCheckedChange callback calls showRandomPraise on the constructor's
 * Context.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine

internal class LongTextItemLambda(private val context: Context) {
    @Composable
    fun LongTextItem(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        ElectrumInteractiveLine(
            name = "Interactive Line with a very long description because I really like to have a long description in those descriptions items",
            sequence = "Interactive Line with a very long name because I really like to have a long name in those names items",
            onCheckedChange = { context.showRandomPraise() },
        )
    }
}
