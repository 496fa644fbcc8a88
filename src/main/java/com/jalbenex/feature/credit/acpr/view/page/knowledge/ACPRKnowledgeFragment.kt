/*
 * Shows the answers to a knowledge question and reports the result to the host activity, adding a
 * confirmation popup in one case. newInstance stores an ACPRKnowledgeView under the key that
 * onViewCreated reads back. A click sets knowledgeAcquired by comparing the clicked string
 * resource with the negative answer. A positive answer, or any view other than
 * ACPRKnowledgeAboutRateView, goes straight to the host's OnACPRQuestionAnswered. A negative
 * answer about rates first shows a popup, and its button forwards the same view.
 */
package com.jalbenex.feature.credit.acpr.view.page.knowledge

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.feature.credit.acpr.OnACPRQuestionAnswered
import com.jalbenex.feature.credit.acpr.view.ACPRKnowledgeView
import com.jalbenex.feature.credit.acpr.view.adapter.AnswersAdapter
import com.jalbenex.monolith.databinding.FragmentAcprLoanQuestionsOccupationViewBinding

class ACPRKnowledgeFragment : BaseFragment() {

  private val binding by fragmentViewBinding(FragmentAcprLoanQuestionsOccupationViewBinding::bind)

  private val answersAdapter = AnswersAdapter()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(com.jalbenex.monolith.R.layout.fragment_acpr_loan_questions_occupation_view, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing argument also throws here, but with an empty message.
    val knowledgeView = arguments?.getParcelable<ACPRKnowledgeView>("tag:ACPR_KNOWLEDGE_FRAGMENT_TAG")
      ?: throw Exception("")

    val onQuestionAnswered = activity as? OnACPRQuestionAnswered
      ?: throw Exception("Make sure host Activity implements OnQuestionAnswered")

    binding.occupationsList.layoutManager = LinearLayoutManager(requireContext())
    binding.occupationsList.adapter = answersAdapter

    answersAdapter.setItems(knowledgeView.answersResIds)
    // The items are string resource ids, so the listener is keyed on the boxed Integer class and
    // receives the clicked id.
    answersAdapter.setClickListener(Int::class.javaObjectType) {
      // Clicking the id equal to credit_acpr_knowledge_negative_answer gives false; any other id
      // gives true.
      knowledgeView.knowledgeAcquired = it != R.string.credit_acpr_knowledge_negative_answer

      // Only a negative answer on ACPRKnowledgeAboutRateView reaches the else branch. A negative
      // answer on any other subtype reports immediately.
      if (knowledgeView.knowledgeAcquired || knowledgeView !is ACPRKnowledgeView.ACPRKnowledgeAboutRateView) {
        onQuestionAnswered.onQuestionAnswered(knowledgeView)
      } else {
        val fragmentActivity = requireActivity()
        val popup = LydiaPopup.create(fragmentActivity, null)
        // With dismissal disabled, the only exit is the button, which closes the popup and then
        // reports the answer. The host therefore gets the callback only after the user confirms.
        popup.dismissible = false
        popup.addTitle(
          title = R.string.credit_acpr_knowledge_rate_popup_title.styledOrPlain(),
          description = R.string.credit_acpr_knowledge_rate_popup_text.styledOrPlain(),
        )
        val button = LydiaDialogItem.Button(
          R.string.credit_acpr_knowledge_rate_popup_button.styledOrPlain().resolve(popup.context),
          true,
          Gravity.CENTER,
          false,
        )
        popup.addItem(
          button.setOnClick {
            popup.dismiss()
            onQuestionAnswered.onQuestionAnswered(knowledgeView)
          }
        )
        // Only show the popup while the host activity is not finishing
        val hostActivity = fragmentActivity.getAppCompatActivity()
        // The check also passes when hostActivity is null, because null != true. The isShowing
        // test stops the same popup from being shown twice.
        if (hostActivity?.isFinishing != true && !popup.isShowing) {
          popup.show()
        }
      }
    }
  }

  companion object {

    /**
     * The key must match the one read in onViewCreated.
     */
    fun newInstance(knowledgeView: ACPRKnowledgeView) = ACPRKnowledgeFragment().apply {
      arguments = bundleOf("tag:ACPR_KNOWLEDGE_FRAGMENT_TAG" to knowledgeView)
    }
  }
}
