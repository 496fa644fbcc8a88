/*
 * Shows Emoji values in a RecyclerView, one TextView per item: onCreateViewHolder inflates an item
 * binding and wraps it in EmojiViewHolder, and bindItem writes each entity's emoji string into
 * that holder's text view.
 */
package com.jalbenex.feature.emojiskeyboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.feature.emojiskeyboard.domain.model.Emoji
import com.jalbenex.feature.emojiskeyboard.impl.databinding.ItemEmojiBinding

internal class EmojisAdapter(items: ArrayList<Emoji>) :
  RecyclerSimpleAdapter<Emoji, EmojisAdapter.EmojiViewHolder>(items) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
    val itemEmojiBinding = ItemEmojiBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)

    return EmojiViewHolder(itemEmojiBinding)
  }

  /**
   * Only the text changes per item; the holder keeps the TextView reference it took from the
   * binding when created, so rebinding needs no view lookup.
   */
  override fun bindItem(holder: EmojiViewHolder, entity: Emoji) {
    holder.emoji.text = entity.emoji
  }

  internal class EmojiViewHolder(itemEmojiBinding: ItemEmojiBinding) :
    RecyclerView.ViewHolder(itemEmojiBinding.root) {

    val emoji: TextView = itemEmojiBinding.emojiTextview
  }
}
