package com.jalbenex.designsystem.core.compose.util

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.PausableMonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.compositionContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

private class ComposeLayoutPreviewHelper(
    private val view: AbstractComposeView
) {
    /**
     * Acts as both the lifecycle owner and the saved-state owner. It is already RESUMED by the
     * time the Recomposer's observer is added, so that observer at once receives ON_CREATE,
     * ON_START and ON_RESUME. As a result, recomposition starts running and the frame clock is
     * resumed right away.
     */
    private val fakeSavedStateRegistryOwner = object : SavedStateRegistryOwner {
        override val savedStateRegistry: SavedStateRegistry
            get() = savedStateRegistryController.savedStateRegistry
        override val lifecycle = LifecycleRegistry(this)
        // Restoring from an empty Bundle puts the registry in its restored state, so lookups of
        // restored keys do not throw. This must happen while the lifecycle is still INITIALIZED.
        val savedStateRegistryController = SavedStateRegistryController.create(this).also {
            it.performRestore(Bundle())
        }

        // Declared after the controller, so it runs after the restore. Moving the lifecycle out of
        // INITIALIZED first would make the restore fail.
        init {
            lifecycle.currentState = Lifecycle.State.RESUMED
        }
    }
    private val fakeViewModelStoreOwner = object : ViewModelStoreOwner {
        override val viewModelStore: ViewModelStore = ViewModelStore()
    }

    /**
     * Compose finds these owners by walking the view tree, so they must be set before the view
     * composes.
     */
    init {
        view.setViewTreeLifecycleOwner(fakeSavedStateRegistryOwner)
        view.setViewTreeSavedStateRegistryOwner(fakeSavedStateRegistryOwner)
        view.setViewTreeViewModelStoreOwner(fakeViewModelStoreOwner)
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun createAndInstallWindowRecomposer(
        rootView: View = view,
        lifecycleOwner: LifecycleOwner = fakeSavedStateRegistryOwner,
    ): Recomposer {
        val recomposer = createViewTreeRecomposer(lifecycleOwner)
        rootView.compositionContext = recomposer
        // This runs on the view's handler thread and waits for the Recomposer to finish. It then
        // clears the composition context, but only if no other context has replaced it since.
        val job = GlobalScope.launch(rootView.handler.asCoroutineDispatcher("windowRecomposer cleanup").immediate) {
            try {
                // awaits the end of the Recomposer, then returns
                recomposer.join()
            } finally {
                if (rootView.compositionContext === recomposer) {
                    rootView.compositionContext = null
                }
            }
        }

        // Detaching cancels only the cleanup job, which runs its finally block and clears the
        // context. The Recomposer itself is not cancelled here.
        rootView.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    // Removing the listener first means it runs only once, even if the view is
                    // attached again later.
                    v.removeOnAttachStateChangeListener(this)
                    job.cancel()
                }
            }
        )

        return recomposer
    }

    /**
     * Creates a new [Recomposer] on the current thread's UI dispatcher and ties it to the
     * [Lifecycle] of [lifecycleOwner]: it starts recomposing on create, its frame clock is
     * resumed on start and paused on stop, and it is cancelled on destroy.
     */
    private fun createViewTreeRecomposer(
        lifecycleOwner: LifecycleOwner,
    ): Recomposer {
        val coroutineContext = AndroidUiDispatcher.CurrentThread
        // The clock starts out paused, so no frames are produced until ON_START. If the dispatcher
        // has no frame clock, the Recomposer gets the plain dispatcher context.
        val clock = coroutineContext[MonotonicFrameClock]?.let {
            PausableMonotonicFrameClock(it).apply { pause() }
        }
        val contextWithClock = coroutineContext + (clock ?: EmptyCoroutineContext)
        val recomposer = Recomposer(contextWithClock)
        val runRecomposeScope = CoroutineScope(contextWithClock)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE ->
                    // Undispatched so that if the parent recomposer is already started,
                    // we can compose immediately.
                    runRecomposeScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        recomposer.runRecomposeAndApplyChanges()
                    }

                Lifecycle.Event.ON_START -> clock?.resume()
                Lifecycle.Event.ON_STOP -> clock?.pause()
                Lifecycle.Event.ON_DESTROY -> recomposer.cancel()
                else -> {}
            }
        })
        return recomposer
    }
}

/**
 * The helper instance is not kept. The owners it creates stay reachable through the view-tree tags
 * set in its init block.
 */
internal fun AbstractComposeView.setUpComposeLayoutPreview() {
    ComposeLayoutPreviewHelper(this)
        .createAndInstallWindowRecomposer()
}
