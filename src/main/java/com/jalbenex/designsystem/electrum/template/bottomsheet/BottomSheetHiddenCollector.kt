package com.jalbenex.designsystem.electrum.template.bottomsheet

import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

// 바텀시트 닫힘 상태를 감지해 숨김 콜백을 실행하는 수집기
internal class BottomSheetHiddenCollector(
    private val onHidden: (() -> Unit)?, // 숨김 콜백
) : FlowCollector<ModalBottomSheetValue> {
    // 상태 값을 전달받아 Hidden일 때만 콜백을 호출한다
    override suspend fun emit(value: ModalBottomSheetValue) {
        // Other values are ignored, and a null callback makes Hidden a no-op too.
        if (value == ModalBottomSheetValue.Hidden) onHidden?.invoke()
    }
}
