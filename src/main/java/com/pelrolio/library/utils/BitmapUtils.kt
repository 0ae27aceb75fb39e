/*
 * Bitmap helpers: a 1x1 ARGB_8888 placeholder drawable, and a capture of a view's pixels. On API
 * 26 and later, captureView copies the view's rectangle from the window with PixelCopy and blocks
 * the calling thread until the copy callback fires on a temporary HandlerThread. On older versions
 * it draws the view through its drawing cache instead.
 */
package com.pelrolio.library.utils

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import java.util.concurrent.CountDownLatch

object BitmapUtils {

    fun createPlaceholderDrawable(resources: Resources): BitmapDrawable {
        val bitmap = Bitmap.createBitmap(
            1,
            1, Bitmap.Config.ARGB_8888
        )
        return BitmapDrawable(resources,bitmap)
    }


    fun captureView(activity: Activity,view : View): Bitmap?{
        val bitmap: Bitmap
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val locations = IntArray(2)
            view.getLocationInWindow(locations)
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888, true)
            // The rectangle is in window coordinates; for example, a 200x100 view at window
            // position (10, 40) copies Rect(10, 40, 210, 140).
            val rect = Rect(locations[0], locations[1], locations[0] + view.width, locations[1] + view.height)
            val copied = CountDownLatch(1)
            val listenerThread = HandlerThread("captureView").apply { start() }
            // The latch is counted down whatever result code the copy reports.
            PixelCopy.request(activity.window, rect, bitmap, {
                copied.countDown()
            }, Handler(listenerThread.looper)
            )
            // The copy finishes asynchronously and reports on listenerThread, so waiting here
            // does not block its own listener; the bitmap is filled once the wait is over.
            copied.await()
            // quitSafely lets the listener thread handle messages already due, then stop.
            listenerThread.quitSafely()
        } else {

            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            // Measuring with EXACTLY specs at the current size and laying out at the current
            // position keeps the view's geometry unchanged for the cache copy.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            )
            view.layout(
                view.x.toInt(),view.y.toInt(),view.x.toInt()+view.measuredWidth,
                view.y.toInt()+view.measuredHeight)
            bitmap = Bitmap.createBitmap(view.drawingCache, 0, 0, view.measuredWidth, view.measuredHeight)

            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
        }

        return bitmap
    }

}
