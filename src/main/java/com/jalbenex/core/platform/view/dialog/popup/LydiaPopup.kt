/*
 * A Dialog that inflates a layout holding a RecyclerView fed by a LydiaDialogAdapter, to which
 * callers append items through addItem before calling show. A companion flag, shared by every
 * instance, is set by show and cleared by dismiss so other code can ask whether a popup is up.
 * Dismissal slides the root down and fades it out, and only when that animation ends does the real
 * Dialog dismissal run. Tapping the root dismisses only while dismissible is true, and the same
 * flag drives setCancelable.
 */
package com.jalbenex.core.platform.view.dialog.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.dialog.LydiaDialogAdapter
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.monolith.R

/**
 * The constructor is private, so instances come from create, which fixes the theme.
 */
class LydiaPopup private constructor(context: Context, theme: Int, val colorBackground: Int?) :
    Dialog(context, theme) {

    private lateinit var recyclerView: RecyclerView
    private val adapter: LydiaDialogAdapter = LydiaDialogAdapter()
    var backPressAction: Runnable? = null
    var showConfetti = false
    var dismissible: Boolean = true
        set(value) {
            field = value
            // Mirrors the value into setCancelable so the back key cancels the dialog only while
            // dismissible.
            setCancelable(value)
        }

    companion object {
        // Set while a popup is shown, cleared when it is dismissed
        private var showing: Boolean = false

        fun isShowing(): Boolean {
            return showing
        }

        private fun onRootClicked(popup: LydiaPopup, view: View) {
            if (popup.dismissible) {
                popup.dismiss()
            }
        }

        @JvmStatic
        fun create(context: Context, colorBackgroundInteger: Int?): LydiaPopup {
            return LydiaPopup(
                context,
                com.jalbenex.core.R.style.Lydia_Popup_V10,
                colorBackgroundInteger
            )
        }
    }

    fun addItem(item: LydiaDialogItem) {
        adapter.addItem(item)
    }

    /**
     * Property initializers and init blocks run in declaration order, so adapter already exists
     * when initView binds it; moving this above adapter would bind null.
     */
    init {
        initView()
    }

    override fun dismiss() {
        // The flag is cleared as the exit animation starts, not when the window actually goes
        // away.
        showing = false
        // Moves the root 300 dp down while fading to transparent over 300 ms.
        findViewById<View>(R.id.lydia_popup_root)
                .animate()
                .translationYBy(context.dpToPixels(300f))
                .alpha(0f)
                .apply {
                    duration = 300L
                    interpolator = AccelerateInterpolator()
                }
                .setListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Skips the real dismissal when the hosting activity is already finishing;
                        // when no activity is found, dismisses anyway.
                        context.getAppCompatActivity()?.let {
                            if (!it.isFinishing) {
                                super@LydiaPopup.dismiss()
                            }
                        } ?: run { super@LydiaPopup.dismiss() }

                    }
                })
    }

    /**
     * Initialise the layout view.
     */
    @SuppressLint("InflateParams")
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, which is why the InflateParams lint warning is suppressed.
        val popupLayout = inflater.inflate(R.layout.lydia_popup, null)
        recyclerView = popupLayout.findViewById(R.id.layout_lydia_popup_recycler)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        setContentView(popupLayout)

        // Lets the window resize when the soft keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        colorBackground?.let {
            // SRC_ATOP tints the recycler's existing background while keeping that drawable's own
            // alpha shape.
            findViewById<View>(R.id.layout_lydia_popup_recycler).background.setColorFilter(
                    it, PorterDuff.Mode.SRC_ATOP)
        }

        findViewById<View>(R.id.lydia_popup_root)
                .setOnClickListener { onRootClicked(this, it) }
    }

    override fun onBackPressed() {
        // The default handling cancels only when cancelable; backPressAction runs afterwards
        // either way, even if the popup stays open.
        super.onBackPressed()
        backPressAction?.run()
    }

    override fun show() {
        showing = true
        // showConfetti must be set before show, since it is read only here.
        if (showConfetti) {
            findViewById<View>(R.id.lottie_confetti).show()
            findViewById<LottieAnimationView>(R.id.lottie_confetti).playAnimation()
        }
        super.show()
    }
}
