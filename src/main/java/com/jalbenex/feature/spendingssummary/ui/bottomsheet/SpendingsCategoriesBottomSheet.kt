/*
 * Shows the category picker in a fully expanded bottom sheet whose Compose content reads and
 * writes the SpendingsSummaryViewModel shared with the host activity. Each toggle rebuilds the
 * selection list from the current state and passes it to updateCategories. Only newly checked
 * categories are reported to the tracker.
 */
package com.jalbenex.feature.spendingssummary.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.ui.component.CategoriesSelectionScreen
import com.jalbenex.feature.spendingssummary.ui.viewmodel.SpendingsSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpendingsCategoriesBottomSheet : Hilt_SpendingsCategoriesBottomSheet() {

    companion object {
        /**
         * Creates a new instance on each call and adds it under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager) {
            SpendingsCategoriesBottomSheet().show(
                fragmentManager,
                "PFMCategoriesBottomSheet"
            )
        }
    }

    @Inject
    lateinit var tracker: SpendingsSummaryTracker

    /**
     * Scoped to the host activity, so this sheet and the activity share the same filtersState and
     * updates.
     */
    private val viewModel by activityViewModels<SpendingsSummaryViewModel>()

    override fun getTheme() = R.style.CustomBottomSheetTheme_Rounded


    /**
     * Does nothing if the dialog is absent or is not a BottomSheetDialog. skipCollapsed makes a
     * downward drag dismiss the sheet instead of stopping at the collapsed height.
     */
    fun expandSheet() {
        (dialog as? BottomSheetDialog)
            ?.behavior?.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Can run here because DialogFragment creates its dialog before onCreateView, so the
        // behavior is already available.
        expandSheet()
        // Disposes the composition when the fragment's view tree is destroyed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // Collected with lifecycle awareness, so new filter states recompose the sheet only
            // while it is started.
            val state = viewModel.filtersState.collectAsStateWithLifecycle()
            ElectrumTheme {
                // The selection callback works on a copy of the current list. add appends even if
                // the category is already present, while remove drops only the first match. The
                // whole list then replaces the view model's selection.
                CategoriesSelectionScreen(
                    allCategories = state.value.categories,
                    selectedCategories = state.value.selectedCategories,
                    onBackPressed = { dismiss() },
                    onSelectionChanged = { category, newChecked ->
                        val oldSets = state.value.selectedCategories.toMutableList()
                        if (newChecked) oldSets.add(category)
                        else oldSets.remove(category)
                        viewModel.updateCategories(oldSets)

                        if (newChecked)
                            tracker.trackCategoryChanged(category)
                    }
                )
            }
        }
        return view
    }
}
