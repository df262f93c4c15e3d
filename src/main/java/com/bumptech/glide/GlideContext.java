/*
 * Context wrapper that carries the shared load engine, array pool, component registry, target
 * factory, request listeners, transition map and log level to code that only receives a Context.
 * Every field but defaultRequestOptions is final and set once by the constructor, and
 * DEFAULT_TRANSITION_OPTIONS gives callers a fallback transition set.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.ContextFlags;

import java.util.List;
import java.util.Map;

import collection.ObjectMap;
import app.runtime.TypedDelegate;
import engine.LoadEngine;
import pools.ArrayRecycler;
import request.RequestSettings;
import targets.TargetFactory;
import transition.DefaultTransition;

public final class GlideContext extends ContextWrapper {
    /**
     * Built once in the static block with DefaultTransition as its factory, shared by every
     * instance.
     */
    public static final TransitionSettings DEFAULT_TRANSITION_OPTIONS;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RequestSettings defaultRequestOptions;
    public final ArrayRecycler arrayPool;
    public final ComponentRegistry registry;
    public final TargetFactory targetFactory;
    public final TypedDelegate requestOptionsFactory;
    public final List requestListeners;
    public final Map transitionOptions;
    public final LoadEngine engine;
    public final ContextFlags flags;
    public final int logLevel;

    static {
        TransitionSettings options = new TransitionSettings();
        options.transitionFactory = DefaultTransition.INSTANCE;
        DEFAULT_TRANSITION_OPTIONS = options;
    }

    public GlideContext(Context context, ArrayRecycler arrayPool, ComponentRegistry registry, TargetFactory targetFactory,
            TypedDelegate requestOptionsFactory, ObjectMap transitionOptions, List requestListeners, LoadEngine engine,
            ContextFlags flags, int logLevel) {
        // Wraps the application context rather than the one passed in, so Context calls on this
        // object resolve against the application.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.targetFactory = targetFactory;
        this.requestOptionsFactory = requestOptionsFactory;
        this.requestListeners = requestListeners;
        this.transitionOptions = transitionOptions;
        this.engine = engine;
        this.flags = flags;
        this.logLevel = logLevel;
    }
}
