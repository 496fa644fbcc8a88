/*
 * Runs a paged questionnaire with one page per investment question and collects the chosen
 * answers, then sends them through the view model. Questions and a flow mode come from intent
 * extras. Each page's fragment reports a choice through onAnswerSelected into the answers map. In
 * onRetry, a confirmation popup's button submits the map in a form that depends on the flow. The
 * view model's result stream then drives the inherited upload states and the activity result.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addText
import com.jalbenex.core.platform.view.form.PagesFormActivity
import com.jalbenex.core.result.Result
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.AppropriatenessFlow
import com.jalbenex.feature.investment.model.AppropriatenessFlow.ONBOARDING
import com.jalbenex.feature.investment.model.AppropriatenessFlow.REMINDER
import com.jalbenex.feature.investment.model.InvestmentQuestion
import com.jalbenex.feature.investment.model.InvestmentQuestion.Answer
import com.jalbenex.feature.investment.model.InvestmentUpdateUser
import com.jalbenex.feature.investment.view.checkpoint.InvestQuestionsFragment
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckPointViewModel
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
internal class InvestmentProfileActivity :
    Hilt_InvestmentProfileActivity(),
    InvestQuestionsFragment.Listener {

    /**
     * Hilt fills this during super.onCreate, so it can be used only after that call.
     */
    @Inject
    lateinit var investTracker: InvestTracker

    /**
     * Read lazily on first use, which needs the launching intent. If the extra is missing, first
     * access throws IllegalArgumentException with the given message.
     */
    private val questions: List<InvestmentQuestion> by lazy {
        requireNotNull(intent.getParcelableArrayListExtra<InvestmentQuestion>(O.a(23141))) { "Missing questions param" }
    }

    /**
     * valueOf needs an exact, case-sensitive constant name: "REMINDER" gives REMINDER, while any
     * other unmatched string throws IllegalArgumentException.
     */
    private val flow: AppropriatenessFlow by lazy {
        val value = requireNotNull(intent.getStringExtra(O.a(20955))) { "Missing flow param" }
        AppropriatenessFlow.valueOf(value)
    }

    /**
     * Keyed by question, so choosing again on the same question replaces its earlier answer. Keys
     * compare with InvestmentQuestion's equals.
     */
    private val answers = mutableMapOf<InvestmentQuestion, Answer>()

    override fun createAdapter(): FragmentStateAdapter =
        PagerAdapter()

    /**
     * Positions start at zero, so position 0 of five questions yields the arguments 1 and 5.
     */
    override fun getPageTitle(position: Int): StringOrRes {
        return StringOrRes.of(
            R.string.invest_questions_header_title,
            position + 1,
            questions.size
        )
    }

    /**
     * Scoped to this activity, so it and its result stream outlive configuration changes.
     */
    private val viewModel: InvestmentCheckPointViewModel by viewModels()

    override fun onRetry() {
        // The popup's single button does all the work: it dismisses the popup, records acceptance
        // of the risks, and submits the answers for the current flow.
        LydiaPopup.create(this, null).apply {
            addText(
                StringOrRes.fromRes(R.string.investment_checkpoint_investor_profile_popup_title),
                description = StringOrRes.fromRes(R.string.investment_checkpoint_investor_profile_popup_description)
            )
            addItem(
                LydiaDialogItem.Button(
                    StringOrRes.fromRes(R.string.investment_checkpoint_investor_profile_popup_cta).resolve(context),
                    blueColor = true,
                    textGravity = Gravity.CENTER,
                    false
                ).setOnClick {
                    dismiss()
                    investTracker.trackRisksAccepted()
                    when (flow) {
                        ONBOARDING -> {
                            // Here the map keys are not used. Each answer's questionId comes from
                            // the first question whose answer list holds an answer with the same
                            // id. For example, answer id 7 listed under question 3 gets questionId
                            // 3. If no question lists it, questionId is null, and if several do,
                            // the earliest in the list wins.
                            viewModel.updateUser(
                                InvestmentUpdateUser
                                    .Builder()
                                    .setAnswers(
                                        // Attach to each answer the id of the question offering it
                                        answers.values.toList().map { answer ->
                                            answer.copy(
                                                questionId = questions.firstOrNull {
                                                    it.answers.any {
                                                        it.id == answer.id
                                                    }
                                                }?.id
                                            )
                                        }
                                    ).build()
                            )
                        }

                        REMINDER -> {
                            // Here the question that keys each answer supplies questionId
                            // directly.
                            viewModel.submitAppropriatenessAnswers(
                                answers.map { (question, answer) ->
                                    answer.copy(
                                        questionId = question.id
                                    )
                                }
                            )
                        }

                        else -> Unit
                    }
                }
            )
        }.apply {
            // The popup is shown only if the activity is not finishing (a null activity counts as
            // not finishing) and the popup is not already visible.
            if (this@InvestmentProfileActivity.getAppCompatActivity()?.isFinishing != true) {
                if (!isShowing()) {
                    show()
                }
            }
        }
    }

    /**
     * The answer is stored before navigateBack, so it is already in the map when that call runs.
     */
    override fun onAnswerSelected(question: InvestmentQuestion, answer: Answer) {
        answers[question] = answer
        navigateBack()
    }

    /**
     * Both buttons close the sheet: the primary one only dismisses it so the questions stay open,
     * while the secondary one finishes the whole activity. Touching outside or pressing back also
     * just closes the sheet.
     */
    private fun initBottomSheetReminder() {
        ElectrumBottomSheetCustomBuilder(
            activity = this,
            bottomSheetAlignment = BottomSheetAlignment.CENTER,
            cancelableTouchOutside = true,
            cancelable = true,
            isLoadingBottomSheet = false
        ).apply {
            withTitleRes(R.string.appropriateness_questions_bottomsheet_title)
            addPrimaryButton(
                text = resources.getString(R.string.appropriateness_questions_bottomsheet_cta),
                clickListener = {
                    dismiss()
                }
            )
            addSecondaryButton(
                text = resources.getString(R.string.appropriateness_questions_bottomsheet_cancel),
                clickListener = {
                    this@InvestmentProfileActivity.finish()
                }
            )
        }.run {
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so the sheet is built again each time the activity is
        // recreated.
        if (flow == REMINDER) {
            initBottomSheetReminder()
        }

        // Result.Loading is matched by equality and the other states by type. Any other value
        // leaves the screen unchanged.
        observe(viewModel.result) { result ->
            if (result is Result.Error) {
                this.setUploadFailed()
            } else if (result == Result.Loading) {
                setUploading()
            } else if (result is Result.Success) {
                investTracker.trackAppropriatenessFilled()
                // RESULT_OK with an empty Intent is set before setUploadSuccess, so it is already
                // in place if the activity finishes from then on.
                setResult(
                    RESULT_OK,
                    Intent()
                )
                this.setUploadSuccess()
            }
        }
    }

    /**
     * Inner so it can read questions. It creates one page per question, for positions 0 through
     * questions.size minus 1.
     */
    inner class PagerAdapter : FragmentStateAdapter(this@InvestmentProfileActivity) {

        override fun createFragment(position: Int): Fragment {
            return InvestQuestionsFragment.newInstance(questions[position])
        }

        override fun getItemCount(): Int {
            return questions.size
        }
    }

    companion object
}
