package com.jalbenex.feature.card3dsecure.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.annotatedStringResource
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.card3dsecure.impl.R

/**
 * Popup explaining 3-D Secure validation. isEnrollment only switches the description text; title,
 * lock icon and the single OK button are shared. onClick defaults to a no-op, so the button does
 * nothing unless a handler is passed.
 */
@Composable
fun Validate3DSecurePopup(
    isEnrollment: Boolean,
    onClick: () -> Unit = {}
) = ElectrumPopup(
    onDismissRequest = onClick,
    titleRes = CoreR.string.activity_validate_3ds_popup_title,
    annotatedDescription = annotatedStringResource(
        if (isEnrollment) R.string.activity_validate_enrollment_3ds_popup_description else R.string.activity_validate_3ds_popup_description
    ),
    buttons = {
        ElectrumPopUpButton(
            text = stringResource(CoreR.string.ok),
            type = ElectrumPopUpButtonType.Primary,
            onClick = onClick
        )
    },
    pictureRes = DesignR.drawable.ic_lock_size_24,
    pictureSize = ElectrumPopupPictureSize.CircleIcon
)

@Preview
@Composable
fun Validate3DSecurePopupPreview() = ElectrumTheme {
    // Previews the non-enrollment wording only.
    Validate3DSecurePopup(false)
}
