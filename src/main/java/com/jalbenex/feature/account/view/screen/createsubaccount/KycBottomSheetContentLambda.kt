/*
 * Builds a KYC bottom sheet with two buttons and a header, forwarding the screen state and
 * callbacks it was constructed with. The primary button runs onIdvClick through a remembered
 * KycIdvCallback, and the underlined text button hides the sheet. The header is a
 * BottomSheetBodyLambda that receives the same sheetState and coroutineScope, so the sheet and its
 * header work against one sheet instance.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.viewmodel.CreateSubAccountViewModel
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything needed to draw the sheet, so KycBottomSheetContent needs only the BoxScope.
 * index and the tab, dismiss, manual-page and sub-account callbacks are passed straight to the
 * header.
 */
@Suppress("FunctionName")
internal class KycBottomSheetContentLambda(
    private val onIdvClick: () -> Unit,
    private val index: Int,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val onTabSelected: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val uiState: State<CreateSubAccountViewModel.UiState>,
    private val onManualPage: (String, String?) -> Unit,
    private val onSubAccountSelected: (SubAccountCategoryItem) -> Unit,
    private val onSubAccountCreated: (SubAccountCategoryItem, AccountCreationTrackingParams) -> Unit,
) {
    @Composable
    fun KycBottomSheetContent(boxScope: BoxScope) {
        // Strings are read with stringResource during composition, so they follow the current
        // locale and configuration.
        val title = stringResource(R.string.create_sub_account_kyc_bs_title)
        val description = stringResource(R.string.create_sub_account_kyc_bs_description)
        val idvCta = stringResource(R.string.create_sub_account_kyc_bs_idv_cta)
        // Keyed on onIdvClick, so the wrapper survives recomposition and is rebuilt only when a
        // different callback arrives.
        val idvClick = remember(onIdvClick) { KycIdvCallback(onIdvClick) }
        val laterCta = stringResource(R.string.create_sub_account_kyc_bs_later_cta)
        // List order is display order: the stacked primary IDV action comes first, then the
        // text-only later action. The later button launches on coroutineScope because
        // sheetState.hide() suspends, and it does not call onDismiss.
        val items =
            listOf(
                ElectrumBottomSheetButtonItem(
                    text = idvCta,
                    type = ElectrumButtonType.Primary,
                    size = ElectrumButtonSize.Normal,
                    shape = ElectrumButtonShape.Stacked,
                    onClick = idvClick,
                ),
                ElectrumBottomSheetButtonItem(
                    text = laterCta,
                    type = ElectrumButtonType.TextOnly(),
                    size = ElectrumButtonSize.Normal,
                    textDecoration = TextDecoration.Underline,
                    onClick = { coroutineScope.launch { sheetState.hide() } },
                ),
            )
        // The header gets the same sheetState and coroutineScope that control this sheet, plus the
        // callbacks this class holds.
        ElectrumBottomSheet(
            sheetState = sheetState,
            title = title,
            description = description,
            buttonItems = items,
            header = BottomSheetBodyLambda(
                onTabSelected = onTabSelected,
                index = index,
                onDismiss = onDismiss,
                uiState = uiState,
                onManualPage = onManualPage,
                onSubAccountSelected = onSubAccountSelected,
                coroutineScope = coroutineScope,
                onSubAccountCreated = onSubAccountCreated,
                sheetState = sheetState,
            ),
        )
    }
}
