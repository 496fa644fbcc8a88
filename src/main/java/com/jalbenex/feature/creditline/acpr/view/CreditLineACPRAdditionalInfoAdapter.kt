/*
 * Renders a header row and five kinds of question rows, all question rows sharing one drop-down
 * item layout and holder class. Each question binder first clears the holder's text callback, then
 * sets up the form (a validator or drop-down entries, plus hint and title), restores the saved
 * answer, and only then installs a new callback. That callback turns the typed or chosen text back
 * into a value and passes it to onQuestionAnswered. validateForms needs the RecyclerView captured
 * in onAttachedToRecyclerView and checks only the rows that are currently laid out.
 */
package com.jalbenex.feature.creditline.acpr.view

import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.form.DropdownForm
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.monolith.databinding.ItemCreditLineAdditionalInfoDropDownBinding

class CreditLineACPRAdditionalInfoAdapter(
    onQuestionAnswered: (AdditionalInfoItemState, String) -> Unit
) : RecyclerMultipleAdapter() {

    /**
     * Marker used as the header row's item type; its binder has no bind block, so the row is
     * inflated and left as laid out.
     */
    object AdditionalInfoHeader

    /**
     * Stays null until the adapter is attached, and validateForms returns false while it is null.
     */
    private var recyclerView: RecyclerView? = null

    private val headerBinder = viewTypeBinder<AdditionalInfoHeader, AdditionInfoHeaderViewHolder>(
        R.layout.item_credit_line_additional_info_header
    )

    private val simpleInputBinder = viewTypeBinder<AdditionalInfoItemState.SimpleInput, AdditionalInfoDropDownHolder>(
        com.jalbenex.monolith.R.layout.item_credit_line_additional_info_drop_down
    ) { item, holder ->
        val binding = holder.binding
        val context = binding.root.context
        // A recycled holder may still hold a callback for the previous item, so it is cleared
        // before setText below; otherwise restoring this item's answer would be reported against
        // the old item.
        holder.onTextChanged = null
        binding.customFormItem.clearCompoundDrawables()
        // Returns null for valid input, otherwise the error string resolved from the resource id
        // that validateInput gives back.
        binding.customFormItem.inputValidator = { input ->
            item.validateInput(input)?.let { resId -> context.getString(resId) }
        }
        // A null limit is passed to the form as 0.
        binding.customFormItem.characterLimit = item.characterLimit ?: 0
        binding.customFormItem.input.setInputType(item.inputType)
        binding.customFormItem.title.text = context.getString(item.titleResourceId)
        binding.customFormItem.input.backgroundTintList =
            ContextCompat.getColorStateList(context, com.jalbenex.designsystem.R.color.text_disabled)
        binding.customFormItem.input.setHint(item.hintResourceId.resolve(context))
        binding.customFormItem.input.setText(item.answer)
        // For free-text rows the raw text is reported as the answer, unchanged.
        holder.onTextChanged = {
            onQuestionAnswered(item, it)
        }
    }

    private val dropDownBinder = viewTypeBinder<AdditionalInfoItemState.DropDownInput, AdditionalInfoDropDownHolder>(
        com.jalbenex.monolith.R.layout.item_credit_line_additional_info_drop_down
    ) { item, holder ->
        val binding = holder.binding
        val context = binding.root.context
        holder.onTextChanged = null
        // Entry ids are only list positions; the callback below matches by label text instead.
        val entries = buildResIdEntries(item.options.map { option -> option.labelResId })
        val form = DropdownForm<String>(
            title = StringOrRes.fromRes(item.titleResourceId),
            entries = entries
        )
        binding.customFormItem.input.setHint(item.hintResourceId.resolve(context))
        form.bind(binding.customFormItem)
        // The saved answer is restored before this bind's callback is set, so that callback does
        // not report it back.
        binding.customFormItem.input.setText(item.answer)
        // The text is compared with each option's resolved label, and find takes the first match,
        // so text that matches no label (for example empty text) reports nothing.
        holder.onTextChanged = { selectedText ->
            item.options.find { option ->
                context.getString(option.labelResId) == selectedText
            }?.let { selectedOption -> onQuestionAnswered(item, selectedOption.inputValue) }
        }
    }

    private val departmentBinder = viewTypeBinder<AdditionalInfoItemState.DepartmentInputState, AdditionalInfoDropDownHolder>(
        com.jalbenex.monolith.R.layout.item_credit_line_additional_info_drop_down
    ) { state, holder ->
        val binding = holder.binding
        val context = binding.root.context
        holder.onTextChanged = null
        // The callback reports the department code, not the name, taking the first department
        // whose name equals the text.
        val entries = buildStringEntries(state.departments.map { it.name })
        val form = DropdownForm(title = StringOrRes.fromRes(state.titleResourceId), entries = entries)
        form.bind(binding.customFormItem)
        binding.customFormItem.input.setHint(state.hintResourceId.resolve(context))
        binding.customFormItem.input.setText(state.answer)
        holder.onTextChanged = { text ->
            state.departments.find { it.name == text }?.code?.let { code -> onQuestionAnswered(state, code) }
        }
    }

    private val ownershipBinder = viewTypeBinder<AdditionalInfoItemState.OwnershipInputState, AdditionalInfoDropDownHolder>(
        com.jalbenex.monolith.R.layout.item_credit_line_additional_info_drop_down
    ) { state, holder ->
        val binding = holder.binding
        val context = binding.root.context
        holder.onTextChanged = null
        val entries = buildResIdEntries(state.creditLineOwnershipStatusStates.map { it.resourceId })
        val form = DropdownForm(title = StringOrRes.fromRes(state.titleResourceId), entries = entries)
        form.bind(binding.customFormItem)
        binding.customFormItem.input.setHint(state.hintResourceId.resolve(context))
        binding.customFormItem.input.setText(state.answer)
        holder.onTextChanged = { text ->
            state.creditLineOwnershipStatusStates.find {
                // Each status's resource id is resolved through styledOrPlain before comparing,
                // and the status label is reported rather than the displayed text.
                it.resourceId.styledOrPlain().let { it.resolve(context) == text }
            }?.label?.let { label -> onQuestionAnswered(state, label) }
        }
    }

    private val birthCountryBinder = viewTypeBinder<AdditionalInfoItemState.BirthCountryInputState, AdditionalInfoDropDownHolder>(
        com.jalbenex.monolith.R.layout.item_credit_line_additional_info_drop_down
    ) { state, holder ->
        val binding = holder.binding
        val context = binding.root.context
        holder.onTextChanged = null
        // Each entry is shown as emoji, a space, then the localized name; the callback rebuilds
        // that exact string to find the country, so both formats must stay identical or selections
        // stop being reported.
        val entries = buildStringEntries(state.countries.map { "${it.emoji} ${it.localizedName}" })
        val form = DropdownForm(title = StringOrRes.fromRes(state.titleResourceId), entries = entries)
        form.bind(binding.customFormItem)
        binding.customFormItem.input.setHint(state.hintResourceId.resolve(context))
        binding.customFormItem.input.setText(state.answer)
        holder.onTextChanged = { text ->
            state.countries.find { "${it.emoji} ${it.localizedName}" == text }
                ?.code?.let { code -> onQuestionAnswered(state, code) }
        }
    }

    /**
     * Every question binder listed here binds AdditionalInfoDropDownHolder, which is what lets
     * validateForms find all question rows by holder type.
     */
    override fun getPayloads(): List<ViewTypeBinder<out Any, out RecyclerView.ViewHolder>> = listOf(
        headerBinder,
        simpleInputBinder,
        dropDownBinder,
        departmentBinder,
        ownershipBinder,
        birthCountryBinder,
    )

    /**
     * Validates every visible form and, if requested, scrolls to the first invalid one.
     * Returns true when all visible forms are valid, false when the adapter is not attached.
     */
    fun validateForms(scrollToInvalidForm: Boolean = false): Boolean {
        val view = recyclerView ?: return false
        // Only children currently laid out are collected, so rows scrolled off screen are not
        // validated; the header row is dropped by the safe cast.
        val forms = (0 until view.childCount).mapNotNull {
            recyclerView?.getChildViewHolder(view.getChildAt(it)) as? AdditionalInfoDropDownHolder
        }
        // filter runs validate on every collected form rather than stopping at the first failure.
        val invalidForms = forms.filter {
            !it.binding.customFormItem.validate()
        }
        if (scrollToInvalidForm) {
            invalidForms.firstOrNull()?.let { invalidForm ->
                (view.parent as? NestedScrollView)?.smoothScrollTo(0, invalidForm.binding.root.top)
                view.smoothScrollToPosition(invalidForm.absoluteAdapterPosition)
            }
        }
        // True when no collected form failed, which includes the case where no question rows are
        // laid out.
        return invalidForms.isEmpty()
    }

    // Entries are keyed by their position in the list.
    private fun buildResIdEntries(labels: List<Int>): List<DropdownForm.Entry<String>> =
        labels.mapIndexed { i, labelRes ->
            DropdownForm.Entry(
                id = i.toString(),
                title = StringOrRes.fromRes(labelRes)
            )
        }

    /**
     * Uses the same position-based ids as buildResIdEntries, but with plain text titles.
     */
    private fun buildStringEntries(labels: List<String>): List<DropdownForm.Entry<String>> =
        labels.mapIndexed { i, label ->
            DropdownForm.Entry(
                id = i.toString(),
                title = StringOrRes.fromText(label)
            )
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the reference that validateForms uses to reach the laid-out children.
        this.recyclerView = recyclerView
    }

    @Keep
    class AdditionInfoHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @Keep
    class AdditionalInfoDropDownHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per holder from the inflated view and reused on every rebind.
         */
        val binding: ItemCreditLineAdditionalInfoDropDownBinding =
            ItemCreditLineAdditionalInfoDropDownBinding.bind(view)

        var onTextChanged: ((String) -> Unit)? = null

        init {
            // A single listener is added for the holder's whole life and forwards to the current
            // callback, so rebinding replaces the callback instead of adding more listeners.
            binding.customFormItem.input.addOnTextChangedListener { onTextChanged?.invoke(it) }
        }
    }
}
