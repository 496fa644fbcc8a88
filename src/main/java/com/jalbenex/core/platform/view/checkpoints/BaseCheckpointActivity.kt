/*
 * Base screen that lists checkpoints followed by a footer in a recycler. onCreate shows the
 * binding, wires the recycler to a CheckpointAdapter and forwards checkpoint clicks to
 * checkpointClickListener. Subclasses then call showCheckpoints, which swaps the loader for the
 * validate button.
 */
package com.jalbenex.core.platform.view.checkpoints

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.monolith.databinding.ActivityCheckpointsBinding

abstract class BaseCheckpointActivity<T : Checkpoint> : BaseActivity() {

    /**
     * Inflated once on first access with no locking, so it is only meant to be read from one
     * thread.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCheckpointsBinding.inflate(layoutInflater) }

    private val adapter = CheckpointAdapter()

    private fun setupRecyclerView() = binding.run {
        recycler.adapter = this@BaseCheckpointActivity.adapter
        recycler.layoutManager = LinearLayoutManager(this@BaseCheckpointActivity)
    }

    var checkpointClickListener: ((T) -> Unit)? = null

    /**
     * The footer is always appended last, so the adapter receives checkpoints.size + 1 items.
     */
    fun showCheckpoints(checkpoints: List<T>, footer: CheckpointFooter) {
        val newItems = mutableListOf<Any>()
        newItems.addAll(checkpoints)
        newItems.add(footer)

        binding.checkpointLoader.hide()
        binding.checkpointValidateButton.show()
        adapter.setItems(newItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupRecyclerView()

        // The listener is looked up when a click happens, so checkpointClickListener can be set or
        // replaced after onCreate; the cast to T is unchecked.
        adapter.clickListeners[Checkpoint::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> {
                checkpointClickListener?.invoke(it as T)
            }
    }
}
