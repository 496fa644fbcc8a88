package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.myloan.ui.viewModel.state.MyLoanState

/**
 * Composable principal utilisé pour générer
 * l'ensemble de la structure d'en-tête du
 * détail d'un prêt en cours.
 *
 * @param modifier
 * Modifier permettant de spécifier la position
 * et la taille de la vue.
 *
 * @param loanDetails
 * Ensemble des détails du prêt en cours.
 */
@Composable
fun MyLoanHeader(
    modifier: Modifier,
    loanDetails: MyLoanState,
) {
    // The caller's modifier places and sizes the whole header. The children start from fresh
    // Modifiers, so it is not applied to them a second time.
    Column(modifier = modifier) {
        MyLoanLabel()
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
        // Only the amount is centred horizontally. The label keeps the Column's default start
        // alignment.
        MyLoanAmount(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            amount = loanDetails.loanAmount,
            deliveryDate = loanDetails.loanCreationDate,
        )
    }
}

// region Preview

@Preview
@Composable
fun MyLoanHeaderPreview() {
    ElectrumTheme {
        headerPreview()
    }
}

// endregion
