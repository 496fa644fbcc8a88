/*
 * A form field that is not typed into: tapping its input opens a bottom sheet of radio choices
 * built from the entries, and picking one sets selectedEntry, tags the input with that entry and
 * writes the entry's resolved title as the input text. bind sets up the input and its click
 * listener, validate fails when requireNotNull holds and nothing is chosen, and onValueChanged
 * turns the input text into the form value. selectedEntry and the input's tag are kept in step,
 * and the sheet reads the tag to decide which row starts selected.
 */
package com.jalbenex.core.platform.view.form

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.setVerticalPadding
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.circleHide
import com.jalbenex.core.platform.util.circleShow
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButton
import com.jalbenex.core.platform.view.dialog.bottomsheet.BottomSheetRadioButtonViewHolder
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.text.CustomForm
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.monolith.R

/**
 * From the [CustomForm], users can present a [LydiaBottomSheet] to choose a value.
 */
class DropdownForm<T>(
        title: StringOrRes? = null,
        initialSelectedEntry: Entry<T>? = null,
        val entries: List<Entry<T>>,
        val requireNotNull: Boolean = true,
        enabled: Boolean = true
) : BaseForm(
        title = title,
        enabled = enabled
) {
    /**
     * Null means nothing is chosen; the sheet's selection handlers set it, and bind reads it so a
     * re-bound view shows the same title again.
     */
    var selectedEntry: Entry<T>? = initialSelectedEntry

    override fun bind(customForm: CustomForm) {
        super.bind(customForm)

        val context = customForm.context

        // The tag is what the sheet reads for preselection and what onValueChanged inspects.
        customForm.input.tag = selectedEntry
        customForm.input.setText(selectedEntry?.title?.resolve(context))
        // Disable autofill on the dropdown input
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            customForm.input.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        // With focus disabled the input cannot be edited directly, so a tap reaches the click
        // listener below and opens the sheet.
        customForm.input.isFocusable = false
        customForm.setDownArrowVisible(true)
        customForm.input.setOnClickListener { view ->
            showBottomSheet(this@DropdownForm, context, customForm, view)
        }
    }

    override fun validate(customForm: CustomForm): Boolean {
        // The error text and error state are set only here; the passing branch does not touch
        // them.
        return if (requireNotNull && selectedEntry == null) {
            customForm.infos.text = customForm.context.getString(com.jalbenex.core.R.string.form_validation_not_empty)
            customForm.setError(true)
            false
        } else {
            true
        }
    }

    /**
     * Uses the country name as value when the input is tagged with a [CountryDisplay]
     */
    override fun onValueChanged(customForm: CustomForm, text: String) {
        val selectedValue = customForm.input.tag
        var value = text
        // A CountryDisplay tag replaces the text with its localized name, falling back to the raw
        // text when that name is null.
        if(selectedValue is CountryDisplay) value = selectedValue.localizedName ?: text

        this.value = value
    }

    private companion object {

        /**
         * Show the [LydiaBottomSheet] with a [LydiaDialogItem.Custom] item that represent the dropdown.
         */
        private fun <T> showBottomSheet(form: DropdownForm<T>, context: Context, customForm: CustomForm, view: View) {
            val entries = form.entries
            // Each Entry is its own radio id, so choices are matched by data-class equality on id,
            // title and description.
            val choices = entries.map { entry ->
                BottomSheetRadioButton(id = entry, title = entry.title, description = entry.description)
            }
            // The entry currently set on the input is preselected, if any
            @Suppress("UNCHECKED_CAST")
            val entryFromTag = customForm.input.tag as? Entry<T>
            // Because this is fixed to true, every row click commits the choice and dismisses the
            // sheet.
            val dismissOnSelect = true
            val positiveText: StringOrRes? = null

            val activity = context.getAppCompatActivity()
            // Declared before it is created so the listeners built inside the item can refer to
            // the sheet.
            lateinit var sheet: LydiaBottomSheet
            sheet = LydiaBottomSheet.create(context)
            sheet.addItem(object : LydiaDialogItem.Custom(layoutId = R.layout.bottom_sheet_radio_buttons_selection) {

                override fun onBindView(rootView: View?) {

                    // Returns every holder except the one for the given choice.
                    fun <T> Map<BottomSheetRadioButton<T>, BottomSheetRadioButtonViewHolder>.filterIsNotSelected(choice: BottomSheetRadioButton<T>) =
                            filter { it.key.id != choice.id }

                    val menu = rootView!!.findViewById<LinearLayout>(R.id.bs_radio_buttons_container)
                    // With no tagged entry the first choice is preselected; if entries is also
                    // empty, choices[0] throws when the view binds.
                    var selectedId: Entry<T>? = entryFromTag ?: choices[0].id
                    val inflater = LayoutInflater.from(context)
                    // One holder per choice, inflated without attaching; each row is added to the
                    // menu at the end of its loop pass.
                    val radioButtonViewBindingsMap = choices
                            .associateWith { BottomSheetRadioButtonViewHolder(inflater.inflate(R.layout.bottom_sheet_radio_buttons_selection_item, menu, false)) }
                    radioButtonViewBindingsMap.forEach { (choice, holder) ->
                        holder.title.text = choice.title.resolve(context)
                        choice.description?.let {
                            holder.description.text = choice.description.resolve(context)
                        } ?: run {
                            // A row without a description gets 24dp vertical padding and a hidden
                            // description view.
                            holder.container.setVerticalPadding(sheet.context.dpToPixelsInt(24))
                            holder.description.hide()
                        }
                        // Checking one radio unchecks all others, and each of those runs the else
                        // branch below, so only one circle stays shown.
                        holder.radio.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                selectedId = choice.id
                                circleShow(holder.radio, holder.background, 400, holder.backgroundContainer)
                                radioButtonViewBindingsMap
                                        .filterIsNotSelected(choice = choice)
                                        .forEach { it.value.radio.isChecked = false }
                            } else {
                                circleHide(holder.radio, holder.background, 300, holder.backgroundContainer)
                            }
                        }
                        // The same listener is attached to both the radio and the whole row.
                        val changeListener = View.OnClickListener {
                            if (dismissOnSelect) {
                                val selectedEntry = choice.id
                                // Form state, tag and text are updated before dismissing so the
                                // form shows the new choice at once.
                                form.selectedEntry = selectedEntry
                                customForm.input.tag = selectedEntry
                                customForm.input.setText(selectedEntry.title.resolve(context))
                                sheet.dismiss()
                            } else {
                                // Only check the clicked radio button
                                holder.radio.isChecked = true
                            }
                        }
                        holder.radio.setOnClickListener(changeListener)
                        holder.container.setOnClickListener(changeListener)

                        // Only the non-selected rows are reset here; the preselected row keeps its
                        // inflated state.
                        if (selectedId != choice.id) {
                            holder.radio.isChecked = false
                            holder.background.makeInvisible()
                        }
                        menu.addView(holder.rootView)
                    }

                    rootView.findViewById<TextView>(R.id.bs_choose_lydia_offer_confirm_button).apply {
                        // The button stays hidden while positiveText is null, so selection goes
                        // through row clicks.
                        visibility = if (positiveText != null) View.VISIBLE else View.GONE
                        text = positiveText?.resolve(context)
                        setOnClickListener {
                            // selectedId is declared nullable; it is set from entryFromTag or
                            // choices[0] before any click.
                            val selectedEntry = (selectedId as Entry<T>)
                            form.selectedEntry = selectedEntry
                            customForm.input.tag = selectedEntry
                            customForm.input.setText(selectedEntry.title.resolve(context))
                            sheet.dismiss()
                        }
                    }
                }
            })
            // The sheet is shown unless an activity was found and is finishing; when none is found
            // it is still shown.
            if (activity == null || !activity.isFinishing) {
                sheet.show()
            }
        }
    }

    /**
     * Entry is a data class, so two entries with equal fields count as the same selection.
     */
    data class Entry<T>(
            val id: T,
            val title: StringOrRes,
            val description: StringOrRes? = null
    )
}
