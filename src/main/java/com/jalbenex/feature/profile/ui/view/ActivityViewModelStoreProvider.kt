/*
 * Returns the host activity's ViewModelStore, so a fragment shares ViewModel instances with its
 * activity and with that activity's other fragments.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
