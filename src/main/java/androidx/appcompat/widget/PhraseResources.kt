/*
 * Routes string and text lookups through the loaded translations before the wrapped resources.
 * Each override turns the numeric id into its entry name and asks Phrase.translations() by that
 * name. It repeats the same call on base when the id has no name or no translation is loaded.
 */
package androidx.appcompat.widget

import android.content.res.Resources
import com.ixmevel.android.sdk.Phrase

/**
 * Resources that answer string lookups with the translation loaded by Phrase for the resource's
 * entry name, and with the wrapped [base] resources when there is none.
 */
@Suppress("DEPRECATION")
class PhraseResources(private val base: Resources) :
    Resources(base.assets, base.displayMetrics, base.configuration) {

    /**
     * Ids that base cannot name give null instead of throwing, so every override goes straight to
     * base, and base's own lookup decides the outcome.
     */
    private fun entryName(id: Int): String? =
        try {
            base.getResourceEntryName(id)
        } catch (e: NotFoundException) {
            null
        }

    override fun getText(id: Int): CharSequence =
        entryName(id)?.let { Phrase.translations().getText(it) } ?: base.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? =
        entryName(id)?.let { Phrase.translations().getText(it) } ?: base.getText(id, def)

    override fun getString(id: Int): String =
        entryName(id)?.let { Phrase.translations().getString(it) } ?: base.getString(id)

    /**
     * The translation is formatted with the first locale of this object's configuration; without
     * one, base formats its own string with the same arguments.
     */
    override fun getString(id: Int, vararg formatArgs: Any?): String =
        entryName(id)?.let { Phrase.translations().getString(it) }?.format(configuration.locales[0], *formatArgs)
            ?: base.getString(id, *formatArgs)

    override fun getStringArray(id: Int): Array<String> =
        entryName(id)?.let { Phrase.translations().getStringArray(it) }?.toTypedArray() ?: base.getStringArray(id)

    override fun getTextArray(id: Int): Array<CharSequence> =
        entryName(id)?.let { Phrase.translations().getStringArray(it) }?.map { it as CharSequence }?.toTypedArray()
            ?: base.getTextArray(id)
}
