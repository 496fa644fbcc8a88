/*
 * Holds composable lambdas with a LazyItemScope receiver, so they run only as item content of a
 * lazy list.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.impl.R

/**
 * Adds vertical gap equal to ElectrumTheme.spacers.s.
 */
internal val spacerItemPreview: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(ElectrumTheme.spacers.s))
}

/**
 * Stretches to full width and indents from the start edge by ElectrumTheme.spacers.m, which
 * follows layout direction.
 */
internal val sectionTitleItemPreview: @Composable LazyItemScope.() -> Unit = {
    MyLoanDetailsSectionTitle(
        Modifier.fillMaxWidth().padding(start = ElectrumTheme.spacers.m),
        R.string.my_loan_section_manage_title
    )
}
