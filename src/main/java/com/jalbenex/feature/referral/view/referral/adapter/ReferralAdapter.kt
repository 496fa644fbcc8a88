/*
 * Shows a referral list in a RecyclerView with three kinds of rows: referee rows, an empty-state
 * row with a button, and shimmer placeholder rows. Each kind is a viewTypeBinder that pairs a
 * layout with a model type and a view holder, and getPayloads hands all three to the
 * RecyclerMultipleAdapter base. A referee row's end decoration and clickability depend on its
 * criteria and state. The empty-state button reports taps through the base class's clickListeners
 * map, keyed by the EmptyListRefereeClick class.
 */
package com.jalbenex.feature.referral.view.referral.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.context
import com.jalbenex.core.extension.toLydiaUrl
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.designsystem.electrum.molecules.list.view.InteractiveLine
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.model.RefereeState
import com.jalbenex.feature.referral.impl.R
import com.jalbenex.feature.referral.impl.databinding.EmptyStateListPeopleLayoutBinding
import com.jalbenex.feature.referral.impl.databinding.RefereeItemBinding
import com.jalbenex.feature.referral.impl.databinding.RefereeShimmerItemBinding
import com.jalbenex.feature.referral.model.extensions.toStatusText
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ReferralAdapter @Inject constructor(
) : RecyclerMultipleAdapter() {

    override fun getPayloads(): List<RecyclerMultipleAdapter.ViewTypeBinderPayload<*, *, *>> = listOf(
        refereeBinder,
        emptyListRefereesViewHolder,
        shimmerBinder
    )

    private val refereeBinder = viewTypeBinder(
        R.layout.referee_item,
    ) { referee: Referee, holder: RefereeViewHolder ->
        with(holder.binding) {
            refereeInteractiveLine.name = referee.fullName
            // The description is null when refereeState is null; otherwise the state text is
            // resolved with the holder's context.
            refereeInteractiveLine.description = referee.refereeState?.toStatusText()?.resolve(holder.context)?.toString()
            // Branches are checked in order, so a referee with null or empty criteria gets no end
            // decoration and no click, even when its state is DONE.
            when {
                referee.criterias.isNullOrEmpty() -> {
                    refereeInteractiveLine.setEndLine(InteractiveLine.EndLineStyle.NONE)
                    // Holders are recycled, so the listener and clickability must be cleared here,
                    // or a row once bound as clickable would keep that state.
                    holder.itemView.setOnClickListener(null)
                    holder.itemView.isClickable = false
                }

                referee.refereeState == RefereeState.DONE -> {
                    refereeInteractiveLine.setEndLine(
                        InteractiveLine.EndLineStyle.ICON,
                        drawableResId = CoreR.drawable.ic_profile_verified
                    )
                    holder.itemView.setOnClickListener(null)
                    holder.itemView.isClickable = false
                }

                else -> {
                    // This branch marks the row clickable and shows the arrow, but it attaches no
                    // listener itself.
                    refereeInteractiveLine.setEndLine(InteractiveLine.EndLineStyle.ARROW)
                    holder.itemView.isClickable = true
                }
            }

            // Copying the URL to a local lets the null check smart-cast it for toLydiaUrl; without
            // a URL, the default user picture is shown instead.
            val imageUrl = referee.imageUrl
            when {
                imageUrl != null -> {
                    refereeInteractiveLine.setStartLine(
                        InteractiveLine.StartLineStyle.IMAGE,
                        url = imageUrl.toLydiaUrl()
                    )
                }

                else -> refereeInteractiveLine.setStartLine(
                    InteractiveLine.StartLineStyle.ICON,
                    drawableResId = CoreR.drawable.default_user_picture
                )
            }
        }
    }

    private val emptyListRefereesViewHolder = viewTypeBinder(
        R.layout.empty_state_list_people_layout,
    ) { empty: EmptyListReferee, holder: EmptyListRefereesViewHolder ->
        holder.binding.button.text = holder.context.getString(empty.textId)
        // Looks up the listener registered for EmptyListRefereeClick; if none is registered, the
        // nullable cast yields null and the tap does nothing.
        holder.binding.button.setOnClickListener {
            (clickListeners[EmptyListRefereeClick::class.java] as RecyclerMultipleAdapter.OnItemClickListener<EmptyListRefereeClick>?)
                ?.onItemClick(EmptyListRefereeClick)
        }
        holder.binding.button.isEnabled = empty.buttonEnabled
    }

    // The shimmer placeholder has nothing to bind.
    private val shimmerBinder = viewTypeBinder(
        R.layout.referee_shimmer_item,
    ) { shimmer: ShimmerRefereeItem, holder: ShimmerRefereeViewHolder ->
    }

    /**
     * Defaults give the standard empty-state button label with the button enabled; the caller can
     * override both.
     */
    data class EmptyListReferee(
        val textId: Int = R.string.referral_dedicated_screen_empty_state_button,
        val buttonEnabled: Boolean = true,
    )

    /**
     * A stateless token passed to the click listener; it carries no row data.
     */
    object EmptyListRefereeClick

    @Keep
    class RefereeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RefereeItemBinding.bind(itemView)
    }

    @Keep
    class EmptyListRefereesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = EmptyStateListPeopleLayoutBinding.bind(itemView)
    }

    @Keep
    class ShimmerRefereeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = RefereeShimmerItemBinding.bind(itemView)
    }

    /**
     * Holds no data, so the same instance can fill any number of placeholder rows.
     */
    object ShimmerRefereeItem
}
