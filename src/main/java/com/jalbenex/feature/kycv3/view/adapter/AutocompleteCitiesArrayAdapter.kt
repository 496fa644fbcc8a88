/*
 * Shows address results as autocomplete suggestions on top of the shared autocomplete adapter,
 * using the suggestion item layout. Each row shows the city as its title and the context as its
 * subtitle.
 */
package com.jalbenex.feature.kycv3.view.adapter

import android.content.Context
import android.view.View

import com.jalbenex.core.R
import com.jalbenex.core.databinding.AutocompleteSuggestionItemBinding
import com.jalbenex.core.platform.view.adapter.AutocompleteArrayAdapter
import com.jalbenex.feature.address.api.domain.model.AddressResult

class AutocompleteCitiesArrayAdapter(context: Context) :
    AutocompleteArrayAdapter<AddressResult>(context, R.layout.autocomplete_suggestion_item) {

    /**
     * The postcode is converted to a Long, so results that share a postcode also share a stable
     * id.
     */
    override fun getItemStableId(item: AddressResult): Long = item.postcode.toLong()

    override fun bindItemView(item: AddressResult, view: View): View {
        return AutocompleteSuggestionItemBinding.bind(view).apply {
            title.text = item.city
            subtitle.text = item.context
        }.root
    }
}
