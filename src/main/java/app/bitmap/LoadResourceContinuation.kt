/*
 * Wraps a call to the loader's load as a suspendable block that forwards the current source,
 * target, options, model, request params and callback.
 */
package app.bitmap

import k2.ImageTarget
import k2.ResourceCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import n2.DataSource
import t2.LoadOptions
import t2.RequestParams

/**
 * The Ref holders let other code swap the source, target or params after construction.
 */
class LoadResourceContinuation(
    private val loader: SheetButtonListener,
    private val source: Ref.ObjectRef<DataSource>,
    private val target: Ref.ObjectRef<ImageTarget>,
    private val options: LoadOptions,
    private val model: Any?,
    private val size: Ref.ObjectRef<RequestParams>,
    private val callback: ResourceCallback
) : Any() {

    // The captured references are read only when the block runs
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The untyped result of load is passed straight back, so callers must cast it.
        return loader.load(source.element, target.element, options, model, size.element, callback)
    }

}
