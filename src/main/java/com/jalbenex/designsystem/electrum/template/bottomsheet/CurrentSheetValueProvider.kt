package com.jalbenex.designsystem.electrum.template.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

// 현재 바텀시트 상태 값 반환 기능 제공
internal class CurrentSheetValueProvider(
    private val state: ModalBottomSheetState, // 바텀시트 상태 객체
) : () -> ModalBottomSheetValue {
    /**
     * Reads the state on every call, so the latest value is returned.
     */
    override fun invoke(): ModalBottomSheetValue = state.currentValue // 현재 상태를 반환한다
}
