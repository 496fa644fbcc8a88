/*
 * Wraps invokeMfpInitAnimation as a lazy-list item, giving it extra-small vertical padding from
 * the Electrum theme spacers.
 */
package com.jalbenex.feature.mfp.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object MfpInitItemContent {
    @Composable
    fun content(scope: LazyItemScope) {
        // Makes the LazyItemScope the receiver, so scope-only members are reachable inside the
        // call.
        with(scope) {
            invokeMfpInitAnimation(
                modifier = Modifier.padding(vertical = ElectrumTheme.spacers.xs)
            )
        }
    }
}
