/*
 * Renders a styleguide sample of an ElectrumInteractiveLine given only a short name, a sequence
 * and a click callback. The start, end, notification and singleLine options keep their defaults,
 * and onCheckedChange calls showRandomPraise on the stored Context.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine

internal class NoLinesItemLambda(private val context: Context) {
    @Composable
    fun NoLinesItem(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        ElectrumInteractiveLine(
            name = "No startLine",
            sequence = "and no endLine",
            onCheckedChange = { context.showRandomPraise() },
        )
    }
}
