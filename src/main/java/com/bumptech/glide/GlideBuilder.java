/*
 * Mutable set of load and caching settings, gathered before construction. Every component field
 * starts null until a caller assigns it, while the transition map, the disk cache options and the
 * constructor-set values exist from the start.
 */
package com.bumptech.glide;

import java.util.List;

import cache.DiskStoreFactory;
import cache.MemorySizer;
import cache.MemoryStore;
import collection.ObjectMap;
import app.runtime.TypedDelegate;
import engine.LoadEngine;
import executors.TaskExecutor;
import factories.MonitorFactory;
import options.DiskCacheOptions;
import pools.ArrayRecycler;
import pools.BitmapRecycler;

public final class GlideBuilder {
    public LoadEngine engine;
    public BitmapRecycler bitmapPool;
    public ArrayRecycler arrayPool;
    public MemoryStore memoryCache;
    public TaskExecutor sourceExecutor;
    public TaskExecutor diskCacheExecutor;
    public DiskStoreFactory diskCacheFactory;
    public MemorySizer memorySizeCalculator;
    public MonitorFactory connectivityMonitorFactory;
    public MonitorFactory requestManagerFactory;
    public TaskExecutor animationExecutor;
    public List defaultRequestListeners;
    public final ObjectMap transitionOptions = new ObjectMap();
    public final DiskCacheOptions optionsBuilder = new DiskCacheOptions(1);
    public final int logLevel;
    public final TypedDelegate requestOptionsFactory;

    public GlideBuilder() {
        logLevel = 4;
        // The factory receives this builder, so it can reach fields that are assigned after
        // construction.
        requestOptionsFactory = new TypedDelegate(16, this);
    }
}
