/*
 * Shows a one-row insurance header in a RecyclerView: a shimmering placeholder until info is set,
 * then the provider reference, which copies to the clipboard when tapped. Setting info rebinds row
 * 0, and getItemViewType then picks the holder type that onCreateViewHolder inflates.
 */
package com.jalbenex.feature.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.copyToClipboard
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.insurance.impl.R
import com.jalbenex.feature.insurance.impl.databinding.HeaderInsuranceDetailsBinding
import com.jalbenex.feature.insurance.impl.databinding.HeaderInsuranceDetailsPlaceholderBinding
import com.jalbenex.feature.insurance.model.InsuranceInfo
import javax.inject.Inject
import kotlin.properties.Delegates

class InsuranceHeaderAdapter @Inject constructor() : RecyclerView.Adapter<InsuranceHeaderAdapter.InsuranceFooterViewHolder>() {

  /**
   * The delegate compares with !=, so assigning an equal InsuranceInfo causes no redraw, while any
   * real change, including to or from null, rebinds row 0 and may switch placeholder and data.
   */
  var info: InsuranceInfo? by Delegates.observable(null) { _, oldValue, newValue ->
    if (oldValue != newValue) {
      notifyItemChanged(0)
    }
  }

  override fun onBindViewHolder(holder: InsuranceFooterViewHolder, position: Int) {
    when(holder) {
      is InsuranceFooterViewHolder.InsuranceFooterDataViewHolder -> holder.bind(info!!) {
        // The lambda reads info at tap time rather than the bound item, and does nothing when no
        // reference provider is set, matching the "-" shown.
        info?.referenceProvider?.let {
          holder.rootView.context.copyToClipboard("insurance", info!!.referenceProvider!!, StringOrRes.of(R.string.insurance_copied))
        }
      }
      is InsuranceFooterViewHolder.InsuranceFooterPlaceHolderViewHolder -> holder.bind()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceFooterViewHolder {
    // Inflates by the view type from getItemViewType; any other value throws
    // IllegalStateException.
    return when(viewType) {
      -1 -> InsuranceFooterViewHolder.InsuranceFooterPlaceHolderViewHolder(
          HeaderInsuranceDetailsPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )

      0 -> InsuranceFooterViewHolder.InsuranceFooterDataViewHolder(HeaderInsuranceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      else -> throw IllegalStateException()
    }
  }

  // -1 shows the placeholder while no info is loaded, 0 shows the data
  override fun getItemViewType(position: Int): Int {
    return if (info == null) {
      -1
    } else {
      0
    }
  }

  override fun getItemCount(): Int {
    // Always exactly one row, either placeholder or data.
    return 1
  }

  sealed class InsuranceFooterViewHolder(val rootView : View) : RecyclerView.ViewHolder(rootView) {

    class InsuranceFooterDataViewHolder(val binding : HeaderInsuranceDetailsBinding) : InsuranceFooterViewHolder(binding.root) {

      fun bind(item: InsuranceInfo, clickListener: () -> Unit) {
        // Inside InsuranceDetailsActivity the title's top margin is zeroed and a layout requested
        // so the change takes effect; elsewhere the layout's own margin stays.
        if (getAppCompatActivity(holderContext()) is InsuranceDetailsActivity) {
          binding.headerInsuranceTitle.layoutParams.let { it as ViewGroup.MarginLayoutParams }.apply {
            topMargin = 0
          }.also {
            binding.headerInsuranceTitle.requestLayout()
          }
        }

        binding.value.text = item.referenceProvider ?: "-"

        binding.value.setOnClickListener {
          clickListener()
        }
      }
    }

    class InsuranceFooterPlaceHolderViewHolder(val binding : HeaderInsuranceDetailsPlaceholderBinding) : InsuranceFooterViewHolder(binding.root) {

      fun bind() {
        // The placeholder holds no data, so binding only starts the shimmer animation.
        binding.shimmerValue.startShimmer()
      }
    }
  }
}
