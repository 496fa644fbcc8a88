package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalbenex.core.R
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.designsystem.electrum.molecules.list.composable.electrumInteractiveLineLegacy

/**
 * Start Line with an icon
 *
 * @param context used when the line is clicked
 */
@Composable
fun LazyItemScope.iconStartLine(context: Context) {
    // This row uses the legacy line. Its start style is a drawable resource id rather than an
    // emoji or url.
    electrumInteractiveLineLegacy(
        name = "startLineStyle=icon",
        description = "startLineIcon=[a drawable id]",
        startLineStyle = StartLineStyle.Icon(R.drawable.ic_app_icon_lydia_blue),
        endLineStyle = EndLineStyle.Arrow,
        onRowClick = { context.showRandomPraise() })
}
