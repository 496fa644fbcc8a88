package com.jalbenex.designsystem.electrum.template.bottomsheet

// 기본 빈 동작
internal object ElectrumBottomSheetSimpleExpandableTextItemOnClick : () -> Unit {
    /**
     * One shared instance; calling it any number of times changes nothing.
     */
    override fun invoke() = Unit // 아무 동작도 하지 않는다
}
