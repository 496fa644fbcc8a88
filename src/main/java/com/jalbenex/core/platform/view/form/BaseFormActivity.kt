/*
 * Hosts a form screen in which each BaseForm is bound to its own CustomForm view, stacked in one
 * container above a single submit button. addForm records each form's value at the moment it is
 * added, and confirmDiscardChanges compares against those values to decide whether leaving needs a
 * confirmation popup. The button click validates every form and calls onValidated only when all
 * pass. Setting loading shows the button's spinner and disables all inputs. Back presses are
 * ignored while blocked, pop the fragment back stack if it has entries, and otherwise go through
 * the discard check.
 */
package com.jalbenex.core.platform.view.form

import android.os.Bundle
import android.view.View
import com.jalbenex.core.R
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.setPaddingBottom
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.monolith.databinding.ActivityBaseFormBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFormActivity : Hilt_BaseFormActivity() {

    /**
     * Inflated on first access without synchronization, so it must be read on the main thread.
     * onCreate sets its root as the content view.
     */
    val binding: ActivityBaseFormBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityBaseFormBinding.inflate(layoutInflater) }
    val formViews = HashMap<BaseForm, CustomForm>()
    /**
     * Holds each form's value as it was when addForm ran. This is the baseline that
     * confirmDiscardChanges treats as unchanged.
     */
    private val initialValues = HashMap<BaseForm, String?>()
    var loading: Boolean = false
        set(value) {
            field = value
            // The spinner is stopped first on every set, so it only runs after the last set to
            // true.
            binding.activityFormButton.stopLoading()
            if (value) binding.activityFormButton.startLoading()
            formViews.forEach { it.value.input.isEnabled = !loading }
        }

    /**
     * Subclasses must implement this method to handle form submission.
     */
    abstract fun onValidated()

    // Back presses are ignored while this is true; by default while a submission is loading.
    open fun shouldBlockExit(): Boolean = loading

    fun addCustomView(customView: View) {
        binding.activityFormContainer.addView(customView)
    }

    fun addForm(form: BaseForm) {
        val formView = CustomForm(this)
        form.bind(formView)
        binding.activityFormContainer.addView(formView)
        formViews[form] = formView
        initialValues[form] = form.value
    }

    fun clearForms() {
        binding.activityFormContainer.removeAllViews()
        formViews.clear()
        initialValues.clear()
    }

    fun setButtonText(text: StringOrRes) {
        binding.activityFormButton.setButtonText(text.resolve(this).toString())
    }

    fun confirmDiscardChanges(onCancel: () -> Unit, onSave: () -> Unit) {
        // Two null values count as equal. With no forms added, all() is true, so onCancel runs at
        // once and no popup is shown.
        val allFormsWithoutChanges = formViews.all { it.key.value == initialValues[it.key] }
        if (allFormsWithoutChanges) onCancel()
        else {
            CustomPopUp.Builder()
                .setTitleStringRef(R.string.form_save_popup_title)
                .setTextStringRef(R.string.form_save_popup_description)
                .setStringResource(R.string.form_save_popup_confim_button)
                .setCloseButtonStringRef(R.string.form_save_popup_cancel_button)
                .showPopUp(this).apply {
                    blueButton.setOnClickListener {
                        onSave()
                        closeWithAnimation()
                    }
                    closeButton.setOnClickListener {
                        onCancel()
                        closeWithAnimation()
                    }
                }
        }
    }

    // Every form is validated, even after an invalid one, so each can show its own error.
    open fun isFormValid(): Boolean {
        var allValid = true
        formViews.entries.forEach {
            // validate is called before the && so it runs for every entry. HashMap iteration means
            // forms are not validated in the order they were added.
            allValid = it.key.validate(it.value) && allValid
        }
        return allValid
    }

    override fun onBackPressed() {
        if (shouldBlockExit()) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // Saving from the popup goes through the button click, so forms are validated before
            // onValidated.
            confirmDiscardChanges(
                onCancel = { super.onBackPressed() },
                onSave = { binding.activityFormButton.performClick() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setToolbarTitle(null)
        binding.activityFormButton.setOnClickListener {
            if (isFormValid()) {
                onValidated()
            }
        }
        // 40 dp is converted to pixels and applied as bottom padding on the scroll layout from the
        // shared layout.
        findViewById<View>(com.jalbenex.monolith.R.id.header_constraint_layout_scroll).setPaddingBottom(dpToPixelsInt(40))
    }
}
