/*
 * Runs one of many small jobs as a Runnable: the int opcode picks a branch of run(), and the two
 * Object fields are cast to whatever that branch expects, so each opcode must be paired with
 * matching target and payload types or run() throws ClassCastException. Branches cover binder
 * connection and request timeouts, listener delivery for finished tasks, reflective activity
 * recreation, thread-priority and StrictMode wrappers, a long measurement start-up sequence, and
 * continuation chaining. All three fields are final and set once by a constructor; only the
 * two-argument constructor fixes the opcode, always to 20. Any opcode outside 0 to 28 falls to the
 * default branch, which treats payload as a Callable.
 */
package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import d6.d6_2;
import d6.e6_2;
import d6.f5_2;
import d6.j5_2;
import d6.j6_2;
import d6.k4_2;
import d6.o6_2;
import d6.p4_2;
import d6.q6_2;
import d6.r4_2;
import d6.u4_2;
import d6.u5_2;
import d6.v4_2;
import d6.v5_2;
import d6.x5_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose work is chosen by {@link #opcode}; {@link #target} and {@link #payload} carry the operands.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch of run(); each value from 0 to 28 has its own case, and any other value,
     * negative ones included, runs the default Callable branch.
     */
    public final int opcode;
    /**
     * Operand whose runtime type depends on opcode: for example a g5.l_2 for opcodes 7 and 8, an
     * h6.i_2 task for 23 to 28, and an h6.s_2 for the default branch.
     */
    public final Object target;
    /**
     * Second operand; as with target, its type is fixed by opcode and only checked by the casts
     * inside run().
     */
    public final Object payload;

    /**
     * Fixes opcode 20, so run() calls b() on target, appends payload to target's list p and then
     * calls t().
     */
    public TaskDispatcher(j6_2 target, Runnable payload) {
        opcode = 20;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Opcode 7, with a g5.l_2 as target and an IBinder, possibly null, as payload. Under the
     * client's monitor the binder is wrapped in a ye.f_2; if that throws RemoteException,
     * client.a(0, message) is called and o and q are left as they were. On success o is set to 2
     * and a new g5.k_2 is handed to the ScheduledExecutorService in t.c, so that follow-up work
     * runs on the executor instead of this thread. A null binder goes straight to client.a(0,
     * "Null service connection").
     */
    private final void handleServiceConnected() {
        g5.l_2 client = (g5.l_2) this.target;
        IBinder service = (IBinder) payload;
        synchronized (client) {
            if (service != null) {
                try {
                    client.q = new ye.f_2(service);
                } catch (RemoteException e) {
                    client.a(0, e.getMessage());
                    return;
                }
                // Set only after q holds the wrapper, and both under the same lock, so code that
                // checks o under that lock and sees 2 also finds q filled.
                client.o = 2;
                ((ScheduledExecutorService) client.t.c).execute(new g5.k_2(client, 0));
                return;
            }
            client.a(0, "Null service connection");
        }
    }

    /**
     * Opcode 8: payload's field a is the request id, looked up in the client's map s under the
     * client's lock. If no entry is present, the timeout does nothing.
     */
    private final void handleRequestTimeout() {
        g5.l_2 client = (g5.l_2) target;
        int requestId = ((g5.n_2) payload).a;
        synchronized (client) {
            g5.n_2 request = (g5.n_2) client.s.get(requestId);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                // Removed before it is failed, so a later lookup of the same id under this lock
                // finds nothing; client.c() runs only when an entry was actually timed out.
                client.s.remove(requestId);
                request.a(new g5.o_2("Timed out waiting for response", null));
                client.c();
            }
        }
    }

    /**
     * Opcode 25: reads the listener from tcs.r while holding tcs.q and passes the whole task in
     * target to its d(); a null r means no call.
     */
    private final void deliverResult() {
        h6.p_2 tcs = (h6.p_2) payload;
        synchronized (tcs.q) {
            h6.d_2 listener = (h6.d_2) tcs.r;
            if (listener != null) {
                listener.d((h6.i_2) target);
            }
        }
    }

    /**
     * Opcode 26: same locking as deliverResult, but the exception from the task's c() is given to
     * the listener's g() instead of the task itself.
     */
    private final void deliverFailure() {
        h6.p_2 tcs = (h6.p_2) payload;
        synchronized (tcs.q) {
            h6.e_2 listener = (h6.e_2) tcs.r;
            if (listener != null) {
                Exception exception = ((h6.i_2) target).c();
                com.bumptech.glide.e_2.s(exception);
                listener.g(exception);
            }
        }
    }

    @Override
    public final void run() {
        // Every case ends in its own return or throw, so no case falls through into the next one.
        switch (opcode) {
            // Opcode 0: payload is a k.n_2 and target a k.h_2. The j.o_2 in helper.q, when present
            // with a non-null manager e, is first passed to e(); the menu work below only happens
            // while the View in v is still attached.
            case 0: {
                k.n_2 helper = (k.n_2) payload;
                j.o_2 info = helper.q;
                if (info != null) {
                    j.m_2 manager = info.e;
                    if (manager != null) {
                        manager.e(info);
                    }
                }
                View decor = (View) helper.v;
                // getWindowToken() returns null once a view is detached from its window, so a
                // detached or missing view skips straight to clearing J.
                if (decor != null && decor.getWindowToken() != null) {
                    j.a0_2 menu = (k.h_2) target;
                    // If b() already holds, target is stored in H at once; otherwise d(0, 0,
                    // false, false) is called and H is set only when f is non-null, so a null f
                    // leaves H as it was.
                    if (!menu.b()) {
                        if (menu.f != null) {
                            menu.d(0, 0, false, false);
                            helper.H = (k.h_2) target;
                        }
                    } else {
                        helper.H = (k.h_2) target;
                    }
                }
                // J is set to null on every path through this case, attached view or not.
                helper.J = null;
                return;
            }
            // Opcode 1: stores payload, which may be null, in target's field o.
            case 1:
                ((n0.g_2) target).o = payload;
                return;
            // Opcode 2: the Application removes this callback; payload must be the same instance
            // that was registered, and an unknown callback leaves the registered set unchanged.
            case 2:
                ((Application) target).unregisterActivityLifecycleCallbacks((n0.g_2) payload);
                return;
            // Opcode 3: calls a reflective Method on target, preferring the three-argument
            // n0.h_2.d with a reason string and falling back to the two-argument n0.h_2.e when d
            // is null; both get payload and Boolean.FALSE.
            case 3:
                try {
                    Method method = n0.h_2.d;
                    if (method != null) {
                        method.invoke(target, payload, Boolean.FALSE, "AppCompat recreation");
                        return;
                    }
                    n0.h_2.e.invoke(target, payload, Boolean.FALSE);
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown; any other RuntimeException, a
                    // NullPointerException from a null e included, is swallowed without logging.
                    if (e.getClass() == RuntimeException.class) {
                        String message = e.getMessage();
                        if (message != null && message.startsWith("Unable to stop")) {
                            throw e;
                        }
                    }
                    return;
                } catch (Throwable th) {
                    // Method.invoke wraps the callee's own exceptions in
                    // InvocationTargetException, a checked type, so those land here and are only
                    // logged.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            // Opcode 4: only target is used; payload is ignored.
            case 4:
                ((androidx.fragment.app.l_2) target).h();
                return;
            case 5:
                // Opcode 5: on Android a larger value means lower priority, and the new priority
                // of 10 stays on this thread after target returns because it is never restored.
                android.os.Process.setThreadPriority(10);
                ((Runnable) target).run();
                return;
            // Opcode 6: payload's flag r decides whether this thread first gets a StrictMode
            // policy that detects network use and kills the process on a violation; that policy is
            // not reset after target runs.
            case 6: {
                u3.b_2 strictRunnable = (u3.b_2) payload;
                if (strictRunnable.r) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) target).run();
                } catch (Throwable th2) {
                    // Any Throwable from target, Errors included, is passed to payload.q.j instead
                    // of propagating out of run().
                    strictRunnable.q.j(th2);
                }
                return;
            }
            case 7:
                handleServiceConnected();
                return;
            case 8:
                handleRequestTimeout();
                return;
            // Opcode 9: payload is a j5.v0_2 and target an h5.b_2 result. The connection is looked
            // up in f.j by key b, and a missing entry ends the case with no effect. A result whose
            // h() is false goes to connection.p with a null second argument.
            case 9: {
                j5.v0_2 adapter = (j5.v0_2) payload;
                j5.t0_2 connection = (j5.t0_2) adapter.f.j.get(adapter.b);
                if (connection != null) {
                    h5.b_2 result = (h5.b_2) target;
                    if (!result.h()) {
                        connection.p(result, null);
                        return;
                    }
                    // e is set before a.n() is checked, so case 11, which reads e on the same
                    // adapter type, calls a.i immediately from then on.
                    adapter.e = true;
                    if (adapter.a.n()) {
                        k5.l_2 accessor;
                        // accessor is assigned inside the condition, so a null c returns without
                        // calling a.i; case 11 fills c and d later and makes that call itself.
                        if (!adapter.e || (accessor = adapter.c) == null) {
                            return;
                        }
                        adapter.a.i(accessor, adapter.d);
                        return;
                    }
                    try {
                        i5.c_2 client = ((j5.v0_2) payload).a;
                        client.i(null, client.h());
                        return;
                    } catch (SecurityException e2) {
                        // A SecurityException from the broker call is logged, reported through
                        // a.l, and turned into a new result with code 10 that is passed to the
                        // connection's p.
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e2);
                        adapter.a.l("Failed to get service from broker.");
                        connection.p(new h5.b_2(10), null);
                        return;
                    }
                }
                return;
            }
            // Opcode 10: target's field b holds the value. When it is non-null, payload is cast to
            // androidx.recyclerview.widget.q0_2 and given the value through c(); any
            // RuntimeException from c() is rethrown unchanged.
            case 10: {
                j5.n_2 signal = (j5.n_2) target;
                j5.m_2 notifier = (j5.m_2) payload;
                Object tResult = signal.b;
                if (tResult != null) {
                    try {
                        ((androidx.recyclerview.widget.q0_2) notifier).c(tResult);
                    } catch (RuntimeException x) {
                        notifier.getClass();
                        throw x;
                    }
                    return;
                }
                // The result of getClass() is discarded, so its only effect is a
                // NullPointerException when notifier is null.
                notifier.getClass();
                return;
            }
            // Opcode 11: target is an f6.h_2 holding result p and a k5.z_2 in q; payload is a
            // j5.j1_2 whose i is the adapter. A failed p, where h() is false, goes straight to
            // i.b.
            case 11: {
                j5.j1_2 methodHandler = (j5.j1_2) payload;
                f6.h_2 runner = (f6.h_2) target;
                d5.b_2 logger = j5.j1_2.j;
                h5.b_2 connectionResult = runner.p;
                if (!connectionResult.h()) {
                    methodHandler.i.b(connectionResult);
                } else {
                    k5.z_2 resolverRequest = runner.q;
                    com.bumptech.glide.e_2.s(resolverRequest);
                    h5.b_2 resolverConnectionResult = resolverRequest.q;
                    // p succeeded but the inner result failed: that mismatch is logged through
                    // Log.wtf with a fresh Exception for its stack trace, and the inner result,
                    // not p, is reported to i.b.
                    if (!resolverConnectionResult.h()) {
                        String valueOf = String.valueOf(resolverConnectionResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        methodHandler.i.b(resolverConnectionResult);
                    } else {
                        j5.v0_2 adapter2 = methodHandler.i;
                        IBinder binder = resolverRequest.p;
                        k5.l_2 accountLocal;
                        if (binder == null) {
                            accountLocal = null;
                        } else {
                            int stubValue = k5.a_2.c;
                            // queryLocalInterface returns the object itself only when the binder
                            // lives in this process and implements that descriptor; otherwise the
                            // remote binder is wrapped in a k5.r0_2 proxy.
                            IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iface instanceof k5.l_2) {
                                accountLocal = (k5.l_2) iface;
                            } else {
                                accountLocal = new k5.r0_2(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                            }
                        }
                        adapter2.getClass();
                        Set scopeSet;
                        // A null accessor, which happens only when the binder was null, or a null
                        // scope set f both end in Log.wtf and a result with code 4 passed to
                        // adapter2.b; scopeSet is only read when the accessor is non-null.
                        if (accountLocal == null || (scopeSet = methodHandler.f) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            adapter2.b(new h5.b_2(4));
                        } else {
                            adapter2.c = accountLocal;
                            adapter2.d = scopeSet;
                            // When e is already true, case 9 has already run for this adapter, so
                            // a.i is called now; otherwise c and d stay stored until case 9 sets e
                            // and calls a.i with them.
                            if (adapter2.e) {
                                adapter2.a.i(accountLocal, scopeSet);
                            }
                        }
                    }
                }
                // Runs after every outcome, both failure branches included.
                methodHandler.h.k();
                return;
            }
            // Opcode 12 does nothing unless payload's flag p is true. Target's result b then picks
            // one path: c() true launches its PendingIntent, a non-null s.a(...) hands the code to
            // s.h, code 18 gets a progress dialog, and any other code clears q and calls j.
            case 12: {
                j5.s1_2 lifecycleHelper = (j5.s1_2) payload;
                if (lifecycleHelper.p) {
                    j5.q1_2 apiKey = (j5.q1_2) target;
                    h5.b_2 connectionResult2 = apiKey.b;
                    // The PendingIntent is sent to GoogleApiActivity as a request with code 1 from
                    // the fragment in o, together with the client id from target's a.
                    if (connectionResult2.c()) {
                        j5.k_2 fragment = lifecycleHelper.o;
                        Activity activity = lifecycleHelper.b();
                        PendingIntent pendingIntent = connectionResult2.q;
                        com.bumptech.glide.e_2.s(pendingIntent);
                        int clientId = apiKey.a;
                        int activityField = GoogleApiActivity.p;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        fragment.startActivityForResult(intent, 1);
                        return;
                    }
                    Activity activity2 = lifecycleHelper.b();
                    int errorCode = connectionResult2.p;
                    // The object returned by a(...) is only tested for null and then dropped;
                    // h(...) receives the same error code taken again from the result.
                    if (lifecycleHelper.s.a(errorCode, activity2, null) != null) {
                        h5.e_2 availability = lifecycleHelper.s;
                        Activity currentActivity = lifecycleHelper.b();
                        j5.k_2 fragment2 = lifecycleHelper.o;
                        int errorCode2 = connectionResult2.p;
                        availability.h(currentActivity, fragment2, errorCode2, lifecycleHelper);
                        return;
                    }
                    // Code 18 is the only code that reaches the dialog below; every other code
                    // that has no resolution clears q and is reported with the failing client id.
                    // Example: code 7 with a null from a(...) ends in j(result, apiKey.a).
                    if (connectionResult2.p != 18) {
                        int failingClientId = apiKey.a;
                        lifecycleHelper.q.set(null);
                        lifecycleHelper.j(connectionResult2, failingClientId);
                        return;
                    }
                    h5.e_2 availability2 = lifecycleHelper.s;
                    Activity dialogActivity = lifecycleHelper.b();
                    availability2.getClass();
                    // The dialog's content is an indeterminate large progress bar, and its message
                    // is the text k5.s_2.b gives for code 18.
                    ProgressBar progressBar = new ProgressBar(dialogActivity, null, android.R.attr.progressBarStyleLarge);
                    progressBar.setIndeterminate(true);
                    progressBar.setVisibility(View.VISIBLE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
                    builder.setView(progressBar);
                    builder.setMessage(k5.s_2.b(dialogActivity, 18));
                    builder.setPositiveButton("", null);
                    AlertDialog alertDialog = builder.create();
                    h5.e_2.f(dialogActivity, alertDialog, "GooglePlayServicesUpdatingDialog", lifecycleHelper);
                    h5.e_2 availability3 = lifecycleHelper.s;
                    Context applicationContext = lifecycleHelper.b().getApplicationContext();
                    // The receiver gets this dispatcher and the dialog, and h5.e_2.e receives it
                    // with the application context instead of the activity.
                    j5.r1_2 updateReceiver = new j5.r1_2(this, alertDialog);
                    availability3.getClass();
                    h5.e_2.e(applicationContext, updateReceiver);
                    return;
                }
                return;
            }
            // Opcode 13: target's g() runs first. When a5.c_2.p() is true, this same dispatcher is
            // passed to target.c().u and nothing else happens now, so the rest of the body may run
            // on a later call.
            case 13: {
                d6.l_2 runnable = (d6.l_2) payload;
                r4_2 receiver = (r4_2) target;
                receiver.g();
                if (a5.c_2.p()) {
                    receiver.c().u(this);
                    return;
                }
                // c is read and set to zero before b() runs, so b() runs only for a non-zero
                // value, and a repeat run before c is set again finds zero and does nothing.
                boolean wasScheduled = runnable.c != 0;
                runnable.c = 0L;
                if (wasScheduled) {
                    runnable.b();
                    return;
                }
                return;
            }
            // Opcode 14 runs a one-time start-up of the k4_2 in payload, using the v4_2 in target:
            // it builds four components, runs the guarded set-up of l, h and w, logs status,
            // settles consent and the first-open time, then either logs diagnostics or checks for
            // app id changes and starts work, always ending with n.a(true).
            case 14: {
                k4_2 compSystem = (k4_2) payload;
                v4_2 component = (v4_2) target;
                d6.j4_2 tasks = compSystem.j;
                k4_2.k(tasks);
                tasks.m();
                d6.f_2 options = compSystem.g;
                ((k4_2) options.b).getClass();
                // Each component gets its o() or p() call before it is stored on compSystem, so v,
                // w, t and u are assigned only after that call returns.
                d6.m_2 eventMgr = new d6.m_2(compSystem);
                eventMgr.p();
                compSystem.v = eventMgr;
                d6.k3_2 service = new d6.k3_2(compSystem, component.f);
                service.o();
                compSystem.w = service;
                d6.l3_2 network = new d6.l3_2(compSystem);
                network.o();
                compSystem.t = network;
                v5_2 invoker = new v5_2(compSystem);
                invoker.o();
                compSystem.u = invoker;
                o6_2 utils = compSystem.l;
                // c works as a once-only flag: a second pass on the same object throws
                // IllegalStateException here, before Q() runs again; h and w below use the same
                // guard.
                if (utils.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.Q();
                k4_2 baseSys = (k4_2) utils.b;
                baseSys.b();
                // Set only after Q() and b() return, so an exception from either leaves c false.
                utils.c = true;
                d6.z3_2 prefs = compSystem.h;
                if (prefs.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.r();
                k4_2 baseSys2 = (k4_2) prefs.b;
                baseSys2.b();
                prefs.c = true;
                d6.k3_2 service2 = compSystem.w;
                if (service2.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                service2.q();
                k4_2 baseSys3 = (k4_2) service2.b;
                baseSys3.b();
                service2.c = true;
                d6.r3_2 logger = compSystem.i;
                k4_2.k(logger);
                options.r();
                Long version = 64000L;
                d6.o3_2 statusLog = logger.m;
                statusLog.c(version, "App measurement initialized, version");
                k4_2.k(logger);
                statusLog.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = service.r();
                // The debug hints are logged only when compSystem.b is empty.
                if (TextUtils.isEmpty(compSystem.b)) {
                    String str;
                    // Only an exact match between the system property and the package name gives
                    // the enabled message; the other two branches build the same hint. Example: a
                    // null package name gives the hint ending in "null", since String.valueOf
                    // turns null into that text.
                    if (!TextUtils.isEmpty(packageName)) {
                        String property = ((k4_2) utils.b).g.n("debug.firebase.analytics.app");
                        ((k4_2) utils.b).getClass();
                        if (property.equals(packageName)) {
                            k4_2.k(logger);
                            str = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                        } else {
                            k4_2.k(logger);
                            str = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(packageName));
                        }
                    } else {
                        k4_2.k(logger);
                        str = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(packageName));
                    }
                    statusLog.b(str);
                }
                k4_2.k(logger);
                logger.n.b("Debug-level message logging enabled");
                // A mismatch between E and the counter in F is only logged; start-up carries on.
                if (compSystem.E != compSystem.F.get()) {
                    k4_2.k(logger);
                    Integer expected = compSystem.E;
                    Integer current = compSystem.F.get();
                    logger.g.d(expected, current, "Not all components initialized");
                }
                compSystem.x = true;
                com.google.android.gms.internal.measurement.q0_2 initializeParams = component.g;
                d6.j4_2 tasks2 = compSystem.j;
                k4_2.k(tasks2);
                tasks2.m();
                d6.z3_2 prefs2 = compSystem.h;
                k4_2.i(prefs2);
                d6.h_2 consent = prefs2.s();
                prefs2.m();
                // A missing consent_source reads as 100.
                int currentConsentSource = prefs2.q().getInt("consent_source", 100);
                d6.f_2 config2 = compSystem.g;
                Object cfgObj = config2.b;
                Boolean adStorageCfg = config2.u("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorageCfg = config2.u("google_analytics_default_allow_analytics_storage");
                long initTimestamp = compSystem.G;
                f5_2 eventMgr2 = compSystem.p;
                d6.h_2 newConsent;
                int consentSource;
                // The configured defaults from config2.u are used only when at least one of them
                // is non-null and prefs2.v(-10) returns true; they are then applied with source
                // -10. Example: ad storage true, analytics null and v(-10) true give d6.h_2(true,
                // null) with source -10.
                if (adStorageCfg == null && analyticsStorageCfg == null || !prefs2.v(-10)) {
                    boolean emptyAppId = TextUtils.isEmpty(compSystem.p().s());
                    consentSource = 30;
                    // With a non-empty app id and a stored source of 0, 10, 30 or 40, the default
                    // d6.h_2.b is applied at once with source -10 and no further consent is
                    // computed here.
                    if (!emptyAppId && (currentConsentSource == 0 || currentConsentSource == 30 || currentConsentSource == 10 || currentConsentSource == 30 || currentConsentSource == 30 || currentConsentSource == 40)) {
                        k4_2.j(eventMgr2);
                        eventMgr2.z(d6.h_2.b, -10, initTimestamp);
                        newConsent = null;
                        consentSource = 100;
                    } else if (TextUtils.isEmpty(compSystem.p().s()) && initializeParams != null) {
                        Bundle initBundle = initializeParams.u;
                        if (initBundle != null && prefs2.v(30)) {
                            newConsent = d6.h_2.a(initBundle);
                            if (!newConsent.equals(d6.h_2.b)) {
                                consentSource = 30;
                            } else {
                                newConsent = null;
                                consentSource = 100;
                            }
                        } else {
                            newConsent = null;
                            consentSource = 100;
                        }
                    } else {
                        newConsent = null;
                        consentSource = 100;
                    }
                } else {
                    newConsent = new d6.h_2(adStorageCfg, analyticsStorageCfg);
                    consentSource = -10;
                }
                // A computed consent is applied with its source and also replaces the stored value
                // passed to A(); otherwise A() gets the stored value from s().
                if (newConsent != null) {
                    k4_2.j(eventMgr2);
                    eventMgr2.z(newConsent, consentSource, initTimestamp);
                    consent = newConsent;
                }
                k4_2.j(eventMgr2);
                eventMgr2.A(consent);
                d6.y3_2 onDemand2 = prefs2.f;
                long firstOpen = onDemand2.a();
                d6.r3_2 debugLog3 = compSystem.i;
                // Zero means no first-open time was saved, so the init timestamp G is stored; a
                // saved value is never replaced here.
                if (firstOpen == 0) {
                    k4_2.k(debugLog3);
                    d6.o3_2 openLog = debugLog3.o;
                    openLog.c(initTimestamp, "Persisting first open");
                    onDemand2.b(initTimestamp);
                }
                k4_2.j(eventMgr2);
                u4_2 statusHelper = eventMgr2.o;
                // When both c() and d() hold on o, the value u in the h preferences is reset to
                // null.
                if (statusHelper.c() && statusHelper.d()) {
                    d6.z3_2 helperPrefs = statusHelper.a.h;
                    k4_2.i(helperPrefs);
                    helperPrefs.u.i(null);
                }
                // With f() false, only diagnostics are logged, and only when d() is true, before
                // start-up ends at n.a(true); with f() true, the app id checks and service start
                // follow.
                if (!compSystem.f()) {
                    if (compSystem.d()) {
                        k4_2.i(utils);
                        if (!utils.U("android.permission.INTERNET")) {
                            k4_2.k(debugLog3);
                            debugLog3.g.b("App is missing INTERNET permission");
                        }
                        if (!utils.U("android.permission.ACCESS_NETWORK_STATE")) {
                            k4_2.k(debugLog3);
                            debugLog3.g.b("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context globalCtx = compSystem.a;
                        // Receiver and service registration are checked only when q5.b_2 reports
                        // e() false and options.z() is false.
                        if (!q5.b_2.a(globalCtx).e() && !options.z()) {
                            if (!o6_2.Z(globalCtx)) {
                                k4_2.k(debugLog3);
                                debugLog3.g.b("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!o6_2.a0(globalCtx)) {
                                k4_2.k(debugLog3);
                                debugLog3.g.b("AppMeasurementService not registered/enabled");
                            }
                        }
                        // This line is logged whenever d() is true on this branch, after the
                        // permission and registration checks.
                        k4_2.k(debugLog3);
                        debugLog3.g.b("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean emptyAppId2 = TextUtils.isEmpty(compSystem.p().s());
                    m2.d_2 outer = prefs2.g;
                    // Skipped when neither a GMP app id nor an AdMob app id is configured.
                    appIdCheck: {
                        if (emptyAppId2) {
                            d6.k3_2 appCfg = compSystem.p();
                            appCfg.n();
                            String cfgAppId = appCfg.n;
                            if (TextUtils.isEmpty(cfgAppId)) {
                                break appIdCheck;
                            }
                        }
                        k4_2.i(utils);
                        String currentAppId = compSystem.p().s();
                        prefs2.m();
                        String storedAppId = prefs2.q().getString("gmp_app_id", null);
                        d6.k3_2 cfgAppId2 = compSystem.p();
                        cfgAppId2.n();
                        String app2 = cfgAppId2.n;
                        prefs2.m();
                        String fidCfgAppId = prefs2.q().getString("admob_app_id", null);
                        utils.getClass();
                        // On a change reported by o6_2.b0, every preference is wiped except
                        // measurement_enabled, then q().r(), u.C() and u.B() run, the first-open
                        // time is reset to the init time and g is cleared. Example: a stored
                        // measurement_enabled of false is read first and written back as false
                        // after the clear.
                        if (o6_2.b0(currentAppId, storedAppId, app2, fidCfgAppId)) {
                            k4_2.k(debugLog3);
                            d6.o3_2 appChangeLog = debugLog3.m;
                            appChangeLog.b("Rechecking which service to use due to a GMP App Id change");
                            prefs2.m();
                            prefs2.m();
                            Boolean measurementEnabled;
                            // contains is checked first so an absent key stays null instead of
                            // defaulting to true and being written back.
                            if (prefs2.q().contains("measurement_enabled")) {
                                measurementEnabled = prefs2.q().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor editor2 = prefs2.q().edit();
                            // apply() writes to disk in the background but updates the in-memory
                            // map at once, so the next edit starts from the cleared state and adds
                            // back only the one key.
                            editor2.clear();
                            editor2.apply();
                            if (measurementEnabled != null) {
                                prefs2.m();
                                SharedPreferences.Editor editor3 = prefs2.q().edit();
                                editor3.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                editor3.apply();
                            }
                            compSystem.q().r();
                            compSystem.u.C();
                            compSystem.u.B();
                            onDemand2.b(initTimestamp);
                            outer.i(null);
                        }
                        // Both ids are stored every time this block runs, so the next start
                        // compares against this run's values.
                        String currentAppId2 = compSystem.p().s();
                        prefs2.m();
                        SharedPreferences.Editor editor4 = prefs2.q().edit();
                        editor4.putString("gmp_app_id", currentAppId2);
                        editor4.apply();
                        d6.k3_2 appCfg2 = compSystem.p();
                        appCfg2.n();
                        String fidCfgAppId2 = appCfg2.n;
                        prefs2.m();
                        SharedPreferences.Editor editor5 = prefs2.q().edit();
                        editor5.putString("admob_app_id", fidCfgAppId2);
                        editor5.apply();
                    }
                    // Without analytics storage allowed by the stored consent, g is cleared.
                    if (!prefs2.s().f(d6.g_2.ANALYTICS_STORAGE)) {
                        outer.i(null);
                    }
                    k4_2.j(eventMgr2);
                    // Read after both possible clears of g above, so h gets null when either clear
                    // happened.
                    eventMgr2.h.set(outer.h());
                    l7_2 featureFlags = (l7_2) k7_2.p.o.a();
                    // With flag d0 on, the class loader is asked for the Remote Config class; only
                    // a ClassNotFoundException clears a non-empty rollout value t and logs it.
                    boolean flagEnabled = options.v(null, d6.h3_2.d0);
                    if (flagEnabled) {
                        k4_2.i(utils);
                        String fcClass2 = "com.google.firebase.remoteconfig.FirebaseRemoteConfig";
                        try {
                            ClassLoader loader2 = ((k4_2) utils.b).a.getClassLoader();
                            loader2.loadClass(fcClass2);
                        } catch (ClassNotFoundException e3) {
                            m2.d_2 rollout = prefs2.t;
                            if (!TextUtils.isEmpty(rollout.h())) {
                                k4_2.k(debugLog3);
                                debugLog3.j.b("Remote config removed with active feature rollouts");
                                rollout.i(null);
                            }
                        }
                    }
                    // With both the GMP id and the AdMob id n empty, n.a(true) is called and the
                    // rest of start-up is skipped.
                    if (TextUtils.isEmpty(compSystem.p().s())) {
                        d6.k3_2 cfgAppId3 = compSystem.p();
                        cfgAppId3.n();
                        String fidCfgAppId3 = cfgAppId3.n;
                        if (TextUtils.isEmpty(fidCfgAppId3)) {
                            prefs2.n.a(true);
                            return;
                        }
                    }
                    boolean networkInitialized = compSystem.d();
                    SharedPreferences deferredPref = prefs2.d;
                    // prefs2.t is called with the opposite of d() only when no
                    // deferred_analytics_collection entry is stored and g.x() is false.
                    if ((deferredPref == null || !deferredPref.contains("deferred_analytics_collection")) && !compSystem.g.x()) {
                        prefs2.t(!networkInitialized);
                    }
                    // J() runs only when d() was true.
                    if (networkInitialized) {
                        k4_2.j(eventMgr2);
                        eventMgr2.J();
                    }
                    d6_2 ephemeral2 = compSystem.k;
                    k4_2.j(ephemeral2);
                    ephemeral2.e.O();
                    compSystem.t().D(new AtomicReference<>());
                    v5_2 eventMgr3 = compSystem.t();
                    Bundle consentSettings = prefs2.w.B();
                    eventMgr3.m();
                    eventMgr3.n();
                    q6_2 cfg3 = eventMgr3.v(false);
                    // The bundle from w and the q6_2 from v(false) are built on this thread after
                    // m() and n(), then passed to the v0.a_2 job with tag 14 that y() receives.
                    eventMgr3.y(new v0.a_2(eventMgr3, cfg3, consentSettings, 14));
                }
                // Every path that gets past the app id check ends here, and the early return above
                // makes the same call, so n.a(true) is the last step of start-up either way.
                prefs2.n.a(true);
                return;
            }
            // Opcode 15: target is a d6.c_2 and payload a p4_2 whose b is a j6_2. After b.b(), a
            // null c() on target's q picks n(), any other value picks q(); both look up a q6_2 by
            // target's o and skip the call when that lookup returns null.
            case 15: {
                p4_2 eventMgr4 = (p4_2) payload;
                eventMgr4.b.b();
                if (((d6.c_2) target).q.c() == null) {
                    j6_2 batchMgr2 = eventMgr4.b;
                    d6.c_2 batchElem = (d6.c_2) target;
                    batchMgr2.getClass();
                    String appId = batchElem.o;
                    com.bumptech.glide.e_2.s(appId);
                    q6_2 cfg4 = batchMgr2.y(appId);
                    if (cfg4 != null) {
                        batchMgr2.n(batchElem, cfg4);
                    }
                } else {
                    j6_2 batchMgr3 = eventMgr4.b;
                    d6.c_2 batchElem2 = (d6.c_2) target;
                    batchMgr3.getClass();
                    String appId2 = batchElem2.o;
                    com.bumptech.glide.e_2.s(appId2);
                    q6_2 cfg5 = batchMgr3.y(appId2);
                    if (cfg5 != null) {
                        batchMgr3.q(batchElem2, cfg5);
                    }
                }
                return;
            }
            // Opcode 16 stores payload in q and calls t() only when the old value was non-null and
            // differs. Example: old "a", new "b" runs t(); old null, new "b" does not; old "a",
            // new null counts as a change.
            case 16: {
                f5_2 eventMgr5 = (f5_2) target;
                String newValue = (String) payload;
                d6.k3_2 identity = ((k4_2) eventMgr5.b).p();
                String oldValue = identity.q;
                boolean changed = oldValue != null && !oldValue.equals(newValue);
                identity.q = newValue;
                if (changed) {
                    ((k4_2) eventMgr5.b).p().t();
                }
                return;
            }
            // Opcode 17: target may be null, because casting null to Boolean succeeds and E then
            // receives null with true.
            case 17:
                ((f5_2) payload).E((Boolean) target, true);
                return;
            // Opcode 18: without the service object e, only a log line is written. Otherwise the
            // screen fields from target, or 0 and two nulls when target is null, go to e.e
            // together with the package name.
            case 18: {
                v5_2 eventMgr7 = (v5_2) payload;
                d6.j3_2 fetchSvc = eventMgr7.e;
                if (fetchSvc == null) {
                    d6.r3_2 logger2 = ((k4_2) eventMgr7.b).i;
                    k4_2.k(logger2);
                    logger2.g.b("Failed to send current screen to service");
                } else {
                    try {
                        j5_2 screen2 = (j5_2) target;
                        long screenId;
                        String name;
                        String clazz;
                        String pkg;
                        if (screen2 == null) {
                            screenId = 0L;
                            name = null;
                            clazz = null;
                            pkg = ((k4_2) eventMgr7.b).a.getPackageName();
                        } else {
                            screenId = screen2.c;
                            name = screen2.a;
                            clazz = screen2.b;
                            pkg = ((k4_2) eventMgr7.b).a.getPackageName();
                        }
                        fetchSvc.e(screenId, name, clazz, pkg);
                        ((v5_2) payload).x();
                    } catch (RemoteException ex) {
                        d6.r3_2 logger3 = ((k4_2) eventMgr7.b).i;
                        k4_2.k(logger3);
                        logger3.g.c(ex, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            // Opcode 19: the static v5_2.A gets payload's q and the ComponentName from target.
            case 19:
                v5_2.A(((u5_2) payload).q, (ComponentName) target);
                return;
            // Opcode 20: b() and c().m() run first, then payload is appended to p, which is
            // created on first use, and t() is called. Nothing here removes entries, so each run
            // adds one more.
            case 20: {
                j6_2 batchMgr4 = (j6_2) target;
                batchMgr4.b();
                Runnable runnable = (Runnable) payload;
                batchMgr4.c().m();
                if (batchMgr4.p == null) {
                    batchMgr4.p = new ArrayList<>();
                }
                batchMgr4.p.add(runnable);
                batchMgr4.t();
                return;
            }
            // Opcode 21: a non-null interceptor that differs from the current e is checked through
            // e_2.t with the test that e is still null, then e is assigned. Null or the same
            // object skips that check.
            case 21: {
                com.google.android.gms.internal.measurement.k3_2 interceptor3 = (com.google.android.gms.internal.measurement.k3_2) target;
                d6.f5_2 eventMgr8 = ((AppMeasurementDynamiteService) payload).b.p;
                k4_2.j(eventMgr8);
                eventMgr8.m();
                eventMgr8.n();
                if (interceptor3 != null && interceptor3 != eventMgr8.e) {
                    com.bumptech.glide.e_2.t("EventInterceptor already set.", eventMgr8.e == null);
                }
                eventMgr8.e = interceptor3;
                return;
            }
            // Opcode 22 builds the j6_2 in payload: k, c, i, f, h, e and d are created, those with
            // an o() method have it called before they are stored, and the config from J() gets a
            // as its d.
            case 22: {
                j6_2 batchMgr5 = (j6_2) payload;
                batchMgr5.c().m();
                batchMgr5.k = new d6.b4_2(batchMgr5);
                d6.k_2 fetcher3 = new d6.k_2(batchMgr5);
                fetcher3.o();
                batchMgr5.c = fetcher3;
                d6.f_2 config3 = batchMgr5.J();
                d6.f4_2 browser2 = batchMgr5.a;
                com.bumptech.glide.e_2.s(browser2);
                config3.d = browser2;
                x5_2 ephemeral3 = new x5_2(batchMgr5);
                ephemeral3.o();
                batchMgr5.i = ephemeral3;
                d6.b_2 db2 = new d6.b_2(batchMgr5);
                db2.o();
                batchMgr5.f = db2;
                d6.v3_2 prefs3 = new d6.v3_2(batchMgr5);
                prefs3.o();
                batchMgr5.h = prefs3;
                e6_2 upload2 = new e6_2(batchMgr5);
                upload2.o();
                batchMgr5.e = upload2;
                batchMgr5.d = new d6.w3_2(batchMgr5);
                // Compares the Integer objects q and r; a mismatch is only logged and start-up
                // carries on, setting m to true.
                boolean enabled = batchMgr5.q == batchMgr5.r;
                if (!enabled) {
                    d6.r3_2 uploadLog2 = batchMgr5.h();
                    Integer has = batchMgr5.q;
                    Integer want = batchMgr5.r;
                    uploadLog2.g.d(has, want, "Not all upload components initialized");
                }
                batchMgr5.m = true;
                batchMgr5.c().m();
                d6.k_2 fetcher4 = batchMgr5.c;
                j6_2.H(fetcher4);
                fetcher4.U();
                d6.y3_2 tc2 = batchMgr5.i.k;
                long storedTime = tc2.a();
                // Zero means no time was stored, so the current wall-clock time is saved; an
                // existing value is left as it is.
                if (storedTime == 0L) {
                    d6.y3_2 myPref2 = batchMgr5.i.k;
                    ((o5.b_2) batchMgr5.a()).getClass();
                    myPref2.b(System.currentTimeMillis());
                }
                // C() runs last, after m is true and c.U() has run.
                batchMgr5.C();
                return;
            }
            // Opcode 23 applies payload's q to the task in target and settles payload's r. When
            // target's flag d is set, r.m() runs and q is never called; otherwise the value from
            // q.g goes to r.l.
            case 23: {
                h6.i_2 req = (h6.i_2) target;
                if (((h6.s_2) req).d) {
                    ((h6.n_2) payload).r.m();
                } else {
                    Object rv;
                    try {
                        rv = ((h6.n_2) payload).q.g(req);
                    } catch (h6.g_2 ee) {
                        // The cause is unwrapped only when it is an Exception; a cause such as an
                        // Error leaves the wrapper itself as the failure given to r.k.
                        if (ee.getCause() instanceof Exception) {
                            h6.s_2 tcs = ((h6.n_2) payload).r;
                            Exception ex1 = (Exception) ee.getCause();
                            tcs.k(ex1);
                        } else {
                            h6.s_2 tcs2 = ((h6.n_2) payload).r;
                            Exception ex2 = (Exception) ee;
                            tcs2.k(ex2);
                        }
                        return;
                    } catch (Exception e) {
                        h6.s_2 tcs3 = ((h6.n_2) payload).r;
                        Exception ex3 = (Exception) e;
                        tcs3.k(ex3);
                        return;
                    }
                    ((h6.n_2) payload).r.l(rv);
                }
                return;
            }
            // Opcode 24 is like case 23, but the continuation returns a task, and failures of g go
            // to r.k with the same unwrapping. A null task fails payload through g with a
            // NullPointerException.
            case 24: {
                Object handler = payload;
                h6.i_2 task;
                try {
                    task = (h6.i_2) ((h6.n_2) handler).q.g((h6.i_2) target);
                } catch (h6.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        h6.n_2 continuation = (h6.n_2) payload;
                        Exception cause = (Exception) e.getCause();
                        continuation.r.k(cause);
                    } else {
                        h6.n_2 continuation = (h6.n_2) payload;
                        Exception failure = e;
                        continuation.r.k(failure);
                    }
                    return;
                } catch (Exception e) {
                    h6.n_2 continuation = (h6.n_2) payload;
                    continuation.r.k(e);
                    return;
                }
                h6.n_2 proxy = (h6.n_2) payload;
                if (task == null) {
                    Exception nullResult = new NullPointerException("Continuation returned null");
                    proxy.g(nullResult);
                    return;
                }
                // payload is registered on the returned task through b and a with executor
                // h6.k_2.b, then a new h6.p_2 wrapping it goes to the task's b through i, and p()
                // runs last.
                e.r0_2 executor = h6.k_2.b;
                task.b(executor, proxy);
                task.a(executor, proxy);
                // The task must be an h6.s_2, or this cast throws ClassCastException after b and a
                // have already registered payload.
                h6.s_2 worker3 = (h6.s_2) task;
                h6.p_2 tcs5 = new h6.p_2(executor, (h6.c_2) proxy);
                worker3.b.i(tcs5);
                worker3.p();
                return;
            }
            case 25:
                deliverResult();
                return;
            case 26:
                deliverFailure();
                return;
            // Opcode 27: like deliverResult, but the h6.f_2 listener gets the task's d() value
            // instead of the task, still under lock q.
            case 27: {
                h6.p_2 tcs6 = (h6.p_2) payload;
                synchronized (tcs6.q) {
                    h6.f_2 listener = (h6.f_2) ((h6.p_2) payload).r;
                    if (listener != null) {
                        listener.d(((h6.i_2) target).d());
                    }
                }
                return;
            }
            // Opcode 28: payload's q, an h6.h_2, maps the task's d() value to a new h6.s_2 through
            // n. An h6.g_2 is unwrapped to its Exception cause as in case 23, a
            // CancellationException calls b() on payload instead of failing it, and any other
            // Exception fails it through g.
            case 28: {
                Object handler2 = payload;
                h6.s_2 task2;
                try {
                    task2 = ((h6.h_2) ((h6.p_2) handler2).q).n(((h6.i_2) target).d());
                } catch (h6.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        h6.p_2 completion = (h6.p_2) payload;
                        Exception cause = (Exception) e.getCause();
                        completion.g(cause);
                    } else {
                        h6.p_2 completion = (h6.p_2) payload;
                        Exception failure = (Exception) e;
                        completion.g(failure);
                    }
                    return;
                } catch (CancellationException cancelled) {
                    ((h6.p_2) payload).b();
                    return;
                } catch (Exception e) {
                    h6.p_2 completion = (h6.p_2) payload;
                    Exception failure = (Exception) e;
                    completion.g(failure);
                    return;
                }
                h6.p_2 proxy2 = (h6.p_2) payload;
                // A null task fails payload with a NullPointerException; otherwise payload is
                // attached to the new task in the same order as in case 24.
                if (task2 == null) {
                    Exception nullResult = new NullPointerException("Continuation returned null");
                    proxy2.g(nullResult);
                    return;
                }
                e.r0_2 executor2 = h6.k_2.b;
                task2.b(executor2, proxy2);
                task2.a(executor2, proxy2);
                h6.p_2 tcs7 = new h6.p_2(executor2, (h6.c_2) proxy2);
                task2.b.i(tcs7);
                task2.p();
                return;
            }
            // Any other opcode: target must be an h6.s_2 and payload a Callable. The value from
            // call() goes to l, an Exception goes to k, and any other Throwable, such as an Error,
            // is wrapped in a RuntimeException so that k only ever receives Exceptions.
            default:
                try {
                    ((h6.s_2) target).l(((Callable) payload).call());
                } catch (Exception e) {
                    ((h6.s_2) target).k(e);
                } catch (Throwable t) {
                    ((h6.s_2) target).k(new RuntimeException(t));
                }
                return;
        }
    }

    /**
     * Takes payload first, then opcode, then target; the order differs from the constructor below,
     * and swapping payload and target still compiles because both are Object, so the mistake only
     * shows up as a failed cast in run().
     */
    public TaskDispatcher(Object payload, int opcode, Object target) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Takes target, then payload, then opcode; no opcode value is rejected, and unknown ones run
     * the default branch.
     */
    public TaskDispatcher(Object target, Object payload, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }
}
