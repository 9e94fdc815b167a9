/*
 * Starts the app's launcher activity under Robolectric the way the system would and runs the main
 * looper for a set time. It then prints the visible view tree and writes the window to a PNG, with
 * any dialog still showing drawn on top. A local server is started only when no server property is
 * set, and the finally block stops it however the run ends.
 */
package com.dalrotia.client

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start: the manifest's MAIN/LAUNCHER activity run under Robolectric against the
 * stand-in server (stubs/backend, started here on a free port with stubs/backend/sample.json, or the
 * file -Dapp.data names, unless -Dapp.server names one). Prints the view tree and saves a PNG of the window.
 *   mvn -B test -Dtest=AppLauncher [-Dlauncher.seconds=N] [-Dlauncher.png=path]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        // A null server means the caller supplied one, so the finally block has nothing to stop.
        val server = if (System.getProperty("app.server") == null) TestServer.start() else null
        try {
            val app = RuntimeEnvironment.getApplication()
            // The intent comes from the manifest, so whatever activity is declared as launcher is
            // started, not a fixed class.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no MAIN/LAUNCHER activity in the manifest")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() runs create, start, post-create, resume and visible, so the decor view is
            // laid out and has a size for the bitmap.
            val controller = Robolectric.buildActivity(cls, intent).setup()
            val looper = shadowOf(Looper.getMainLooper())
            // First runs what is already queued, then moves the looper's clock forward by
            // launcher.seconds (1 by default) so delayed posts also run.
            looper.idle()
            looper.idleFor(Duration.ofSeconds(System.getProperty("launcher.seconds", "1").toLong()))
            val activity = controller.get()
            println("launched ${cls.name} in application ${app.javaClass.name}")
            val root = activity.window.decorView
            dump(root, 0)
            // The bitmap takes the decor view's own size, so the xhdpi 360x640dp qualifiers decide
            // its pixel size.
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            // Only the latest dialog is checked, and only while it is showing. Its decor view is
            // drawn into the same bitmap over the window.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
                println("dialog:"); dump(it, 1); it.draw(Canvas(bmp))
            }
            val out = File(System.getProperty("launcher.png", "target/launcher.png"))
            // Creates the target folder, or the folder the property names, when it is missing. use
            // closes the stream after compress.
            out.parentFile?.mkdirs()
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot ${root.width}x${root.height} -> ${out.absolutePath}")
        } finally {
            server?.stop()
        }
    }

    private fun dump(v: View, depth: Int) {
        // Views that are invisible or gone are skipped together with all their children.
        if (v.visibility != View.VISIBLE) return
        // Only views with an id get a name, and an id the resources cannot name prints nothing
        // instead of failing.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        // Text is added in quotes only for TextViews whose text is not empty.
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + " [${v.width}x${v.height}]" + text)
        // Each level deeper adds two spaces of indent.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
