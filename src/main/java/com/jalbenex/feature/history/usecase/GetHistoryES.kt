package com.jalbenex.feature.history.usecase

import com.google.gson.JsonObject
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.model.receipt.HistoryReceipt

/**
 * Use case for downloading History receipts from ElasticSearch API
 */
abstract class GetHistoryES : SingleUseCase<JsonObject, List<HistoryReceipt>>()
