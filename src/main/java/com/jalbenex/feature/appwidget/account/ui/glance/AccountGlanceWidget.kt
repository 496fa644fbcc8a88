/*
 * Draws an account home-screen widget with Glance. AccountGlanceWidget reads a UIState and shows
 * either an empty loading box, an error card with a retry button, or one of three layouts chosen
 * by the widget's current size. The layouts share building blocks: an optional account photo, a
 * name and balance block, and an emoji-or-icon header with a refresh glyph. A transparent
 * ClickZone is laid over them, so taps open the app while a 25dp top-end square runs
 * UpdateAccountAction. Every tap that opens the app goes through openSplashOnClick, and remote
 * pictures are fetched synchronously with Picasso during composition.
 */
package com.jalbenex.feature.appwidget.account.ui.glance

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.state.GlanceStateDefinition
import com.jalbenex.feature.appwidget.account.ui.theme.GlanceTheme
import com.jalbenex.feature.appwidget.account.ui.worker.AccountInfoStateDefinition
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.Button
import androidx.glance.ButtonColors
import androidx.glance.ButtonDefaults
import androidx.glance.GlanceComposable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.itemsIndexed
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.appwidget.account.domain.model.AccountWidget
import com.jalbenex.feature.appwidget.account.domain.model.HistoryItemWidget
import com.jalbenex.feature.appwidget.account.ui.SchemeBuilder
import com.jalbenex.feature.appwidget.account.ui.worker.UIState
import com.jalbenex.feature.appwidget.impl.R
import com.squareup.picasso.Picasso
import app.strings.NativeHelper

/**
 * Key for a String action parameter; its name is produced at runtime by NativeHelper.a, so it
 * cannot be read from source.
 */
val stringParamKey = ActionParameters.Key<String>(NativeHelper.a(7131))

@Composable
@GlanceComposable
fun SmallMode(accountWidget: AccountWidget) {

  // ClickZone comes last in the Box, so it is drawn above the photo and the balance and receives
  // their taps.
  AppWidgetColumn {
    Box(contentAlignment = Alignment.CenterStart) {
      AccountImage(accountWidget = accountWidget)
      Balance(accountWidget = accountWidget)
      ClickZone()
    }
  }
}

@Composable
@GlanceComposable
fun HighMode(accountWidget: AccountWidget) {
  AppWidgetColumn {
    Box {
      // maxLines 3 lets the display name wrap here, while the other callers keep the default
      // single line.
      AccountAtAGlance(accountWidget = accountWidget, maxLines = 3)
      ClickZone()
    }
  }
}

@Composable
@GlanceComposable
fun BigMode(accountWidget: AccountWidget) {
  AppWidgetColumn(modifier = GlanceModifier.fillMaxSize()) {

    // A fixed 144dp header leaves the rest of the fillMaxSize column to the history list or to the
    // placeholder.
    Row(modifier = GlanceModifier.height(144.dp)) {
      Box {
        AccountAtAGlance(accountWidget)
        ClickZone()
      }
    }
    // Both null and empty history show the placeholder text, and tapping anywhere on it opens the
    // app with the default destination.
    if (accountWidget.recentHistory.isNullOrEmpty()) {
      Row(
        modifier = GlanceModifier.fillMaxSize().background(DesignSystemR.color.background_neutral_z0),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(modifier = GlanceModifier.fillMaxSize().openSplashOnClick()) {
          Text(
            text = LocalContext.current.getString(R.string.widget_lydia_no_recent_transactions),
            modifier = GlanceModifier.fillMaxWidth(),
            style =
              TextStyle(
                color = ColorProvider(DesignSystemR.color.text_tertiary),
                fontSize = ElectrumTheme.typography.small.semiBold.fontSize,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
              )
          )
        }
      }
    } else {
      LazyColumn(
        modifier =
          GlanceModifier.fillMaxSize()
            .background(DesignSystemR.color.background_neutral_z0)
            .cornerRadius(DesignSystemR.dimen.radius_12dp)
      ) {
        // The Spacer is emitted only before the first item, so the gap appears once at the top of
        // the list and not between rows.
        itemsIndexed(items = accountWidget.recentHistory) { index, historyItem ->
          if (index == 0) {
            Spacer(modifier = GlanceModifier.height(DesignSystemR.dimen.spacer_xs))
          }
          Box {
            HistoryRow(historyItem = historyItem)
            // This empty 48dp Box is stacked on top of the 48dp HistoryRow, giving each row its
            // own tap target that opens the receipt URI for that item's id.
            Box(
              modifier =
                GlanceModifier.fillMaxWidth()
                  .height(48.dp)
                  .openSplashOnClick(SchemeBuilder.historyReceiptUri(historyItem.id)),
              content = {}
            )
          }
        }
      }
    }
  }
}

@Composable
@GlanceComposable
fun ErrorMode(error: UIState.Error) {
  // Tapping anywhere in the card opens the app, while only the Button triggers
  // UpdateAccountAction; error.message and error.button are string resource ids.
  AppWidgetColumn(
    modifier = GlanceModifier.openSplashOnClick(),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalAlignment = Alignment.CenterVertically
  ) {
    val context = LocalContext.current
    Text(
      text = context.getString(error.message),
      modifier =
        GlanceModifier.wrapContentWidth()
          .padding(
            start = DesignSystemR.dimen.spacer_sm,
            end = DesignSystemR.dimen.spacer_sm,
            bottom = DesignSystemR.dimen.spacer_sm
          )
          .openSplashOnClick(),
      style =
        TextStyle(
          color = ColorProvider(ElectrumTheme.colors.text.primary),
          fontSize = ElectrumTheme.typography.small.semiBold.fontSize,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center
        )
    )
    Button(
      text = context.getString(error.button),
      onClick = actionRunCallback<UpdateAccountAction>(actionParametersOf()),
      modifier = GlanceModifier.cornerRadius(DesignSystemR.dimen.radius_12dp),
      style =
        TextStyle(
          color = ColorProvider(ElectrumTheme.colors.text.primary),
          fontSize = ElectrumTheme.typography.small.semiBold.fontSize,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center
        ),
      colors =
        ButtonDefaults.buttonColors(
          backgroundColor = ColorProvider(ElectrumTheme.colors.background.neutral.z0),
          contentColor = ColorProvider(ElectrumTheme.colors.text.primary),
        )
    )
  }
}

@Composable
@GlanceComposable
fun AccountAtAGlance(accountWidget: AccountWidget, maxLines: Int = 1) {
  // Children are stacked in order: photo at the back, then the header row, then the name and
  // balance pinned to the bottom-start.
  Box() {
    AccountImage(accountWidget)
    TopIconAndRefresh(accountWidget = accountWidget)
    Box(
      modifier = GlanceModifier.fillMaxHeight().padding(bottom = DesignSystemR.dimen.spacer_ml),
      contentAlignment = Alignment.BottomStart,
    ) {
      Balance(accountWidget, maxLines = maxLines)
    }
  }
}

@Composable
@GlanceComposable
fun TopIconAndRefresh(accountWidget: AccountWidget) {
  Row(
    modifier = GlanceModifier.wrapContentHeight().fillMaxWidth().padding(DesignSystemR.dimen.spacer_ml),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A null or empty emoji falls back to the app icon; otherwise the emoji is drawn as text at
    // body bold size.
    if (accountWidget.emoji.isNullOrEmpty()) {
      Image(
        provider = ImageProvider(resId = R.drawable.widget_app_icon),
        contentDescription = null,
        modifier = GlanceModifier.size(25.dp)
      )
    } else {
      Text(
        text = accountWidget.emoji,
        modifier = GlanceModifier.wrapContentWidth(),
        style =
          TextStyle(
            color = ColorProvider(ElectrumTheme.colors.text.primary),
            fontSize = ElectrumTheme.typography.body.bold.fontSize,
          )
      )
    }
    // The weighted Spacer pushes the refresh glyph to the far end of the row.
    Spacer(modifier = GlanceModifier.defaultWeight())
    // The glyph is only a picture and has no click action. Its spot lines up with ClickZone's
    // clickable 25dp square, because both use spacer_ml padding and a 25dp size at the top end.
    Image(
      provider =
        ImageProvider(
          when (!accountWidget.pictureUrl.isNullOrEmpty() && accountWidget.displayImage) {
            true -> R.drawable.appwidget_refresh_bright
            false -> R.drawable.appwidget_refresh_dark
          }
        ),
      contentDescription = null,
      modifier = GlanceModifier.size(25.dp)
    )
  }
}

@Composable
@GlanceComposable
fun ClickZone(showOverlay: Boolean = false) {
  // showOverlay tints the tap areas with black alpha backgrounds; every call in this file uses the
  // default false, so both boxes stay invisible.
  Box(
    modifier = GlanceModifier.fillMaxSize()
    .padding(DesignSystemR.dimen.spacer_ml)
    .openSplashOnClick()
    .let { if (showOverlay) it.background(DesignSystemR.color.black_alpha_40) else it },
    contentAlignment = Alignment.TopEnd
  ) {
    // This inner square is clickable on its own, so a tap on it runs UpdateAccountAction instead
    // of the outer openSplashOnClick.
    Box(
      modifier =
        GlanceModifier.size(25.dp)
          .clickable(actionRunCallback<UpdateAccountAction>(actionParametersOf()))
          .let { if (showOverlay) it.background(DesignSystemR.color.black_alpha_80) else it },
      content = {}
    )
  }
}

@Composable
fun GlanceModifier.openSplashOnClick(
  destination: String? = SchemeBuilder.openUri()
): GlanceModifier {
  val context = LocalContext.current
  val pm = context.packageManager
  val packageName = context.packageName
  // If the package has no launch intent, the modifier is returned unchanged and the element gets
  // no click action at all.
  pm.getLaunchIntentForPackage(packageName)?.let {
    // makeRestartActivityTask builds an intent for the launch component that clears the existing
    // task. A null destination is sent as an empty string under the PARAM_SCHEME_DESTINATION key.
    return this.clickable(
      actionStartActivity(
        Intent.makeRestartActivityTask(it.component),
        actionParametersOf(ActionParameters.Key<String>("PARAM_SCHEME_DESTINATION") to destination.orEmpty())
      )
    )
  }

  return this
}

@Composable
@GlanceComposable
fun HistoryRow(historyItem: HistoryItemWidget) {
  Row(
    modifier =
      GlanceModifier.fillMaxWidth()
        .height(48.dp)
        .padding(
          start = DesignSystemR.dimen.spacer_ml,
          end = DesignSystemR.dimen.spacer_ml,
          bottom = DesignSystemR.dimen.spacer_xs
        ),
    horizontalAlignment = Alignment.Horizontal.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      provider = ImageProvider(resId = historyItem.dot),
      contentDescription = null,
      modifier = GlanceModifier.size(6.dp, 6.dp)
    )
    // defaultWeight lets the title take all width the amount and picture leave over, and maxLines
    // 1 keeps the row at its 48dp height.
    Text(
      text = historyItem.title,
      modifier =
        GlanceModifier.wrapContentWidth().padding(start = DesignSystemR.dimen.spacer_sm).defaultWeight(),
      style =
        TextStyle(
          color = ColorProvider(DesignSystemR.color.text_primary),
          fontSize = ElectrumTheme.typography.body.semiBold.fontSize,
          fontWeight = FontWeight.Bold,
        ),
      maxLines = 1
    )
    Text(
      text = historyItem.amount,
      modifier = GlanceModifier.wrapContentWidth().padding(start = DesignSystemR.dimen.spacer_xs),
      style =
        TextStyle(
          color = ColorProvider(historyItem.amountColor),
          fontSize = ElectrumTheme.typography.small.regular.fontSize,
          fontWeight =
            when (historyItem.amountColor) {
              // Amounts coloured brand_primary get Medium weight; any other colour resource gets
              // Normal.
              DesignSystemR.color.brand_primary -> FontWeight.Medium
              else -> FontWeight.Normal
            },
          textAlign = TextAlign.End,
          textDecoration =
            when (historyItem.amountIsLineThrough) {
              // Only a true value strikes the amount through; false, and null if the field is
              // nullable, fall to the else branch and show no decoration.
              true -> TextDecoration.LineThrough
              else -> TextDecoration.None
            }
        )
    )
    // The souvenir picture is shown only when it is non-null, non-empty and the device runs
    // Android 12 (API 31) or later.
    historyItem.souvenirPicture?.let { picture ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (picture.isNotEmpty()) {
          Spacer(modifier = GlanceModifier.size(DesignSystemR.dimen.spacer_xs))
          val context = LocalContext.current
          // Picasso.get() on the request blocks until the bitmap is downloaded and resized to 40dp
          // in pixels. On a density of 3, for example, that is a 120x120 bitmap.
          Image(
            provider =
              ImageProvider(
                Picasso.get()
                  .load(picture)
                  .resize(context.dpToPixelsInt(40), context.dpToPixelsInt(40))
                  .get()
              ),
            contentDescription = null,
            modifier = GlanceModifier.size(40.dp).cornerRadius(DesignSystemR.dimen.radius_4dp),
            contentScale = ContentScale.Fit
          )
        }
      }
    }
  }
}

@Composable
@GlanceComposable
fun AccountImage(accountWidget: AccountWidget) {
  // The photo is drawn only when pictureUrl is non-empty and displayImage is true; otherwise
  // nothing is emitted, and the widget background from the caller shows through.
  if (!accountWidget.pictureUrl.isNullOrEmpty() && accountWidget.displayImage) {
    Box(modifier = GlanceModifier.padding(DesignSystemR.dimen.spacer_xxs)) {
      val context = LocalContext.current
      // The bitmap is decoded at 275dp square in pixels and centre-cropped before being handed to
      // the RemoteViews layer.
      val bitmap =
        Picasso.get()
          .load(accountWidget.pictureUrl)
          .resize(context.dpToPixelsInt(275), context.dpToPixelsInt(275))
          .centerCrop()
          .get()

      Image(
        provider = ImageProvider(bitmap),
        contentDescription = null,
        modifier = GlanceModifier.fillMaxSize().cornerRadius(DesignSystemR.dimen.radius_12dp),
        contentScale = ContentScale.Crop
      )
      // The gradient_dark_layer drawable is laid over the photo with the same 12dp corner radius,
      // so both are clipped alike.
      Image(
        provider = ImageProvider(resId = R.drawable.gradient_dark_layer),
        contentDescription = null,
        modifier = GlanceModifier.fillMaxSize().cornerRadius(DesignSystemR.dimen.radius_12dp),
      )
    }
  }
}

@Composable
@GlanceComposable
fun Balance(accountWidget: AccountWidget, maxLines: Int = 1) {
  // The amount is rendered through an XML RemoteViews layout rather than a Glance Text. Its text
  // and colour are set imperatively on the amountwidget view before it is embedded below.
  val v = RemoteViews(LocalContext.current.packageName, R.layout.account_widget_balance)
  v.setTextViewText(R.id.amountwidget, "${accountWidget.balance.toInt()}")
  v.setTextColor(
    R.id.amountwidget,
    LocalContext.current.getColor(textColorFor(accountWidget))
  )
  Column(
    modifier =
      GlanceModifier.fillMaxWidth()
        .padding(start = DesignSystemR.dimen.spacer_ml, end = DesignSystemR.dimen.spacer_ml)
  ) {
    // A null displayName renders as an empty line, which still occupies the name slot above the
    // amount.
    Text(
      text = accountWidget.displayName.orEmpty(),
      modifier = GlanceModifier.wrapContentWidth(),
      style =
        TextStyle(
          color = ColorProvider(textColorFor(accountWidget)),
          fontSize = ElectrumTheme.typography.body.bold.fontSize,
        ),
      maxLines = maxLines
    )
    AndroidRemoteViews(remoteViews = v)
  }
}

/**
 * Returns a colour resource id. The opposite-primary text is used over the photo and the regular
 * primary text otherwise, so the name and amount always share the header's scheme.
 */
fun textColorFor(accountWidget: AccountWidget) =
  when (!accountWidget.pictureUrl.isNullOrEmpty() && accountWidget.displayImage) {
    true -> DesignSystemR.color.text_opposite_primary
    false -> DesignSystemR.color.text_primary
  }

/**
 * The account widget. Its state is the [UIState] kept by [AccountInfoStateDefinition] and written
 * by AccountWorker; the layout follows the size the launcher gives the widget.
 */
class AccountGlanceWidget : GlanceAppWidget() {

  /**
   * The widget's state is read and stored through AccountInfoStateDefinition, which is what
   * currentState below deserializes into a UIState.
   */
  override val stateDefinition: GlanceStateDefinition<*> = AccountInfoStateDefinition

  /**
   * With Exact mode, content is composed for the size the launcher actually reports, so LocalSize
   * holds real dimensions for the thresholds below.
   */
  override val sizeMode: SizeMode = SizeMode.Exact

  override suspend fun provideGlance(context: Context, id: GlanceId) {
    provideContent {
      // currentState is read inside provideContent, so the widget recomposes whenever the stored
      // state changes.
      val state = currentState<UIState>()
      GlanceTheme {
        when (state) {
          // While loading, an empty AppWidgetBox is shown, with no text and no click targets.
          UIState.Loading -> AppWidgetBox {}
          is UIState.Error -> ErrorMode(state)
          is UIState.Success -> {
            val size = LocalSize.current
            // Width and height must both reach 200dp for BigMode; otherwise height alone decides.
            // For example, 250x250 gives BigMode, 300x150 gives HighMode because its height is
            // under 200, and 250x100 gives SmallMode.
            when {
              size.width >= 200.dp && size.height >= 200.dp -> BigMode(state.accountWidget)
              size.height >= 120.dp -> HighMode(state.accountWidget)
              else -> SmallMode(state.accountWidget)
            }
          }
        }
      }
    }
  }
}
