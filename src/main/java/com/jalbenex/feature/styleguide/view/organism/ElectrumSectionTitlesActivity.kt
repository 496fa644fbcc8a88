/*
 * Styleguide screen where tapping a section title in the layout's linear container shows a short
 * toast with a randomly picked cheer. The titles are found at runtime by scanning the container's
 * children. Any SectionTitle placed in that container therefore gets the click behaviour with no
 * code change.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.jalbenex.core.extension.getChildViews
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.molecules.sectiontitle.view.SectionTitle
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumSectionTitlesBinding
import kotlin.LazyThreadSafetyMode

class ElectrumSectionTitlesActivity :
    BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumSectionTitlesBinding.inflate(layoutInflater)
    }
    /**
     * Pool for the toast text; random() picks uniformly, so the same entry can come up on
     * consecutive taps.
     */
    private val titles = listOf(
        "Bravo 👏",
        "Magnifique 😎",
        "Beau clic 👌",
        "Bien joué 🙌",
        "Tu es très fort \uD83D\uDCAA",
        "Hello \uD83D\uDD96",
        "Tu m'as eu \uD83D\uDC50",
        "Wooow \uD83E\uDD19",
        "Dans le mile \uD83C\uDFAF",
        "Continue \uD83D\uDC4D",
    )

    /**
     * Recomputed on every read: it keeps only the views from getChildViews that are SectionTitle,
     * so other views get no listener.
     */
    private val sectionTitles: List<SectionTitle>
        get() = binding.linear.getChildViews()
            .filterIsInstance<SectionTitle>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Must run after setContentView; a SectionTitle added to the container later gets no
        // listener.
        sectionTitles.forEach { it.setOnClickListener(::onTitleClick) }
    }

    private fun onTitleClick(view: View) {
        Toast.makeText(
            this,
            titles.random(),
            Toast.LENGTH_SHORT
        )
            .show()
    }

}
