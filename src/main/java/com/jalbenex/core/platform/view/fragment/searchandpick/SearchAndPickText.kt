package com.jalbenex.core.platform.view.fragment.searchandpick

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wrapper used into [SearchAndPickTextAdapter] in order to display the [text] and being able to do
 * the search [textForSearch].
 */
@Parcelize
data class SearchAndPickText(val text: String,
                             val textForSearch: String = text) : Parcelable
