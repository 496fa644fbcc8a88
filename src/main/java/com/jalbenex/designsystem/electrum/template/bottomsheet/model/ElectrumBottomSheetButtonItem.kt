package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import androidx.compose.ui.text.style.TextDecoration
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonIconSettings
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType

/**
 * The info of the [ElectrumBottomSheetButtonItem].
 *
 * @property text The text of the [ElectrumBottomSheetButtonItem].
 * @property subText The subText of the [ElectrumBottomSheetButtonItem].
 * @property type The type of the [ElectrumBottomSheetButtonItem].
 * @property size The size of the [ElectrumBottomSheetButtonItem].
 * @property shape The shape of the [ElectrumBottomSheetButtonItem].
 * @property textDecoration The text decoration of the [ElectrumBottomSheetButtonItem].
 * @property enabled The enabled state of the [ElectrumBottomSheetButtonItem].
 * @property endIconButtonSettings The end icon button settings of the [ElectrumBottomSheetButtonItem].
 * @property onClick The onClick of the [ElectrumBottomSheetButtonItem].
 */
data class ElectrumBottomSheetButtonItem(
    val text: String,
    val subText: String? = null,
    val type: ElectrumButtonType,
    val size: ElectrumButtonSize,
    val shape: ElectrumButtonShape? = null,
    val textDecoration: TextDecoration? = null,
    val enabled: Boolean = true,
    val endIconButtonSettings: ElectrumButtonIconSettings? = null,
    val onClick: () -> Unit
) : ElectrumBottomSheetItem
