package com.jalbenex.designsystem.electrum.template.bottomsheet

import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem

// 바텀시트 컨텐츠 아이템 선택 기본 처리 객체
internal object ElectrumBottomSheetContentItemSelectedHandler : (ElectrumRadioBoxItem) -> Unit by {
    // 아무 동작도 하지 않는다
}
