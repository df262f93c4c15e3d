/*
 * Packs many small callbacks into one Function1: the constructor fixes caseId, and invoke switches
 * on it, casting the captured target, arg and extra to whatever types that case expects. Cases 0,
 * 2, 3 and 4 go to handleError, 6 and 9 go to setLoading, and 8 plus any id outside 0 to 9 go to
 * bindAddress, while cases 1, 5 and 7 run inline. A caseId built with objects of other types fails
 * with ClassCastException at its first cast. Every case returns VoidResult.INSTANCE except case 1,
 * which returns a back-stack entry or null.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.b0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import bindings.CartLayoutBinding;

import app.cart.CartStateHolder;

import channels.ChannelImpl;
import channels.ChannelResults;
import channels.ChannelSegment;
import channels.ChannelSymbols;
import channels.ClosedResult;
import channels.FailedResult;
import channels.MessageChannel;

import clicks.ActivityClickListener;
import clicks.ProductClickListener;

import comment.CartListViewModel;

import common.PriceFormatter;
import common.SuspendedWaiter;

import app.binding.HomeScreenBinding;
import app.binding.MapSheetBinding;

import app.post.PlaceholderClickListener;

import entries.BackStackEntryFactory;

import execution.ExecutionContext;

import functions.ElementHandler;
import functions.Function1;

import guards.Guards;

import indicators.ProgressIndicatorBase;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import lambdas.LambdaBase;

import listeners.ActionClickListener;
import app.click.ResultEvent;

import app.model.MapIrReverseResponse;
import app.model.Product;
import app.model.ShippingCost;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.NavigationController;
import navigation.NavigationOptions;
import navigation.NavigationState;
import navigation.ProductViewHolder;

import online.brirenor.R;
import online.brirenor.ui.cart.CartFragment;
import online.brirenor.ui.home.HomeFragment;
import online.brirenor.ui.home.hamyari.HamyariActivity;
import online.brirenor.ui.profile.subscription.BuySubscriptionActivity;
import online.brirenor.ui.profile.userdata.UserDataActivity;

import resources.ResourceColors;

import results.VoidResult;

import app.account.ui.InputTextWatcher;
import app.account.ui.SignupFragment;

import sizing.PreDrawCallback;
import sizing.ViewTarget;

import symbols.Marker;

import userinput.UserDataTextWatcher;

import utils.CollectionUtilsKt;

public final class ViewUpdateLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch both in invoke and again inside the helper methods; it is fixed for the
     * object's life, so one instance always runs the same callback.
     */
    public final int caseId;
    /**
     * Captured values whose meaning depends on caseId; each branch casts them, for example target
     * is a HomeFragment in case 6 but a ProductViewHolder in case 1.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ViewUpdateLambda(Object target, Object arg, Object extra, int id) { super(1); this.caseId = id; this.target = target; this.arg = arg; this.extra = extra; }

        /**
         * Shows or hides loading for two screens: case 6 drives the home screen's progress view
         * and navigation bar colour, and the default branch, reached from invoke only for 9, swaps
         * a button for a progress bar on the subscription screen.
         */
        public final void setLoading(Boolean it) {
            switch (caseId) {
                case 6:
                    try {
                        if (!it) {
                            int i = HomeFragment.DEFAULT_COLOR;
                            // Below API 33 nothing happens here; from 33 on POST_NOTIFICATIONS is
                            // a runtime permission, so when loading finishes and the check returns
                            // anything other than 0, the fragment's launcher requests it.
                            if (Build.VERSION.SDK_INT < 33) {
                            } else if (ResourceColors.checkSelfPermission(((HomeFragment)target).c0(), "android.permission.POST_NOTIFICATIONS") != 0) {
                                ((HomeFragment)target).activityResultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            }
                        }
                        View rootView = ((HomeFragment)target).T;
                        // The view in T is used only when non-null and is cast to
                        // CoordinatorLayout; a different type throws, which the catch below
                        // absorbs.
                        if (rootView != null) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                            boolean loading = it;
                            Context context = ((HomeFragment)target).x();
                            if (context != null) {
                                View progressBar = coordinatorLayout.findViewById(R.id.home_progress_bar);
                                // The progress view is inflated only when it is missing and
                                // loading is true, so hiding never creates one and repeated true
                                // calls reuse the existing view instead of adding copies.
                                if (progressBar == null && loading) {
                                    progressBar = LayoutInflater.from(context).inflate(R.layout.view_loading_home, coordinatorLayout, false);
                                    coordinatorLayout.addView(progressBar);
                                }
                                if (progressBar != null) {
                                    progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                        Window window = null;
                        Activity activity = ((HomeFragment)target).v();
                        if (activity != null) {
                            window = activity.getWindow();
                        }
                        // While loading, the navigation bar takes colorOnSecondary resolved
                        // against the arg view; afterwards it goes back to
                        // savedNavigationBarColor, or to white when nothing was saved.
                        if (window != null) {
                            int color;
                            if (it) {
                                color = Guards.resolveColor((View) arg, R.attr.colorOnSecondary);
                            } else {
                                Integer num = ((HomeFragment)target).savedNavigationBarColor;
                                if (num != null) {
                                    color = num.intValue();
                                } else {
                                    color = ResourceColors.getColor(((HomeFragment)target).c0(), R.color.white);
                                }
                            }
                            window.setNavigationBarColor(color);
                        }
                    } catch (Exception e) {
                        // Any failure in the view or window updates is only printed, so the
                        // refresh step below still runs.
                        e.printStackTrace();
                    }
                    // Only when loading ends is p called with 100 and false on the
                    // SmartRefreshLayout cast from extra's h field; this sits outside the try, so
                    // its failures propagate to the caller.
                    if (!it) {
                        ((SmartRefreshLayout) ((com.bumptech.glide.l_2)extra).h).p(100, Boolean.FALSE);
                        return;
                    }
                    return;
                default:
                    // Throws through throwUninitialized when the activity's binding is still null,
                    // before any view is touched.
                    if (((BuySubscriptionActivity)target).binding == null) {
                        Guards.throwUninitialized("binding");
                        throw null;
                    }
                    Button button = (Button)arg;
                    ProgressBar progressBar = (ProgressBar)extra;
                    Guards.checkNotNull(it);
                    // True hides the button with INVISIBLE, keeping its space, and shows the
                    // progress bar; false restores the button and removes the bar from layout with
                    // GONE.
                    if (it) {
                        button.setVisibility(View.INVISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        button.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
            }
        }

        /**
         * Handles the callbacks that take a Throwable: case 0 reports the error and then closes
         * and drains the cart channel, case 2 detaches a pre-draw listener, and the default
         * branch, reached for caseId 4, reports an undelivered element.
         */
        public final void handleError(Throwable it) {
            switch (caseId) {
                case 0: {
                    // The target handler sees the error first, before the channel is closed with
                    // that error as its cause.
                    Function1 handler = (Function1)target;
                    handler.invoke(it);
                    CartLayoutBinding this_with = (CartLayoutBinding)arg;

                    ChannelImpl this_launch = (ChannelImpl)(MessageChannel) this_with.channel;
                    this_launch.getClass();
                    boolean cancelled;

                    // Record the close cause unless another one is already set.
                    Marker symbol = ChannelSymbols.NO_CLOSE_CAUSE;
                    // A failed compareAndSet whose field still holds the no-cause marker is
                    // retried; a field holding any other value means an earlier cause is already
                    // stored, and cancelled stays false.
                    while (true) {
                        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ChannelImpl.closeCause;
                        if (atomicReferenceFieldUpdater.compareAndSet(this_launch, symbol, it)) {
                            cancelled = true;
                            break;
                        } else if (atomicReferenceFieldUpdater.get(this_launch) != symbol) {
                            cancelled = false;
                            break;
                        }
                    }
                    // The top bits of the state hold the close status: 0 becomes 2, 1 becomes 3.
                    AtomicLongFieldUpdater atomicLongFieldUpdater;
                    long state;
                    long counter;
                    int closeStatus;
                    // The low 60 bits, masked by 0xfffffffffffffff, keep the sender counter
                    // unchanged, and statuses other than 0 and 1 leave the state as is. Example:
                    // state 7 with status 0 becomes (2 << 60) + 7. The compareAndSet loop retries
                    // when the state changed between read and write.
                    do {
                        atomicLongFieldUpdater = ChannelImpl.sendersAndCloseStatus;
                        state = atomicLongFieldUpdater.get(this_launch);
                        int currentStatus = (int) (state >> 60);
                        if (currentStatus != 0) {
                            if (currentStatus != 1) {
                                break;
                            }
                            counter = state & 0xfffffffffffffffL;
                            closeStatus = 3;
                        } else {
                            counter = state & 0xfffffffffffffffL;
                            closeStatus = 2;
                        }
                    } while (!atomicLongFieldUpdater.compareAndSet(this_launch, state, ((long) closeStatus << 60) + counter));
                    // onClosed runs whether or not this call set the cause or changed the status.
                    this_launch.onClosed();
                    // Run the close handler once, only if this call set the close cause.
                    if (cancelled) {
                        // The handler slot is swapped for CLOSE_HANDLER_CLOSED when empty or
                        // CLOSE_HANDLER_INVOKED when set; the inner loop retries while the slot
                        // still holds the value read, and the outer loop re-reads it once it
                        // changed. The handler is invoked only after a successful swap, after
                        // checkArity confirms it takes one argument, and receives the stored close
                        // cause.
                        handlerLoop:
                        while (true) {
                            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = ChannelImpl.closeHandler;
                            Object closeHandler = atomicReferenceFieldUpdater2.get(this_launch);
                            Marker symbol2 = closeHandler == null ? ChannelSymbols.CLOSE_HANDLER_CLOSED : ChannelSymbols.CLOSE_HANDLER_INVOKED;
                            do {
                                if (atomicReferenceFieldUpdater2.compareAndSet(this_launch, closeHandler, symbol2)) {
                                    if (closeHandler == null) {
                                        break handlerLoop;
                                    }
                                    CollectionUtilsKt.checkArity(1, closeHandler);
                                    ((Function1) closeHandler).invoke((Throwable)ChannelImpl.closeCause.get(this_launch));
                                    break handlerLoop;
                                }
                            } while (atomicReferenceFieldUpdater2.get(this_launch) == closeHandler);
                        }
                    }
                    // Hand each element still in the channel to the handler until none is left.
                    VoidResult delivered;
                    // Each pass re-reads the receive and send counters and yields one of: a
                    // ClosedResult carrying the cause when the channel reports closed, the failed
                    // marker when no sent cell is left, or a received element.
                    do {
                        ChannelImpl this_findSegmentSend = (ChannelImpl)(MessageChannel) this_with.channel;
                        this_findSegmentSend.getClass();
                        AtomicLongFieldUpdater atomicLongFieldUpdater2 = ChannelImpl.receivers;
                        long receivers = atomicLongFieldUpdater2.get(this_findSegmentSend);
                        long senders = ChannelImpl.sendersAndCloseStatus.get(this_findSegmentSend);
                        Object element;
                        receive: {
                            if (this_findSegmentSend.isClosed(true, senders)) {
                                Throwable cause2 = (Throwable)ChannelImpl.closeCause.get(this_findSegmentSend);
                                element = new ClosedResult(cause2);
                            } else {
                                FailedResult failed = ChannelResults.failed;
                                // Receivers below the sender counter means at least one sent cell
                                // has not yet been taken; otherwise the channel is empty and the
                                // pass yields the failed marker.
                                if (receivers < (senders & 0xfffffffffffffffL)) {
                                    Marker symbol3 = ChannelSymbols.RECEIVE_WAITER;
                                    ChannelSegment segment = (ChannelSegment)ChannelImpl.receiveSegment.get(this_findSegmentSend);
                                    while (!this_findSegmentSend.isClosed(true, ChannelImpl.sendersAndCloseStatus.get(this_findSegmentSend))) {
                                        // getAndIncrement claims a unique cell index, which maps
                                        // to segment index / SEGMENT_SIZE and cell index %
                                        // SEGMENT_SIZE; with a size of 32, index 70 would sit in
                                        // segment 2 at cell 6.
                                        long andIncrement = atomicLongFieldUpdater2.getAndIncrement(this_findSegmentSend);
                                        long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                                        long segmentId2 = andIncrement / segmentSize;
                                        int index = (int) (andIncrement % segmentSize);
                                        ChannelSegment current;
                                        if (segment.segmentId != segmentId2) {
                                            current = this_findSegmentSend.findSegment(segmentId2, segment);
                                            // When no segment exists for that id the claimed index
                                            // is abandoned, and the loop re-checks for close
                                            // before claiming the next one.
                                            if (current == null) {
                                                continue;
                                            }
                                        } else {
                                            current = segment;
                                        }
                                        element = this_findSegmentSend.updateCellReceive(current, index, andIncrement, symbol3);
                                        // SUSPEND means no element was ready in the cell; the cell
                                        // is released through cancellation when the waiter
                                        // supports it, buffer expansion and slot cleanup, and the
                                        // pass ends with the failed marker.
                                        if (element == ChannelSymbols.SUSPEND) {
                                            SuspendedWaiter waiter;
                                            if ((Object) symbol3 instanceof SuspendedWaiter) {
                                                waiter = (SuspendedWaiter) (Object) symbol3;
                                            } else {
                                                waiter = null;
                                            }
                                            if (waiter != null) {
                                                waiter.onCancellation(current, index);
                                            }
                                            this_findSegmentSend.expandBuffer(andIncrement);
                                            current.onSlotCleaned();
                                            element = failed;
                                            break receive;
                                        }
                                        // Any result other than CELL_FAILED and SUSPEND_NO_WAITER
                                        // is the received element, returned after cleanPrev.
                                        // CELL_FAILED moves on to the next index, calling
                                        // cleanPrev only when that index is below the sender
                                        // count.
                                        if (element != ChannelSymbols.CELL_FAILED) {
                                            if (element == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                throw new IllegalStateException("unexpected".toString());
                                            }
                                            current.cleanPrev();
                                            break receive;
                                        }
                                        if (andIncrement < this_findSegmentSend.sendersCount()) {
                                            current.cleanPrev();
                                        }
                                        segment = current;
                                    }
                                    // Reached when the close check at the top of the loop turns
                                    // true, so the pass reports a ClosedResult with the current
                                    // cause.
                                    Throwable cause2 = (Throwable)ChannelImpl.closeCause.get(this_findSegmentSend);
                                    element = new ClosedResult(cause2);
                                } else {
                                    element = failed;
                                }
                            }
                        }
                        // FailedResult values become null and stop the drain; any other value goes
                        // to extra's handle together with the original error, and the loop runs
                        // another pass.
                        if (element instanceof FailedResult) {
                            element = null;
                        }
                        if (element == null) {
                            delivered = null;
                        } else {
                            ((ElementHandler) extra).handle(element, it);
                            delivered = VoidResult.INSTANCE;
                        }
                    } while (delivered != null);
                    return;
                }

                case 2: {
                    // Detaches the pre-draw callback: the captured observer is used only while
                    // isAlive, because Android rejects calls on a dead ViewTreeObserver; otherwise
                    // the view's current observer is asked instead.
                    ViewTarget dragHelper = (ViewTarget)target;
                    ViewTreeObserver viewTreeObserver = (ViewTreeObserver)arg;
                    PreDrawCallback preDrawRunnable = (PreDrawCallback)extra;
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(preDrawRunnable);
                    } else {
                        dragHelper.view.getViewTreeObserver().removeOnPreDrawListener(preDrawRunnable);
                    }
                    return;
                }
                case 3:
                    if (target != ChannelSymbols.NO_ELEMENT) {
                        Function1 onUndelivered = ((ChannelImpl)arg).onUndeliveredElement;
                        android.support.v4.media.session.a_2.w(extra);
                        throw null;
                    }
                    return;
                default: {
                    // Passes the captured state to onUndelivered through callUndeliveredElement; a
                    // non-null result is handed to handleException with the execution context, and
                    // a null result ends the call.
                    Function1 onUndelivered = (Function1)target;
                    Object state = arg;
                    ExecutionContext context = (ExecutionContext)extra;
                    androidx.fragment.app.w exception = ChannelResults.callUndeliveredElement(onUndelivered, state, null);
                    if (exception != null) {
                        CollectionUtilsKt.handleException(context, exception);
                        return;
                    }
                    return;
                }
            }
        }

        /**
         * Fills the map sheet's address field from a MapIrReverseResponse and wires its inputs:
         * case 8 binds them to a SignupFragment with action code 12, any other id to a
         * UserDataActivity with code 16.
         */
        public final void bindAddress(MapIrReverseResponse it) {
            switch (caseId) {
                case 8:
                    try {
                        // Watcher index 0 belongs to the plaque field and 1 to the unit field;
                        // addTextChangedListener adds rather than replaces, so each call stacks
                        // another watcher, while setOnClickListener replaces the save listener.
                        TextView plaqueEt = (TextInputEditText) ((MapSheetBinding) target).plaqueEt;
                        Guards.checkNotNullExpressionValue(plaqueEt, "plaqueEt");
                        plaqueEt.addTextChangedListener(new InputTextWatcher(((SignupFragment)arg), 0));
                        TextView unitEt = (TextInputEditText) ((MapSheetBinding) target).unitEt;
                        Guards.checkNotNullExpressionValue(unitEt, "unitEt");
                        unitEt.addTextChangedListener(new InputTextWatcher(((SignupFragment)arg), 1));
                        ((MaterialButton) ((MapSheetBinding)target).saveBtn).setOnClickListener(new ActionClickListener(((Dialog)extra), ((SignupFragment)arg), ((MapSheetBinding)target), 12));
                        // The address text is primary, the separator character, then name, with
                        // each null part replaced by an empty string; for primary "A" and a null
                        // name the field reads A followed by the separator.
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    } catch (Exception e) {
                        // If any wiring step throws, the same address text is still written, so
                        // the field is filled either way.
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    }
                default:
                    try {
                        // Mirrors case 8; only the owner type, the watcher class and the action
                        // code differ.
                        TextView plaqueEt = (TextInputEditText) ((MapSheetBinding) target).plaqueEt;
                        Guards.checkNotNullExpressionValue(plaqueEt, "plaqueEt");
                        plaqueEt.addTextChangedListener(new UserDataTextWatcher(((UserDataActivity)arg), 0));
                        TextView unitEt = (TextInputEditText) ((MapSheetBinding) target).unitEt;
                        Guards.checkNotNullExpressionValue(unitEt, "unitEt");
                        unitEt.addTextChangedListener(new UserDataTextWatcher(((UserDataActivity)arg), 1));
                        ((MaterialButton) ((MapSheetBinding)target).saveBtn).setOnClickListener(new ActionClickListener(((Dialog)extra), ((UserDataActivity)arg), ((MapSheetBinding)target), 16));
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    } catch (Exception e) {
                        String primary = it.getPrimary();
                        String name = it.getName();
                        ((TextInputEditText)((MapSheetBinding)target).addressEt).setText((primary != null ? primary : "") + '\u060c' + (name != null ? name : ""));
                        return;
                    }
            }
        }

    @Override
    public final Object invoke(Object it) {
        // Shared return value for every branch except case 1, which returns its own result.
        VoidResult result = VoidResult.INSTANCE;

        switch (caseId) {
            case 0: {
                // Cases 0, 2, 3 and 4 all share handleError, which switches on caseId again.
                handleError(((Throwable)it));
                return result;
            }
            case 2: {
                handleError(((Throwable)it));
                return result;
            }
            case 3: {
                handleError(((Throwable)it));
                return result;
            }
            case 4: {
                handleError(((Throwable)it));
                return result;
            }
            case 5: {
                // The event content is read as an Integer amount left until free delivery; null
                // content leaves the bar and text untouched.
                Number number = (Integer) ((ResultEvent) it).getContent();
                if (number != null) {
                    android.support.v4.media.b_2 cartBinding = (android.support.v4.media.b_2)target;
                    CartStateHolder stateHolder = (CartStateHolder)arg;
                    Fragment fragment = (CartFragment)extra;
                    int leftToFreeDelivery = number.intValue();
                    // 0 and negative amounts hide both the bar g and the text h; a positive amount
                    // shows them only when shippingCost holds a value, and otherwise the views
                    // keep their previous state.
                    switch (leftToFreeDelivery) {
                        case 0:
                            ((LinearProgressIndicator)cartBinding.g).setVisibility(View.GONE);
                            ((TextView)cartBinding.h).setVisibility(View.GONE);
                            break;
                        default:
                            if (leftToFreeDelivery > 0) {
                                Integer transportCostFree = null;
                                ShippingCost shippingCost = (ShippingCost)stateHolder.shippingCost.d();
                                if (shippingCost != null) {
                                    transportCostFree = Integer.valueOf(shippingCost.getTransportcostfree());
                                }
                                // transportCostFree is null only when shippingCost was null,
                                // because the getter's result is always wrapped with
                                // Integer.valueOf.
                                if (transportCostFree != null) {
                                    ((LinearProgressIndicator)cartBinding.g).setVisibility(View.VISIBLE);
                                    ((TextView)cartBinding.h).setVisibility(View.VISIBLE);
                                    ((TextView)cartBinding.h).setText(PriceFormatter.format(Integer.valueOf(leftToFreeDelivery)) + " " + fragment.A(R.string.buy_another) + " " + fragment.A(R.string.to) + " " + fragment.A(R.string.free_delivery));
                                    // The bar's max is the free-delivery threshold and its
                                    // progress is threshold minus the amount left: threshold
                                    // 500000 with 120000 left gives max 500000 and progress
                                    // 380000. shippingCost is read again for each value, and
                                    // checkNotNull throws if a re-read finds none.
                                    ProgressBar progressBar = (LinearProgressIndicator)cartBinding.g;
                                    Integer num = null;
                                    ShippingCost shippingCost2 = (ShippingCost)stateHolder.shippingCost.d();
                                    if (shippingCost2 != null) {
                                        num = shippingCost2.getTransportcostfree();
                                    }
                                    Guards.checkNotNull(num);
                                    progressBar.setMax(num.intValue());
                                    ProgressIndicatorBase progressIndicator = (LinearProgressIndicator)cartBinding.g;
                                    ShippingCost shippingCost3 = (ShippingCost)stateHolder.shippingCost.d();
                                    Integer transportCostFree2 = null;
                                    if (shippingCost3 != null) {
                                        transportCostFree2 = shippingCost3.getTransportcostfree();
                                    }
                                    Guards.checkNotNull(transportCostFree2);
                                    progressIndicator.setProgress(transportCostFree2.intValue() - leftToFreeDelivery);
                                    break;
                                }
                            } else {
                                ((LinearProgressIndicator)cartBinding.g).setVisibility(View.GONE);
                                ((TextView)cartBinding.h).setVisibility(View.GONE);
                                break;
                            }
                    }
                }
                return result;
            }
            case 6: {
                // Cases 6 and 9 both call setLoading; 9 lands in its subscription-screen default
                // branch.
                setLoading(((Boolean)it));
                return result;
            }
            case 1: {
                // Maps a back-stack entry through the target's navigate call; a null destination
                // on the entry, or a null result from navigate, yields null.
                BackStackEntry it1 = (BackStackEntry) it;
                Guards.checkNotNullParameter(it1, "backStackEntry");
                Object resultEntry = null;
                Destination entry = it1.destination;
                Destination state = entry instanceof Destination ? entry : null;
                if (state != null) {
                    android.support.v4.media.session.a_2.w(extra);
                    Bundle args = it1.arguments;
                    Destination destination = ((ProductViewHolder)target).navigate(state, args, (NavigationOptions)arg);
                    // When navigate returns the same destination the incoming entry is reused;
                    // otherwise a new entry is built for the returned destination with its
                    // arguments merged in, plus the controller's context, lifecycle state and view
                    // model store.
                    if (destination != null) {
                        if (Guards.areEqual(destination, state)) {
                            resultEntry = it1;
                        } else {
                            NavigationState navigator = ((ProductViewHolder)target).getState();
                            args = destination.mergeArguments(args);
                            NavigationController controller = navigator.controller;
                            resultEntry = BackStackEntryFactory.create(controller.context, destination, args, controller.lifecycleState(), controller.viewModelStore);
                        }
                    }
                }
                return resultEntry;
            }
            case 7: {
                Product it2 = (Product) it;
                // A null product hides the counter and shows the add layout; otherwise counter and
                // add layout switch on count > 0, the minus icon becomes a delete icon at exactly
                // 1, and countProgress follows getProgressBarChangeCount.
                if (it2 != null) {
                    HomeScreenBinding binding = (HomeScreenBinding) target;
                    CartListViewModel cartListViewModel = (CartListViewModel)arg;
                    HamyariActivity hamyariActivity = (HamyariActivity)extra;
                    Integer count = it2.getCount();
                    binding.counterLayout.setVisibility(count != null && count.intValue() > 0 ? View.VISIBLE : View.GONE);
                    Integer count1 = it2.getCount();
                    ((LinearLayout)binding.addLayout).setVisibility(count1 != null && count1.intValue() > 0 ? View.GONE : View.VISIBLE);
                    Integer count2 = it2.getCount();
                    binding.minusBtn.setImageResource(count2 != null && count2.intValue() == 1 ? R.drawable.ic_delete : R.drawable.ic_baseline_remove_24);
                    // String.valueOf turns a null count into the text null.
                    binding.countTv.setText(String.valueOf(it2.getCount()));
                    ((ProgressBar)binding.countProgress).setVisibility(it2.getProgressBarChangeCount() ? View.VISIBLE : View.GONE);
                    b0_2 selectedProduct = cartListViewModel.selectedProduct;

                    // Plus button turns gray once the count reaches the stock or the maximum quantity.
                    Product product = (Product) selectedProduct.d();
                    Double remainingValue;
                    Integer remaining;
                    // remaining is truncated to int, so 5.7 in stock compares equal to a count of
                    // 5.
                    if (product != null && (remainingValue = product.getRemaining()) != null) {
                        remaining = (int) remainingValue.doubleValue();
                    } else {
                        remaining = null;
                    }
                    Context context;
                    int colorRes;
                    // Gray when count equals remaining, or when count equals a positive
                    // maximunquantity; a missing maximum counts as 0 and never matches, because
                    // the maximum must also be above 0. Example: max 3 and count 3 gives gray,
                    // while max null and count 0 gives green.
                    if (!Guards.areEqual(remaining, it2.getCount())) {
                        Integer currentCount = it2.getCount();
                        Product product2 = (Product) selectedProduct.d();
                        Integer maxQuantity;
                        int maxValue;
                        if (product2 != null && (maxQuantity = product2.getMaximunquantity()) != null) {
                            maxValue = maxQuantity;
                        } else {
                            maxValue = 0;
                        }
                        Product product3;
                        Integer maxQuantity2;
                        if (currentCount != null && currentCount.intValue() == maxValue && (product3 = (Product) selectedProduct.d()) != null
                                && (maxQuantity2 = product3.getMaximunquantity()) != null
                                && maxQuantity2.intValue() > 0) {
                            context = hamyariActivity.getBinding().root.getContext();
                            colorRes = R.color.darkGray;
                        } else {
                            context = hamyariActivity.getBinding().root.getContext();
                            colorRes = R.color.green;
                        }
                    } else {
                        context = hamyariActivity.getBinding().root.getContext();
                        colorRes = R.color.darkGray;
                    }
                    ImageView plusBtn = binding.plusBtn;
                    plusBtn.setColorFilter(ResourceColors.getColor(context, colorRes));

                    // maxReachedTv uses the same two conditions as the plus colour, recomputed
                    // with fresh reads of selectedProduct.
                    Product product4 = (Product) selectedProduct.d();
                    Double remainingValue2;
                    Integer remaining2;
                    if (product4 != null && (remainingValue2 = product4.getRemaining()) != null) {
                        remaining2 = (int) remainingValue2.doubleValue();
                    } else {
                        remaining2 = null;
                    }
                    int maxReachedVisibility;
                    if (!Guards.areEqual(remaining2, it2.getCount())) {
                        Integer currentCount2 = it2.getCount();
                        Product product5 = (Product) selectedProduct.d();
                        Integer maxQuantity3;
                        int maxValue2;
                        if (product5 != null && (maxQuantity3 = product5.getMaximunquantity()) != null) {
                            maxValue2 = maxQuantity3;
                        } else {
                            maxValue2 = 0;
                        }
                        if (currentCount2 != null && currentCount2.intValue() == maxValue2) {
                            Product product6 = (Product) selectedProduct.d();
                            if (product6 != null) {
                                Integer maxQuantity4 = product6.getMaximunquantity();
                                if (maxQuantity4 != null && maxQuantity4.intValue() > 0) {
                                    maxReachedVisibility = View.VISIBLE;
                                } else {
                                    maxReachedVisibility = View.GONE;
                                }
                            } else {
                                maxReachedVisibility = View.GONE;
                            }
                        } else {
                            maxReachedVisibility = View.GONE;
                        }
                    } else {
                        maxReachedVisibility = View.VISIBLE;
                    }
                    binding.maxReachedTv.setVisibility(maxReachedVisibility);

                    Product product7 = (Product) selectedProduct.d();
                    Integer remaining3 = null;
                    if (product7 != null) {
                        Double remainingValue3 = product7.getRemaining();
                        if (remainingValue3 != null) {
                            remaining3 = (int) remainingValue3.doubleValue();
                        }
                    }
                    View.OnClickListener listener;
                    // Under those same conditions the plus button gets
                    // PlaceholderClickListener(6); only when neither holds does it get
                    // ProductClickListener with code 1.
                    pickListener: {
                        if (!Guards.areEqual(remaining3, it2.getCount())) {
                            Integer currentCount3 = it2.getCount();
                            Product product8 = (Product) selectedProduct.d();
                            Integer maxQuantity5;
                            int maxValue3;
                            if (product8 != null && (maxQuantity5 = product8.getMaximunquantity()) != null) {
                                maxValue3 = maxQuantity5;
                            } else {
                                maxValue3 = 0;
                            }
                            Product product9;
                            Integer maxQuantity6;
                            if (currentCount3 == null || currentCount3.intValue() != maxValue3 || (product9 = (Product) selectedProduct.d()) == null
                                    || (maxQuantity6 = product9.getMaximunquantity()) == null
                                    || maxQuantity6.intValue() <= 0) {
                                listener = new ProductClickListener(binding, hamyariActivity, 1);
                                break pickListener;
                            }
                        }
                        listener = new PlaceholderClickListener(6);
                    }
                    plusBtn.setOnClickListener(listener);
                } else {
                    HomeScreenBinding binding = (HomeScreenBinding) target;
                    binding.counterLayout.setVisibility(View.GONE);
                    ((LinearLayout)binding.addLayout).setVisibility(View.VISIBLE);
                }
                // The minus listener is set on both paths, including a null product.
                View minusBtn = ((HomeScreenBinding) target).minusBtn;
                minusBtn.setOnClickListener(new ActivityClickListener(((HamyariActivity)extra), 6));
                return result;
            }
            case 9: {
                setLoading(((Boolean)it));
                return result;
            }
            default: {
                // Ids outside 0 to 9 reach bindAddress's UserDataActivity branch, while 8 gets its
                // SignupFragment branch.
                bindAddress(((MapIrReverseResponse)it));
                return result;
            }
            case 8: {
                bindAddress(((MapIrReverseResponse)it));
                return result;
            }
        }
    }
}
