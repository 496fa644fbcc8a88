package com.jalbenex.designsystem.electrum.template.bottomsheet

import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetItem

// 텍스트 아이템 클릭 바인딩 modifier 생성
internal class ElectrumBottomSheetTextItemModifier(
    private val item: ElectrumBottomSheetItem, // 대상 아이템
) : (Modifier) -> Modifier {
    // 아이템 클릭 이벤트를 modifier에 연결한다
    override fun invoke(modifier: Modifier): Modifier = modifier.rippleClickable(
        onClick = ElectrumBottomSheetTextItemModifierSecondaryAction(item),
        onLongClick = ElectrumBottomSheetTextItemModifierPrimaryAction(item),
    )
}
