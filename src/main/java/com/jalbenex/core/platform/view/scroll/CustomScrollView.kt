/*
 * A ScrollView that passes each scroll change to an optional listener and to a linked
 * FloatingActionPayment. A linkedFAP id read from XML is resolved through post, not on attach. An
 * id of 0 links nothing, and setFap can relink by id later.
 */
package com.jalbenex.core.platform.view.scroll

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.button.FloatingActionPayment

class CustomScrollView : ScrollView {

    var scrollViewListener: ScrollViewListener? = null
    var fap: FloatingActionPayment? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray = context!!.obtainStyledAttributes(attrs, R.styleable.CustomScrollView)
        val id = typedArray.getResourceId(R.styleable.CustomScrollView_linkedFAP, 0)
        // post delays the lookup until the queued runnable runs, after this constructor has
        // returned.
        if (id != 0) post { setFap(id) }
        typedArray.recycle()
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        scrollViewListener?.apply {
            onScrolled(this@CustomScrollView, x, y, oldx, oldy)
        }
        fap?.onScroll(canScrollVertically(1), y, oldy)
    }

    fun setFap(fapId: Int) {
        fap = rootView.findViewById(fapId)
    }
}
