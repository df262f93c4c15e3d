/*
 * Turns a loaded drawable result into one backed by a bitmap of a supported config, then rebuilds
 * the result around that bitmap. The drawable's own bitmap is reused when its config qualifies.
 * Otherwise a bitmap is produced from the drawable using the request's config, size, scale and
 * inexact-size flag.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import k2.ResourceCallback
import kotlinx.coroutines.CoroutineScope
import t2.LoadOptions
import t2.RequestParams
import u2.ImageSize
import x2.BitmapConfigHolder

class BitmapTransformContinuation(
    private val owner: SheetButtonListener, private val result: DrawableInput,
    private val params: RequestParams, private val pending: List<Any?>,
    private val callback: ResourceCallback, private val context: LoadOptions
) : Any() {

    suspend operator fun invoke(scope: CoroutineScope): DrawableInput {
        val bitmap = result.drawable
        // A bitmap whose config is not in the supported set is redrawn into a new bitmap
        val bit: Bitmap = when {
            // A null config is treated as ARGB_8888 for the check, so such a bitmap is reused
            // whenever ARGB_8888 is in the supported set.
            bitmap is BitmapDrawable && bitmap.bitmap.config.run { if (this == null) Bitmap.Config.ARGB_8888 else this } in BitmapConfigHolder.supportedConfigs
            -> bitmap.bitmap
            else -> com.bumptech.glide.f_2.e(bitmap, params.config, params.size, params.scale, params.allowInexactSize)
        }
        val count = pending.size
        var index = 0
        // Only an empty pending list lets invoke reach the return.
        while (index < count) {
            android.support.v4.media.session.a_2.w(pending[index])
            val size: ImageSize = params.size
            index++
            // A pending entry cannot be applied and always fails
            throw NullPointerException()
        }
        // The original sampling flag, data source and disk cache key carry over unchanged.
        return DrawableInput(
            BitmapDrawable(context.context.resources, bit),
            result.isSampled, result.dataSource, result.diskCacheKey
        )
    }
}
