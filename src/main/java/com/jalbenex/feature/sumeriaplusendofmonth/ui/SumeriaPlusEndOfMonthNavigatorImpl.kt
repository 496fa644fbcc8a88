/*
 * Routes the end-of-month savings recap deeplink to a screen, but only for promoted members.
 * handleScheme claims the scheme at once and launches a coroutine on the activity's lifecycle
 * scope. That coroutine fetches member info and resolves a target month from the "month" and
 * "year" params, falling back to the first day of the previous month. It then either starts
 * SumeriaPlusEndOfMonthActivity or shows a centered bottom sheet saying the month is unavailable.
 * openEndOfMonthActivity is also exposed through the navigator interface for direct navigation.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.jalbenex.core.extension.monthsFromToday
import com.jalbenex.core.extension.printMonthYearLong
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine
import com.jalbenex.feature.sumeriaplusendofmonth.api.SumeriaPlusEndOfMonthNavigator
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R
import com.jalbenex.feature.sumeriaplusendofmonth.ui.activity.SumeriaPlusEndOfMonthActivity
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import org.joda.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton; its only field is the injected use case, so one instance holds no
 * per-call state.
 */
@Singleton
public class SumeriaPlusEndOfMonthNavigatorImpl @Inject constructor(
        private val memberInfoCoroutine: GetMemberInfoCoroutine
) : SumeriaPlusEndOfMonthNavigator, SchemeHandler {

    override fun handleScheme(
            activity: Activity,
            scheme: Scheme,
            schemeParams: Map<String, String>,
            schemeOrigin: SchemeOrigin,
    ): Boolean {
        return when (scheme) {
            Scheme.END_OF_MONTH_SAVINGS_RECAP -> {
                (activity as? BaseActivity)?.let { baseActivity ->
                    baseActivity.lifecycleScope.launch {
                        // Running on lifecycleScope lets the suspend lookup happen off the
                        // caller's synchronous path, and it is cancelled if the activity is
                        // destroyed.
                        handleEndOfMonthDeeplink(baseActivity = baseActivity, schemeParams = schemeParams)
                    }
                }
                // True is returned for this scheme even when the activity is not a BaseActivity
                // and nothing was launched, so the scheme still counts as handled.
                true
            }
            else -> {
                // False lets other handlers try any scheme other than END_OF_MONTH_SAVINGS_RECAP.
                false
            }
        }
    }

    private suspend fun handleEndOfMonthDeeplink(baseActivity: BaseActivity, schemeParams: Map<String, String>) {
        /**
         * Check if user is promoted
         * Retrieve memberInfo in order to know if this user is promoted or not
         */
        val memberInfo = memberInfoCoroutine.execute(Unit)

        // A null member, a null offer or a false flag all end here silently, with no screen or
        // message.
        if (memberInfo?.lydiaOffer?.isPromoted != true) return

        /**
         * True if a month/year is provided, if none is provided use the previous month as default
         */
        val previousMonth = schemeParams.isNotEmpty()

        /**
         * Retrieve the date and time param from the deeplink, fallback on the previous month if it can't be parsed
         */
        val currentDate = if (previousMonth) {
            // Any non-empty params map takes this branch, even without these keys; a missing key
            // is interpolated as the text null, so the string fails to parse and falls to the
            // catch.
            val month = schemeParams["month"]
            val year = schemeParams["year"]
            try {
                // A month of "03" with a four-digit year builds "YYYY-03-01T00:00:00.000", the
                // first of that month at midnight.
                LocalDateTime("$year-$month-01T00:00:00.000")
            } catch (e: IllegalArgumentException) {
                // withDayOfMonth changes only the day, so this fallback keeps the current time of
                // day, unlike the parsed midnight value.
                LocalDateTime.now().minusMonths(1).withDayOfMonth(1)
            }
        } else {
            LocalDateTime.now().minusMonths(1).withDayOfMonth(1)
        }

        /**
         * Display End of Month Savings when the provided date is less than two months from today
         */
        if (currentDate.monthsFromToday() < 2) {
            // The default previous-month date passes through the same monthsFromToday check as a
            // parsed one.
            openEndOfMonthActivity(baseActivity, currentDate)
        }
        /**
         * Display a bottomsheet telling that the provided date is not available
         */
        else {
            // The title embeds the requested month through printMonthYearLong, so the user sees
            // which month was refused.
            ElectrumBottomSheetCustomBuilder(
                    baseActivity,
                    BottomSheetAlignment.CENTER,
                    true,
                    true,
                    false
            ).apply {
                // Title
                setTitle(
                        baseActivity.getString(
                                R.string.sumeria_plus_end_of_month_unavailable_bottom_sheet_title,
                                currentDate.printMonthYearLong()
                        )
                )
                // Description
                setDescription(
                        baseActivity.getString(
                                R.string.sumeria_plus_end_of_month_unavailable_bottom_sheet_description
                        )
                )
                // Primary button
                setPrimaryButton(
                        text = baseActivity.getString(
                                R.string.sumeria_plus_end_of_month_unavailable_bottom_sheet_primary_button
                        )
                ) {
                    // The primary button only closes the sheet and triggers no further navigation.
                    dismiss()
                }
            }.show()
        }

    }

    override fun openEndOfMonthActivity(activity: Activity, dateTime: LocalDateTime) {
        // The Params object travels as an intent extra under the key "PARAMS" in the intent that
        // Anko's startActivity builds.
        activity.startActivity<SumeriaPlusEndOfMonthActivity>(
                "PARAMS" to SumeriaPlusEndOfMonthActivity.Params(
                        dateTime = dateTime
                )
        )
    }
}
