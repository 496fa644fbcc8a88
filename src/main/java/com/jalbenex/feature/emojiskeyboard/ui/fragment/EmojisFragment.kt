/*
 * Shows one set of emojis as a seven-column grid and finishes the host activity with the tapped
 * emoji as its result. The list travels through the fragment arguments: newInstance stores it
 * under the "emojis" key, onCreateView reads it back, and onViewCreated builds the adapter from
 * it, so the read has to happen before the view is set up.
 */
package com.jalbenex.feature.emojiskeyboard.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.jalbenex.core.extension.createIntent
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.feature.emojiskeyboard.domain.model.Emoji
import com.jalbenex.feature.emojiskeyboard.impl.R
import com.jalbenex.feature.emojiskeyboard.impl.databinding.EmojisFragmentBinding
import com.jalbenex.feature.emojiskeyboard.ui.activity.EmojisActivity
import com.jalbenex.feature.emojiskeyboard.ui.adapter.EmojisAdapter

internal class EmojisFragment : Fragment() {

  private val binding by fragmentViewBinding(EmojisFragmentBinding::bind)
  private var adapter: EmojisAdapter? = null
  private var emojis = arrayListOf<Emoji>()

  companion object {
    private const val SPAN_COUNT = 7
  }

  fun newInstance(emojis: List<Emoji>): EmojisFragment {
    return EmojisFragment().apply {
      arguments = Bundle().apply {
        putParcelableArrayList("emojis", ArrayList(emojis))
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // A missing "emojis" entry gives an empty grid; requireArguments still throws if the fragment
    // has no arguments bundle at all.
    emojis = requireArguments().getParcelableArrayList("emojis") ?: arrayListOf()
    return inflater.inflate(R.layout.emojis_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    adapter = EmojisAdapter(emojis)

    binding.emojisRevyclerview.setHasFixedSize(true)
    binding.emojisRevyclerview.adapter = adapter
    binding.emojisRevyclerview.layoutManager = GridLayoutManager(activity, SPAN_COUNT)

    // A tap wraps the emoji string in EmojisActivity.Result under the "RESULT" key and finishes
    // the activity with an OK result.
    adapter?.setOnItemClickListener { _, emoji ->
      activity?.finishWithResultOk(createIntent("RESULT" to EmojisActivity.Result(emoji.emoji)))
    }
  }
}
