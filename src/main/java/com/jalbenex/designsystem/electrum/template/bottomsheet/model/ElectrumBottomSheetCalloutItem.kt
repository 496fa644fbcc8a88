package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutShape
import com.jalbenex.designsystem.electrum.organism.callout.compose.style.ElectrumCalloutType

/**
 * The info of the [ElectrumCallout].
 *
 * @property description The description of the [ElectrumCallout].
 * @property type The type of the [ElectrumCallout].
 * @property shape The shape of the [ElectrumCallout].
 * @property onClick The click listener of the [ElectrumCallout].
 * @property onLongClick The long click listener of the [ElectrumCallout].
 */
internal data class ElectrumBottomSheetCalloutItem(
    val description: ElectrumAnnotatedString,
    val type: ElectrumCalloutType,
    val shape: ElectrumCalloutShape,
    val onClick: (() -> Unit)?,
    val onLongClick: (() -> Unit)?
) : ElectrumBottomSheetItem
