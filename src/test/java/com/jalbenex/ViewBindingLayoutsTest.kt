/*
 * Finds every generated view binding class among the compiled classes and calls its static inflate
 * method reflectively, with an inflater taken from a real activity. Each binding that throws adds
 * one message; the rest map to null and drop out. All failures are then compared at once with an
 * empty list, so a single run names every broken binding.
 */
package com.jalbenex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jalbenex.core.platform.camera.TakePictureActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every view binding of the build inflates its layout inside a screen of the app: the layout exists, is of a kind
 * its binding can inflate, and holds each view the binding looks up, of the type it casts to.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    @After
    fun tearDown() = releasePicasso()

    private fun bindingClasses(): List<String> {
        // BankApplication.class lies in com/jalbenex, so three parents up is the root of the
        // compiled classes that the walk searches.
        val root = File(javaClass.classLoader!!.getResource("com/jalbenex/BankApplication.class")!!.toURI())
            .parentFile.parentFile.parentFile
        // Only classes whose names end in Binding and that sit in a folder called databinding
        // count. The path relative to the root, with separators turned into dots, gives the class
        // name, and sorting keeps the failure list in a stable order.
        return root.walk()
            .filter { it.isFile && it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .sorted()
            .toList()
    }

    @Test
    fun eachBindingInflatesItsLayout() {
        // The activity only lends its themed context to the inflater, so layouts resolve theme
        // attributes as they would in the app.
        val screen = Robolectric.buildActivity(TakePictureActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(screen)
        val failures = bindingClasses().mapNotNull { name ->
            val methods = Class.forName(name).methods.filter { it.name == "inflate" }
            // The three-argument inflate(inflater, parent, attachToParent) is preferred. A binding
            // that offers only inflate(inflater, parent) is called with that form, and a binding
            // with neither is skipped.
            val inflate = methods.firstOrNull { it.parameterTypes.size == 3 }
                ?: methods.firstOrNull { it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java)) }
                ?: return@mapNotNull null
            // With false, the three-argument form does not attach; the FrameLayout only supplies
            // layout params for the root.
            val args = if (inflate.parameterTypes.size == 3) arrayOf(inflater, FrameLayout(screen), false)
            else arrayOf(inflater, FrameLayout(screen))
            // Method.invoke wraps a thrown error in InvocationTargetException, so the cause chain
            // is followed to its last link, whose message names the real problem.
            runCatching { inflate.invoke(null, *args) }.exceptionOrNull()?.let { error ->
                generateSequence(error) { it.cause }.last().let { "$name: $it" }
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
