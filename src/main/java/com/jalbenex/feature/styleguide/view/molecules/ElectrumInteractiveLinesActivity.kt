/*
 * Fills a style-guide screen with eighteen interactive line rows from an inflated view binding.
 * Each row is set up once in onCreate with a name, an optional description and optional start and
 * end styles. Every row shows a bottom separator and calls showRandomPraise when clicked. Only
 * interactiveLineView5 also feeds the click value back into its switch end style.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.os.Bundle
import app.strings.NativeHelper
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.core.showRandomPraise
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumInteractiveLinesBinding
import kotlin.LazyThreadSafetyMode

class ElectrumInteractiveLinesActivity : BaseActivity() {

	/**
	 * Inflated on first access, which happens in onCreate. LazyThreadSafetyMode.NONE skips
	 * locking, so the binding must only be touched from the main thread.
	 */
	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ActivityElectrumInteractiveLinesBinding.inflate(layoutInflater)
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding root becomes the content view before any row is configured, and the rows
		// below are views of that same inflated layout.
		setContentView(binding.root)

		binding.interactiveLineView1.apply {
			name = NativeHelper.a(25966)
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView2.apply {
			// Only name and description are set, so this row keeps whatever start and end styles
			// the view has by default.
			name = "No startLine"
			description = "and no endLine"
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView3.apply {
			// The same long name and description pair is reused by interactiveLineView10, 16 and
			// 18, each with different start and end styles.
			name =
				"Interactive Line with a very long name because I really like to have a long name in those names items"
			description =
				"Interactive Line with a very long description because I really like to have a long description in those descriptions items"
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView4.apply {
			name = "endLineStyle=Arrow"
			showBottomSeparator = true
			endLineStyle = EndLineStyle.Arrow
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView5.apply {
			name = "endLineStyle=Switch"
			showBottomSeparator = true
			// The switch starts with false.
			endLineStyle = EndLineStyle.Switch(false)
			// The click value is nullable. When it is non-null, it replaces the end style with a
			// Switch holding that value. When it is null, the style is left as it was and only the
			// praise is shown. Inside apply, this is the click value, while endLineStyle still
			// resolves to the row view.
			onRowClick = {
				it?.apply {
					endLineStyle = EndLineStyle.Switch(this)
				}
				showRandomPraise()
			}
		}

		binding.interactiveLineView6.apply {
			name = "endLineStyle=Text"
			showBottomSeparator = true
			description = "text=[a string]"
			endLineStyle = EndLineStyle.Text("Text")
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView7.apply {
			name = "endLineStyle=Icon"
			description = "iconResId=[a drawable id]"
			// Same drawable as the ImageWithText rows below.
			endLineStyle = EndLineStyle.Icon(R.drawable.ic_profile_verified)
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView8.apply {
			name = "endLineStyle=Url"
			description = "url=[an url]"
			// The end image comes from a remote URL, and interactiveLineView13 and 14 use the same
			// address.
			endLineStyle =
				EndLineStyle.Url("https://preprod.media.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView9.apply {
			name = "endLineStyle=ImageWithText"
			description = "iconResId=[a drawable id] and text=[a string]"
			// ImageWithText takes the drawable id first and the text second.
			endLineStyle = EndLineStyle.ImageWithText(
				R.drawable.ic_profile_verified,
				"Un text"
			)
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView10.apply {
			name =
				"Interactive Line with a very long name because I really like to have a long name in those names items"
			description =
				"Interactive Line with a very long description because I really like to have a long description in those descriptions items"
			endLineStyle = EndLineStyle.ImageWithText(
				R.drawable.ic_profile_verified,
				"Un text"
			)
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		// This row and interactiveLineView12 differ only in the description, so they show the same
		// emoji start with and without one.
		binding.interactiveLineView11.apply {
			name = "startLineEmoji=Emoji"
			endLineStyle = EndLineStyle.Arrow
			startLineStyle = StartLineStyle.Emoji("\uD83D\uDD25")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView12.apply {
			name = "startLineEmoji=Emoji"
			description = "emojiText=[an emoji code]"
			endLineStyle = EndLineStyle.Arrow
			startLineStyle = StartLineStyle.Emoji("\uD83D\uDD25")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView13.apply {
			name = "startLineStyle=Url"
			description = "url=[an url]"
			endLineStyle = EndLineStyle.Arrow
			startLineStyle =
				StartLineStyle.Url("https://preprod.media.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView14.apply {
			// Both sides use the same URL, so a remote image appears at the start and at the end.
			name = "start|endLineStyle=Url"
			description = "url=[an url]"
			endLineStyle =
				EndLineStyle.Url("https://preprod.media.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png")
			startLineStyle =
				StartLineStyle.Url("https://preprod.media.example/ecommerce/2022/09/21/9c9f7ecd28befefa20f521bb6e4b1e39.png")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView15.apply {
			name = "startLineStyle=Icon"
			description = "iconResId=[a drawable id]"
			endLineStyle = EndLineStyle.Arrow
			// The start icon comes from a drawable resource id, unlike the emoji and URL start
			// rows above.
			startLineStyle = StartLineStyle.Icon(R.drawable.ic_app_icon_lydia_blue)
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView16.apply {
			name =
				"Interactive Line with a very long name because I really like to have a long name in those names items"
			description =
				"Interactive Line with a very long description because I really like to have a long description in those descriptions items"
			endLineStyle = EndLineStyle.Arrow
			startLineStyle = StartLineStyle.Emoji("\uD83D\uDD25")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView17.apply {
			name = "endLineStyle=ButtonWithText"
			description = "text=[a text]"
			endLineStyle = EndLineStyle.Button("Action requise \uD83D\uDD25")
			startLineStyle = StartLineStyle.Emoji("\uD83D\uDD25")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}

		binding.interactiveLineView18.apply {
			name =
				"Interactive Line with a very long name because I really like to have a long name in those names items"
			description =
				"Interactive Line with a very long description because I really like to have a long description in those descriptions items"
			// The same long texts as interactiveLineView3, combined with the emoji start and
			// button end styles.
			endLineStyle = EndLineStyle.Button("Action requise \uD83D\uDD25")
			startLineStyle = StartLineStyle.Emoji("\uD83D\uDD25")
			showBottomSeparator = true
			onRowClick = {
				showRandomPraise()
			}
		}
	}
}
