/*
 * Adapts AddressResult items for an autocomplete dropdown that uses the shared suggestion row
 * layout, with the city as the title and the context as the subtitle. The base adapter calls the
 * two overrides for ids and row binding.
 */
package com.jalbenex.feature.signup.impl.ui.adapter

import android.content.Context
import android.view.View
import com.jalbenex.core.R
import com.jalbenex.core.databinding.AutocompleteSuggestionItemBinding
import com.jalbenex.core.platform.view.adapter.AutocompleteArrayAdapter
import com.jalbenex.feature.address.api.domain.model.AddressResult

class AutocompleteCitiesArrayAdapter(context: Context) :
    AutocompleteArrayAdapter<AddressResult>(context, R.layout.autocomplete_suggestion_item) {

  /**
   * The stable id comes from the postcode converted to Long, so results that share a postcode get
   * the same id.
   */
  override fun getItemStableId(item: AddressResult): Long {
    return item.postcode.toLong()
  }

  override fun bindItemView(item: AddressResult, view: View): View {
    val binding = AutocompleteSuggestionItemBinding.bind(view)
    binding.title.text = item.city
    binding.subtitle.text = item.context
    return binding.root
  }
}
