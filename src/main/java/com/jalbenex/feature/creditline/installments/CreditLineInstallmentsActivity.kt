/*
 * Lists upcoming credit line installments under one section header, with progress shown until the
 * view model first emits. Each emission puts the header first and then appends that list's monthly
 * views.
 */
package com.jalbenex.feature.creditline.installments

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.creditline.installments.view.CreditLineMonthlyInstallmentAdapter
import com.jalbenex.monolith.databinding.ActivityCreditLineInstallmentsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CreditLineInstallmentsActivity : Hilt_CreditLineInstallmentsActivity() {

  private val viewModel: CreditLineInstallmentViewModel by viewModels()
  /**
   * NONE skips locking, since the binding is only touched from lifecycle callbacks on the main
   * thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCreditLineInstallmentsBinding.inflate(layoutInflater) }
  private val adapter = CreditLineMonthlyInstallmentAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.installmentItems.run {
      layoutManager = LinearLayoutManager(this@CreditLineInstallmentsActivity)
      adapter = this@CreditLineInstallmentsActivity.adapter
    }

    syncProgressVisibility(true)

    observe(viewModel.installments) {
      // An empty list leaves the adapter untouched, so no header appears, but progress still hides
      // below.
      if (it.isNotEmpty()) {
        val upcomingSectionItem = createSectionItem(com.jalbenex.feature.creditline.impl.R.string.credit_line_installment_upcoming)
        // The header goes in first through setItems, and addItems then appends the monthly views
        // after it.
        adapter.setItems(listOf(upcomingSectionItem))
        adapter.addItems(it)
      }

      syncProgressVisibility(false)
    }
  }

  /**
   * Builds the header with 6 dp padding on the top, right and bottom; no left padding is passed.
   */
  private fun createSectionItem(stringOrResId: Int) =
    SectionItem(
      title = stringOrResId.styledOrPlain(),
      paddingTop = dpToPixelsInt(6),
      paddingRight = dpToPixelsInt(6),
      paddingBottom = dpToPixelsInt(6),
    )
}
