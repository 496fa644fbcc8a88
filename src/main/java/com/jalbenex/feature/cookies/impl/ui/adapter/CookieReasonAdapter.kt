/*
 * Lists cookie reason items, each with a title and an HTML-rendered reason. Only clickable items
 * show a button, and the button sends the item's id to listener. Assigning items refreshes the
 * whole list. measureMaxHeight inflates a detached row for each item, binds it the same way as a
 * visible row, measures it and returns the tallest height.
 */
package com.jalbenex.feature.cookies.impl.ui.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.measureUnspecified
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.cookies.impl.databinding.ItemCookieReasonBinding
import kotlin.properties.Delegates
import javax.inject.Inject

class CookieReasonAdapter @Inject constructor() : RecyclerView.Adapter<CookieReasonAdapter.CookieReasonViewHolder>() {

  /**
   * Every assignment, even of an equal list, calls notifyDataSetChanged. Changes must be made by
   * assigning a new list.
   */
  var items by Delegates.observable(emptyList<CookieReasonItem>()) { _, _, _ -> notifyDataSetChanged() }

  var listener: ((String) -> Unit)? = null

  /**
   * Reads listener when the click happens, so a listener set after binding still gets the click.
   * While listener is null, clicks are ignored.
   */
  private val _listener: ((String) -> Unit) = {
    listener?.invoke(it)
  }

  private fun bindItem(viewHolder: CookieReasonViewHolder, item: CookieReasonItem) {
    if (item.isClickable) {
      viewHolder.bind(item.title, item.reason) { _listener(item.id) }
    } else {
      viewHolder.bind(item.title, item.reason)
    }
  }

  override fun onBindViewHolder(holder: CookieReasonViewHolder, position: Int) {
    bindItem(holder, items[position])
  }

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookieReasonViewHolder {
    return CookieReasonViewHolder(ItemCookieReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  /**
   * For rows 120 px and 180 px tall this returns 180. An empty list makes maxOrNull return null,
   * and the !! then throws.
   */
  fun measureMaxHeight(context: Context, items: List<CookieReasonItem>): Int {
    return items
      .map { item ->
        val binding = ItemCookieReasonBinding.inflate(LayoutInflater.from(context), null, false)
        bindItem(CookieReasonViewHolder(binding), item)
        binding.root.measureUnspecified()
        binding.root.measuredHeight
      }
      .maxOrNull()!!
  }

  class CookieReasonViewHolder(val binding: ItemCookieReasonBinding) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context
      get() = itemView.context

    fun bind(title: StringOrRes, reason: StringOrRes, clickListener: (() -> Unit)? = null) {
      binding.cookieTitle.text = title.resolve(context)
      // The resolved reason is turned into a String, so existing spans are lost before the text is
      // parsed as HTML.
      binding.cookieReason.text = Html.fromHtml(reason.resolve(context).toString())

      binding.cookieReasonButton.visibility = if (clickListener != null) View.VISIBLE else View.GONE
      // A null callback sets a null listener, which clears any click handler left on a recycled
      // holder.
      binding.cookieReasonButton.setOnClickListener(clickListener?.let { listener -> View.OnClickListener { listener.invoke() } })
    }
  }
}
