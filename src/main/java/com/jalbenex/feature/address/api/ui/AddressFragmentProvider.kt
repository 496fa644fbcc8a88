/*
 * Contract for placing the address UI in a container, started with an optional query, and
 * reporting the chosen result through a callback.
 */
package com.jalbenex.feature.address.api.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jalbenex.feature.address.api.domain.model.AddressResult

interface AddressFragmentProvider {
    fun showAddressFragment(
        fragmentManager: FragmentManager,
        container: ViewGroup,
        query: String?,
        onAddressSelected: (AddressResult) -> Unit,
    )
}
