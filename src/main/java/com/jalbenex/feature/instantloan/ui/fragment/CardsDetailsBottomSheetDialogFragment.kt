/*
 * Shows the card details held by the activity's CreditCBFormViewModel in a bottom sheet and lets
 * the user ask for a new virtual card. onViewCreated watches the view model's visible card
 * details, turning each map entry into an adapter item and showing an empty state when there are
 * none. It also mirrors the view model's loading flag on the create button. Creating a card must
 * first pass the limit check for virtual card creation, then the authentication check; createCard
 * runs only after both succeed.
 */
package com.jalbenex.feature.instantloan.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalbenex.core.R
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.setupRecyclerView
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.instantloan.impl.databinding.LydiaCardsBottomSheetLayoutBinding
import com.jalbenex.feature.instantloan.ui.adapter.CardsDetailsAdapter
import com.jalbenex.feature.instantloan.ui.viewmodel.CreditCBFormViewModel
import com.jalbenex.feature.limit.domain.model.LimitType
import com.jalbenex.feature.limit.view.checkLimitAndContinue
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CardsDetailsBottomSheetDialogFragment : Hilt_CardsDetailsBottomSheetDialogFragment() {

    @Inject
    lateinit var checkAuthNavigator: CheckAuthNavigator

    /**
     * Scoped to the host activity, so this sheet shares the form's card state and loading flag
     * with the activity's other screens.
     */
    private val viewModel by activityViewModels<CreditCBFormViewModel>()
    /**
     * Binds to the view inflated in onCreateView, so it is only usable from onViewCreated onward.
     */
    private val binding by fragmentViewBinding(LydiaCardsBottomSheetLayoutBinding::bind)
    private val adapter = CardsDetailsAdapter()

    override fun getTheme(): Int = R.style.CustomBottomSheetTheme_Rounded

    private fun createVirtualCard() {
        // The host must be a BaseActivity, because the limit check is called on it.
        val activity = requireActivity()
        (activity as BaseActivity).checkLimitAndContinue(LimitType.LCARD_VIRTUAL_CREATION, onContinue = {
            checkAuthNavigator.checkAuth(
                activity = activity,
                onSuccess = { viewModel.createCard() }
            )
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(com.jalbenex.feature.instantloan.impl.R.layout.lydia_cards_bottom_sheet_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.getVisibleCardDetails()){ cardsDetailsMap ->
            binding.cardsEmptyState.isVisible = cardsDetailsMap.isEmpty()

            // For example, a map with two entries becomes two CardDetails items, keeping the map's
            // iteration order.
            adapter.setItems(cardsDetailsMap.entries.map { CardsDetailsAdapter.CardDetails(it.key, it.value) })
        }

        observe(viewModel.loading) { loading ->
            binding.createVirtualCardButton.setLoading(loading)
        }

        binding.cardsContainer.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CardsDetailsBottomSheetDialogFragment.adapter

            setupRecyclerView()
        }

        binding.createVirtualCardButton.setOnClickListener { createVirtualCard() }
    }
}
