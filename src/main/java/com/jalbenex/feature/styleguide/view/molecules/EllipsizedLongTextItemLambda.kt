/*
 * Renders one styleguide sample of an ElectrumInteractiveLine whose name and sequence are long
 * strings and whose singleLine flag is set. Its onCheckedChange callback calls showRandomPraise on
 * the Context given to the constructor.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine

internal class EllipsizedLongTextItemLambda(private val context: Context) {
    @Composable
    fun EllipsizedLongTextItem(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        // Apart from the "Will be ellipsized : " prefix on the sequence, this call differs from
        // LongTextItemLambda only by singleLine = true.
        ElectrumInteractiveLine(
            name = "Interactive Line with a very long description because I really like to have a long description in those descriptions items",
            sequence = "Will be ellipsized : Interactive Line with a very long name because I really like to have a long name in those names items",
            singleLine = true,
            onCheckedChange = { context.showRandomPraise() },
        )
    }
}
