/*
 * Runs a multi-page form in a ViewPager2 whose pages come from the subclass's adapter, with
 * swiping turned off so pages change only from code. On each page selection, the header shows the
 * subclass's title for that index and the keyboard is shown. Back pops the fragment back stack
 * first, then steps to the previous page, and otherwise falls back to default handling. The upload
 * methods hide the header and drive the upload view's state, and that view's retry button calls
 * the subclass's onRetry.
 */
package com.jalbenex.core.platform.view.form

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.extension.goNextPage
import com.jalbenex.core.extension.goPreviousPage
import com.jalbenex.core.extension.hasNextPage
import com.jalbenex.core.extension.hasPreviousPage
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.progress.UploadView.UploadState
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.ActivityPagesFormBinding

abstract class PagesFormActivity : BaseActivity() {

    /**
     * No synchronization (NONE), so this must be touched on the main thread only; onCreate
     * triggers inflation through setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPagesFormBinding.inflate(layoutInflater)
    }

    abstract fun createAdapter() : FragmentStateAdapter

    /**
     * Called with the newly selected index from onPageSelected and resolved against this activity.
     */
    abstract fun getPageTitle(position: Int): StringOrRes

    /**
     * Reached from the upload view's retry listener and from navigateBack when no next page
     * exists.
     */
    abstract fun onRetry()

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            // While the upload view is visible, back skips page stepping and goes to default
            // handling.
            if (binding.upload.visibility != View.VISIBLE && binding.pager.hasPreviousPage()) {
                binding.pager.goPreviousPage()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The toolbar's top margin is forced to zero, and requestLayout makes the new margin
        // apply.
        val mMargToolbar = findViewById<View>(R.id.header_constraint_toolbar)
        val params = mMargToolbar.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = 0
        mMargToolbar.requestLayout()

        val adapter = createAdapter()
        binding.pager.adapter = adapter

        // Register a callback to be called when the user enters a new page
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.headerConstraintLayout.setHeaderTitle(getPageTitle(position).resolve(this@PagesFormActivity))
                KeyboardUtil.showKeyboard(this@PagesFormActivity)
            }
        })

        val pagesCount = adapter.itemCount
        // Pre-load all pages
        binding.pager.offscreenPageLimit = if (pagesCount > 0) pagesCount else -1

        // Users cannot swipe, so only goNextPage and goPreviousPage calls move the pager.
        binding.pager.isUserInputEnabled = false

        binding.upload.retryListener = { onRetry() }
    }

    /**
     * The header stays GONE after this call, and the visible upload view changes how back behaves.
     */
    fun setUploading(description: StringOrRes? = null) {
        binding.headerConstraintLayout.visibility = View.GONE
        binding.upload.visibility = View.VISIBLE
        binding.upload.setState(UploadState.UPLOADING, description)
    }

    /**
     * By default the activity finishes once the success animation ends; passing a lambda replaces
     * that.
     */
    fun setUploadSuccess(description: StringOrRes? = null, animFinished : () -> Unit = {this.finish()}) {
        binding.upload.setState(UploadState.SUCCESS, description, animFinished)
    }

    fun setUploadFailed(description: StringOrRes? = null) {
        binding.upload.setState(UploadState.FAILED, description)
    }

    /**
     * Advances to the next page when there is one, otherwise calls onRetry.
     */
    fun navigateBack() {
        if (binding.pager.hasNextPage()) {
            binding.pager.goNextPage()
        } else {
            onRetry()
        }
    }
}
