/*
 * Turns the installment results loaded at construction into one view per upcoming schedule date.
 * The use case writes into installmentsResult from init, and installments derives from it by
 * keeping successful lists, grouping them by next schedule date and keeping only dates after now.
 */
package com.jalbenex.feature.creditline.installments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.map
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.creditline.installments.view.CreditLineMonthlyInstallmentView
import com.jalbenex.feature.creditline.model.installment.CreditLineMonthlyInstallment
import com.jalbenex.feature.creditline.usecase.CreditLineMonthlyInstallmentsGet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CreditLineInstallmentViewModel @Inject constructor(
  getInstallments: CreditLineMonthlyInstallmentsGet,
) : BaseViewModel() {

  /**
   * Declared above init so that it already exists when executeInto writes into it.
   */
  val installmentsResult = MutableLiveData<Result<List<CreditLineMonthlyInstallment>>>()
  val installments: LiveData<List<CreditLineMonthlyInstallmentView>> = installmentsResult.toSuccessValues().map { items ->

    val upcomingMonthlyInstallments = items.groupBy(CreditLineMonthlyInstallment::nextScheduleDate).values.mapNotNull(::buildMonthlyView).filter { it.scheduleDate.isAfterNow() }

    upcomingMonthlyInstallments
  }

  /**
   * Of the merged installments, only those in the same month and year as the schedule date are
   * kept.
   */
  private fun buildMonthlyView(dateInstallments: List<CreditLineMonthlyInstallment>) = dateInstallments.firstOrNull()?.nextScheduleDate?.let { scheduleDate ->

    CreditLineMonthlyInstallmentView(scheduleDate, dateInstallments.flatMap(CreditLineMonthlyInstallment::installments).filter { it.date.monthOfYear == scheduleDate.monthOfYear && it.date.year == scheduleDate.year })
  }

  init {
    getInstallments.executeInto(installmentsResult)
  }
}
