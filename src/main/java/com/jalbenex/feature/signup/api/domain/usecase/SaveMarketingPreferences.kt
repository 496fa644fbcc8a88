/*
 * Abstract completable use case typed on Boolean, bound to SaveMarketingPreferencesImpl in
 * SignUpModule.
 */
package com.jalbenex.feature.signup.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class SaveMarketingPreferences : CompletableUseCase<Boolean>()
