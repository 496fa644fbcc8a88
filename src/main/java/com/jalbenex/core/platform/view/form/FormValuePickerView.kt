/*
 * Shows a list of items as a non-scrolling RecyclerView inside this LinearLayout and records which
 * one the user taps. setItems hands the list to the nested Adapter. Its binder draws each row,
 * stores a tapped item as selectedItem and forwards it to the outer listener. As a FormsContainer
 * form element, the view reports itself filled and valid once any item has been selected.
 */
package com.jalbenex.core.platform.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.configureRecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.FormValuePickerBinding
import com.jalbenex.monolith.databinding.SavingsPickerPickerElementBinding

/**
 *
 *     Widget which displays a non scrollable list of values where the user can select one item.
 *
 *     This widget is written also as a 'form' element.
 */
class FormValuePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FormsContainer.FormInterface {

    /**
     * Inflated without attaching so that init can add the root itself; the root is the
     * RecyclerView configured below.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FormValuePickerBinding.inflate(LayoutInflater.from(context), this, false)
    }


    data class Item(
        val displayName: String,
        val id: String
    )


    interface ItemSelectedListener {
        /**
         *  Called when user selects an item in the list.
         */
        fun onItemSelected(item: Item)
    }


    /**
     *  Listener for event that user selected some item in the list.
     */
    var listener: ItemSelectedListener? = null


    /**
     * Looks up the listener at the moment of each tap, so it can be assigned after construction.
     */
    private val adapter: Adapter = Adapter(onItemSelected = {
        listener?.onItemSelected(item = it)
    })

    init
    {
        addView(binding.root)

        // Vertical scrolling is turned off so the list itself never scrolls; its rows move with
        // the surrounding layout.
        binding.root.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.root.adapter = adapter
        binding.root.configureRecyclerView()
    }


    /**
     *  Sets items to be displayed in the list.
     */
    fun setItems(items: List<Item>) {
        adapter.setItems(items)
    }


    class Adapter(
        val onItemSelected: (item: Item) -> Unit
    ): RecyclerMultipleAdapter() {

        /**
         * The setter rebinds every row so the highlight moves from the old selection to the new
         * one.
         */
        var selectedItem: Item? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        private val elementTypeBinder = object : ViewTypeBinder<Item, ViewHolder>(
            R.layout.savings_picker_picker_element
        ) {
            override fun onBindEntity(entity: Item, holder: ViewHolder) {
                holder.binding.text.text = entity.displayName
                // Compares with data-class equality, so two items with the same displayName and id
                // both show as selected.
                holder.binding.savingsKycPickerBackground.visibility = if (selectedItem == entity) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    // The highlight appears at once on the tapped row; the setter below then
                    // rebinds all rows, hiding it on the previously selected one.
                    holder.binding.savingsKycPickerBackground.visibility = View.VISIBLE
                    selectedItem = entity
                    onItemSelected(entity)
                }
            }
        }

        override fun getPayloads(): List<ViewTypeBinder<*, *>> {
            return listOf(elementTypeBinder)
        }


    }


    @Keep
    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding = SavingsPickerPickerElementBinding.bind(rootView)
    }


    override fun isFilled(): Boolean {
        return adapter.selectedItem != null
    }


    override fun validate(): Boolean {
        return isFilled()
    }


}
