/*
 * The listener, minDate and calendar arrive through the constructor and are read only when the
 * dialog is created. onCreateDialog builds a DatePickerDialog on the calendar's day and applies
 * minDate to its picker, and showIn adds the fragment under a fixed tag.
 */
package com.jalbenex.core.platform.view.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

/**
 * Date picker dialog opened on the day of [calendar]. Days before [minDate] (epoch milliseconds)
 * cannot be picked; the chosen date goes to [onDateSetListener].
 */
@SuppressLint("ValidFragment")
class DatePickerFragment(
    private val onDateSetListener: DatePickerDialog.OnDateSetListener,
    private val minDate: Long,
    private val calendar: Calendar
) : DialogFragment() {

    /**
     * Calendar.MONTH counts from zero, as DatePickerDialog does, so it is passed on unchanged; the
     * listener also gets a zero-based month.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DatePickerDialog(
            requireContext(),
            onDateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Set after construction, once the dialog's picker exists.
            datePicker.minDate = minDate
        }

    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    private companion object {
        /**
         * Every instance uses this same tag, so the dialog can be found with findFragmentByTag.
         */
        const val TAG = "DatePickerFragment"
    }
}
