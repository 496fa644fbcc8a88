/*
 * Starts the application as the manifest declares it. One test checks that injection ran in
 * onCreate. The other checks that the launcher intent leads to a splash screen that stays open
 * after its posted work has run.
 */
package com.jalbenex

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start as its manifest joins it: the application class comes up with its Hilt component, and the
 * launcher entry opens the splash screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {

    /**
     * Runs after each test, because each one starts the app anew.
     */
    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theAppStartsWithItsInjectedParts() {
        val app = ApplicationProvider.getApplicationContext<Application>()

        // Asserting before the cast makes a wrong application class fail as an assertion rather
        // than a ClassCastException.
        assertTrue(app is BankApplication)
        app as BankApplication
        // Hilt injected the application in onCreate: WorkManager's configuration builds workers with its factory.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        // ... and onCreate went on with them: the push notification channels exist before any screen opens.
        assertTrue(app.getSystemService(NotificationManager::class.java).notificationChannels.isNotEmpty())
    }

    @Test
    fun theLauncherOpensTheSplashScreen() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The manifest must declare a launcher entry; otherwise the result is null and !! fails
        // the test.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!

        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // Runs the work that the splash posted during setup before its state is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // The splash must not have finished itself right after starting.
        assertFalse(controller.get().isFinishing)
    }
}
