/*
 * Shows one question with its selectable answers in a list and hands the chosen answer back to the
 * host activity. The fragment must be built through newInstance, which stores a YCQuestionView in
 * the arguments under the key that onViewCreated reads. onViewCreated then sets the question text
 * and fills the adapter. On a click it writes the answer code into that same view object before
 * passing it to the host's OnACPRQuestionAnswered.
 */
package com.jalbenex.feature.credit.acpr.view.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.credit.acpr.OnACPRQuestionAnswered
import com.jalbenex.feature.credit.acpr.view.InstantLoanYCAnswer
import com.jalbenex.feature.credit.acpr.view.YCQuestionView
import com.jalbenex.feature.credit.acpr.view.adapter.AnswersAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentAcprLoanQuestionsYcBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YCQuestionFragment : Hilt_YCQuestionFragment() {

  private val binding by fragmentViewBinding(FragmentAcprLoanQuestionsYcBinding::bind)

  private val answersAdapter = AnswersAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = inflater.inflate(R.layout.fragment_acpr_loan_questions_yc, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing arguments bundle and a missing parcelable both reach the throw, so the page fails
    // at creation instead of showing an empty question.
    val questionView =
      arguments?.getParcelable<YCQuestionView>("tag:YC_QUESTION_VIEW")
        ?: throw Exception("Make sure you've passed YCQuestionView as parameter")

    val onQuestionAnswered = activity as? OnACPRQuestionAnswered
      ?: throw Exception("Make sure host Activity implements OnQuestionAnswered")

    binding.questionText.setText(resources.getString(questionView.questionResourceId))
    binding.questionsList.layoutManager = LinearLayoutManager(requireContext())
    binding.questionsList.adapter = answersAdapter

    answersAdapter.setItems(questionView.answers)
    // Only InstantLoanYCAnswer items trigger this listener. The code is stored on questionView
    // before the callback, so the host receives the object with its selection already set.
    answersAdapter.setClickListener(InstantLoanYCAnswer::class) {
      questionView.answer = it.code
      onQuestionAnswered.onQuestionAnswered(questionView)
    }
  }

  companion object {

    fun newInstance(questionView: YCQuestionView) = YCQuestionFragment().apply {
      // The key must match the one read in onViewCreated, or the parcelable is not found.
      arguments = bundleOf(
        "tag:YC_QUESTION_VIEW" to questionView
      )
    }
  }
}
