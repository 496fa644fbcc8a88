/*
 * Keeps the loan questionnaire as a LiveData list of question views and turns it into a submitted
 * ACPRResponse. Callers set the list with setQuestions, copy answers into it with
 * updateQuestionView, then call submitResponses. That method reads occupation, incomes, expenses
 * and two optional knowledge flags from the list and passes them to the injected use case. Of its
 * three callbacks, the first stores the result in eligibility, the second sets loading back to
 * false and the third stores into error.
 */
package com.jalbenex.feature.instantloan.acpr.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.credit.acpr.model.ACPRResponse
import com.jalbenex.feature.credit.acpr.model.Eligibility
import com.jalbenex.feature.credit.acpr.usecase.PostACPRResponsesUseCase
import com.jalbenex.feature.credit.acpr.view.ACPRKnowledgeView.ACPRKnowledgeAboutCreditView
import com.jalbenex.feature.credit.acpr.view.ACPRKnowledgeView.ACPRKnowledgeAboutRateView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView.OccupationView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionViewWithInput.ExpensesView
import com.jalbenex.feature.credit.acpr.view.LoanQuestionViewWithInput.IncomesView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ACPRViewModel @Inject constructor(private val postACPRResponsesUseCase: PostACPRResponsesUseCase) : BaseViewModel() {
    private val mutableQuestions = MutableLiveData<List<LoanQuestionView>>()
    val questions: LiveData<List<LoanQuestionView>> = mutableQuestions.asLiveData()

    private val mutableEligibility = MutableLiveData<Eligibility>()
    val eligibility: LiveData<Eligibility> = mutableEligibility.asLiveData()

    /**
     * Writes into the first list entry of the same type in place, so observers of questions get no
     * new value. When no list is set or no entry matches, nothing changes, and any other view type
     * is only logged.
     */
    fun updateQuestionView(questionView: LoanQuestionView) {
        when (questionView) {
            is OccupationView     -> questions.value?.firstOrNull { it is OccupationView }?.answer = questionView.answer
            is IncomesView        -> questions.value?.firstOrNull { it is IncomesView }?.answer = questionView.answer
            is ExpensesView       -> questions.value?.firstOrNull { it is ExpensesView }?.answer = questionView.answer
            is ACPRKnowledgeAboutRateView -> questions.value?.firstOrNull { it is ACPRKnowledgeAboutRateView }
                    ?.knowledgeAcquired = questionView.knowledgeAcquired
            is ACPRKnowledgeAboutCreditView -> questions.value?.firstOrNull { it is ACPRKnowledgeAboutCreditView }
                    ?.knowledgeAcquired = questionView.knowledgeAcquired
            else -> logVerbose("Case $questionView not handled in when expression")
        }
    }

    /**
     * Must run before the other two methods, since both read questions.value and skip their work
     * while it is null; submitResponses still sets loading to true in that case.
     */
    fun setQuestions(views: List<LoanQuestionView>) {
        mutableQuestions.value = views
    }

    fun submitResponses() {
        loading.value = true

        questions.value?.let { questions ->
            val job = questions.first { it is OccupationView }.answer
            // first throws NoSuchElementException if the list has no entry of the type, and toInt
            // throws NumberFormatException for text such as "1 500", while "1500" gives 1500.
            val monthlyIncomes = questions.first { it is IncomesView }.answer.toInt()
            val monthlyExpenses = questions.first { it is ExpensesView }.answer.toInt()
            // The knowledge questions are optional, so a missing view leaves the value null in the
            // response.
            val acprKnowledgeAboutRate = questions.firstOrNull { it is ACPRKnowledgeAboutRateView }?.knowledgeAcquired
            val acprKnowledgeAboutCredit = questions.firstOrNull { it is ACPRKnowledgeAboutCreditView }?.knowledgeAcquired

            postACPRResponsesUseCase(
                ACPRResponse(job,
                        monthlyIncomes,
                        monthlyExpenses,
                        acprKnowledgeAboutRate,
                        acprKnowledgeAboutCredit),
                { mutableEligibility.value = it },
                { loading.value = false },
                { error.value = it }
            )
        }
    }
}
