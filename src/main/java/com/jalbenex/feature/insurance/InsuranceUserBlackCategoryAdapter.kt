/*
 * Displays insurance categories in a RecyclerView where each row hosts a Compose block, and lets
 * at most one category be selected at a time. The selection lives in one shared StateFlow that
 * every bound row collects, so a click in one row recomposes all visible rows. onCreateViewHolder
 * inflates a Compose host view, and bindItem sets its content from the item and the flipping
 * state. Phone and form clicks are reported through the injected tracker.
 */
package com.jalbenex.feature.insurance

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.compose.runtime.collectAsState
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.databinding.SimpleComposeViewItemBinding
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.layoutInflater
import com.jalbenex.core.featureflipping.insurance.InsuranceQoverFlipping
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.insurance.components.insuranceCategoryDetailsBlock
import com.jalbenex.feature.insurance.core.extension.getInsuranceClaimUrl
import com.jalbenex.feature.insurance.core.extension.getInsurancePhoneNumber
import com.jalbenex.feature.insurance.model.InsuranceCategory
import com.jalbenex.feature.insurance.tracking.InsuranceTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

public class InsuranceUserBlackCategoryAdapter @Inject constructor(
    public val tracker: InsuranceTracker,
    public val flippingState: FlippingState,
) : RecyclerSimpleAdapter<InsuranceCategory, InsuranceUserBlackCategoryAdapter.InsuranceItemViewHolder>() {
    /**
     * Single shared selection, where null means nothing is selected. Because it holds one value,
     * selecting a row replaces the previous choice. The flow is public, so outside code can read
     * it or reset it.
     */
    public val selectedCategory: MutableStateFlow<InsuranceCategory?> = MutableStateFlow(null)
    override fun bindItem(holder: InsuranceItemViewHolder, entity: InsuranceCategory) {
        holder.binding.root.setContent {
            ElectrumTheme {
                // Collecting inside the composition makes each bound row recompose whenever the
                // selection changes, not only the row that was clicked.
                val selectedCatequri= selectedCategory.collectAsState()
                val isSelected = entity == selectedCatequri.value
                // isLastCategory is decided by equality with the last item, so any entity equal to
                // the last one also counts as last.
                insuranceCategoryDetailsBlock(
                    category = entity,
                    isSelected = isSelected,
                    phoneNumber = getInsurancePhoneNumber(holder.context, flippingState),
                    formUrl = getInsuranceClaimUrl(holder.context, flippingState),
                    hasFlippingEnabled = flippingState.isFeatureEnabled(InsuranceQoverFlipping),
                    isLastCategory = entity == items.lastOrNull(),
                    isBlackUser = true,
                    onPhoneClick = { tracker.trackPhoneClicked(it) },
                    onFormClick = { tracker.trackOnlineFormClicked("profile", it) },
                    onClick = {
                        if (entity == selectedCatequri.value) {
                            // Clicking the row that is already selected clears the selection,
                            // which makes each row a toggle.
                            selectedCategory.value = null
                        } else {
                            // For example, with A selected, clicking B stores B, and A's row
                            // recomposes as unselected.
                            selectedCategory.value = entity
                        }
                    },
                    showSeparator = false,
                )
            }
        }
    }

    /**
     * The view is inflated with attachToParent set to false because RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceItemViewHolder {
        val itemView =
            SimpleComposeViewItemBinding.inflate(parent.context.layoutInflater, parent, false)
        return InsuranceItemViewHolder(itemView)
    }

    @Keep
    public class InsuranceItemViewHolder(
        public val binding: SimpleComposeViewItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
