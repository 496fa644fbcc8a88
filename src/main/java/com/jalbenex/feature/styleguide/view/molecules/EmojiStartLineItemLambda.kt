/*
 * Renders a styleguide sample of an ElectrumInteractiveLine with an emoji start style, an arrow
 * end style and a numeric notification badge. The Context passed to the constructor is used only
 * to answer onCheckedChange with showRandomPraise.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle

internal class EmojiStartLineItemLambda(private val context: Context) {
    @Composable
    fun EmojiStartLineItem(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        // The emoji is written as a UTF-16 surrogate-pair escape, and the badge text "1" is passed
        // as a String, not an Int.
        ElectrumInteractiveLine(
            name = "startLineEmoji=emoji",
            sequence = "startLineEmoji=[an emoji code]",
            startStyle = StartLineStyle.Emoji("\ud83d\udd25"),
            endStyle = EndLineStyle.Arrow,
            notificationStyle = ElectrumNotificationStyle.Number("1"),
            onCheckedChange = { context.showRandomPraise() },
        )
    }
}
