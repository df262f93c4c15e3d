/*
 * Lets one class play many unrelated roles: the kind field picks the role and target holds the
 * object that role works on, cast back to its expected type on every call. Each constructor sets
 * kind and either builds the target or stores it. Examples are insets builders chosen by API
 * level, a clip content builder, a big-endian byte buffer, and a protobuf output stream that is
 * linked back to this instance through its wrapper field. The interface methods cover protobuf
 * field writing, measurement session start logging, hermetic flag override parsing, menu and
 * toolbar callbacks, scheduler defaults, stream-to-file copying and an animation network cache
 * directory. Each method assumes the target type its role's constructor supplied, and the methods
 * that switch on kind treat every unlisted kind as their default branch.
 */
package app.runtime;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u0_2;

import app.clock.Clock;

import app.decode.Decoder;
import app.decode.Options;

import app.dispatch.TransportBuilder;

import app.drawable.LazyDrawableResource;

import app.engine.EngineJob;
import app.engine.JobListener;
import app.engine.Resource;
import app.engine.ResourceListener;

import app.event.EventHandler;

import app.executor.TaskExecutor;

import app.fonts.FontEntry;

import app.fragments.FragmentRegistry;

import app.hash.DigestHasher;

import app.holder.CacheHolder;

import app.inject.EngineDependencies;

import app.intercept.Interceptor;

import app.lottie.CacheRoot;

import app.material.RelativePadding;

import app.measurement.DiagnosticLog;
import app.measurement.EventLogger;
import app.measurement.Flag;
import app.measurement.Measurement;
import app.measurement.MeasurementHelper;
import app.measurement.MeasurementService;
import app.measurement.SessionState;

import app.menu.DispatchRunnable;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.menu.MenuDispatcher;
import app.menu.MenuItemHolder;
import app.menu.MenuItemImpl;

import app.network.Modifier;

import app.pool.ArrayPool;

import app.priority.Priority;

import app.providers.Provider;

import app.recycle.Pool;

import app.relay.EventRelay;

import app.result.TaskEvent;

import app.scheduling.Constraint;
import app.scheduling.ScheduleConfig;
import app.scheduling.SchedulerSettings;

import app.signature.SignatureReader;

import app.subscription.SubscriptionViewModel;
import app.subscription.TrackedFragment;

import app.task.SearchErrorConsumer;

import app.toolbar.ToolbarHost;

import app.values.ConfigValueBuilder;

import app.view.ClipContentBuilder;
import app.view.Insets;
import app.view.InsetsBuilder;
import app.view.InsetsBuilder29;
import app.view.InsetsBuilder30;
import app.view.LegacyClipContentBuilder;
import app.view.ViewRegistry;
import app.view.ViewSupport;

import app.widget.Accessor;
import app.widget.Callback;
import app.widget.FontQuery;
import app.widget.ItemClickListener;
import app.widget.OverflowPresenter;

import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TypedDelegate implements Callback, Accessor, MenuCallback, app.lifecycle.Listener, ActivityResultCallback, app.image.Resizer, Decoder, Modifier, SubscriptionViewModel, Interceptor, EventHandler, u3_2, SearchErrorConsumer {
    /**
     * Set once by a constructor and read by create, onMenuModeChange, onMenuItemSelected and
     * toString to choose a branch.
     */
    public final int kind;
    /**
     * Public and not final, so other code may replace it. Its runtime type must match whatever the
     * called method casts it to.
     */
    public Object target;

    /**
     * Stores any object without checks, so the caller must pair the kind with a target of the type
     * that kind's methods cast to.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11, with the target chosen between two emoji2 text classes depending on whether the
     * device runs API 28 or later.
     */
    public TypedDelegate() {
        this.kind = 11;
        this.target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    /**
     * Kind 9 gets an insets builder chosen by API level (30 and up, 29, older). Kind 23 leaves
     * target null. Every other kind gets an empty ArrayDeque.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 23) {
                this.target = new ArrayDeque<>();
                return;
            }
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        this.target = sdk >= 30 ? new InsetsBuilder30() : sdk >= 29 ? new InsetsBuilder29() : new InsetsBuilder();
    }

    /**
     * Kind 8: API 31 and above get the platform-backed clip content builder and older releases get
     * the legacy one, both built from the same clip and source.
     */
    public TypedDelegate(ClipData data, int source) {
        this.kind = 8;
        this.target = Build.VERSION.SDK_INT >= 31 ? new ClipContentBuilder(data, source) : new LegacyClipContentBuilder(data, source);
    }

    public TypedDelegate(Resources resources) {
        this.kind = 21;
        this.target = resources;
    }

    /**
     * Kind 10: a null stream is rejected before anything is assigned. The stream's wrapper field
     * then points at this instance, which writeGroup later hands to nested schemas so they write
     * into the same stream.
     */
    public TypedDelegate(CodedOutputStream output) {
        this.kind = 10;
        Charset charset = Internal.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.wrapper = this;
    }

    /**
     * Kind 27: the service is passed to a helper call before being stored as the target.
     */
    public TypedDelegate(MeasurementService service) {
        this.kind = 27;
        com.bumptech.glide.e_2.s(service);
        this.target = service;
    }

    /**
     * Kind 12: setting big-endian order changes the caller's buffer object itself, so
     * readUnsignedInt treats the first byte as the most significant.
     */
    public TypedDelegate(ByteBuffer buffer) {
        this.kind = 12;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Kind 9 seeded from existing insets, with the builder picked by API level exactly as in the
     * int constructor.
     */
    public TypedDelegate(Insets insets) {
        this.kind = 9;
        int sdk = Build.VERSION.SDK_INT;
        this.target = sdk >= 30 ? new InsetsBuilder30(insets) : sdk >= 29 ? new InsetsBuilder29(insets) : new InsetsBuilder(insets);
    }

    /**
     * Accepts only strings that begin with data:image and whose header before the first comma ends
     * in ;base64. Everything after that comma is then decoded with default Base64 flags. For
     * example, data:image/png;base64,AAAA yields three zero bytes, while data:image/png,abc fails
     * the base64 check. A malformed payload makes Base64.decode throw IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of the comma that separates header from payload.
        int commaIndex = dataUrl.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(commaIndex + 1), 0));
    }

    /**
     * Joins lottie_cache_, the key with every run of non-word characters removed, and the content
     * type string as is, with .temp placed before the content type for in-progress files. Example:
     * key anim/1-a.json, content type .json and isTemp true give
     * lottie_cache_anim1ajson.temp.json. Keys differing only in punctuation map to the same name.
     */
    public static String cacheFileName(String cacheKey, CacheInfo cacheInfo, boolean isTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("lottie_cache_");
        sb.append(cacheKey.replaceAll("\\W+", ""));
        sb.append(isTemp ? ".temp" + cacheInfo.contentType : cacheInfo.contentType);
        return sb.toString();
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * Stores the float's raw IEEE-754 bit pattern as a fixed 32-bit field, so NaN payloads survive
     * unchanged. The getClass call only forces a null check on the stream.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Brackets the nested message between start-group and end-group tags that share the field
     * number. The schema writes through output.wrapper, the instance linked by the stream
     * constructor, so the nested fields land in the same stream between the two tags.
     */
    public final void writeGroup(int fieldNumber, Schema schema, Object value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        MessageLite message = (MessageLite) value;
        // 3 and 4 are the start-group and end-group wire types
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    /**
     * Int64 and uint64 share one varint encoding of the 64-bit two's-complement value, so a
     * negative value here takes ten bytes.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object value) throws IOException {
        ((CodedOutputStream) this.target).writeMessage(fieldNumber, (MessageLite) value, schema);
    }

    /**
     * sfixed32 has the same wire bytes as fixed32, with the sign carried in the bit pattern.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * Example: -1 maps to 1, 1 to 2 and -2 to 3, so small values of either sign stay in one varint
     * byte.
     */
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * The arithmetic shift by 63 gives all ones for negatives. For -3: -6 xor -1 equals 5, so -3
     * is sent as 5.
     */
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // zigzag encoding
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value >> 63 ^ value << 1);
    }

    /**
     * Copies the stream in 1 KB chunks into the .temp file named by cacheFileName, inside the
     * directory that getCacheDir also creates, overwriting any file of that name. The input stream
     * is closed in every case and the output stream whenever it was opened. A failed copy leaves
     * the partial file and propagates the IOException.
     */
    public final File writeTempCacheFile(String cacheKey, InputStream stream, CacheInfo cacheInfo) throws IOException {
        String fileName = cacheFileName(cacheKey, cacheInfo, true);
        File file = new File(getCacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * Checks the stored session against the current wall-clock time and returns at once if it has
     * not expired. On expiry it sets the session flag, and it starts a new session immediately
     * only when this process has foreground importance. Otherwise the flag stays set, so the next
     * onForegroundEvent starts the session.
     */
    public final void checkAppForeground() {
        ((MeasurementHelper) this.target).reset();
        SessionState session = ((Measurement) ((MeasurementHelper) this.target).host).session;
        Measurement.check(session);
        ((Measurement) ((MeasurementHelper) this.target).host).clock.getClass();
        if (!session.isExpired(System.currentTimeMillis())) {
            return;
        }
        SessionState expiredSession = ((Measurement) ((MeasurementHelper) this.target).host).session;
        Measurement.check(expiredSession);
        expiredSession.sessionFlag.setEnabled(true);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // 100 is the platform's foreground importance value. Any other importance returns with the
        // session flag still set.
        if (runningAppProcessInfo.importance != 100) {
            return;
        }
        DiagnosticLog logger = ((Measurement) ((MeasurementHelper) this.target).host).logger;
        Measurement.requireLogger(logger);
        logger.verbose.log("Detected application was in foreground");
        ((Measurement) ((MeasurementHelper) this.target).host).clock.getClass();
        startSession(false, System.currentTimeMillis());
    }

    /**
     * If the session has expired at time j, the flag is set and, when the refresh flag is on, app
     * state is refreshed. A new session then starts only while the flag is set, with z passed on
     * as startSession's fromForeground argument.
     */
    public final void onForegroundEvent(boolean z, long j) {
        ((MeasurementHelper) this.target).reset();
        ((MeasurementHelper) this.target).flush();
        SessionState session = ((Measurement) ((MeasurementHelper) this.target).host).session;
        Measurement.check(session);
        if (session.isExpired(j)) {
            SessionState expiredSession = ((Measurement) ((MeasurementHelper) this.target).host).session;
            Measurement.check(expiredSession);
            expiredSession.sessionFlag.setEnabled(true);
            b9_2.b();
            if (((Measurement) ((MeasurementHelper) this.target).host).flags.isEnabled(null, Flag.REFRESH_ON_NEW_SESSION)) {
                ((Measurement) ((MeasurementHelper) this.target).host).appState().refresh();
            }
        }
        SessionState timestampSession = ((Measurement) ((MeasurementHelper) this.target).host).session;
        Measurement.check(timestampSession);
        // The timestamp is updated before the flag check, so every call moves the stored time. An
        // unexpired session with the flag clear gets nothing more than this update.
        timestampSession.sessionTimestamp.set(j);
        SessionState currentSession = ((Measurement) ((MeasurementHelper) this.target).host).session;
        Measurement.check(currentSession);
        if (!currentSession.sessionFlag.isEnabled()) {
            return;
        }
        startSession(z, j);
    }

    /**
     * Does nothing unless the host reports active. Otherwise it records the timestamp, logs
     * elapsed realtime, and sets the _sid property to the timestamp in whole seconds. It then
     * clears the session flag, so later onForegroundEvent calls do not restart until something
     * sets it again, and logs an _s event with the same _sid. Example: timestamp 123456789 ms
     * gives _sid 123456.
     */
    public final void startSession(boolean fromForeground, long timestamp) {
        ((MeasurementHelper) this.target).reset();
        if (!((Measurement) ((MeasurementHelper) this.target).host).isActive()) {
            return;
        }
        SessionState session = ((Measurement) ((MeasurementHelper) this.target).host).session;
        Measurement.check(session);
        session.sessionTimestamp.set(timestamp);
        ((Measurement) ((MeasurementHelper) this.target).host).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        DiagnosticLog logger = ((Measurement) ((MeasurementHelper) this.target).host).logger;
        Measurement.requireLogger(logger);
        Long elapsed = elapsedRealtime;
        logger.verbose.logValue(elapsed, "Session started, time");
        Long sessionId = timestamp / 1000L;
        EventLogger events = ((Measurement) ((MeasurementHelper) this.target).host).events;
        Measurement.requireEvents(events);
        events.setProperty(timestamp, sessionId, "auto", "_sid");
        SessionState startedSession = ((Measurement) ((MeasurementHelper) this.target).host).session;
        Measurement.check(startedSession);
        startedSession.sessionFlag.setEnabled(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // _aib is added only when the mark-background-start flag is enabled and the caller passed
        // true.
        if (((Measurement) ((MeasurementHelper) this.target).host).flags.isEnabled(null, Flag.MARK_BACKGROUND_START) && fromForeground) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger startEvents = ((Measurement) ((MeasurementHelper) this.target).host).events;
        Measurement.requireEvents(startEvents);
        startEvents.logEvent(timestamp, bundle, "auto", "_s");
        ((l7_2) k7_2.p.o.a()).getClass();
        // A second _ssr event carrying the stored referrer as _ffr follows the _s event, but only
        // when the referrer flag is on and the referrer is non-empty.
        if (((Measurement) ((MeasurementHelper) this.target).host).flags.isEnabled(null, Flag.LOG_SESSION_REFERRER)) {
            SessionState referrerSession = ((Measurement) ((MeasurementHelper) this.target).host).session;
            Measurement.check(referrerSession);
            String referrer = referrerSession.referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                EventLogger referrerEvents = ((Measurement) ((MeasurementHelper) this.target).host).events;
                Measurement.requireEvents(referrerEvents);
                referrerEvents.logEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Returns the default overrides holder unless the build is eng or userdebug and tagged with
     * dev or test keys. On such builds overrides.txt in the phenotype_hermetic directory is parsed
     * into a namespace-to-flag map. Disk reads and writes are permitted on this thread while it
     * runs, and the earlier StrictMode policy is restored in the finally block.
     */
    @Override
    public final Object a() {
        Context context = (Context) this.target;
        Object staticRef = p3_2.f;
        String buildType = Build.TYPE;
        String buildTags = Build.TAGS;
        boolean isEng = buildType.equals("eng");
        s3_2 overrides = com.google.android.gms.internal.measurement.r3_2.o;
        // Flag overrides are only read from the hermetic file on debug-signed builds.
        if ((isEng || buildType.equals("userdebug")) && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
            // On API 24 and later the directory is resolved in device-protected storage, which is
            // readable before the user unlocks the device.
            if (Build.VERSION.SDK_INT >= 24 && !context.isDeviceProtectedStorage()) {
                context = context.createDeviceProtectedStorageContext();
            }
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                StrictMode.allowThreadDiskWrites();
                File overridesFile = null;
                try {
                    // A RuntimeException here is logged and leaves overridesFile null, so the
                    // default holder is kept.
                    overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                } catch (RuntimeException e) {
                    Log.e("HermeticFileOverrides", "no data dir", e);
                }
                s3_2 fileOption = overridesFile != null && overridesFile.exists() ? new t3_2(overridesFile) : overrides;
                // When b() is true, the File returned by a() is parsed one line at a time.
                if (fileOption.b()) {
                    File file = (File) fileOption.a();
                    j3_2 parsed;
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                        HashMap<String, HashMap<String, String>> flagsByNamespace = new HashMap<>();
                        HashMap<String, String> decodedValues = new HashMap<>();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Each line holds namespace, flag name and value separated by spaces.
                            // The split is capped at three parts so the value may contain spaces,
                            // and shorter lines are logged and skipped. Example: ns a%20b x y
                            // gives namespace ns, flag a b and value x y.
                            String[] parts = line.split(" ", 3);
                            if (parts.length != 3) {
                                Log.e("HermeticFileOverrides", "Invalid: " + line);
                                continue;
                            }
                            String namespace = new String(parts[0]);
                            String flagName = Uri.decode(new String(parts[1]));
                            // Decoded values are memoized by their raw text. A result is cached
                            // only if it is under 1024 characters or is the very same String
                            // object as the raw text, so long encoded values are decoded again on
                            // each occurrence.
                            String value = decodedValues.get(parts[2]);
                            if (value == null) {
                                String rawValue = new String(parts[2]);
                                value = Uri.decode(rawValue);
                                if (value.length() < 1024 || value == rawValue) {
                                    decodedValues.put(rawValue, value);
                                }
                            }
                            if (!flagsByNamespace.containsKey(namespace)) {
                                flagsByNamespace.put(namespace, new HashMap<>());
                            }
                            // A later line for the same namespace and flag replaces the earlier
                            // value.
                            flagsByNamespace.get(namespace).put(flagName, value);
                        }
                        Log.i("HermeticFileOverrides", "Parsed " + file.toString());
                        parsed = new j3_2(flagsByNamespace);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    overrides = new t3_2(parsed);
                }
            } finally {
                StrictMode.setThreadPolicy(policy);
            }
        }
        return overrides;
    }

    /**
     * Pairs the decoded resource with the stored Resources in a LazyDrawableResource. A null input
     * yields null rather than a wrapper.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Resources resources = (Resources) this.target;
        return resource == null ? null : new LazyDrawableResource(resources, resource);
    }

    @Override
    public final void onEvent(TaskEvent event) {
        ((EventRelay) this.target).onEvent(event);
    }

    /**
     * Clears every pending message on the handler and finds the holder whose menu is the hovered
     * one. It then posts a runnable 200 ms later carrying the following holder, or null when the
     * hovered menu is last. If the menu is absent from the list nothing is posted, but the earlier
     * messages are still gone.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        MenuDispatcher dispatcher = (MenuDispatcher) this.target;
        Handler handler = dispatcher.handler;
        handler.removeCallbacksAndMessages(null);
        int size = dispatcher.items.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((MenuItemHolder) dispatcher.items.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        index++;
        MenuItemHolder next = index < dispatcher.items.size() ? (MenuItemHolder) dispatcher.items.get(index) : null;
        DispatchRunnable runnable = new DispatchRunnable(this, next, item, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        // Posting with the menu as token lets onItemHoverExit cancel just this menu's pending
        // runnable.
        dispatcher.handler.postAtTime(runnable, menu, uptime);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Kind 5 forwards to the action menu view's callback when one is set. Every other kind
        // treats target as a Toolbar and, unless its overflow presenter exists and is showing,
        // calls s() on the a field of each entry in U.q.
        switch (this.kind) {
            case 5: {
                MenuCallback callback = ((ActionMenuView) this.target).J;
                if (callback != null) {
                    callback.onMenuModeChange(menu);
                }
                return;
            }
            default: {
                OverflowPresenter presenter = ((Toolbar) this.target).o.H;
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (l0_2 provider : (CopyOnWriteArrayList<l0_2>) ((Toolbar) this.target).U.q) {
                        provider.a.s();
                    }
                }
                ((Toolbar) this.target).getClass();
                return;
            }
        }
    }

    /**
     * Mutates the passed padding object, adding insets on top of its existing values, so passing
     * the same object again grows the padding. Left and right insets map to start and end by
     * layout direction, where 1 means right-to-left. Example, left-to-right: start 8 plus left
     * inset 24 gives start 32; in right-to-left the right inset goes to start instead.
     */
    @Override
    public final Insets applyInsets(View view, Insets insets, RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.bottomInset() + bottom;
        WeakHashMap views = ViewRegistry.views;
        boolean isRtl = ViewSupport.getLayoutDirection(view) == 1;
        int left = insets.leftInset();
        int right = insets.rightInset();
        int start = padding.start += isRtl ? right : left;
        int end = padding.end += isRtl ? left : right;
        ViewSupport.setPaddingRelative(view, start, padding.top, end, padding.bottom);
        return insets;
    }

    /**
     * Kind 5 returns true only when an item click listener is set and its toolbar's U.R() returns
     * true. Every other kind returns false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (this.kind) {
            case 5: {
                boolean handled = false;
                ItemClickListener listener = ((ActionMenuView) this.target).O;
                if (listener != null) {
                    ToolbarHost host = (ToolbarHost) listener;
                    if (((Toolbar) host.target).U.R()) {
                        handled = true;
                    } else {
                        ((Toolbar) host.target).getClass();
                    }
                }
                return handled;
            }
            default: {
                ((Toolbar) this.target).getClass();
                return false;
            }
        }
    }

    /**
     * Builds scheduler settings from the provided clock with fixed per-priority defaults. DEFAULT
     * gets a 30000 ms delta, HIGHEST 1000 ms, and VERY_LOW 86400000 ms (one day) plus the
     * device-idle constraint. Every entry has a one-day maximum delay. Adding a Priority constant
     * without an entry here makes the completeness check throw IllegalStateException.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((Provider) this.target).get();
        TransportBuilder builder = new TransportBuilder(15, (CacheHolder) null);
        Priority defaultPriority = Priority.DEFAULT;
        ConfigValueBuilder defaultValue = new ConfigValueBuilder(17);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultValue.flags = defaultFlags;
        defaultValue.delta = 30000L;
        defaultValue.maxDelay = 86400000L;
        ScheduleConfig defaultConfig = defaultValue.build();
        ((Map) builder.values).put(defaultPriority, defaultConfig);
        Priority highestPriority = Priority.HIGHEST;
        ConfigValueBuilder highestValue = new ConfigValueBuilder(17);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestValue.flags = highestFlags;
        highestValue.delta = 1000L;
        highestValue.maxDelay = 86400000L;
        ScheduleConfig highestConfig = highestValue.build();
        ((Map) builder.values).put(highestPriority, highestConfig);
        Priority lowPriority = Priority.VERY_LOW;
        ConfigValueBuilder lowValue = new ConfigValueBuilder(17);
        Set emptyFlags = Collections.emptySet();
        if (emptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        lowValue.flags = emptyFlags;
        lowValue.delta = 86400000L;
        lowValue.maxDelay = 86400000L;
        // VERY_LOW first receives an empty set, which is then replaced by an unmodifiable set
        // holding only DEVICE_IDLE.
        Constraint[] constraints = {Constraint.DEVICE_IDLE};
        Set lowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(constraints)));
        if (lowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        lowValue.flags = lowFlags;
        ScheduleConfig lowConfig = lowValue.build();
        ((Map) builder.values).put(lowPriority, lowConfig);
        builder.clock = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        if (((Map) builder.values).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        // The filled map goes to the settings and the builder gets a fresh map, so later puts
        // through the builder cannot reach the built settings.
        Map values = (Map) builder.values;
        builder.values = new HashMap<>();
        Clock builtClock = (Clock) builder.clock;
        return new SchedulerSettings(builtClock, values);
    }

    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((MenuDispatcher) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void i(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        p0_2 launched = (p0_2) ((FragmentManager) this.target).C.pollLast();
        if (launched == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            FragmentRegistry registry = ((FragmentManager) this.target).c;
            String who = launched.o;
            Fragment fragment = registry.findByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                int resultCode = activityResult.o;
                fragment.I(launched.p, resultCode, activityResult.p);
            }
        }
    }

    /**
     * Copies the stream to the file using a 64 KiB array borrowed from the pool and returned in
     * the finally block on success or failure. Returns true only once every byte was written and
     * the file closed. IO errors are logged at debug level (3) when that level is enabled and
     * reported as false. The input stream is left open.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream input = (InputStream) data;
        byte[] buffer = (byte[]) ((ArrayPool) this.target).get(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.close();
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }
        return success;
    }

    /**
     * Gathers every signature of the provider's package as raw bytes into a single certificate
     * set. It then builds a query for the fixed font name against the provider's authority and
     * package.
     */
    public final FontQuery createFontQuery(ProviderInfo info, PackageManager manager) throws PackageManager.NameNotFoundException {
        String authority = info.authority;
        String packageName = info.packageName;
        Signature[] signatures = ((SignatureReader) this.target).readSignatures(manager, packageName);
        ArrayList<byte[]> certificates = new ArrayList<>();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        List<List<byte[]>> certificateSets = Collections.singletonList(certificates);
        return new FontQuery(certificateSets, authority, packageName, "emojicompat-emoji-font");
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontEntry) font).weight;
    }

    public final u0_2 getFragmentManager() {
        return ((c0_2) this.target).r;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontEntry) font).italic;
    }

    /**
     * Kind 17 builds an engine job from the executors, listeners and pool held in the
     * dependencies. Every other kind returns a new hasher over a fresh SHA-256 digest, with a
     * missing algorithm rethrown unchecked.
     */
    @Override
    public final Object create() {
        switch (this.kind) {
            case 17: {
                EngineDependencies dependencies = (EngineDependencies) this.target;
                return new EngineJob((TaskExecutor) dependencies.diskExecutor, (TaskExecutor) dependencies.sourceExecutor,
                        (TaskExecutor) dependencies.unlimitedExecutor, (TaskExecutor) dependencies.animationExecutor,
                        (JobListener) dependencies.jobListener, (ResourceListener) dependencies.resourceListener,
                        (Pool) dependencies.jobPool);
            }
            default:
                try {
                    return new DigestHasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    public final void flushQueue() {
        ((c0_2) this.target).r.N();
    }

    /**
     * Resolves lottie_network_cache under the app cache directory. A plain file occupying that
     * name is deleted and the directory is created when missing, so callers get the same path on
     * every call.
     */
    public final File getCacheDir() {
        CacheRoot root = (CacheRoot) this.target;
        root.getClass();
        File file = new File(root.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Kind 22 appends the tracked fragment's own string form. Every other kind uses the default
     * Object form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 22:
                return super.toString() + "{fragment=" + ((TrackedFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads four bytes at the current position and masks to 32 bits, so bytes FF FF FF FF give
     * 4294967295 instead of -1. Fewer than four remaining bytes throw BufferUnderflowException.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 0xffffffffL;
    }

    /**
     * Advances past bytes without reading them. position throws IllegalArgumentException if the
     * result is negative or beyond the limit.
     */
    public final void skipBytes(int count) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(buffer.position() + count);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(fieldNumber, value);
    }

    /**
     * Stores the double's raw 64-bit pattern as a fixed 64-bit field, keeping NaN payloads as they
     * are.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enum numbers use the int32 varint encoding, so a negative enum number takes ten bytes.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }
}
