/*
 * Static helpers used by image loading and its support code. They cover exact-length and
 * little-endian byte I/O, zip inflate and deflate, and drawing a Drawable into a Bitmap at a
 * target size. They also probe image type and orientation by running a list of parsers in order,
 * and build length-limited log tags, plus small collection, context-key, error-reporting, tint and
 * platform-version shims. No state is shared between methods. The stream probes depend on mark and
 * reset so that each parser sees the same starting bytes, the two log helpers pass their tag
 * through createLogTag, readLittleEndianLong builds on readFully, and drawableToBitmap on
 * roundToInt.
 */
package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EdgeEffect;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.gms.internal.measurement.DispatchingListener;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import online.brirenor.R;

import bitmaps.BitmapConfigHolder;
import callables.SchedulerCallable;
import checks.Checks;
import collections.ArrayCollection;
import collections.ArrayHelpers;
import collections.EmptyItems;
import app.context.ContextElement;
import app.context.ContextKey;
import app.context.ContextSet;
import app.context.EmptyContext;
import app.ui.dispatch.ConfigBuilder;
import dispatch.DispatchSettings;
import app.ui.dispatch.PaddingBuilder;
import edge.EdgeEffectApi31;
import edge.EdgeEffectLegacy;
import errorhandling.ThrowableWrapper;
import errors.BackpressureError;
import errors.CancellationError;
import failures.UndeliverableError;
import functions.UnaryFunction;
import graphics.BitmapConfigs;
import imagesize.ImageSize;
import imagesize.PixelSize;
import insets.AttachListener;
import insets.InsetsListener;
import measure.Dimension;
import parsers.ImageParser;
import parsers.OrientationReader;
import pools.ArrayRecycler;
import readers.StreamParserReader;
import result.ResultFailure;
import scaling.ScaleCalculator;
import scheduling.TaskScheduler;
import streams.BufferedStreamWrapper;
import text.Texts;
import views.ViewAttachCallbacks;
import views.ViewAttachment;
import views.ViewCompatListeners;
import views.ViewPadding;
import views.ViewTags;

/**
 * Abstract only so it cannot be instantiated directly; every member is static.
 */
public abstract class Attributes {
    /**
     * True for any method string except "GET" and "HEAD"; a null method is rejected by the
     * parameter check.
     */
    public static final boolean hasRequestBody(String method) {
        Checks.checkNotNullParameter(method, "method");
        return !Checks.areEqual(method, "GET") && !Checks.areEqual(method, "HEAD");
    }

    /**
     * Finds the latest end time among the animators, measured as duration plus start delay. For a
     * 300 ms animator with a 100 ms delay and a 200 ms one with no delay, j is 400. It then
     * prepends a 0-to-0 ValueAnimator of that length, which changes nothing visible but lasts as
     * long as the slowest child. The caller's list is modified by the insertion.
     */
    public static void playTogetherWithMaxDuration(AnimatorSet animatorSet, ArrayList<Animator> arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            j = Math.max(j, animator.getDuration() + animator.getStartDelay());
        }
        Animator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(j);
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        // Loops because a single read may return fewer bytes than asked; a read of 0 just repeats,
        // and a length of 0 returns an empty array without reading.
        while (offset < length) {
            int read = inputStream.read(bytes, offset, length - offset);
            if (read >= 0) {
                offset += read;
            } else {
                // End of stream before length bytes arrive fails with IllegalStateException rather
                // than returning a short array.
                throw new IllegalStateException(Texts.concat("Not enough bytes to read: ", length));
            }
        }
        return bytes;
    }

    /**
     * Inflates exactly compressedSize input bytes into a buffer of exactly uncompressedSize bytes,
     * reading the file in 2048-byte chunks. Any mismatch between the actual data and those two
     * sizes ends in an IllegalStateException.
     */
    public static byte[] inflateStream(FileInputStream fileInputStream, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalBytesRead = 0;
            int resultOffset = 0;
            // Stops when the zlib stream ends, when a preset dictionary is required (never
            // supplied here, so that case falls to the "did not finish" error), or once
            // compressedSize bytes have been fed.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int read = fileInputStream.read(buffer);
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead
                            + " bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, read);
                // Output is capped at the space left in result, so inflated data longer than
                // uncompressedSize cannot overrun the array; it leaves the inflater unfinished
                // instead.
                int remaining = uncompressedSize - resultOffset;
                try {
                    resultOffset += inflater.inflate(result, resultOffset, remaining);
                    totalBytesRead += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // Both checks run after the loop so that a stream that ended early in either measure,
            // input or zlib end marker, is reported rather than returned half-filled.
            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected="
                        + compressedSize + " actual=" + totalBytesRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            // Frees the inflater's native memory on every path, including the exceptions above.
            inflater.end();
        }
    }

    /**
     * Combines length bytes, least significant first. For bytes 1, 2 the value is 1 + (2 << 8) =
     * 513. Keep length at most 8, since a long shift distance wraps modulo 64.
     */
    public static long readLittleEndianLong(InputStream inputStream, int length) throws IOException {
        byte[] readFully = readFully(inputStream, length);
        long value = 0;
        for (int i = 0; i < length; i++) {
            value += ((long) (readFully[i] & 255)) << (i * 8);
        }
        return value;
    }

    /**
     * A ResultFailure is turned into its failure value through Checks.toFailureValue; any other
     * object, including null, is returned unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        return obj instanceof ResultFailure ? Checks.toFailureValue(((ResultFailure) obj).exception) : obj;
    }

    /**
     * NaN throws, values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE, and the
     * rest use Math.round, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundToInt(double d) {
        if (Double.isNaN(d)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        }
        return d < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(d);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Writes the low sizeBytes bytes of value, least significant first; higher bytes are dropped.
     * For value 513 and size 2 the output is 1, 2.
     */
    public static void writeLittleEndian(ByteArrayOutputStream output, long value, int sizeBytes) throws IOException {
        byte[] data = new byte[sizeBytes];
        for (int i = 0; i < sizeBytes; i++) {
            long shift = (long) (i * 8);
            data[i] = (byte) (value >> ((int) shift) & 255);
        }
        output.write(data);
    }

    public static void writeLittleEndianShort(ByteArrayOutputStream output, int value) throws IOException {
        writeLittleEndian(output, (long) value, 2);
    }

    /**
     * Resolves which package owns a known string resource; if that resource cannot be found it
     * falls back to the context's own package name.
     */
    public static String getResourcePackageName2(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }

    /**
     * An empty argument list gives a new empty ArrayList; otherwise the list is filled from an
     * ArrayCollection view over the array. This behaves the same as newArrayList.
     */
    public static ArrayList arrayListOf(Object... elements) {
        Checks.checkNotNullParameter(elements, "elements");
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(elements, true));
    }

    public static TaskScheduler callForScheduler(SchedulerCallable schedulerCallable) {
        try {
            Object result = schedulerCallable.call();
            // A null result is refused here; the NullPointerException is thrown inside the try, so
            // it too passes through ThrowableWrapper.wrap like any exception from call().
            if (result != null) {
                return (TaskScheduler) result;
            }
            throw new NullPointerException("Scheduler Callable result can't be null");
        } catch (Throwable th) {
            throw ThrowableWrapper.wrap(th);
        }
    }

    /**
     * Closes closeable, doing nothing when it is null. With no pending cause, a close failure
     * propagates. With a cause, a close failure is added to the cause as suppressed and not
     * thrown, so the original error stays primary.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ThrowableHelpers.addSuppressed(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked lets a checked exception from close, such as IOException, escape a
            // method that declares none, keeping its type.
            throw rethrowUnchecked(thrown);
        }
    }

    public static byte[] deflate(byte[] data) throws IOException {
        // Compression level 1, the fastest zlib setting.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The try-with-resources close finishes the deflate stream before toByteArray runs, so the
        // output is complete.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(data);
        } finally {
            // A DeflaterOutputStream does not end a Deflater it was handed, so it is ended here,
            // after the stream has been closed.
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Returns the drawable's own bitmap when it can, otherwise draws the drawable into a new
     * bitmap scaled by ScaleCalculator to imageSize. A null or hardware config means ARGB_8888,
     * because a hardware bitmap cannot be drawn into with a software Canvas.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, ImageSize imageSize, int scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The fast path needs a BitmapDrawable whose bitmap already has the effective config.
            // It is then reused as-is when an inexact size is allowed, or when scaling it to the
            // target comes out at exactly 1.0.
            if (bitmap.getConfig() == (config != null && !BitmapConfigs.isHardware(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Dimension dimension = imageSize.width;
                // A dimension that is not a PixelSize falls back to the bitmap's own size, which
                // leaves that axis unconstrained.
                int dstWidth = dimension instanceof PixelSize ? ((PixelSize) dimension).value : bitmap.getWidth();
                Dimension dimension2 = imageSize.height;
                if (ScaleCalculator.calculateScale(width, height, dstWidth,
                        dimension2 instanceof PixelSize ? ((PixelSize) dimension2).value : bitmap.getHeight(), scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        Drawable mutated = drawable.mutate();
        Bitmap.Config[] configs = BitmapConfigHolder.configs;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        Integer bitmapHeight = null;
        BitmapDrawable widthSource = isBitmapDrawable ? (BitmapDrawable) mutated : null;
        Integer bitmapWidth;
        Bitmap sourceBitmap;
        if (widthSource != null && (sourceBitmap = widthSource.getBitmap()) != null) {
            bitmapWidth = sourceBitmap.getWidth();
        } else {
            bitmapWidth = null;
        }
        // Size comes from the backing bitmap when there is one, else from the intrinsic size. A
        // non-positive value, such as the -1 reported by drawables without an intrinsic size,
        // becomes 512.
        int width = bitmapWidth == null ? mutated.getIntrinsicWidth() : bitmapWidth;
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        BitmapDrawable heightSource = isBitmapDrawable ? (BitmapDrawable) mutated : null;
        if (heightSource != null) {
            Bitmap heightBitmap = heightSource.getBitmap();
            if (heightBitmap != null) {
                bitmapHeight = heightBitmap.getHeight();
            }
        }
        int intrinsicHeight = bitmapHeight == null ? mutated.getIntrinsicHeight() : bitmapHeight;
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        Dimension widthDimension = imageSize.width;
        int dstWidth = widthDimension instanceof PixelSize ? ((PixelSize) widthDimension).value : width;
        Dimension heightDimension = imageSize.height;
        double calculateScale = ScaleCalculator.calculateScale(width, height, dstWidth,
                heightDimension instanceof PixelSize ? ((PixelSize) heightDimension).value : height, scale);
        // If the calculated scale were 0.5 for a 1000x500 source, the new bitmap would be 500x250.
        int scaledWidth = roundToInt(width * calculateScale);
        int scaledHeight = roundToInt(calculateScale * height);
        Bitmap createBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
                config == null || BitmapConfigs.isHardware(config) ? Bitmap.Config.ARGB_8888 : config);
        Checks.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
        // Draw at the target size, then restore the drawable's original bounds.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutated.setBounds(0, 0, scaledWidth, scaledHeight);
        mutated.draw(new Canvas(createBitmap));
        mutated.setBounds(left, top, right, bottom);
        return createBitmap;
    }

    /**
     * arg is formatted into format only when the derived tag is loggable at priority 3
     * (Log.DEBUG), so nothing is formatted when debug logging is off.
     */
    public static void logDebug(Object arg, String tag, String format) {
        String logTag = createLogTag(tag);
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void applyInsetsListener(View view, InsetsListener listener) {
        WeakHashMap tags = ViewTags.tags;
        // Captures the view's current padding, with start and end resolved for layout direction,
        // so the insets listener receives the original padding as its base state.
        int paddingStart = ViewPadding.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int paddingEnd = ViewPadding.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        PaddingBuilder initialState = new PaddingBuilder(0);
        initialState.paddingStart = paddingStart;
        initialState.paddingTop = paddingTop;
        initialState.paddingEnd = paddingEnd;
        initialState.paddingBottom = paddingBottom;
        ViewCompatListeners.setOnApplyWindowInsetsListener(view, new DispatchingListener(listener, 21, initialState));
        // An attached view gets its callbacks installed immediately; a detached one gets an
        // AttachListener instead.
        if (ViewAttachment.isAttachedToWindow(view)) {
            ViewAttachCallbacks.installAttachCallbacks(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachListener());
        }
    }

    /**
     * Logs only when the derived tag is loggable at priority 6 (Log.ERROR).
     */
    public static void logError(String tag, String message, Exception exception) {
        tag = createLogTag(tag);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, message, exception);
        }
    }

    /**
     * The same reference, including both null, is equal. A null first with a non-null second is
     * unequal. Otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        boolean equal = true;
        if (first != second) {
            if (first != null) {
                if (!first.equals(second)) {
                    return false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    /**
     * Returns the element itself only when its key matches, else null.
     */
    public static ContextElement getElementOrNull(ContextElement contextElement, ContextKey contextKey) {
        Checks.checkNotNullParameter(contextKey, "key");
        return !Checks.areEqual(contextElement.getKey(), contextKey) ? null : contextElement;
    }

    /**
     * Before API 31 the platform has no stretch distance to report, so 0 is returned.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Gives -1 for an empty list.
     */
    public static int lastIndex(List list) {
        Checks.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }

    /**
     * Returns -1 for a null stream. A stream without mark support is wrapped so it can be marked
     * before parsing, with a mark limit of 5242880 bytes.
     */
    public static int getOrientation(ArrayRecycler arrayPool, InputStream inputStream, List<? extends ImageParser> list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new BufferedStreamWrapper(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        return readOrientation(list, new StreamParserReader(inputStream, 6, arrayPool));
    }

    /**
     * Parsers are asked in list order and the first result other than -1 wins, so list order sets
     * priority. If none knows, the result is -1.
     */
    public static int readOrientation(List<? extends ImageParser> list, OrientationReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.getOrientation((ImageParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Prefixes "TRuntime." (9 characters) to the tag. Below API 26 the result is cut to 23
     * characters, so "ImageDecoderHelper" becomes "TRuntime.ImageDecoderHe".
     */
    public static String createLogTag(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            // Older releases limit log tags to 23 characters.
            str = "TRuntime.".concat(str);
            if (str.length() > 23) {
                return str.substring(0, 23);
            }
        } else {
            str = "TRuntime.".concat(str);
        }
        return str;
    }

    /**
     * A null buffer gives UNKNOWN; otherwise the first parser in list order that reports a type
     * other than UNKNOWN wins.
     */
    public static ImageHeaderParser$ImageType getImageTypeFromBuffer(List<? extends ImageParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser$ImageType type = ((ImageParser) list.get(i)).getType(byteBuffer);
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /**
     * Like the buffer variant, but each parser reads from the same marked stream, which is wrapped
     * first if it cannot mark.
     */
    public static ImageHeaderParser$ImageType getImageTypeFromStream(ArrayRecycler arrayPool, InputStream inputStream, List<? extends ImageParser> list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new BufferedStreamWrapper(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageParser imageParser = (ImageParser) list.get(i);
            ImageHeaderParser$ImageType type;
            try {
                type = imageParser.getType(inputStream);
            } finally {
                // The reset runs even when a parser throws, so the next parser, and any later
                // reader, starts again at the marked position. A parser that reads past the mark
                // limit may make this reset fail.
                inputStream.reset();
            }
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /**
     * Maps the java.text.DateFormat style numbers 0 to 3 (FULL, LONG, MEDIUM, SHORT) to fixed
     * US-locale patterns. Styles 3 and 3 give "M/d/yy h:mm a". Time styles 0 and 1 yield the same
     * pattern, and any value outside 0 to 3 throws.
     */
    public static SimpleDateFormat getDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder stringBuilder = new StringBuilder();
        String datePattern = dateStyle != 0 ? dateStyle != 1 ? dateStyle != 2 ? dateStyle != 3 ? null : "M/d/yy" : "MMM d, yyyy" : "MMMM d, yyyy" : "EEEE, MMMM d, yyyy";
        if (datePattern == null) {
            throw new IllegalArgumentException(Texts.concat("Unknown DateFormat style: ", dateStyle));
        }
        stringBuilder.append(datePattern).append(" ");
        String timePattern = timeStyle != 0 ? timeStyle != 1 ? timeStyle != 2 ? timeStyle != 3 ? null : "h:mm a" : "h:mm:ss a" : "h:mm:ss a z" : "h:mm:ss a z";
        if (timePattern == null) {
            throw new IllegalArgumentException(Texts.concat("Unknown DateFormat style: ", timeStyle));
        }
        stringBuilder.append(timePattern);
        return new SimpleDateFormat(stringBuilder.toString(), Locale.US);
    }

    /**
     * Collections.singletonList gives an immutable one-element list; null is accepted as the
     * element.
     */
    public static List singletonList2(Object obj) {
        List list = Collections.singletonList(obj);
        Checks.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * No arguments gives the shared EmptyItems instance; otherwise the array is handed to
     * ArrayHelpers.asList.
     */
    public static List listOf(Object... elements) {
        Checks.checkNotNullParameter(elements, "elements");
        if (elements.length > 0) {
            return ArrayHelpers.asList(elements);
        }
        return EmptyItems.INSTANCE;
    }

    /**
     * Removing the element's own key leaves EmptyContext; any other key leaves the element as it
     * is.
     */
    public static ContextSet minusKey(ContextElement contextElement, ContextKey contextKey) {
        Checks.checkNotNullParameter(contextKey, "key");
        return Checks.areEqual(contextElement.getKey(), contextKey) ? EmptyContext.INSTANCE : contextElement;
    }

    public static ArrayList newArrayList(Object... elements) {
        Checks.checkNotNullParameter(elements, "elements");
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(elements, true));
    }

    /**
     * Runs block against a fresh ConfigBuilder, then copies its enabled flag, maxCount,
     * extraEnabled flag and four padding values into DispatchSettings. The second and fourth flags
     * are always false.
     */
    public static final DispatchSettings buildSettings(UnaryFunction block) {
        ConfigBuilder builder = new ConfigBuilder();
        block.invoke(builder);
        boolean enabled = builder.enabled;
        PaddingBuilder padding = builder.padding;
        int maxCount = builder.maxCount;
        boolean extraEnabled = builder.extraEnabled;
        return new DispatchSettings(enabled, false, maxCount, false, extraEnabled, padding.paddingStart, padding.paddingTop, padding.paddingEnd, padding.paddingBottom);
    }

    public static void reportUndeliverableError(Throwable error) {
        // A null error is replaced with a NullPointerException. Backpressure, IllegalState,
        // NullPointer, IllegalArgument and cancellation errors pass through unwrapped; any other
        // error is wrapped in UndeliverableError, keeping the original as its cause.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof BackpressureError) && !(error instanceof IllegalStateException)
                && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)
                && !(error instanceof CancellationError)) {
            error = new UndeliverableError("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + error, error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // The error goes to the current thread's handler, which falls back to the thread group
        // when none is set. Whatever that handler does, such as ending the process, happens on the
        // calling thread.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * From API 31 the platform reports how much of the pull it consumed. Older versions apply the
     * pull and report the whole delta as consumed.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPull(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Maps the codes 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and
     * ADD; any other value gives defaultMode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        if (value != 3) {
            if (value != 5) {
                if (value != 9) {
                    switch (value) {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return defaultMode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
