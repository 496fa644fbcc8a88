/*
 * Chooses how an account line shows who the account belongs to: a shared image type, an emoji
 * string, or a drawable logo.
 */
package com.jalbenex.designsystem.electrum.molecules.accountline.compose.style

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.ElectrumImageType

sealed class ElectrumAccountLineIdentity {
    data class Image(val imageType: ElectrumImageType) : ElectrumAccountLineIdentity()
    data class Emoji(val text: String) : ElectrumAccountLineIdentity()

    data class Logo(@DrawableRes val resourceId: Int) : ElectrumAccountLineIdentity()
}
