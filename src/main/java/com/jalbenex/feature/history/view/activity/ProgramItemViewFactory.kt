/*
 * Builds a receipt row view from a context by inflating the receipt layout and returning the item
 * view of a view holder built on its root.
 */
package com.jalbenex.feature.history.view.activity

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.R
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.feature.history.impl.databinding.ItemReceiptBinding
import com.jalbenex.feature.history.view.viewholder.HistoryReceiptViewItemHolder

private object ProgramItemViewFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        // Wrapping the context applies the light Material 3 theme whatever the caller's theme is,
        // so theme attributes in the layout resolve against it.
        val themedContext = ContextThemeWrapper(
            context,
            R.style.Theme_Material3_Light
        )
        val binding = ItemReceiptBinding.inflate(themedContext.getLayoutInflater())
        return HistoryReceiptViewItemHolder(binding.root).itemView
    }
}
