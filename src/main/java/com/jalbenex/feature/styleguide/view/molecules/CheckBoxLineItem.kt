/*
 * Shows a styleguide list row with a checkbox end style whose checked flag lives in remembered
 * Compose state, so the flag survives recomposition. Each reported change updates that flag, then
 * calls showRandomPraise on the held context.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine

class CheckBoxLineItem(private val context: Context) {

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        // Starts unchecked; writing this state recomposes the row, which passes the new value into
        // EndLineStyle.CheckBox.
        var checked by remember { mutableStateOf(false) }

        ElectrumInteractiveLine(
            name = "endLineStyle=checkbox",
            endStyle = EndLineStyle.CheckBox(checked),
            onCheckedChange = { toggleState ->
                checked = when (toggleState) {
                    // A null report keeps the current value, so a checked box stays checked.
                    null -> checked
                    else -> {
                        toggleState
                    }
                }
                context.showRandomPraise()
            }
        )
    }
}
