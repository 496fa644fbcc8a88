package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

/**
 * ask for the suggestion of an update and return true if any is required
 */
abstract class AccountCoverShouldSuggestUpdate : SingleUseCase<ActiveAccount, Boolean>()
