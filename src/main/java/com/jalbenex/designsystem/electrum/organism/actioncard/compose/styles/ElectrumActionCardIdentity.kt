/*
 * Models what a card shows as its identity: nothing, an image of type ElectrumImageType, or emoji
 * text; since the interface is sealed, a `when` over it can cover every case.
 */
package com.jalbenex.designsystem.electrum.organism.actioncard.compose.styles

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.core.compose.ElectrumImageType

public sealed interface ElectrumActionCardIdentity {
    public object None : ElectrumActionCardIdentity

    public data class Image(
        val identityImage: ElectrumImageType,
    ) : ElectrumActionCardIdentity

    public data class Emoji(
        val text: String,
    ) : ElectrumActionCardIdentity
}
