/*
 * Renders a paywall empty-state card inside a recycler row by hosting Compose content in the row's
 * ComposeView. The injected binder fills a ComposeView with the empty-state composable, stretched
 * to full width and padded horizontally by the theme's medium spacer. The nested view-type binder
 * gets each entity and view holder from the multiple-type adapter, casts them to the paywall item
 * and holder, and passes the holder's ComposeView to the binder. Its binderImpl has to be assigned
 * before the first bind.
 */
package com.jalbenex.feature.account.impl.view.binders

import android.view.View
import androidx.annotation.Keep
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.databinding.SimpleComposeViewItemBinding
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.view.component.CreateInvestAccountPayWallEmptyState
import com.jalbenex.feature.account.view.adapter.binder.CreateInvestAccountPayWallBinder
import com.jalbenex.feature.account.view.adapter.item.CreateInvestAccountPayWallViewItem
import com.jalbenex.feature.investment.InvestmentNavigator
import javax.inject.Inject

class CreateInvestAccountPayWallBinderImpl @Inject constructor(val navigator: InvestmentNavigator) : CreateInvestAccountPayWallBinder {
    fun bind(composeView: ComposeView) {
        // setContent replaces any composition the view already held, so rebinding a recycled
        // holder redraws the card instead of adding a second copy.
        composeView.setContent {
            val context = LocalContext.current
            CreateInvestAccountPayWallEmptyState(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ElectrumTheme.spacers.m),
                onClick = { }
            )
        }
    }

    @Keep
    class PayWallCreateInvestAccountViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The binding is created once per holder from the inflated row, so each rebind reuses the
         * same ComposeView.
         */
        val binding = SimpleComposeViewItemBinding.bind(rootView)
    }

    // Items are always the same; contents compare by equality and no change payloads are produced
    class AdapterComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator {
        override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = true

        override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean =
            oldItem == newItem

        override fun getChangePayloads(oldItem: Any?, newItem: Any?): Array<Any>? {
            return null
        }
    }

    class AdapterViewTypeBinder : RecyclerMultipleAdapter.ViewTypeBinder(0, false, null) {
        /**
         * This is lateinit, so reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binderImpl: CreateInvestAccountPayWallBinderImpl

        override fun onBindEntity(entity: Any, holder: RecyclerView.ViewHolder) {
            // Both casts throw ClassCastException if the adapter pairs this binder with a
            // different holder or entity type.
            val binderHolder = (holder as PayWallCreateInvestAccountViewHolder)
            val viewItem = (entity as CreateInvestAccountPayWallViewItem)
            binderImpl.bind(binderHolder.binding.root)
        }
    }
}
