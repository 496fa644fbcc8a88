/*
 * Shows referral criteria as rows in a RecyclerView, each bound to an InteractiveLine with a
 * title, description and check icon. One ViewTypeBinder is built per adapter and handed to the
 * parent adapter through getPayloads. Binding goes through each view holder's generated view
 * binding.
 */
package com.jalbenex.feature.referral.view.details.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine
import com.jalbenex.feature.referral.domain.model.ReferralCriteria
import com.jalbenex.feature.referral.domain.model.ReferralCriteriaState
import com.jalbenex.feature.referral.impl.R
import com.jalbenex.feature.referral.impl.databinding.ReferralCriteriaItemBinding
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Activity scope gives one shared adapter instance to every injection point within the same
 * activity.
 */
@ActivityScoped
class ReferralCriteriaAdapter @Inject constructor() :
    RecyclerMultipleAdapter() {

    private val referralCriteriaTypeBinder =
        object : ViewTypeBinder<ReferralCriteria, ReferralCriteriaViewHolder>(
            layoutId = R.layout.referral_criteria_item
        ) {
            override fun onBindEntity(entity: ReferralCriteria, viewHolder: ReferralCriteriaViewHolder) {
                super.onBindEntity(entity, viewHolder)
                viewHolder.binding.criteriaLine.apply {
                    name = entity.title
                    description = entity.description
                    // Only DONE gets the blue check; every other state falls back to the grey
                    // check.
                    when (entity.referralCriteriaState) {
                        ReferralCriteriaState.DONE -> setEndLine(InteractiveLine.EndLineStyle.ICON, CoreR.drawable.ic_check_blue_50)
                        else -> setEndLine(InteractiveLine.EndLineStyle.ICON, CoreR.drawable.ic_check_grey)
                    }
                }
            }
        }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> =
        listOf(referralCriteriaTypeBinder)

    /**
     * Keep stops code shrinking from removing or renaming this holder class.
     */
    @Keep
    class ReferralCriteriaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The binding is created once per holder, so views are not looked up again on each bind.
        val binding = ReferralCriteriaItemBinding.bind(itemView)
    }
}
