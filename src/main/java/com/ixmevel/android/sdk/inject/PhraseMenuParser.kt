/*
 * Reads a menu resource's XML and copies resolved title strings onto the matching items of an
 * inflated menu. applyTitles first collects an id and title key for each qualifying item tag and
 * closes the parser. It then looks each key up in the menu, so the menu must already be inflated
 * from the same resource.
 */
package com.ixmevel.android.sdk.inject

import android.content.Context
import android.util.AttributeSet
import android.util.Xml
import android.view.Menu
import androidx.annotation.MenuRes
import com.ixmevel.android.sdk.R
import com.ixmevel.android.sdk.unsetId
import org.xmlpull.v1.XmlPullParser

/** Replace menu item titles with values read from the menu XML. */
class PhraseMenuParser(private val context: Context) {
  /** Replace titles in [menu]. */
  fun applyTitles(@MenuRes menuRes: Int, menu: Menu) {
    // Keys are gathered first and applied only after the parser has been closed.
    mutableListOf<MenuItemKey>().apply {
      with(context.resources.getLayout(menuRes)) {
        try {
          val attributeSet: AttributeSet = Xml.asAttributeSet(this)
          var eventType = eventType
          while (eventType != XmlPullParser.END_DOCUMENT) {
            // Item tags nested inside submenus also match, so items at any depth are collected.
            if (eventType == XmlPullParser.START_TAG && name == "item") {
              with(
                  context.obtainStyledAttributes(
                      attributeSet,
                      R.styleable.PhraseMenuItem,
                  ),
              ) {
                val menuIdAttr: Int =
                    getResourceId(R.styleable.PhraseMenuItem_android_id, unsetId())
                val titleIdAttr: Int =
                    getResourceId(R.styleable.PhraseMenuItem_android_title, unsetId())
                val titleCondensedIdAttr =
                    getResourceId(R.styleable.PhraseMenuItem_android_titleCondensed, unsetId())
                // A key is kept only with an id and at least one title resource; e.g. an item with
                // an id and only a title yields a key whose condensed title stays unset, so only
                // the title is replaced below.
                if (menuIdAttr != unsetId() && (titleIdAttr != unsetId() ||
                        titleCondensedIdAttr != unsetId())) {
                  add(MenuItemKey(menuIdAttr, titleIdAttr, titleCondensedIdAttr))
                }
                // Recycled per item so each tag's styled attributes are released before the next
                // tag is read.
                recycle()
              }
            }
            eventType = next()
          }
        } finally {
          // Closes the XML parser even when reading throws.
          close()
        }
      }
    }.forEach { key ->
      menu.findItem(key.itemId)?.let { item ->
        if (key.title != unsetId()) {
          // Keys whose id is not found in the menu are skipped; the text is read again through
          // context.resources for each key.
          item.title = context.resources.getText(key.title)
        }
        if (key.titleCondensed != unsetId()) {
          item.titleCondensed = context.resources.getText(key.titleCondensed)
        }
      }
    }
  }
}
