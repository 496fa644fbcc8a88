/*
 * Hosts a list of LydiaDialogItem rows in a Material bottom sheet dialog, rendering them through a
 * RecyclerView backed by one shared adapter. The content is inflated once at construction, and
 * addItem feeds that adapter. The dialog is its own lifecycle owner: it is RESUMED when attached
 * to the window and DESTROYED when detached. Configure expandOnShow, tap-outside dismissal and the
 * back action before show(), because show() reads those flags when it installs its listeners.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getScreenHeight
import com.jalbenex.core.platform.view.dialog.LydiaDialogAdapter
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem

class LydiaBottomSheet private constructor(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /**
     * Drives the lifecycle this dialog exposes, so views in the sheet observe attach and detach
     * rather than any host screen.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private lateinit var rootView: View
    private val adapter = LydiaDialogAdapter()

    private lateinit var recyclerView: RecyclerView

    var expandOnShow = false
    private var dismissOnTapOutside = false
    private var onBackPressedAction: Runnable? = null

    private var roundedCorners = false

    /**
     * Runs before any addItem call, so the adapter is already attached to the RecyclerView when
     * items arrive.
     */
    init {
        inflateContent()
    }

    fun setDismissOnTapOutside(value: Boolean) {
        dismissOnTapOutside = value
    }

    fun setOnBackPressedAction(action: Runnable?) {
        onBackPressedAction = action
    }

    fun addItem(item: LydiaDialogItem) {
        adapter.addItem(item)
    }

    @SuppressLint("InflateParams")
    fun inflateContent() {
        val inflater = LayoutInflater.from(context)
        rootView = inflater.inflate(com.jalbenex.monolith.R.layout.custom_bottom_sheet, null)

        recyclerView = rootView.findViewById(com.jalbenex.monolith.R.id.custom_bottom_sheet_recycler)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Lets views inside the sheet look up this dialog's lifecycle through the view tree.
        rootView.setViewTreeLifecycleOwner(this)
        setContentView(rootView)
    }

    override fun onAttachedToWindow() {
        // Set before super so the content already sees RESUMED as it is attached.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        super.onAttachedToWindow()
        // If the Material sheet container is not found, no insets handling is installed.
        findViewById<View>(R.id.design_bottom_sheet)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                applyWindowInsets(view, insets)
            }
        }
    }

    override fun onBackPressed() {
        // The custom action runs after the default back handling.
        super.onBackPressed()
        onBackPressedAction?.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun show() {
        if (expandOnShow) {
            // setOnShowListener keeps only the last listener set, so when dismissOnTapOutside is
            // also true the listener below replaces this one; setupOnShow also expands the sheet.
            setOnShowListener { dialogInterface ->
                expandSheet(dialogInterface)
            }
        }

        if (dismissOnTapOutside) {
            setOnShowListener { dialogInterface ->
                setupOnShow(this, dialogInterface)
            }
        }

        if (roundedCorners) {

            val radius = context.dpToPixels(24f)
            rootView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline?) {
                    // The rectangle extends radius pixels below the view, so only the top corners
                    // appear rounded. For example, with a 48 px radius and a 300 px tall view, the
                    // rect spans 0 to 348 and its bottom curve is clipped away.
                    outline?.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
                }
            }

            rootView.clipToOutline = true
        }

        super.show()
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun create(context: Context, theme: Int = com.jalbenex.core.R.style.CustomBottomSheetTheme): LydiaBottomSheet {
            return createWithTheme(context, theme)
        }

        @JvmStatic
        fun createWithTheme(context: Context, theme: Int): LydiaBottomSheet {
            return LydiaBottomSheet(context, theme)
        }

        private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            // Bottom system-bar inset. With a 48 px inset, the bottom padding becomes 48 and the
            // bottom margin -48: the sheet background extends under the navigation bar while its
            // content stays above it.
            val bottomMargin = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomMargin
            )

            val layoutParams = view.layoutParams
            // Assumes the parent supplies margin params, which holds for the CoordinatorLayout
            // that hosts design_bottom_sheet.
            val marginLayoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.bottomMargin = -bottomMargin
            }

            view.layoutParams = marginLayoutParams
            // Consuming the insets stops child views from applying them a second time.
            return WindowInsetsCompat.CONSUMED
        }

        private fun expandSheet(dialogInterface: DialogInterface) {
            val dialog = (dialogInterface as BottomSheetDialog)
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            // Throws if the dialog has no design_bottom_sheet view.
            BottomSheetBehavior.from(bottomSheet!!).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        private fun setupOnShow(bottomSheet: LydiaBottomSheet, dialogInterface: DialogInterface) {
            val dialog = (dialogInterface as BottomSheetDialog)
            val rootView = dialog.findViewById<View>(R.id.design_bottom_sheet)?.parent as CoordinatorLayout
            // Top padding of half the screen height keeps the sheet in the lower half; for
            // example, a 2000 px screen gives 1000 px of padding.
            rootView.setPadding(0, bottomSheet.context.getScreenHeight() / 2, 0, 0)

            val bottomSheetInner = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

            BottomSheetBehavior.from(bottomSheetInner!!).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Clicks on the surrounding coordinator area, outside the sheet, dismiss the dialog.
            rootView.setOnClickListener {
                dismissDialog(dialog, it)
            }
        }

        private fun dismissDialog(bottomSheetDialog: BottomSheetDialog, view: View) {
            bottomSheetDialog.dismiss()
        }
    }
}
