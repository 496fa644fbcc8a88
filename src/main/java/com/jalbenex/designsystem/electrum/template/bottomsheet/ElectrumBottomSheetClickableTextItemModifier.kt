package com.jalbenex.designsystem.electrum.template.bottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

// 텍스트 아이템의 폭을 채운다
internal object ElectrumBottomSheetClickableTextItemModifier : (Modifier) -> Modifier by {
    /**
     * Appends to the incoming chain, so earlier modifiers are kept.
     */
    it.fillMaxWidth() // modifier를 폭 전체로 확장한다
}
