/*
 * Shows account checkpoints in a RecyclerView through one view-type binder that draws each row as
 * either done or open. The binder fills the title and duration from the checkpoint's step, then
 * styles the row by completion. A completed row gets grey struck-through text and no arrow, and an
 * open row gets primary text and a visible arrow. getPayloads hands this binder and the inherited
 * section binder to the base adapter.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.ui

import android.graphics.Paint
import android.view.View

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.account.view.v2.checkpoints.model.AccountCheckpoint
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ViewAccountCheckpointItemBinding

class AccountCheckpointsAdapter : RecyclerMultipleAdapter() {

    private val checkpointBinder = object : ViewTypeBinder<AccountCheckpoint, AccountCheckpointViewHolder>(
        layoutId = R.layout.view_account_checkpoint_item,
        comparator = object : ViewBinderEntityComparator<AccountCheckpoint, Any> {
            // Every pair is treated as the same item, so any difference is judged by content
            // equality alone.
            override fun areItemsTheSame(oldItem: AccountCheckpoint, newItem: AccountCheckpoint) = true

            override fun areContentsTheSame(oldItem: AccountCheckpoint, newItem: AccountCheckpoint) = oldItem == newItem

            override fun getChangePayload(oldItem: AccountCheckpoint, newItem: AccountCheckpoint) = null
        }
    ) {
        override fun onBindEntity(entity: AccountCheckpoint, holder: AccountCheckpointViewHolder) {
            val context = holder.holderContext
            holder.binding.checkbox.isChecked = entity.isCompleted
            // With a null step, or a null duration, the title or duration keeps whatever text the
            // recycled view already showed.
            entity.step?.let { step ->
                holder.binding.checkpointTitle.text = context.getString(step.titleResId)
                step.durationResId?.let { holder.binding.stepDuration.text = context.getString(it) }
            }
            if (entity.isCompleted) {
                holder.binding.checkpointTitle.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_disabled))
                holder.binding.stepDuration.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_disabled))
                // Assigning the flag replaces all paint flags, so the else branch must reset them
                // to clear the strike-through on a reused row.
                holder.binding.checkpointTitle.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.binding.arrow.hide()
            } else {
                // Every styling property set in the completed branch is set again here, because
                // holders are reused across completed and open items.
                holder.binding.checkpointTitle.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
                holder.binding.stepDuration.setTextColor(context.getColorCompat(com.jalbenex.designsystem.R.color.text_tertiary))
                holder.binding.checkpointTitle.paintFlags = Paint.ANTI_ALIAS_FLAG
                holder.binding.arrow.show()
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(checkpointBinder, sectionItemViewBinder)

    @Keep
    class AccountCheckpointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewAccountCheckpointItemBinding = ViewAccountCheckpointItemBinding.bind(view)
    }
}
