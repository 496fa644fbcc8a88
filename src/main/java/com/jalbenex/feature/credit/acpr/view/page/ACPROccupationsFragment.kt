/*
 * Lists the occupations carried by a question object and answers that question with the slug of
 * whichever row the user taps. newInstance stores the question in the arguments, and onViewCreated
 * reads it, requires the host activity to implement OnACPRQuestionAnswered, fills the adapter and
 * registers a click handler for Occupation items. A tap writes the slug into the question's answer
 * and passes that same object to the activity.
 */
package com.jalbenex.feature.credit.acpr.view.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.credit.acpr.OnACPRQuestionAnswered
import com.jalbenex.feature.credit.acpr.model.Occupation
import com.jalbenex.feature.credit.acpr.tracking.ACPREventTracker
import com.jalbenex.feature.credit.acpr.view.LoanQuestionView
import com.jalbenex.feature.credit.acpr.view.adapter.AnswersAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FragmentAcprLoanQuestionsOccupationViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ACPROccupationsFragment : Hilt_ACPROccupationsFragment() {

    @Inject
    lateinit var eventTracker: ACPREventTracker

    private val binding by fragmentViewBinding(FragmentAcprLoanQuestionsOccupationViewBinding::bind)
    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * attached to the new list in onViewCreated.
     */
    private val answersAdapter = AnswersAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_acpr_loan_questions_occupation_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws when the fragment was built without newInstance.
        val occupationView = arguments?.getParcelable<LoanQuestionView.OccupationView>("tag:OCCUPATION_VIEW")
            ?: throw Exception("Make sure you've passed OccupationView as parameter")
        // Checked up front so a host without the callback fails when the page opens rather than on
        // the first tap.
        val callback = activity as? OnACPRQuestionAnswered
            ?: throw Exception("Make sure host Activity implements OnQuestionAnswered")

        with(binding) {
            occupationsList.layoutManager = LinearLayoutManager(requireContext())
            occupationsList.adapter = answersAdapter

            answersAdapter.setItems(occupationView.occupations)
            // Keyed by class, so only rows holding an Occupation reach this handler, which the
            // cast below relies on.
            answersAdapter.clickListeners[Occupation::class.java] =
                RecyclerMultipleAdapter.OnItemClickListener<Any> { entity ->
                    (entity as Occupation).let {
                        // Writes into the shared question object before handing it over, so the
                        // activity reads the chosen slug from it.
                        occupationView.answer = it.slug
                        callback.onQuestionAnswered(occupationView)
                    }
                }
        }
    }

    companion object {
        /**
         * The key must match the one read in onViewCreated.
         */
        fun newInstance(view: LoanQuestionView.OccupationView): ACPROccupationsFragment {
            return ACPROccupationsFragment().apply {
                arguments = bundleOf(
                    "tag:OCCUPATION_VIEW" to view
                )
            }
        }
    }
}
