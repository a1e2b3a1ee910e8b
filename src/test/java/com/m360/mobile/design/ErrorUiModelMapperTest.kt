/*
 * Builds an AppCompat activity under Robolectric with the app theme. It checks that string
 * resources resolve and that ErrorUiModelMapper words network errors, other errors and custom keys
 * as expected.
 */
package com.m360.mobile.design

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.m360.android.R
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorUiModelMapperTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create()
        .get()
        .apply { setTheme(R.style.AppTheme) }
        .also {
            // Set while the test instance is built, so they are in place before any mapError call
            // reads text or pictures through them.
            Strings.context = it
            Drawables.context = it
        }

    @Test
    fun `the app theme and resources come from the resource apk`() {
        val button = MaterialButton(activity).apply { text = activity.getString(R.string.retry) }
        activity.setContentView(FrameLayout(activity).apply { addView(button) })

        assertEquals("Retry", button.text.toString())
    }

    @Test
    fun `network errors and other errors are worded apart`() {
        // An IOException wrapped as a network error gets the no-network picture and wording; a 500
        // API error gets the general ones.
        val network = ErrorUiModelMapper().mapError(M360Error.Network(IOException()))
        val other = ErrorUiModelMapper().mapError(M360Error.ApiRequest(500))

        assertEquals(ErrorUiModel(R.drawable.ic_placeholder_no_network, "No connection",
            "Check your internet connection and try again.", "Retry"), network)
        assertEquals(ErrorUiModel(R.drawable.ic_placeholder_error, "Something went wrong",
            "An error occurred. Please try again.", "Retry"), other)
    }

    @Test
    fun `given keys replace the wording, unknown text keys fall back`() {
        val error = M360Error.Business("not_a_string_key")

        // titleKey names an existing string and replaces the title. textKey names none, so the
        // description stays the general one.
        val model = ErrorUiModelMapper().mapError(error, titleKey = "error_network_title", textKey = error.id)

        assertEquals("No connection", model.title)
        assertEquals("An error occurred. Please try again.", model.errorDescription)
    }
}
