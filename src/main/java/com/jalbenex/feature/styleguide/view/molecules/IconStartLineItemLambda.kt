/*
 * Renders a styleguide sample of an ElectrumInteractiveLine with a drawable icon at its start, an
 * arrow at its end and a numeric badge. Its onCheckedChange callback calls showRandomPraise on the
 * constructor's Context.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLine
import com.jalbenex.designsystem.electrum.molecules.list.composable.styles.ElectrumNotificationStyle

/**
 * The Context is kept as a private property so that the click lambda, rebuilt on each composition,
 * can capture it.
 */
internal class IconStartLineItemLambda(private val context: Context) {
    /**
     * The emoji and url samples use the same arrow end and badge setup; only the StartLineStyle
     * variant and the badge text differ.
     */
    @Composable
    fun IconStartLineItem(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        // The icon id comes from com.jalbenex.core.R, so renaming that drawable breaks this build.
        // The badge text "3" is a String.
        ElectrumInteractiveLine(
            name = "startLineStyle=icon",
            sequence = "startLineIcon=[a drawable id]",
            startStyle = StartLineStyle.Icon(R.drawable.ic_app_icon_lydia_blue),
            endStyle = EndLineStyle.Arrow,
            notificationStyle = ElectrumNotificationStyle.Number("3"),
            onCheckedChange = { context.showRandomPraise() },
        )
    }
}
