package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.receipt.HistoryReceipt

/**
 * UseCase used to get the last P2P history receipt
 */
abstract class GetLastP2P : SingleUseCase<Unit, HistoryReceipt>()
