package com.jalbenex.feature.mfp.sharedui.model

/**
 * 视频录制时侧脸检测的 4 个状态值聚合。
 */
data class VideoRecordRotationChecksStates(
    val left: RotationCheckState = RotationCheckState.IDLE,
    val right: RotationCheckState = RotationCheckState.IDLE,
    val top: RotationCheckState = RotationCheckState.IDLE,
    val bottom: RotationCheckState = RotationCheckState.IDLE,
)
