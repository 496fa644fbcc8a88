/*
 * Lets the user choose a KycDepartment from a fixed list. Tapping the non-focusable input opens
 * SearchAndPickTextFragment with the departments' names. The chosen text is matched back to a
 * department by name. A match updates the department property, which fires onDepartmentSelected
 * only on a change, and also the input's tag and text. After each pick the keyboard is shown again
 * after a short delay, and setAvailable turns the picker on or off.
 */
package com.jalbenex.core.platform.view.form

import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentManager
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.fragment.searchandpick.SearchAndPickText
import com.jalbenex.core.platform.view.fragment.searchandpick.SearchAndPickTextFragment
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.kyc.api.domain.model.KycDepartment
import kotlin.properties.Delegates

class DepartmentForm(
    title: StringOrRes?,
    department: KycDepartment?,
    private val departmentList: List<KycDepartment>,
    private val fragmentManager: FragmentManager,
    enabled: Boolean
) : BaseForm(
    title = title,
    enabled = enabled
) {

    /**
     * Reassigning an equal department does not notify onDepartmentSelected.
     */
    var department: KycDepartment? by Delegates.observable<KycDepartment?>(department) { _, prev, next ->
        if (prev != next) onDepartmentSelected?.invoke(next)
    }
    var onDepartmentSelected: ((KycDepartment?) -> Unit)? = null

    override fun onValueChanged(customForm: CustomForm, newValue: String) {
        val newDepartmentCode = customForm.input.tag as? String
        // set form value with the input tag if it is a String, else fallback to given value
        value = newDepartmentCode ?: newValue
    }

    override fun bind(customForm: CustomForm) {
        super.bind(customForm)
        customForm.input.tag = department
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            customForm.input.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        customForm.input.isFocusable = false
        customForm.setDownArrowVisible(true)

        customForm.input.setOnClickListener {
            SearchAndPickTextFragment.show(
                fragmentManager,
                departmentList.map { SearchAndPickText(it.name) }) { choiceSelected ->
                val selectedDepartment = departmentList.firstOrNull { it.name == choiceSelected.text }
                if (selectedDepartment != null) {
                    // update form value
                    department = selectedDepartment
                    // update ui tag and text
                    customForm.input.tag = selectedDepartment
                    customForm.input.setText(selectedDepartment.name)
                }
                // Runs whether or not a department matched, 100 ms after the picker returns.
                this@DepartmentForm.postOnMainDelayed(100L) {
                    KeyboardUtil.showKeyboard(customForm.context)
                }
            }
        }
    }

    /**
     * A disabled input does not deliver clicks, so turning availability off also stops the picker
     * from opening and hides its arrow.
     */
    fun setAvailable(customForm: CustomForm, available: Boolean) {
        customForm.setDownArrowVisible(available)
        customForm.input.isEnabled = available
    }
}
