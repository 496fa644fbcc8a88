/*
 * Shows a styleguide list row ending in the fixed text "une action", and calls showRandomPraise on
 * the held context whenever the row reports a change.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine

class TextLineItem(private val context: Context) {

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        // As in the icon row, the callback ignores its argument and nothing here is remembered
        // between recompositions.
        ElectrumInteractiveLine(
            name = "endLineStyle=text",
            sequence = "endLineText=[a string]",
            endStyle = EndLineStyle.Text("une action"),
            onCheckedChange = {
                context.showRandomPraise()
            }
        )
    }
}
