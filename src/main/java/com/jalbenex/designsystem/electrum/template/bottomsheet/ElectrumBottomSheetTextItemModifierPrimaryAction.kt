package com.jalbenex.designsystem.electrum.template.bottomsheet

import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetTextItem

// 텍스트 아이템 롱클릭 액션 실행기
internal class ElectrumBottomSheetTextItemModifierPrimaryAction(
    private val item: ElectrumBottomSheetItem, // 대상 아이템
) : () -> Unit {
    // 롱클릭 액션을 실행한다
    override fun invoke() {
        (item as ElectrumBottomSheetTextItem).onLongClick?.invoke()
    }
}
