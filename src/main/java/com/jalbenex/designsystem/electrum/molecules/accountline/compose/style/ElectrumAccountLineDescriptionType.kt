/*
 * Chooses what sits under the account name: either a plain description such as an amount, or an
 * action label. A `when` over this sealed type covers just these two cases.
 */
package com.jalbenex.designsystem.electrum.molecules.accountline.compose.style

import androidx.compose.runtime.Composable

sealed class ElectrumAccountLineDescriptionType {
    data class Text(val description: String) : ElectrumAccountLineDescriptionType()
    data class Action(val action: String) : ElectrumAccountLineDescriptionType()
}
