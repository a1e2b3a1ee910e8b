/*
 * Runs the app once against a fresh StandInServer and reports the screen it lands on. It sets the
 * API environment to the server's port and, when both start.user and start.password are given,
 * logs in first. It then launches LandingActivity, follows the activities it starts, prints the
 * last one's texts and draws its window into a PNG. The server is stopped in finally, even when a
 * step throws.
 */
package com.m360.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.stubs.server.StandInServer
import java.io.File
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the stand-in server on a free port, points the app at it
 * (ApiEnvironment.Container(port)) and launches LandingActivity under Robolectric. It prints the
 * texts of the screen it lands on and saves a PNG of it (target/start-screen.png, or -Dstart.png).
 * With -Dstart.user and -Dstart.password it first logs in as that seeded user, so Landing opens
 * Home. Named without "Test" so the suite does not run it; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = M360Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer.start(0, Path.of(StandInServer.DEFAULT_SEED))
        try {
            val application = RuntimeEnvironment.getApplication()
            SharedPreferencesApiEnvironmentRepository(application)
                .setApiEnvironment(ApiEnvironment.Container(server.port()))
            println("Stand-in server on http://localhost:${server.port()}/")

            val user = System.getProperty("start.user")
            val password = System.getProperty("start.password")
            // Both properties must be non-empty; otherwise no login is attempted.
            if (!user.isNullOrEmpty() && !password.isNullOrEmpty()) {
                val login: LoginWithPasswordInteractor = GlobalContext.get().get()
                println("Logging in as $user: ${runBlocking { login.execute(user, password, isOnline = true) }}")
            }

            // setup takes the activity through create, start and resume, so it can route
            // immediately.
            val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
            val screen = followStartedActivities(landing)
            println("Screen: ${screen::class.java.name}")
            screenTexts(screen.window.decorView).forEach { println("  $it") }
            val png = File(System.getProperty("start.png") ?: "target/start-screen.png")
            savePng(screen.window.decorView, png)
            println("Saved ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    /**
     * Landing only routes: the screen shown is the last activity started from it, once the main
     * looper has settled (network answers come back on other threads, hence the waits).
     */
    private fun followStartedActivities(first: Activity): Activity {
        var current = first
        // Polls for at most 15 seconds. When an activity has been started, it is built and the
        // loop continues without sleeping, so chains of redirects are followed at once.
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(current).nextStartedActivity
            if (next != null) {
                // The started intent names its target only by class name, so the class is loaded
                // by that name and built with the same intent.
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
                continue
            }
            Thread.sleep(100)
            // Once past Landing, the loop stops as soon as 3 of the 15 seconds have passed. While
            // still on Landing, it waits the full 15. For example, if Landing starts Home at 0.5
            // s, Home is returned after about 3 s.
            if (current !is LandingActivity && System.currentTimeMillis() > deadline - 12_000) break
        }
        // A final idle applies work posted during the last wait before the screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        return current
    }

    /**
     * A hidden view is skipped together with its children. Compose roots are read from their
     * unmerged semantics tree, taking both Text and EditableText from every node.
     */
    private fun screenTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.allNodes().flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        // This branch comes before the TextView one because an EditText is also a TextView. An
        // empty field shows its hint instead, and the brackets mark it as an input.
        view is EditText -> listOf("[${view.text.ifEmpty { view.hint ?: "" }}]")
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    private fun SemanticsNode.allNodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.allNodes() }

    private fun savePng(view: View, file: File) {
        // A window that has not been laid out has zero size, so a 1080 by 1920 bitmap is used
        // instead.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates the target folder if it is missing, so writing the file does not fail.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
