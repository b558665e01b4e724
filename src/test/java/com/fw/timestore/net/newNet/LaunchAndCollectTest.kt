/*
 * Runs launchAndCollect and launchWithLoadingAndCollect on a fake screen whose lifecycle is
 * already RESUMED and whose loading calls are written into calls. The callbacks write into the
 * same list, so one assertEquals checks both which callbacks ran and in what order. Assertions
 * follow idle(), which runs the tasks queued on the main looper so far.
 */
package com.fw.timestore.net.newNet

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import java.io.IOException
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** launchAndCollect / launchWithLoadingAndCollect: which callbacks a screen gets, and when. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchAndCollectTest {
    private val repository = object : BaseRepository() {}
    private val calls = mutableListOf<String>()

    private inner class Screen : IUiView {
        // The state is set directly on the registry instead of being moved through lifecycle
        // events.
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        override fun showLoading() { calls += "show loading" }
        override fun showLoading(text: String) { calls += "show loading $text" }
        override fun dismissLoading() { calls += "dismiss loading" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachAnswerReachesItsCallbackThenOnComplete() {
        val screen = Screen()
        // Both the extension form and the two-argument form are used, with the builder's property
        // style and its setter style.
        screen.launchAndCollect({ repository.executeHttp { ApiResponse(data = 5, code = 200) } }) {
            onSuccess = { calls += "success $it" }
            // onComplete receives a flag: false after the success here and true after the failure.
            onComplete = { calls += "complete $it" }
        }
        launchAndCollect(screen, { repository.executeHttp { ApiResponse<Int>(code = 500, msg = "refused") } }) {
            setOnFailed { code, msg -> calls += "failed $code $msg" }
            setOnComplete { calls += "complete $it" }
        }
        screen.launchAndCollect({ repository.executeHttp { ApiResponse<Int>(code = 200) } }) {
            onDataEmpty { calls += "empty" }
        }
        screen.launchAndCollect({ repository.executeHttp<Int> { throw IOException("offline") } }) {
            onError = { calls += "error ${it.message}" }
        }
        // Four launches are queued, and the expected list shows their callbacks running in launch
        // order.
        idle()
        assertEquals(
            listOf("success 5", "complete false", "failed 500 refused", "complete true", "empty", "error offline"),
            calls
        )
    }

    @Test
    fun loadingIsShownWhileTheRequestRunsAndACancelledRequestReportsNothing() {
        val screen = Screen()
        screen.launchWithLoadingAndCollect({ repository.executeHttp { ApiResponse(data = "x", code = 200) } }) {
            onSuccess = { calls += "success $it" }
        }
        idle()
        // Loading is shown and dismissed before onSuccess runs.
        assertEquals(listOf("show loading", "dismiss loading", "success x"), calls)

        calls.clear()
        val job = screen.launchAndCollect({
            // The delay keeps the block suspended, so cancel lands before any answer exists.
            delay(10_000)
            repository.executeHttp { ApiResponse(data = "late", code = 200) }
        }) {
            onSuccess = { calls += "success $it" }
            onComplete = { calls += "complete" }
        }
        job.cancel()
        idle()
        // A cancelled launch reaches neither onSuccess nor onComplete.
        assertEquals(emptyList<String>(), calls)
    }
}
