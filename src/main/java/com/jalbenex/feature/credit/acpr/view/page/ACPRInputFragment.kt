/*
 * Shows one loan question with a free-text amount field, keeps the field formatted as a number
 * followed by a currency suffix, and hands the stripped answer back to the host activity.
 * newInstance puts the question object into the arguments, and onViewCreated reads it back, wires
 * the button, editor action and text watcher, then seeds the field from the stored answer, which
 * runs through the watcher once. The watcher and the click handler both move the cursor to
 * cursorPosition so typing lands before the suffix. submitAnswer validates the stripped text,
 * writes it into the question and notifies the activity if it implements OnACPRQuestionAnswered.
 */
package com.jalbenex.feature.credit.acpr.view.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import com.jalbenex.core.extension.shake
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.credit.acpr.OnACPRQuestionAnswered
import com.jalbenex.feature.credit.acpr.tracking.ACPREventTracker
import com.jalbenex.feature.credit.acpr.view.LoanQuestionViewWithInput
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentAcprLoanQuestionsIncomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ACPRInputFragment : Hilt_ACPRInputFragment() {

    @Inject
    lateinit var eventTracker: ACPREventTracker

    /**
     * Set in onViewCreated from the arguments; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var questionView: LoanQuestionViewWithInput
    private val binding by fragmentViewBinding(FragmentAcprLoanQuestionsIncomeBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_acpr_loan_questions_income, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the keyboard reappears whenever the page comes back to the
        // front.
        KeyboardUtil.showKeyboard(binding.editAcpr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails fast when the fragment was not created through newInstance, since every handler
        // below reads this object.
        questionView =
            arguments?.getParcelable("tag:ACPR_WITH_INPUT_VIEW") as? LoanQuestionViewWithInput
                ?: throw Exception("Make sure you've passed ACPRWithInputView as parameter")

        with(binding) {
            nextButton.setOnClickListener { submitAnswer() }
            // The watcher is attached before setText so the stored answer is formatted with the
            // currency suffix right away.
            editAcpr.addTextChangedListener(textWatcher)
            editAcpr.setText(questionView.answer)
            editAcpr.setOnClickListener {
                // keep the cursor in front of the currency suffix
                editAcpr.setSelection(cursorPosition)
            }
            editAcpr.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitAnswer()
                    true
                } else {
                    false
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) {
                return
            }

            val value = editable.toString()
            // Detaching first stops the setText below from calling afterTextChanged again, which
            // would rebuild the text without end; the watcher is re-added only after the cursor is
            // placed.
            binding.editAcpr.removeTextChangedListener(this)
            val currencyName = MappingManager.getCurrencyName(requireContext())
            // Removes any existing euro sign and outer spaces, then appends the string from
            // app.strings.O.a and the currency name, so repeated edits never stack suffixes.
            binding.editAcpr.setText(
                stripCurrencySymbol(value) + app.strings.O.a(18722) + currencyName
            )
            binding.editAcpr.setSelection(cursorPosition)
            binding.editAcpr.addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Puts the caret two characters before the end of the text; for a 6-character text the result
     * is 4, and an empty field gives 0.
     */
    val cursorPosition: Int
        get() = if (binding.editAcpr.text.toString().isNotEmpty()) {
            // Keep the cursor in front of the appended currency suffix
            binding.editAcpr.text.toString().length - 2
        } else {
            // There is only one allowed position at begining of an empty textInput
            0
        }

    /**
     * Called from both the next button and the keyboard Done action.
     */
    fun submitAnswer() {
        binding.editAcpr.run {
            val value = text.toString()
            val strippedValue = stripCurrencySymbol(value);
            val answer = strippedValue.toIntOrNull()
            // Shakes the field when the text or its stripped form is blank or parses to an integer
            // below 1; for example "0 €" strips to "0", parses to 0 and is rejected.
            if (
                value.isBlank() ||
                strippedValue.isBlank() ||
                answer != null && answer < 1
            ) {
                this.shake()
            } else {
                KeyboardUtil.hideKeyboard(requireContext())
                // The answer is stored without the euro sign, so loading it again through setText
                // adds the suffix only once.
                questionView.answer = stripCurrencySymbol(value)
                (activity as? OnACPRQuestionAnswered)?.onQuestionAnswered(questionView)
            }
        }
    }

    /**
     * Removes every euro sign anywhere in the string, then trims outer whitespace, so "1200 €"
     * becomes "1200".
     */
    private fun stripCurrencySymbol(value: String) = value.replace("€","").trim()

    companion object {
        // The only path that supplies the argument onViewCreated requires; the key must match the
        // one read there.
        fun newInstance(view: LoanQuestionViewWithInput): ACPRInputFragment {
            return ACPRInputFragment().apply {
                arguments = bundleOf(
                    "tag:ACPR_WITH_INPUT_VIEW" to view
                )
            }
        }
    }
}
