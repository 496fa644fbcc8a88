/*
 * Shows the design-system loader in one of two layouts, chosen from a parcelable extra on the
 * launching intent. readParams reads that extra, resolveLoaderContext falls back to OVERLAY when
 * nothing is found, and onCreate switches on the result.
 */
package com.jalbenex.feature.styleguide.view.template

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoader
import com.jalbenex.designsystem.electrum.template.loader.utils.createLoaderBuilder
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ElectrumLoaderComposeActivity : Hilt_ElectrumLoaderComposeActivity() {

    @Parcelize
    data class Params(
        val loaderContext: LoaderContext
    ) : Parcelable

    enum class LoaderContext {
        OVERLAY,
        IN_FLOW
    }

    companion object

    /**
     * On API 33 and up the typed lookup is used. Older versions use the deprecated untyped call
     * with a safe cast, so a missing extra or a value of another type gives null.
     */
    fun readParams(): Params? = intent.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelableExtra("PARAMS_ELECTRUM_LOADER", Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelableExtra("PARAMS_ELECTRUM_LOADER") as? Params
        }
    }

    fun resolveLoaderContext(): LoaderContext {
        // For example, an intent without the extra resolves to OVERLAY.
        return readParams()?.loaderContext ?: LoaderContext.OVERLAY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val loaderContext = resolveLoaderContext()

        when (loaderContext) {
            // Unlike IN_FLOW, this branch sets the loader without ElectrumTheme and then calls
            // showLoader on a builder.
            LoaderContext.OVERLAY -> {
                setContent {
                    ElectrumLoader()
                }
                createLoaderBuilder().showLoader()
            }
            // The loader sits inside the theme and a sub-page scaffold with isLoading set. The
            // scaffold's back action finishes the activity.
            LoaderContext.IN_FLOW -> setContent {
                ElectrumTheme {
                    ElectrumSubPageScaffold(
                        title = "Electrum Loader (Compose)",
                        onBackClick = { finish() },
                        isLoading = true,
                    ) {
                        ElectrumLoader()
                    }
                }
            }
        }
    }
}
