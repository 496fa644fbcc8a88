/*
 * Shows a scrolling list of customer service information and opens the escalation manager screen
 * when an information item is tapped. onCreateView inflates the layout, and onViewCreated then
 * pads the recycler, attaches the adapter, fills it and registers the click listener, so binding
 * must already be set when onViewCreated runs.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.platform.view.fragment.BaseFragment
import com.jalbenex.feature.humanbanking.bank.customerservice.view.HumanBankingCustomerServiceDescription
import com.jalbenex.feature.humanbanking.bank.customerservice.view.manualInformation
import com.jalbenex.feature.humanbanking.bank.customerservice.view.virtualHelpInformation
import com.jalbenex.feature.humanbanking.bank.databinding.FragmentHumanBankingCustomerServiceBinding
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingInformationData

class HumanBankingCustomerServiceFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: FragmentHumanBankingCustomerServiceBinding

    private val adapter = HumanBankingCustomerServiceAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHumanBankingCustomerServiceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycler = binding.root.recycler
        val toto = requireContext().dpToPixelsInt(56)

        // The sides get 16dp and the bottom gets 56dp, while the existing top padding is kept.
        recycler.setPadding(requireContext().dpToPixelsInt(16), recycler.paddingTop, requireContext().dpToPixelsInt(16), toto)

        binding.root.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.root.recycler.adapter = adapter

        // The description is set first, so the two information entries are added after it.
        adapter.setItems(listOf(HumanBankingCustomerServiceDescription()))
        adapter.addItems(listOf(manualInformation, virtualHelpInformation))

        // The listener is registered for the HumanBankingInformationData type, and any click
        // routed to it navigates to the escalation manager destination.
        adapter.setClickListener(HumanBankingInformationData::class) {
            findNavController().navigate(HumanBankingCustomerServiceFragmentDirections.toEscalationManagerFragment())
        }
    }

}
