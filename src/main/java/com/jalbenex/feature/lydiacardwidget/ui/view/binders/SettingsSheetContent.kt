/*
 * Renders the settings bottom sheet with two stacked primary buttons and reports the sheet's
 * layout bounds upward through onRectChanged. One button opens the profile flow to change the main
 * card. The other opens home customization and tracks an offer tap. Both buttons, and a dismiss,
 * end by hiding the sheet through impl.hideSheetStatic. The sheet's background and content colors
 * both use theme.secondary, and its extra content slot is left empty.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.binders

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import app.strings.NativeHelper
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacardwidget.impl.R
import com.jalbenex.feature.profile.tracking.ProfileTrackerReason
import com.jalbenex.home.api.BankHomeTrackingProperties
import com.jalbenex.home.sharedui.BankHomeTheme

/**
 * Content of the Electrum bottom sheet with the two settings options.
 */
@Composable
internal fun SettingsSheetContent(
    onRectChanged: (Rect) -> Unit,
    theme: BankHomeTheme,
    state: ModalBottomSheetState,
    impl: LydiaCardWidgetProviderImpl
) {
    // Fires on each global layout change, so the reported bounds follow the sheet while it
    // animates in or out. boundsInRoot gives coordinates relative to the Compose root.
    val handleModifier = Modifier.onGloballyPositioned { onRectChanged(it.boundsInRoot()) }

    // Each button requests its navigation first and hides the sheet last. The second button also
    // tracks the tap with reason "home" before hiding.
    ElectrumBottomSheet(
        modifier = handleModifier,
        sheetState = state,
        backgroundColor = theme.secondary,
        contentColor = theme.secondary,
        horizontalPadding = ElectrumTheme.spacers.m,
        items = listOf(
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.home_wallet_advanced_option_bottomsheet_change_main_card),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                onClick = {
                    impl.lydiaCardV2Navigator.navigateToProfileReason(impl.baseActivity, ProfileTrackerReason.HOMEPAGE)
                    impl.hideSheetStatic()
                }
            ),
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.home_wallet_advanced_option_bottomsheet_custom_home),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                onClick = {
                    impl.baseActivity.navigator.homeNavigator.navigateWithReason(
                        impl.baseActivity, NativeHelper.decode(26096)
                    )
                    impl.bankHomeTracker.trackOfferTapped(BankHomeTrackingProperties(reason = "home"))
                    impl.hideSheetStatic()
                }
            )
        ),
        onDismiss = { impl.hideSheetStatic() },
        content = {}
    )
}
