/*
 * Shows a styleguide list row drawn by ElectrumInteractiveLine with the arrow end style, and calls
 * showRandomPraise on the held context whenever the row reports a change.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine

class ArrowLineItem(private val context: Context) {

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        // The callback ignores its argument, because this row keeps no checked value.
        ElectrumInteractiveLine(
            name = "endLineStyle=arrow",
            endStyle = EndLineStyle.Arrow,
            onCheckedChange = {
                context.showRandomPraise()
            }
        )
    }
}
