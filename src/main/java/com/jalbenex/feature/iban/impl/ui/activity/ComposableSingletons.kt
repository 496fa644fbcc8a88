/*
 * Holds composable lambdas for lazy lists as properties of one object, so each lambda is created
 * once and shared by every list that uses it. One lambda draws a section title; two draw loading
 * placeholders.
 */
package com.jalbenex.feature.iban.impl.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.molecules.carditem.compose.ElectrumCardItemShimmer
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.compose.ElectrumSectionTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.iban.impl.R

internal object ComposableSingletons {
    //region Activities
    //region LydiaIbanActivityKt
    val lambda_LydiaIbanActivityItemLambda: @Composable LazyItemScope.() -> Unit = {
        ElectrumSectionTitle(
            title = stringResource(R.string.iban_mandates_section_title),
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
        )
    }

    //endregion
    //region LydiaIbansActivityKt
    val lambda_LydiaIbansActivityItemLambda: @Composable LazyItemScope.(Int) -> Unit =
        { ElectrumCardItemShimmer() }
    //endregion

    //region LydiaAccountIbanListActivityKt
    val lambda_LydiaAccountIbanListActivityItemLambda: @Composable LazyItemScope.(Int) -> Unit =
        { IbanItemShimmer() }
    //endregion
    //endregion
}
