/*
 * Holds the state for starting the help bot: a member stream, a loading flag and the result of
 * looking up a localized bot. The view calls fetchBot and observes loading and botResult.
 */
package com.jalbenex.feature.helpbot.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.models.Member
import com.jalbenex.feature.helpbotinit.domain.model.HelpBotLocalized
import com.jalbenex.feature.helpbotinit.domain.usecase.GetBotByLanguage
import com.jalbenex.feature.member.usecase.ObserveMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class HelpBotInitViewModel @Inject constructor(
    observeMember: ObserveMember,
    private val getBotByLanguage: GetBotByLanguage,
) : ViewModel() {
    /**
     * Only success values from the ObserveMember stream reach observers, as set by
     * toSuccessValues.
     */
    val member: LiveData<Member> = observeMember.executeLive(Unit).toSuccessValues()
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading.asLiveData()
    private val _botResult = MutableLiveData<Result<HelpBotLocalized>>()
    val botResult: LiveData<Result<HelpBotLocalized>> = _botResult.asLiveData()

    /**
     * Sets loading to true before the request starts, then posts either Result.success with the
     * bot or Result.failure with the error to botResult.
     */
    fun fetchBot(text: String) {
        getBotByLanguage.execute(
            params = GetBotByLanguage.Params(text),
            onSuccess = { bot ->
                _botResult.value = Result.success(bot)
            },
            onBefore = { _loading.value = true },
            onError = { error ->
                _botResult.value = Result.failure(error)
            },
        )
    }
}
