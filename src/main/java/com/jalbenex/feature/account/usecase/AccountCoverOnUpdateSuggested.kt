package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

/**
 * handles a covers update suggestion having been made for the given account
 */
abstract class AccountCoverOnUpdateSuggested : CompletableUseCase<ActiveAccount>()
