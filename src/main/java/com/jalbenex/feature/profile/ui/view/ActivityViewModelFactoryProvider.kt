/*
 * Hands a fragment its host activity's default ViewModel factory, so activity-scoped ViewModels
 * are built the same way the activity builds them.
 */
package com.jalbenex.feature.profile.ui.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
