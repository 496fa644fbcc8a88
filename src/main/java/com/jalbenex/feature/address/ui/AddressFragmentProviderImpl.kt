/*
 * Exposes the address search screen through the AddressFragmentProvider contract by passing the
 * fragment manager, the container, an optional starting query and the selection callback unchanged
 * to AddressSearchFragment.show.
 */
package com.jalbenex.feature.address.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.api.ui.AddressFragmentProvider
import com.jalbenex.feature.address.ui.fragment.AddressSearchFragment
import javax.inject.Inject

/**
 * Implementation of [AddressFragmentProvider].
 */
class AddressFragmentProviderImpl @Inject constructor() : AddressFragmentProvider {

    /**
     * The callback is handed over as is, so the caller receives the chosen AddressResult straight
     * from the fragment.
     */
    override fun showAddressFragment(
        fragmentManager: FragmentManager,
        container: ViewGroup,
        query: String?,
        onAddressSelected: (AddressResult) -> Unit
    ) {
        AddressSearchFragment.show(
            fragmentManager = fragmentManager,
            container = container,
            query = query,
            onAddressSelected = onAddressSelected
        )
    }

}
