/*
 * Sends a survey answer, then launches a local reset for the conversation and publishes true on
 * confirmed, which the comment activity observes in order to finish.
 */
package com.jalbenex.feature.humanbanking.bank.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.humanbanking.bank.usecase.ResetLocalSurveyUseCase
import com.jalbenex.feature.humanbanking.bank.usecase.SendSurveyAnswerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HumanBankingSurveyViewModel @Inject constructor(
    private val sendSurveyUseCase: SendSurveyAnswerUseCase, private val resetLocalSurveyUseCase: ResetLocalSurveyUseCase
) : BaseViewModel() {

    private val _confirmed = MutableLiveData<Boolean>()
    val confirmed: LiveData<Boolean> = _confirmed.asLiveData()

    fun onSendSurvey(conversationId: String, surveyId: String, score: Int, text: String) {
        // The lambda given to launch is what calls resetLocalSurvey, so confirmation depends on
        // the send use case invoking it.
        sendSurveyUseCase.launch(SendSurveyAnswerUseCase.Params(conversationId, score, text, surveyId), {
            resetLocalSurvey(conversationId)
        })
    }

    fun resetLocalSurvey(conversationId: String) {
        resetLocalSurveyUseCase.launch(ResetLocalSurveyUseCase.Params(conversationId))
        // This is set right after the reset is launched; nothing here waits for a result from the
        // reset.
        _confirmed.value = true
    }
}
