/*
 * Shows one investment question taken from the fragment arguments. It renders the header as either
 * a callout or a title with a description, then offers a value picker or a free-text field
 * depending on the question's answer type. The picker reports the matching answer straight to the
 * host activity through Listener. The text field reports through submitAnswer, which validates the
 * input first. The question has to be supplied through newInstance so that the arguments already
 * hold it when onViewCreated reads them.
 */
package com.jalbenex.feature.investment.view.checkpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.jalbenex.core.extension.shake
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.form.FormValuePickerView
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.InvestQuestionsFragmentBinding
import com.jalbenex.feature.investment.model.InvestmentQuestion

class InvestQuestionsFragment : BaseFragment() {

    /**
     * The host activity must implement this, because both answer paths cast requireActivity() to
     * Listener and any other host throws ClassCastException.
     */
    interface Listener {
        fun onAnswerSelected(
            question: InvestmentQuestion,
            answer: InvestmentQuestion.Answer
        )
    }

    private val binding by fragmentViewBinding(InvestQuestionsFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.invest_questions_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the argument is absent, for example when the fragment was created without
        // newInstance.
        val question = requireArguments().getParcelable<InvestmentQuestion>(QUESTION_ARGUMENT) as InvestmentQuestion

        binding.poweredBy.poweredByText.setText(question.poweredByTextRes)

        // Each branch shows one header view and hides the other, so the two header styles never
        // appear together.
        when (val headerDescription = question.headerDescription) {
            is InvestmentQuestion.HeaderDescription.CallOut -> {
                binding.headerCallout.isVisible = true
                binding.headerTitleDescription.isVisible = false

                binding.headerCallout.setText(headerDescription.title)
            }
            is InvestmentQuestion.HeaderDescription.TitleDescription -> {
                binding.headerCallout.isVisible = false
                binding.headerTitleDescription.isVisible = true

                binding.headerTitle.text = headerDescription.title
                binding.headerDescription.text = headerDescription.description
            }
        }

        // Setup question picker
        binding.investQuestionsPicker.run {
            isVisible = question.answerType == InvestmentQuestion.AnswerType.VALUE_PICKER

            val items = question.answers.map { FormValuePickerView.Item(it.text, it.id) }
            setItems(items)

            listener = object : FormValuePickerView.ItemSelectedListener {
                // Maps the picked item back through the id stored on it, so item "b" yields the
                // answer whose id is "b"; the !! throws if no answer has that id.
                override fun onItemSelected(item: FormValuePickerView.Item) {
                    (requireActivity() as Listener).onAnswerSelected(
                        question = question,
                        answer = question.answers.find { it.id == item.id }!!
                    )
                }
            }
        }

        binding.investFreeAnswer.run {
            isVisible = question.answerType == InvestmentQuestion.AnswerType.INPUT_FIELD

            // Besides returning the result, the validator keeps the validate button's enabled
            // state in step with the text, so input "  " returns false and disables the button.
            validator = { value ->
                value.isNotBlank().also { isValid ->
                    binding.investValidateInputButton.isEnabled = isValid
                }
            }
            maxLines = 1
            label = context.getString(R.string.invest_input_field_label)
            hint = context.getString(R.string.invest_input_field_hint)

            // The keyboard Done action and the button both go through submitAnswer, so they
            // validate the same way.
            keyboardActions = KeyboardActions(onDone = { submitAnswer(question) })
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            )
        }
        binding.investValidateInputButton.run {
            isVisible = question.answerType == InvestmentQuestion.AnswerType.INPUT_FIELD
            text = getString(R.string.invest_input_field_validate_button)
            // Stays disabled until the validator first reports non-blank input.
            isEnabled = false
            setOnClickListener { submitAnswer(question) }
        }

        // Picker questions show the scroll-view variant and input questions show the plain one;
        // any other answer type shows neither.
        binding.poweredByScrollview.root.isVisible = question.answerType == InvestmentQuestion.AnswerType.VALUE_PICKER
        binding.poweredBy.root.isVisible = question.answerType == InvestmentQuestion.AnswerType.INPUT_FIELD
    }

    private fun submitAnswer(question: InvestmentQuestion) {
        val freeAnswer = binding.investFreeAnswer
        // Invalid input marks the field as an error, focuses it and shakes it, and nothing is
        // reported.
        if (freeAnswer.isValid().not()) {
            freeAnswer.error = true
            freeAnswer.requestFocus()

            freeAnswer.shake()
        } else {
            freeAnswer.error = false
            (requireActivity() as Listener).onAnswerSelected(
                question = question,
                answer = question.answers.first().copy(
                    inputAnswerValue = freeAnswer.value
                )
            )
        }
    }

    companion object {
        /**
         * Puts the question in the arguments bundle, which Android keeps when it recreates the
         * fragment, so onViewCreated can read it again.
         */
        fun newInstance(question: InvestmentQuestion) = InvestQuestionsFragment().apply {
            arguments = bundleOf(
                QUESTION_ARGUMENT to question
            )
        }

        /**
         * The same key is used to write the question in newInstance and to read it in
         * onViewCreated.
         */
        private const val QUESTION_ARGUMENT = "QUESTION_ARGUMENT"
    }
}
