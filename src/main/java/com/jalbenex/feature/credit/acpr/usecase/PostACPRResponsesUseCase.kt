/*
 * Abstract Single-based use case that takes an ACPRResponse and yields an Eligibility, with the
 * work left to implementations.
 */
package com.jalbenex.feature.credit.acpr.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.credit.acpr.model.ACPRResponse
import com.jalbenex.feature.credit.acpr.model.Eligibility

abstract class PostACPRResponsesUseCase : SingleUseCase<ACPRResponse, Eligibility>()
