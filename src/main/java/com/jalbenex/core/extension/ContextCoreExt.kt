package com.jalbenex.core.extension

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.nfc.NfcManager
import android.os.Build
import android.os.Handler
import android.os.PersistableBundle
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jalbenex.core.R
import com.jalbenex.core.databinding.DarkToastBinding
import com.jalbenex.core.platform.util.SmsUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.WhatsappUtil
import com.ixmevel.android.sdk.Phrase

/**
 * Indicates whether the device is a Samsung one.
 */
fun Context.isSamsungDevice() = Build.MANUFACTURER.equals("samsung", true)

/**
 * Fetches the app's version name.
 * @return version name
 * */
fun Context.getVersionName(): String {
        val info = this.packageManager.getPackageInfo(this.packageName, 0)
        return info.versionName.orEmpty()
    }

@JvmName("versionNameOf")
fun getVersionName(context: Context): String = context.getVersionName()

/**
 * Keeps only the leading digits and dots of the version name and makes sure it has at least three parts.
 */
fun Context.getSanitizedVersionName(): String {
        val name = getVersionName().takeWhile { it.isDigit() || it == '.' }
        // Anything after the first character that is neither a digit nor a dot is dropped, and
        // ".0" is appended when there are fewer than three dot parts. For example, "4.12-rc"
        // becomes "4.12" and then "4.12.0", while "4.12.3" stays as it is.
        return if (name.split(".").size < 3) "$name.0" else name
    }

/**
 * When the system setting is absent it reads as 1.0. A value of 0 means animations are turned off.
 */
fun isAnimationDurationScaleEnabled(context: Context): Boolean =
    Settings.System.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) > 0f

fun Context.getColorCompat(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun Context.getDimension2(@DimenRes dimenId: Int): Float = resources.getDimension(dimenId)

fun Context.getDrawableOrNull(@DrawableRes drawable: Int?): Drawable? = drawable?.let { ContextCompat.getDrawable(this, it) }

fun Context.isNfcAvailable(): Boolean =
    getSystemService(Context.NFC_SERVICE)?.let {
        // A service that is not an NfcManager gives null, which the elvis turns into false.
        if (it is NfcManager) it.defaultAdapter != null
        else null
    } ?: false

/**
 * Retrieves a [Typeface] that is associated to a font resource [id]
 * @param id the font resource id
 */
fun Context.getFontTypeface(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

@JvmName("layoutInflaterOf")
fun getLayoutInflater(context: Context): LayoutInflater = context.getLayoutInflater()

@JvmName("layoutInflaterCall")
fun Context.layoutInflater(): LayoutInflater = getLayoutInflater()

val Context.layoutInflater: LayoutInflater
    @JvmName("layoutInflaterProperty") get() = getLayoutInflater()
/**
 * Only ConnectionResult.SUCCESS counts as available. Services that need an update or are disabled
 * count as unavailable.
 */
fun Context.isGoogleServiceAvailable(): Boolean =
    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS

fun Context.launchMainApp(openStoreIfNotFound: Boolean = true) = launchPackage("com.jalbenex", openStoreIfNotFound)

/**
 * Launches the app [packageName]. It links to the Play Store if not found and [openStoreIfNotFound] is true.
 * @param [packageName] package name you want to launch.
 */
fun Context.launchPackage(packageName: String, openStoreIfNotFound: Boolean) {
    try {
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            startActivity(intent)
        } else if(openStoreIfNotFound) {
            val i = Intent(Intent.ACTION_VIEW)
            // The market URI is handled by whichever store app is installed.
            i.data = "market://details?id=$packageName".toUri()
            startActivity(i)
        }
    } catch (e: Exception) {
        // Any failure, including the case where no activity can handle the intent, is logged and
        // swallowed.
        logError("Failed to open launch intent for package name $packageName")
    }
}

fun Context.openAppNotificationSettings() {
    val intent = Intent()
    // Before API 26 there is no per-app notification screen, so the general application settings
    // open instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    } else {
        intent.action = Settings.ACTION_APPLICATION_SETTINGS
    }
    // NEW_TASK allows this to start from a non-activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Play a notification sound and vibrate if needed.
 */
fun Context.playNotificationSound(@RawRes sound: Int, vibrateMs: Long = 0, forceVibrate: Boolean = false) {
    val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // && binds tighter than ||, so this vibrates when vibrateMs is positive and either the ringer
    // is in vibrate or normal mode, or forceVibrate is set, even in silent mode.
    if (audioManager.ringerMode >= AudioManager.RINGER_MODE_VIBRATE && vibrateMs > 0 || vibrateMs > 0 && forceVibrate) {
        vibrate(vibrateMs)
    }

    if (audioManager.ringerMode >= AudioManager.RINGER_MODE_NORMAL) {
        val volume =
            audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
                .toFloat()
        // This is the ring volume as a fraction of its maximum. For example, level 5 out of 7
        // gives about 0.71, which is used for both channels.
        val value = audioManager.getStreamVolume(AudioManager.STREAM_RING) / volume

        val soundPoolInstance = SoundPool.Builder()
            .setMaxStreams(1)
            .build()

        soundPoolInstance.load(this, sound, 1)
        // Playback happens only in the load-complete callback, after the sample finishes loading.
        soundPoolInstance.setOnLoadCompleteListener(onSoundLoaded(value))
    }
}

private fun onSoundLoaded(volume: Float): (soundPool: SoundPool, sampleId: Int, status: Int) -> Unit =
    { soundPool, sampleId, status ->
        if (status == 0) { // loading is successful
            // The arguments are left and right volume, priority 0, loop 0 (play once) and rate 1f
            // (normal speed).
            soundPool.play(sampleId, volume, volume, 0, 0, 1f)
        }
    }

/** Gets the Uri of a Raw resource [rawId]*/
fun Context.getRawResourceUri(@RawRes rawId: Int): Uri = "android.resource://$packageName/$rawId".toUri()

/**
 * Opens sms app.
 */
fun Context.sendSms(recipient: String, body: String? = null, backToAppOnSent: Boolean = true) {
    SmsUtil.sendSms(this, recipient, body, backToAppOnSent)
}

fun Context.sendWhatsappMessage(recipient: String, body: String? = null, onFailureWhatsapp: () -> Unit) {
    WhatsappUtil.openWhatsappChat(this, recipient, body, onFailureWhatsapp)
}

/**
 * Generates an implicit intent to share the [text] among others apps.
 */
fun Context.shareText(
    text: String,
    subject: String? = null,
    chooserTitle: String? = null
) {
    // The same title is used both for EXTRA_TITLE and for the chooser heading.
    val shareText = chooserTitle ?: getString(R.string.share_btn)
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        putExtra(Intent.EXTRA_TITLE, shareText)
        subject?.let { putExtra(Intent.EXTRA_SUBJECT, subject) }
        type = "text/plain"
    }
    startActivity(Intent.createChooser(intent, shareText))
}

fun Context.resolveStringOrRes(stringOrRes: StringOrRes): CharSequence = stringOrRes.resolve(this)

/**
 * Get the status bar height
 */
val Context.statusBarHeight: Int
    get() {
        // getIdentifier returns 0 when the platform dimen is not found, and the height is then 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

fun Context.showToastResId(@StringRes message: Int, toastLength: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, toastLength).show()
}

fun Context.showToastText(string: String, toastLength: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, string, toastLength).show()
}

/**
 * Shows the [string] in the given [darkToast] and hides it again after a delay depending on [length].
 */
fun Context.darkToast(darkToast: DarkToastBinding, string: String, length: Int) {
    with(darkToast) {
        message.text = string
        // A toast that is already fully visible fades in again from 0.3, so a repeated message
        // still shows a visible change. Otherwise the fade starts from the current alpha.
        root.fadeIn(400L, if (root.alpha == 1f) 0.3f else root.alpha)
        // Cancels the pending hide of a previously shown toast
        (root.tag as? Handler)?.removeCallbacksAndMessages(null)
        // The value returned by runDelayed is kept in the view tag so the next call can cancel
        // this pending fade-out through the Handler cast above. The hide delay is 7 s for
        // LENGTH_LONG and 4 s for any other length.
        root.tag = darkToast.postOnMainDelayed(if (length == Toast.LENGTH_LONG) 7000L else 4000L) {
            root.fadeOut(true)
        }
    }
}

fun DarkToastBinding.showDarkToast(string: String, length: Int) {
    root.context.darkToast(this, string, length)
}

fun Context.getStringResourceId(stringIdentifier: String): Int =
    resources.getIdentifier(stringIdentifier, "string", packageName)

fun Context.getArrayResourceId(stringIdentifier: String): Int =
    resources.getIdentifier(stringIdentifier, "array", packageName)

/**
 * Generates an implicit intent to view a [url].
 */
fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
    startActivity(intent)
}

/**
 * Gets the localized, raw string resource [stringIdentifier] or its fallback, if not found.
 * Defaults to the [stringIdentifier] value, if you don't provide a fallback.
 *
 * If the string resource holds a string with [arguments] placeholders will be substituted with [arguments]
 */
fun Context.getStringResourceOrFallback(
    stringIdentifier: String?,
    fallBack: String? = stringIdentifier,
    vararg arguments: Any,
): String? {
    // A null identifier returns the fallback, which defaults to the identifier itself and is
    // therefore also null unless one is passed.
    if (stringIdentifier == null) return fallBack
    val id: Int = getStringResourceId(stringIdentifier)
    return if (id != 0) {
        try {
            // Formatting runs only when arguments are given, so a literal % in an argument-free
            // string is returned as it is.
            if (arguments.isNotEmpty()) getString(id, *arguments) else getString(id)
        } catch (e: Resources.NotFoundException) {
            fallBack
        }
    } else {
        // When no app resource has this identifier, the text comes from Phrase, and any HTML in it
        // is reduced to plain text.
        Phrase.translations()
            .getString(stringIdentifier)
            ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            ?.toString()
            ?: fallBack
    }
}

/**
 * Gets the localized, raw string resource [stringIdentifier], or [stringIdentifier] itself if not found.
 *
 * If the string resource holds a string with [arguments] placeholders will be substituted with [arguments]
 */
fun Context.getStringResource(stringIdentifier: String, vararg arguments: Any): String =
    getStringResourceOrFallback(stringIdentifier, stringIdentifier, *arguments)!!

/**
 * Gets the localized, raw string resource [stringIdentifier]. If not found, it throws a [IllegalStateException]
 */
fun Context.getRequiredStringResource(stringIdentifier: String): String =
    getStringResource(stringIdentifier) ?: throw IllegalStateException("Can't find string resource identifier $stringIdentifier")

/**
 * Gets the localized, rich text string resource [stringIdentifier] or its fallback, if not found.
 */
fun Context.getStyledStringResourceOrFallback(
    stringIdentifier: String?,
    fallBack: String?,
    vararg arguments: Any,
): CharSequence? {
    if (stringIdentifier == null) return fallBack
    val id: Int = getStringResourceId(stringIdentifier)
    if (id != 0) {
        return try {
            if (arguments.isNotEmpty()) {
                formatHtmlArguments(id, *arguments)
            } else {
                getText(id)
            }
        } catch (e: Resources.NotFoundException) {
            fallBack
        }
    } else {
        // Spanned arguments are converted to HTML before substitution, so their styling survives
        // the final fromHtml pass.
        return Phrase.translations()
            .getText(stringIdentifier)
            ?.let { text ->
                val htmlArguments = arguments.map { argument ->
                    when(argument) {
                        is Spanned -> argument.spannedToTrimmedHtml()
                        else -> argument
                    }
                }.toTypedArray()
                HtmlCompat.fromHtml(
                    SpannedString(text).spannedToTrimmedHtml().format(*htmlArguments),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            }
            ?: fallBack
    }
}

/**
 * Formats text making the [parameters] bold wherever they appear in the formatted string resource [id].
 *
 * @see formatHtmlArguments
 */
fun Context.formatBoldParameters(@StringRes id: Int, vararg parameters: String) : CharSequence {
    val text = getString(id, *parameters)

    val spannable = SpannableStringBuilder(text)

    parameters.forEach {
        // Only the first occurrence of each parameter is bolded. A parameter that is absent gives
        // -1, and an empty one gives start == end, so both are skipped.
        val startIndex = text.indexOf(it)
        val endIndex = startIndex + it.length

        if (startIndex >= 0 && startIndex < endIndex) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannable
}

/**
 * Converts HTML string resource [id] to CharSequence after substituting arguments.
 * Arguments can be styled themselves, this method will make sure they are converted to HTML.
 */
fun Context.formatHtmlArguments(@StringRes id: Int, vararg args: Any) : CharSequence {
    // Spanned arguments become HTML fragments and other arguments are inserted unchanged. fromHtml
    // then rebuilds both the resource styling and the argument styling.
    val htmlArguments = args.map { argument ->
        when(argument) {
            is Spanned -> argument.spannedToTrimmedHtml()
            else -> argument
        }
    }.toTypedArray()

    return HtmlCompat.fromHtml(
        SpannedString(getText(id)).spannedToTrimmedHtml().format(*htmlArguments),
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
}

/**
 * Same as [formatHtmlArguments], using the compact HTML mode and without the trailing line break.
 */
fun Context.formatHtmlArgumentsCompact(@StringRes id: Int, vararg args: Any) : CharSequence {
    val htmlArguments = args.map { argument ->
        when(argument) {
            is Spanned -> argument.spannedToTrimmedHtml()
            else -> argument
        }
    }.toTypedArray()

    // COMPACT mode still leaves a trailing newline, which is removed here.
    return HtmlCompat.fromHtml(
        SpannedString(getText(id)).spannedToTrimmedHtml().format(*htmlArguments),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    ).removeSuffix("\n")
}

/**
 * Converts the spanned text to HTML without its surrounding paragraph tags.
 */
private fun Spanned.spannedToTrimmedHtml(): String =
    HtmlCompat.toHtml(this, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        .substringAfter("<p dir=\"ltr\">")
        .substringBefore("</p>")

/**
 * Generates an implicit intent to dial a [phoneNumber].
 */
fun Context.dialPhoneNumber(phoneNumber: String) {
    // fromParts encodes the number, so characters such as '#' reach the dialer intact. ACTION_DIAL
    // only pre-fills the number and needs no call permission.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
}

/**
 * Copies to clipboard the [value] according to the [label] identification given.
 *
 * Creates a ClipData containing a single ClipData.Item whose text is the supplied argument, MIME type is "text/plain"
 *
 */
fun Context.copyToClipboard(
    label: String,
    value: String,
    toastString: StringOrRes? = null,
    isSensitive: Boolean = false
) {
    val clipboard: ClipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    val clip = ClipData.newPlainText(label, value)

    // Security. Indicate the clipboard a sensitive information that should be excluded from notifications
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // EXTRA_IS_SENSITIVE asks the system to hide the copied value in its clipboard preview.
        clip.description.apply {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                extras = PersistableBundle().apply {
                    putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, isSensitive)
                }
            } else {
                extras = PersistableBundle().apply {
                    putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, isSensitive)
                }
            }
        }
    }

    clipboard.setPrimaryClip(clip)
    // Only show a toast for Android 12 and lower.
    if (toastString != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        showToastText(toastString.resolve(this).toString(), Toast.LENGTH_SHORT)
    }
}

/**
 * Creates a text where the prefix is not bold and details are bold.
 *
 * Example: Contact: John Doe or Amount: USD12
 *
 * @param prefixResId The resource ID of the prefix text
 * @param boldText The text that should be bold
 * @return A CharSequence with the formatted text
 */
fun Context.createPrefixedBoldText(@StringRes prefixResId: Int, boldText: String): CharSequence {
    val hintText = getString(prefixResId)
    val fullText = "$hintText $boldText"
    val spannable = SpannableStringBuilder(fullText)
    // The span starts at hintText.length, so it covers the joining space too. For "Contact:"
    // (length 8), indices 8 to the end cover " John Doe".
    spannable.setSpan(
        StyleSpan(Typeface.BOLD),
        hintText.length,
        fullText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Vibrates device according to [vibrateMs], default is 10 ms, and the [amplitude], default is [VibrationEffect.DEFAULT_AMPLITUDE].
 */
@SuppressLint("MissingPermission")
fun Context.vibrate(vibrateMs: Long = 10, amplitude: Int? = null) {
    // From API 31 the vibrator is obtained through VibratorManager. Older versions use the
    // deprecated VIBRATOR_SERVICE.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    val vibratorManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
    vibratorManager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // DEFAULT_AMPLITUDE is -1 and is left unchanged by the cap. An explicit amplitude above
        // 255 is lowered to 255.
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                vibrateMs,
                (amplitude ?: VibrationEffect.DEFAULT_AMPLITUDE).coerceAtMost(255)
            ),
            VibrationAttributes.createForUsage(VibrationAttributes.USAGE_HARDWARE_FEEDBACK)
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                vibrateMs,
                (amplitude ?: VibrationEffect.DEFAULT_AMPLITUDE).coerceAtMost(255)
            )
        )
    } else {
        vibrator.vibrate(vibrateMs)
    }
}

/**
 * Vibrates device once with the given [pattern], using the [amplitudes] when the device supports amplitude control.
 */
fun Context.vibrateWaveform(pattern: LongArray, amplitudes: IntArray) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    if (vibrator != null && vibrator.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && vibrator.hasAmplitudeControl()) {
            // Repeat index -1 plays the waveform once. createWaveform requires amplitudes to have
            // the same length as pattern.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, amplitudes, -1))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, -1)
        }
    }
}

/**
 * Finds the [AppCompatActivity] this context belongs to, unwrapping [ContextWrapper]s if needed.
 */
fun Context?.findActivity(): AppCompatActivity? {
    var context = this
    while (context != null) {
        if (context is AppCompatActivity) return context
        // A context that is neither an activity nor a ContextWrapper ends the search with null.
        context = (context as? ContextWrapper)?.baseContext ?: return null
    }
    return null
}

fun Context.dpToPixels(dp: Float): Float =
    dp * resources.displayMetrics.density

fun Context.dpToPixelsInt(dp: Int): Int =
    (dp * resources.displayMetrics.density).toInt()

fun Context.dpToSp(dp: Float): Float {
    val px = dpToPixels(dp)
    // For example, with density 2 and scaledDensity 2.6, 10 dp is 20 px, which is about 7.7 sp.
    return px / resources.displayMetrics.scaledDensity
}

fun Context.getToolbarHeight(): Int {
        val actionbarSizeTypedValue = TypedValue()
        // The result is 0 when the theme does not resolve actionBarSize.
        return if (theme.resolveAttribute(android.R.attr.actionBarSize, actionbarSizeTypedValue, true)) {
            TypedValue.complexToDimensionPixelSize(actionbarSizeTypedValue.data, resources.displayMetrics)
        } else 0
    }

/** Gets the quantity string, or the [zeroResId] string when [quantity] is zero.
 * Useful when dealing with plural strings that have a zero value.
 */
fun Context.getQuantityStringOrZero(quantity: Int, pluralResId: Int, zeroResId: Int? = null): String {
    return when {
        // The zero string is used only when zeroResId is given. Otherwise quantity is passed
        // twice: once to choose the plural form and once as its format argument.
        zeroResId != null && quantity == 0 -> resources.getString(zeroResId)
        else -> resources.getQuantityString(pluralResId, quantity, quantity)
    }
}

/**
 * Gets the raw content of a file from its [id].
 *
 * Example: reading content from a /res/raw/JSON file.
 */
fun Context.readRawResourceAsString(@RawRes id: Int) = resources
    .openRawResource(id)
    .bufferedReader(Charsets.UTF_8)
    .use { it.readText() }

/**
 * Gets the content of the asset file [fileName] as a UTF-8 string.
 */
fun Context.readAssetAsString(fileName: String): String =
    String(assets.open(fileName).readBytes(), Charsets.UTF_8)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("screenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

fun getAppUserAgent(context: Context): String = "Android_Zephyr_${context.getVersionName()}"

fun Context?.getAppCompatActivity(): AppCompatActivity? = findActivity()

@JvmName("appCompatActivityOf")
fun getAppCompatActivity(context: Context?): AppCompatActivity? = context.findActivity()

val Context?.appCompatActivity: AppCompatActivity?
    @JvmName("appCompatActivityProperty") get() = findActivity()

@JvmName("statusBarHeightCall")
fun Context.getStatusBarHeight(): Int = statusBarHeight

@JvmName("statusBarHeightOf")
fun getStatusBarHeight(context: Context): Int = context.statusBarHeight

fun Context.getDimension(@DimenRes dimenId: Int): Float = resources.getDimension(dimenId)

fun getDimensionCompat(context: Context, @DimenRes dimenId: Int): Float = context.resources.getDimension(dimenId)

/** Gets the size in pixels of the dimension [dimenId]. */
fun Context.dimen(@DimenRes dimenId: Int): Int = resources.getDimensionPixelSize(dimenId)

fun Context.getDrawableCompat(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

fun Context.rawResourceUri(@RawRes rawId: Int): Uri = getRawResourceUri(rawId)

fun Context.getVideoUri(@RawRes rawId: Int): Uri = getRawResourceUri(rawId)

fun Context.vibrateDefaults(vibrateMs: Long = 10) = vibrate(vibrateMs)

fun Context.showToastResIdDefaults(@StringRes message: Int) = showToastResId(message)

fun Context.showToastTextDefaults(string: String) = showToastText(string)

@JvmName("showToastTextDefaultsOf")
fun showToastTextDefaults(context: Context, string: String) = context.showToastText(string)

fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.shareTextDefaults(text: String, title: String? = null) = shareText(text, chooserTitle = title)

fun Context.sendSmsDefaults(recipient: String, body: String? = null) = sendSms(recipient, body)

fun Context.launchAppDefaults() = launchMainApp()

fun Context.getStringResourceOrFallbackDefaults(stringIdentifier: String?): String? =
    getStringResourceOrFallback(stringIdentifier)

/**
 * Opens the [url] in the app that handles it (browser or app link).
 */
fun Context.openLink(url: String) = openUrl(url)

fun Context.openWebLink(linkUrl: String) = openUrl(linkUrl)

@JvmName("openWebLinkFrom")
fun openWebLink(activity: Context, linkUrl: String) = activity.openUrl(linkUrl)

fun Context.openUrlInBrowser(url: String) = openUrl(url)

fun openExternalUrl(context: Context, url: String) = context.openUrl(url)

fun Context.openExternalLink(link: String) = openUrl(link)

fun Context.openWebPage(url: String) = openUrl(url)

fun Context.openLinkFromCallout(url: String) = openUrl(url)

fun Context.launchWebBrowser(url: String) = openUrl(url)

fun Context.openFallbackUrl(url: String) = openUrl(url)

fun Context.navigateToUrl(url: String) = openWebView(url)

fun Context.openInAppBrowser(url: String) = openWebView(url)

fun Context.openWebViewUrl(url: String) = openWebView(url)

/**
 * Opens the [url] in the app of this package when [matchPackage] is set and it can handle it,
 * else in whichever app handles it.
 */
fun Context.openUrlFromActivity(url: String, matchPackage: Boolean = false) {
    val intent = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
    if (matchPackage) {
        intent.setPackage(packageName)
        if (intent.resolveActivity(packageManager) == null) intent.setPackage(null)
    }
    startActivity(intent)
}
