/*
 * Narrows a list of pick items to those matching a search string; a null or blank search returns
 * the list unchanged.
 */
package com.jalbenex.core.platform.view.fragment.searchandpick

import com.jalbenex.core.extension.normalizeForSearch
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import javax.inject.Inject

class FilterSearchAndPickText @Inject constructor() :
  SingleUseCase<FilterSearchAndPickText.Params, List<SearchAndPickText>>() {

  override suspend fun execute(params: Params): List<SearchAndPickText> {
    val search = params.search
    return if (search == null || search.isBlank()) {
      params.items
    } else {
      // Matching is case-sensitive after normalizeForSearch runs on both sides, so any looser
      // matching comes only from that normalization.
      params.items.filter { it.textForSearch.normalizeForSearch().contains(search.normalizeForSearch(), false) }
    }
  }

  data class Params(val search: String?, val items: List<SearchAndPickText>)
}
