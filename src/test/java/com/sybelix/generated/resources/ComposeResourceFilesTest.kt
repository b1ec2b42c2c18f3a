package com.sybelix.generated.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose start and moments pages read their texts and images through these accessors: the
 * resource reader finds the files they name on the class path, a string at its offset in the .cvr
 * file, with its format arguments filled in.
 */
@OptIn(ExperimentalResourceApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeResourceFilesTest {

    @Test
    fun pagesFindTheirStringsAndImages() = runBlocking {
        // Android creates the manifest's providers at start; Robolectric creates them on first use.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.ralsadex.chatbird.resources.AndroidContextProvider")
        assertEquals("Start enter", getString(Res.string.start_enter_app).trim())
        assertEquals("Id 42", getString(Res.string.mine_user_id, "42").trim())
        val png = getDrawableResourceBytes(getSystemResourceEnvironment(), Res.drawable.compose_banner_placeholder_icon)
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
    }
}
