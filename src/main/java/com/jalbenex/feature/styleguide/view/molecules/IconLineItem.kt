/*
 * Shows a styleguide list row whose end is the icon R.drawable.ic_profile_verified, and calls
 * showRandomPraise on the held context whenever the row reports a change.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine

class IconLineItem(private val context: Context) {

    @Composable
    fun ItemContent(scope: LazyItemScope) {
        // The sequence string is fixed text passed as is, and the callback ignores its argument,
        // so the row holds no state.
        ElectrumInteractiveLine(
            name = "endLineStyle=icon",
            sequence = "endLineIcon=[a drawable id]",
            endStyle = EndLineStyle.Icon(iconResId = R.drawable.ic_profile_verified),
            onCheckedChange = {
                context.showRandomPraise()
            }
        )
    }
}
