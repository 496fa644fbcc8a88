package com.jalbenex.core.platform.view.recycler

// provider interface for viewholder visual behavior on selection
interface ItemTouchHelperViewHolder {

    fun onViewSelected()

    /**
     * Should undo whatever visual change onViewSelected made.
     */
    fun onViewCleared()
}
