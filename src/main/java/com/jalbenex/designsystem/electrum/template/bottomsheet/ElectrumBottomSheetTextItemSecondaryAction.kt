package com.jalbenex.designsystem.electrum.template.bottomsheet

import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetTextItem

// 텍스트 아이템 클릭 액션 실행
internal class ElectrumBottomSheetTextItemSecondaryAction(
    private val item: ElectrumBottomSheetItem, // 대상 아이템
) : () -> Unit {
    /**
     * Throws ClassCastException unless the item is an ElectrumBottomSheetTextItem; a null onClick
     * does nothing.
     */
    override fun invoke() {
        (item as ElectrumBottomSheetTextItem).onClick?.invoke() // 클릭 액션이 있으면 실행
    }
}
