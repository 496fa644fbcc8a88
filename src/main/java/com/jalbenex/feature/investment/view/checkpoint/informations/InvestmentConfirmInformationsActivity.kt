/*
 * Runs the paged information check: an identity page, a contact details page, then one page per
 * question passed in the intent. Each page reports back through setIdentity, setContactInfos or
 * onAnswerSelected. That call stores the value and steps back in the page flow. onRetry gathers
 * everything into one InvestmentUpdateUser for the view model. The observed result drives the
 * uploading, failed and success states, and a success is also tracked.
 */
package com.jalbenex.feature.investment.view.checkpoint.informations

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalbenex.core.extension.getStringResource
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.form.PagesFormActivity
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.model.InvestmentContactInfos
import com.jalbenex.feature.investment.model.InvestmentIdentity
import com.jalbenex.feature.investment.model.InvestmentQuestion
import com.jalbenex.feature.investment.model.InvestmentUpdateUser
import com.jalbenex.feature.investment.view.checkpoint.InvestQuestionsFragment
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckPointViewModel
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
internal class InvestmentConfirmInformationsActivity : Hilt_InvestmentConfirmInformationsActivity(),
    InvestQuestionsFragment.Listener {

    @Inject
    lateinit var investTracker: InvestTracker

    private val viewModel: InvestmentCheckPointViewModel by viewModels()

    private lateinit var identity: InvestmentIdentity

    private lateinit var contactInfos: InvestmentContactInfos

    /**
     * Keyed by question, so answering the same question again replaces the earlier answer.
     * mutableMapOf keeps insertion order, so values come out in the order questions were first
     * answered.
     */
    private val answers = mutableMapOf<InvestmentQuestion, InvestmentQuestion.Answer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking happens before setUploadSuccess, so it is recorded on each Success emission the
        // observer receives.
        observe(viewModel.result) { result ->
            when (result) {
                is Result.Error -> setUploadFailed()
                Result.Loading -> setUploading()
                is Result.Success -> {
                    investTracker.trackInfoAmlFilled()
                    setUploadSuccess()
                }
            }
        }
    }

    override fun createAdapter(): FragmentStateAdapter = PagerAdapter()

    /**
     * The title is a string resource looked up by name, with a fixed prefix plus the one-based
     * page number plus "_title". Position 0 therefore asks for the resource ending in "1_title".
     */
    override fun getPageTitle(position: Int): StringOrRes = StringOrRes.ofText(
        string = getStringResource("${O.a(25049)}${position + 1}_title")
    )

    /**
     * Both identity and contactInfos must have been set by their pages first, because reading an
     * unassigned lateinit property throws.
     */
    override fun onRetry() {
        viewModel.updateUser(
            InvestmentUpdateUser.Builder().setAnswers(answers.values.toList())
                .setContactInfos(contactInfos)
                .setIdentity(identity)
                .build()
        )
    }

    internal fun setIdentity(identity: InvestmentIdentity) {
        this.identity = identity
        navigateBack()
    }

    internal fun setContactInfos(contactInfos: InvestmentContactInfos) {
        this.contactInfos = contactInfos
        navigateBack()
    }

    override fun onAnswerSelected(question: InvestmentQuestion, answer: InvestmentQuestion.Answer) {
        answers[question] = answer
        navigateBack()
    }

    /**
     * The question list is read again from the intent on every call instead of being cached.
     */
    private fun getQuestions(): List<InvestmentQuestion> =
        intent.getParcelableArrayListExtra<InvestmentQuestion>("AML_QUESTIONS_PARAMS")!!

    // Pages: identity, contact details, then one page per question
    inner class PagerAdapter : FragmentStateAdapter(this@InvestmentConfirmInformationsActivity) {

        /**
         * The first two positions are fixed forms, so question pages are shifted by two. With
         * three questions there are five pages, and position 4 shows question index 2.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> IdentityFormFragment()
            1 -> ContactDetailsFormFragment()
            else -> {
                val answer = getQuestions()[position - 2]
                InvestQuestionsFragment.newInstance(question = answer)
            }
        }

        override fun getItemCount(): Int = getQuestions().size + 2
    }

    companion object
}
