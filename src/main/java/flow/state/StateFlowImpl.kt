/*
 * Holds one current value for many collectors, each owning a slot whose state is PENDING, SIGNALED
 * or a parked continuation. updateState stores under the lock, then walks the slots outside it,
 * signaling idle ones and resuming parked ones. collect delivers changed values and suspends until
 * its slot is signaled. Null is stored as NULL_MARKER and mapped back on every read.
 */
package flow.state

import app.flow.AbstractSlotFlow
import app.flow.NULL_MARKER
import app.flow.Selector
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

public class StateFlowImpl(
	@Volatile
	private var _state: Any?
) : MutableStateSource, AbstractSlotFlow(), SuspendCollector {
	override val value
		get() = updater.get(this).let { if(it === NULL_MARKER) null else it }
	
	override suspend fun collect(collector: FlowEmitter) {
		val slot = allocateSlot() as SlotState
		try {
			val job = coroutineContext[Job]
			var last: Any? = null
			while(true) {
				val current = updater.get(this)
				job?.ensureActive()
				// A value changed and changed back before the collector wakes is skipped, since it
				// equals the last one delivered.
				if(last == null || last != current) {
					collector.handleValue(if(current === NULL_MARKER) null else current)
					last = current
				}
				// Swapping in PENDING reads and clears a signal in one step; a prior SIGNALED
				// means a change arrived, so the loop rereads without suspending.
				val setSlot = SlotState.STATE_UPDATER.getAndSet(slot, PENDING)!!
				if(setSlot === SIGNALED) continue
				// suspend until updateState() signals this slot
				suspendCancellableCoroutine<Unit> { cont ->
					while(true) {
						if(SlotState.STATE_UPDATER.compareAndSet(slot, PENDING, cont)) break
						// If an updater set SIGNALED between the swap and the park, the
						// continuation resumes at once, so that signal is not lost.
						if(SlotState.STATE_UPDATER.get(slot) !== PENDING) {
							cont.resume(Unit)
							break
						}
					}
				}
			}
		} catch(e: Throwable) {
			freeSlot(slot)
			throw e
		}
	}
	
	override suspend fun emit(value: Any?) = updateState(value)
	
	fun updateState(value: Any?) {
		val newState = value ?: NULL_MARKER
		var curSlot: Array<SlotState?>?
		var curSequence: Int
		synchronized(this) {
			// A value equal to the stored one returns without notifying anyone.
			if(updater.get(this) == newState) return
			updater.set(this, newState)
			val curSequence0 = sequence
			// an odd sequence means another call is already notifying the slots
			if (curSequence0 and 1 != 0) {
				sequence = curSequence0 + 2
				return
			}
			curSequence = curSequence0 + 1
			sequence = curSequence
			curSlot = slots as Array<SlotState?>?
		}
		while(true) {
			curSlot?.let { slotArray ->
				for(slot in slotArray) {
					slot?.let {
						while(true) {
							// A null state marks a free slot; other non-continuation states become
							// SIGNALED, and a parked continuation is reset to PENDING before it
							// resumes.
							val state = SlotState.STATE_UPDATER.get(it) ?: break
							if(state === SIGNALED) break
							if(state !is CancellableContinuation<*>) {
								if(SlotState.STATE_UPDATER.compareAndSet(it, state, SIGNALED)) break
								continue
							}
							if(SlotState.STATE_UPDATER.compareAndSet(it, state, PENDING)) {
								@Suppress("UNCHECKED_CAST")
								(state as CancellableContinuation<Unit>).resume(Unit)
								break
							}
						}
					}
				}
			}
			synchronized(this) {
				val curSequence1 = sequence
				// Example: A moves sequence 0 to 1; B finds 1, sets 3, returns; A sees 3, rescans,
				// then sets 4.
				if (curSequence1 == curSequence) {
					sequence = curSequence + 1
					return
				}
				curSequence = curSequence1
				curSlot = slots as Array<SlotState?>?
			}
		}
	}
	
	@Suppress("UNCHECKED_CAST")
	public override fun createSlotArray(): Array<Selector?> = arrayOfNulls<SlotState>(2) as Array<Selector?>
	
	public override fun createSlot(): Selector = SlotState()
	
	public companion object {
		@JvmField
		val updater = AtomicReferenceFieldUpdater.newUpdater(
			StateFlowImpl::class.java,
			Any::class.java,
			"_state"
		)
	}
	
	@JvmField
	var sequence: Int = 0
}
