package com.jalbenex.feature.sidvmovement.ui.viewmodel

import android.hardware.SensorEvent
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.sidvmovement.domain.model.MovementDetectionState
import com.jalbenex.feature.sidvmovement.domain.model.MovementState
import kotlinx.coroutines.flow.Flow

/**
 * 运动 ViewModel 代理接口
 *
 * 抽象运动检测的核心能力，为 UI 层提供统一的访问接口。
 */
interface MovementViewModelDelegate {

    /**
     * 获取运动检测状态流
     */
    fun getDetectionStateFlow(): Flow<MovementDetectionState>

    /**
     * 获取当前运动状态
     */
    fun getCurrentMovementState(): MovementState?

    /**
     * 检查是否正在检测
     */
    fun isDetecting(): Boolean

    /**
     * 处理传感器事件
     */
    fun onSensorEvent(event: SensorEvent)

    /**
     * 帧同步检查
     */
    fun checkFlashSync(
        frameData: FrameData,
        flashTimes: List<LongRange>,
        isVerticalScan: Boolean
    ): Boolean

    /**
     * 重置检测状态
     */
    fun resetDetection()

    /**
     * 通知闪光状态变化
     */
    suspend fun onFlashingChanged(isFlashing: Boolean)

    /**
     * 获取状态描述字符串资源 ID，可能为空
     */
    fun getStateDescriptionRes(movementState: MovementState): Int?
}
