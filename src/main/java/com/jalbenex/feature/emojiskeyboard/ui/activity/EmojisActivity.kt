/*
 * Hosts the emoji picker screen. It reads optional Params from the launching intent and, outside
 * overlay mode, makes the background transparent and hides the edit container. It then asks
 * EmojisViewModel to load emojis. When the category map arrives as an event, each category becomes
 * one EmojisFragment page in a view pager, and configureTab builds the matching tab. Both follow
 * the map's iteration order. Tapping the outer layout acts like back, and Result is the parcelable
 * that EmojisResultListener reads back.
 */
package com.jalbenex.feature.emojiskeyboard.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.designsystem.R
import com.jalbenex.feature.emojiskeyboard.domain.model.Emoji
import com.jalbenex.feature.emojiskeyboard.impl.databinding.EmojisKeyboardBinding
import com.jalbenex.feature.emojiskeyboard.impl.databinding.ItemEmojiBinding
import com.jalbenex.feature.emojiskeyboard.ui.adapter.EmojisViewPagerAdapter
import com.jalbenex.feature.emojiskeyboard.ui.fragment.EmojisFragment
import com.jalbenex.feature.emojiskeyboard.ui.viewmodel.EmojisViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EmojisActivity : Hilt_EmojisActivity() {

  companion object {
    private const val PARAMS_EMOJIS = "PARAMS_EMOJIS"

    /**
     * Position indexes the map's values in iteration order, the same order used to build the
     * fragments, so tab icons line up with pages only while both come from the same map.
     */
    fun configureTab(
      emojisActivity: EmojisActivity,
      emojis: Map<String, List<Emoji>>,
      tab: TabLayout.Tab,
      position: Int
    ) {
      val binding =
        ItemEmojiBinding.inflate(emojisActivity.layoutInflater)
      val emojiList = emojis.values.toList()
      // Some tabs show a fixed emoji of their category, the others its first one
      var textEmoji: String? = try {
        when (position) {
          2 -> emojiList[position][4].emoji
          3 -> emojiList[position][45].emoji
          5 -> emojiList[position][6].emoji
          6 -> emojiList[position][228].emoji
          else -> emojiList[position].firstOrNull()?.emoji
        }
      } catch (exception: IndexOutOfBoundsException) {
        // Reached when a fixed index is past the end of its category, for example position 6 with
        // fewer than 229 emojis; it falls back to the first emoji, and an empty category leaves
        // the text null.
        emojiList[position].firstOrNull()?.emoji
      }
      binding.emojiTextview.text = textEmoji
      tab.customView = binding.root
    }

    fun onBackClicked(emojisActivity: EmojisActivity, view: View) {
      emojisActivity.onBackPressed()
    }
  }

  /**
   * Unsynchronized lazy; it is first inflated when onCreate passes it to setContentView.
   */
  private val binding: EmojisKeyboardBinding by lazy(LazyThreadSafetyMode.NONE) {
    EmojisKeyboardBinding.inflate(layoutInflater)
  }

  private val viewModel: EmojisViewModel by viewModels()

  /**
   * Read from the intent on every access; null when the extra is absent or, before TIRAMISU, holds
   * another type.
   */
  private val params: Params?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(PARAMS_EMOJIS, Params::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Parcelable>(PARAMS_EMOJIS) as? Params
    }
  /**
   * Without params, the initial emoji is empty and overlay mode is assumed.
   */
  private val initialEmoji: CharSequence get() = params?.emoji ?: ""
  private val isOverlay: Boolean get() = params?.overlay ?: true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    if (!isOverlay) {
      binding.constraintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
      binding.emojisKeyboardEditEmojiContainerAccountActivity.visibility = View.GONE
    }

    binding.emojisKeyboardEditEmojiAccountActivity.setText(initialEmoji)
    binding.constraintLayout.setOnClickListener { onBackClicked(this, it) }

    // The handler is registered before loadEmojis is called, so it is in place when the emojis are
    // emitted.
    observeEvents(viewModel.getEvents(), ::onEmojisRetrieved)

    viewModel.loadEmojis()
  }

  private fun onEmojisRetrieved(emojis: Map<String, List<Emoji>>) {
    val emojiFragments = emojis.values.map {
      EmojisFragment().newInstance(it)
    }
    val adapter = EmojisViewPagerAdapter(this, emojiFragments)
    binding.emojisKeyboardViewpager.adapter = adapter
    // Keeps one page on each side of the visible one alive.
    binding.emojisKeyboardViewpager.offscreenPageLimit = 1
    // attach() creates the tabs now and calls configureTab once for each adapter position.
    TabLayoutMediator(binding.emojisTabs, binding.emojisKeyboardViewpager) { tab, position ->
      configureTab(
        emojisActivity = this, emojis = emojis, tab = tab, position = position
      )
    }.attach()
  }

  /**
   * Sent in the launching intent under PARAMS_EMOJIS.
   */
  @Parcelize
  data class Params(
    val emoji: CharSequence,
    val overlay: Boolean
  ) : Parcelable

  /**
   * Payload that EmojisResultListener reads from the result data to hand its emoji to the caller.
   */
  @Parcelize
  data class Result(val emoji: String) : Parcelable
}
