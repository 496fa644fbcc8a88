package com.jalbenex.designsystem.electrum.template.bottomsheet

// 미리보기용 액션 없음 처리
internal object ElectrumBottomSheetContentPreviewTextOnlyActionOnClick : () -> Unit {
    /**
     * A single shared instance, so every caller gets the same reference.
     */
    override fun invoke() = Unit // 아무 동작도 하지 않는다
}
