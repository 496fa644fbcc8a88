/*
 * Implements the bot lookup on SingleUseCase: the suspend execute asks the repository, and the
 * callback execute connects the caller's hooks to the base class's invoke.
 */
package com.jalbenex.feature.helpbotinit.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.helpbotinit.data.HelpBotInitRepository
import com.jalbenex.feature.helpbotinit.domain.model.HelpBotLocalized
import javax.inject.Inject

/**
 * onBefore runs at once on the caller's thread; the bot is then looked up in the background and
 * delivered on the main thread.
 */
class GetBotByLanguageImpl @Inject constructor(
    private val repository: HelpBotInitRepository,
) : SingleUseCase<GetBotByLanguage.Params, HelpBotLocalized>(), GetBotByLanguage {

    override suspend fun execute(params: GetBotByLanguage.Params): HelpBotLocalized =
        repository.getBotByLanguage(params.text)

    override fun execute(
        params: GetBotByLanguage.Params,
        onSuccess: (HelpBotLocalized) -> Unit,
        onBefore: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Runs before invoke, so a loading state set here is in place before any result or error
        // arrives.
        onBefore()
        invoke(params, onValue = onSuccess, onError = onError)
    }
}
