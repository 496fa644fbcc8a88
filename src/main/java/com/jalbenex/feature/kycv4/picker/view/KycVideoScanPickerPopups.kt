package com.jalbenex.feature.kycv4.picker.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpDescription
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.model.KycVoucher

/**
 * Asks the user to confirm a passport, residence permit or ID card voucher. It looks up a bundle
 * of title, description, picture and button label resources for the type, then draws them in a
 * popup. Each button reports the choice for this type to the caller and then asks for the popup to
 * close.
 */
@Composable
fun KycVideoScanPickerPopup(
    type: KycVoucher.Type,
    isEnabled: Boolean,
    onVoucherPicked: (KycVoucher.Type) -> Unit,
    onVoucherRefused: (KycVoucher.Type) -> Unit,
    onDismissRequested: () -> Unit,
) {
    // Only the three V4 types produce a resource bundle. For example, ID_V4 gives the id_card
    // strings and kyc_id_example_illu. Any other type makes the when yield null, and the elvis
    // return leaves before any popup is drawn.
    val data = when (type) {
        KycVoucher.Type.PASSPORT_V4 -> {
            KycVideoScanPickerPopupData(
                title = R.string.kycv4_voucher_selection_confirmation_popup_passport_title,
                description = R.string.kycv4_voucher_selection_confirmation_popup_passport_description,
                picture = R.drawable.kyc_passport_example_illu,
                continueLabel = R.string.kycv4_voucher_selection_confirmation_popup_passport_button_continue,
                cancelLabel = R.string.kycv4_voucher_selection_confirmation_popup_passport_button_cancel,
            )
        }
        KycVoucher.Type.RESIDENCE_PERMIT_V4 -> {
            KycVideoScanPickerPopupData(
                title = R.string.kycv4_voucher_selection_confirmation_popup_residence_permit_title,
                description = R.string.kycv4_voucher_selection_confirmation_popup_residence_permit_description,
                picture = R.drawable.kyc_residency_id_example_illu,
                continueLabel = R.string.kycv4_voucher_selection_confirmation_popup_residence_permit_button_continue,
                cancelLabel = R.string.kycv4_voucher_selection_confirmation_popup_residence_permit_button_cancel,
            )
        }
        KycVoucher.Type.ID_V4 -> {
            KycVideoScanPickerPopupData(
                title = R.string.kycv4_voucher_selection_confirmation_popup_id_card_title,
                description = R.string.kycv4_voucher_selection_confirmation_popup_id_card_description,
                picture = R.drawable.kyc_id_example_illu,
                continueLabel = R.string.kycv4_voucher_selection_confirmation_popup_id_card_button_continue,
                cancelLabel = R.string.kycv4_voucher_selection_confirmation_popup_id_card_button_cancel,
            )
        }
        else -> {
            // Other voucher types need no confirmation: pick them right away
            onVoucherPicked(type)
            // Runs after onVoucherPicked, so the caller learns the choice before it is asked to
            // close. The null that follows then triggers the early return.
            onDismissRequested()
            null
        }
    } ?: return

    // A dismiss request that comes through the popup itself only calls onDismissRequested. That
    // path reports neither a pick nor a refusal.
    ElectrumPopup(
        onDismissRequest = { onDismissRequested() },
    ) {
        // Fills the popup's width, and Crop scales the picture to cover its bounds while keeping
        // the aspect ratio, trimming what overflows.
        Image(
            painter = painterResource(data.picture),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        ElectrumPopUpTitle(
            text = stringResource(data.title),
        )
        ElectrumPopUpDescription(
            text = stringResource(data.description),
        )
        // Uses the theme's medium spacer to set the description apart from the two buttons.
        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.m))
        // The confirm button reports the same type that chose the resources, then dismisses, in
        // the same order as the no-confirmation path above.
        ElectrumPopUpButton(
            text = stringResource(data.continueLabel),
            type = ElectrumPopUpButtonType.Primary,
            onClick = {
                onVoucherPicked(type)
                onDismissRequested()
            }
        )
        // Calls onVoucherRefused rather than onVoucherPicked, so the caller can tell a refusal
        // from a confirmation and from a plain dismissal.
        ElectrumPopUpButton(
            text = stringResource(data.cancelLabel),
            type = ElectrumPopUpButtonType.Default,
            onClick = {
                onVoucherRefused(type)
                onDismissRequested()
            },
        )
    }
}

/**
 * Renders the passport variant with no-op callbacks, so clicks in the preview change nothing.
 */
@Preview
@Composable
fun KycVideoScanPickerPopupPreview() {
    KycVideoScanPickerPopup(
        type = KycVoucher.Type.PASSPORT_V4,
        isEnabled = false,
        onVoucherPicked = { },
        onVoucherRefused = { },
        onDismissRequested = { }
    )
}
