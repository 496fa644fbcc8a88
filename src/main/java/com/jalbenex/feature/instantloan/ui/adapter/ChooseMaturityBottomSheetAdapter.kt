/*
 * Lists loan maturities in a RecyclerView, one row per InstantLoanMaturityState, and passes a
 * tapped row's maturity to the ValueListener. Each row shows the month count, is dimmed when not
 * selectable, and may show limit text.
 */
package com.jalbenex.feature.instantloan.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.feature.instantloan.domain.model.InstantLoanMaturityState
import com.jalbenex.monolith.R

internal class ChooseMaturityBottomSheetAdapter(
    private val maturities: List<InstantLoanMaturityState>,
    private var mListener: ValueListener?,
) : RecyclerView.Adapter<ChooseMaturityBottomSheetAdapter.ValueWrapper>() {

    inner class ValueWrapper(base: View) : RecyclerView.ViewHolder(base), View.OnClickListener {

        private val maturityText: TextView = base.findViewById(R.id.maturity)
        private val limitText: TextView = base.findViewById(R.id.limit)

        lateinit var maturity: InstantLoanMaturityState

        init {
            base.setOnClickListener(this)
        }

        fun bind(m: InstantLoanMaturityState) {
            this.maturity = m
            maturityText.text = itemView.context.getString(
                com.jalbenex.feature.instantloan.impl.R.string.yc_summary_selected_months,
                this.maturity.maturityItem.months.toString()
            )
            // Unselectable rows are only drawn at half opacity; they still take clicks, so the
            // listener receives them too.
            itemView.alpha = if (maturity.maturityItemState.isSelectable) 1.0f else 0.5f
            // Clearing first matters because rows are recycled: with a null limitTextId the view
            // would otherwise keep the previous row's limit text.
            limitText.text = null
            maturity.maturityItemState.limitTextId?.let {
                limitText.text = it
            }
        }

        override fun onClick(v: View) {
            // maturity is always set by bind before a row can be tapped; mListener must be
            // non-null here, or the !! throws.
            mListener!!.onMaturitySelected(maturity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueWrapper {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_yc_maturity, parent, false)
        return ValueWrapper(view)
    }

    override fun onBindViewHolder(wrapper: ValueWrapper, position: Int) {
        val maturity = maturities[position]
        wrapper.bind(maturity)
    }

    override fun getItemCount(): Int = maturities.size

    interface ValueListener {
        fun onMaturitySelected(maturity: InstantLoanMaturityState)
    }
}
