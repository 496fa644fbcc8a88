/*
 * Lets the user pick a cover picture for an account and returns it to the caller. The account id
 * comes from the launching intent, the view model loads that account, and the activity watches the
 * view model's state. When the cover is validated, the picture URL goes back as the activity
 * result and the activity closes.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.jalbenex.core.extension.observe
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.databinding.ActivityCoverGalleryBinding
import com.jalbenex.feature.account.impl.viewmodel.CoverGalleryState
import com.jalbenex.feature.account.impl.viewmodel.CoverGalleryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CoverGalleryActivity : Hilt_CoverGalleryActivity() {

  /**
   * Thread-unsafe lazy is fine here because the binding is first touched on the main thread in
   * onCreate.
   */
  private val binding: ActivityCoverGalleryBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityCoverGalleryBinding.inflate(layoutInflater)
  }
  private val viewModel by viewModels<CoverGalleryViewModel>()

  /**
   * Back steps through the fragment back stack first, and only closes the activity once nothing is
   * left to pop.
   */
  override fun onBackPressed() =
      if (findNavController(R.id.nav_host_fragment).popBackStack()) Unit
      else super.onBackPressed()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // A missing extra is passed on as -1.
    viewModel.loadAccount(intent.getLongExtra(O.a(2446), -1L))

    observe(viewModel.state) {
      when (it) {
        is CoverGalleryState.CoverValidated -> {
          // Callers read the chosen URL under the "result:cover_url" key.
          setResult(RESULT_OK, Intent().putExtra("result:cover_url", it.picture))
          finish()
        }
        else -> {}
      }
    }
  }

  companion object
}
