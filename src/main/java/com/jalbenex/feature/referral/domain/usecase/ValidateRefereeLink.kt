/*
 * Single-result use case that turns ValidateRefereeLinkParams into one Referee.
 */
package com.jalbenex.feature.referral.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.referral.domain.model.Referee

abstract class ValidateRefereeLink : SingleUseCase<ValidateRefereeLinkParams, Referee>()
