/*
 * One scheduled repayment: its due date and amount, parcelable so it can travel between Android
 * components.
 */
package com.jalbenex.feature.instantloan.yc.domain.model

import android.os.Parcelable
import com.jalbenex.feature.instantloan.domain.model.Offer
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class LoanInstallment(val date: DateTime, val amount: Offer.Amount) : Parcelable
