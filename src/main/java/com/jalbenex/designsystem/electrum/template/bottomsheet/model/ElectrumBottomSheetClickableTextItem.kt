package com.jalbenex.designsystem.electrum.template.bottomsheet.model

import android.support.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * The clickable text item for the bottom sheet.
 *
 * @property text The text to be displayed.
 * @property startIconRes The resource id of the start icon.
 * @property fillWidth Specifies whether the text should fill the entire width.
 * @property topPadding The top padding of the text.
 * @property bottomPadding The bottom padding of the text.
 * @property onClick The action that will be performed when clicking on the text.
 */
data class ElectrumBottomSheetClickableTextItem(
    val text: AnnotatedString,
    @param:DrawableRes val startIconRes: Int? = null,
    val fillWidth: Boolean,
    val topPadding: ElectrumBottomSheetSpacers? = null,
    val bottomPadding: ElectrumBottomSheetSpacers? = null,
    val onClick: () -> Unit
) : ElectrumBottomSheetItem
