/*
 * Builds a styleguide preview of the timer toast in four variants that drop content step by step,
 * stacked in a padded lazy column.
 */
package com.jalbenex.feature.styleguide.view.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.ElectrumTimerToast
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Full variant: raw icon resource, title and subtitle; the other variants drop parts from this
 * one.
 */
val electrumTimerToastPreviewFirst: @Composable LazyItemScope.() -> Unit = {
    ElectrumTimerToast(
        iconRes = R.raw.success_check,
        title = "Rechargement de 20 € effectué !",
        subtitle = "Nouveau solde : 23,48 €",
    )
}

/**
 * Same text as the first variant but with no icon argument.
 */
val electrumTimerToastPreviewSecond: @Composable LazyItemScope.() -> Unit = {
    ElectrumTimerToast(
        title = "Rechargement de 20 € effectué !",
        subtitle = "Nouveau solde : 23,48 €",
    )
}

/**
 * Title only, so the toast renders without its subtitle.
 */
val electrumTimerToastPreviewThird: @Composable LazyItemScope.() -> Unit = {
    ElectrumTimerToast(
        title = "Rechargement de 20 € effectué !",
    )
}

/**
 * Subtitle only, with no title.
 */
val electrumTimerToastPreviewFourth: @Composable LazyItemScope.() -> Unit = {
    ElectrumTimerToast(
        subtitle = "Nouveau solde : 23,48 €",
    )
}

/**
 * One theme spacer sets both the outer padding and the vertical gap between toasts.
 */
val electrumTimerToastPreviewList: @Composable (modifier: Modifier) -> Unit = { modifier ->
    LazyColumn(
        modifier = modifier.padding(ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
    ) {
        // Each variant is typed with a LazyItemScope receiver so it can be passed straight to
        // item; items appear in call order, full variant first.
        item(content = electrumTimerToastPreviewFirst)
        item(content = electrumTimerToastPreviewSecond)
        item(content = electrumTimerToastPreviewThird)
        item(content = electrumTimerToastPreviewFourth)
    }
}
