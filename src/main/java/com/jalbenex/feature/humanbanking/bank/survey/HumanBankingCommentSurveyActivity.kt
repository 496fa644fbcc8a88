/*
 * Collects a free-text comment for a satisfaction score given in the launching intent and sends it
 * through HumanBankingSurveyViewModel with the conversation and survey ids. The score picks the
 * title and hint strings by resource name. Submit hides the keyboard, shows loading and calls
 * onSendSurvey. When confirmed emits true, the activity tracks validation, returns RESULT_OK and
 * finishes.
 */
package com.jalbenex.feature.humanbanking.bank.survey

import android.os.Bundle
import androidx.activity.viewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingCommentSurveyBinding
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HumanBankingCommentSurveyActivity : Hilt_HumanBankingCommentSurveyActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingCommentSurveyBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: HumanBankingSurveyViewModel by viewModels()

    @Inject
    lateinit var tracker: HumanBankingBankInternalTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootHeader)

        // Missing id extras become empty strings, and a missing score defaults to 10, so the send
        // is attempted with these values rather than being rejected.
        val conversationId = intent.getStringExtra("CONVERSATION") ?: ""
        val surveyId = intent.getStringExtra("SURVEY") ?: ""
        val score = intent.getIntExtra("SCORE", 10)

        // Title and hint strings are resolved by name for the given score
        val titleKey = "human_banking_csat_comment_title_$score"
        // For score 7 this looks up "human_banking_csat_comment_title_7"; getIdentifier returns 0
        // when no string with that name exists.
        setTitleRes(resources.getIdentifier(titleKey, "string", packageName))

        val hintKey = "human_banking_csat_comment_placeholder_$score"
        val hintId = resources.getIdentifier(hintKey, "string", packageName)
        binding.commentInput.setHint(hintId)

        tracker.trackHumanBankingCsatCommentWritten()

        binding.submitButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(this)
            // Loading stays on until the screen closes; nothing in this class resets it.
            binding.submitButton.setLoading(true)
            viewModel.onSendSurvey(
                conversationId,
                surveyId,
                score,
                binding.commentInput.text.toString()
            )
        }
        binding.commentInput.requestFocus()


        // Only a true value acts, so a false emission leaves the screen open.
        observe(viewModel.confirmed) {
            onConfirmSurvey(it)
        }
    }

    private fun onConfirmSurvey(confirm: Boolean) {
        if (confirm) {
            tracker.trackHumanBankingCsatCommentValidated()
            setResult(RESULT_OK)
            finish()
        }
    }
}
