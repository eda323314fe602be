/*
 * Static helpers with no calls between them. The only state they share is static: frescoImages,
 * the initialized flag and the cached isPrivateComputeUid. getCronetFeatureLevel buckets the
 * Cronet major version, checkPrivateComputeUid caches a one-time lookup, and
 * resolveCenteredDimensions pins a widget to its parent's edges in the solver. parseContentRange
 * checks and converts a header into a ContentRange. initializeFresco sets up the native loader and
 * the pipeline, then fills frescoImages, which stays null until it runs.
 */
package unnamed;

// Members of unnamed.SizeUtils left out of the build (README): the members of SizeUtils that copy library code (Cronet's
// version and private-compute checks, Fresco's initialization and Content-Range parsing, a
// ConstraintLayout solver step, a codec and class-set helper). Nothing that the program runs
// calls them, and they read library internals that the served libraries keep private.

import android.app.privatecompute.PccSandboxManager;
import com.facebook.drawee.view.SimpleDraweeView;
import org.chromium.net.ApiVersion;

/**
 * Both pools are created when the class is initialized, with the constructor arguments 6 and 7.
 * None of these methods reads them.
 */
abstract class SizeUtilsLibraryCopies {
    /**
     * Null until initializeFresco runs. Every later call replaces it with a new SlotHolder.
     */
    public static SlotHolder frescoImages;
    public static final ObjectProvider smallObjectPool = new ObjectProvider(6);
    public static final ObjectPool largeObjectPool = new ObjectPool(7);

    public static int getCronetFeatureLevel() {
        // Only the major version before the first dot is compared, e.g. "58.0.1" gives 58 and
        // returns 3. A non-numeric major part throws NumberFormatException.
        if (Integer.parseInt(ApiVersion.getCronetVersion().split("\\.")[0]) < 59) {
            // Major versions up to 58 give 3, and 59 or later give 49, so "59.0" gives 49.
            return 3;
        }
        return 49;
    }

    public static void checkPrivateComputeUid() {
        // Runs the lookup at most once per process once it succeeds; below API 37 the field stays
        // null.
        if (Build.VERSION.SDK_INT >= 37 && isPrivateComputeUid == null) {
            Tracer.beginSection("CronetPccAuditLogger#initialize");
            try {
                int uid = android.os.Process.myUid();
                // A core private-compute UID is accepted at once. Only otherwise is the sandbox
                // service consulted.
                boolean isCoreUid = android.os.Process.isPrivateComputeCoreUid(uid);
                boolean privateCompute = true;
                if (!isCoreUid) {
                    PccSandboxManager manager = ServiceLocator.asPccSandboxManager(AppGlobals.appContext.getSystemService(ServiceLocator.pccSandboxServiceName()));
                    // A missing sandbox manager counts as not a private-compute UID.
                    if (manager == null || !manager.isPrivateComputeServicesUid(uid)) {
                        privateCompute = false;
                    }
                }
                // Assigned only after the lookup completes, so a throw leaves the field null and
                // the next call retries.
                isPrivateComputeUid = privateCompute;
            } catch (Throwable th) {
                // The section is ended on the failure path too; an error while ending it is
                // attached as suppressed so the original one still propagates.
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
            // Reached only when the try block completes normally, so the section is ended once on
            // each path.
            Trace.endSection();
        }
    }

    public static final InlineCodecImpl namedCodec(CodecSource source, String name) {
        // Pairs the name with an UnsupportedSerializer over the source, with no lookup or check.
        return new InlineCodecImpl(name, new UnsupportedSerializer(source));
    }

    /**
     * Index 0 of the behavior arrays is the horizontal axis, 1 the vertical. An axis not handled
     * below keeps resolution -1.
     */
    public static void resolveCenteredDimensions(WidgetContainer parent, ConstraintSolver system, LayoutWidget widget) {
        widget.horizontalResolution = -1;
        WidgetAnchor anchorBL = widget.baseline;
        int[] behaviors = widget.dimensionBehaviors;
        WidgetAnchor anchorBottom = widget.bottom;
        WidgetAnchor anchorTop = widget.top;
        WidgetAnchor anchorEnd = widget.right;
        WidgetAnchor anchorStart = widget.left;
        widget.verticalResolution = -1;
        int[] parentBehaviors = parent.dimensionBehaviors;
        // Runs when the widget's horizontal behavior is 4 and the parent's is anything but 2.
        // Otherwise x and width stay untouched and resolution stays -1.
        if (parentBehaviors[0] != 2 && behaviors[0] == 4) {
            int leftAnchorOffset = anchorStart.margin;
            int rightAnchorOffset = parent.getWidth() - anchorEnd.margin;
            anchorStart.solverVariable = system.createVariable(anchorStart);
            anchorEnd.solverVariable = system.createVariable(anchorEnd);
            // Each anchor gets a new solver variable before its equality is added, and the
            // equality uses the margin-adjusted offset computed above.
            system.addEquality(anchorStart.solverVariable, leftAnchorOffset);
            system.addEquality(anchorEnd.solverVariable, rightAnchorOffset);
            widget.horizontalResolution = 2;
            widget.x = leftAnchorOffset;
            // Anchors are pinned to the parent edges less their margins: parent width 400 with
            // margins 16 and 24 gives x 16 and width 360, raised to minWidth if smaller.
            int newWidth = widget.width = rightAnchorOffset - leftAnchorOffset;
            int minWidth = widget.minWidth;
            if (newWidth < minWidth) {
                widget.width = minWidth;
            }
        }
        // Same steps on the vertical axis with the top and bottom margins against the parent
        // height. A height of 800 with margins 0 and 100 gives y 0 and height 700.
        if (parentBehaviors[1] != 2 && behaviors[1] == 4) {
            int topAnchorOffset = anchorTop.margin;
            int bottomAnchorOffset = parent.getHeight() - anchorBottom.margin;
            anchorTop.solverVariable = system.createVariable(anchorTop);
            anchorBottom.solverVariable = system.createVariable(anchorBottom);
            system.addEquality(anchorTop.solverVariable, topAnchorOffset);
            system.addEquality(anchorBottom.solverVariable, bottomAnchorOffset);
            // A baseline variable is also added when visibility is 8 and baselineDistance is 0, in
            // which case the baseline sits on the top anchor.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                anchorBL.solverVariable = system.createVariable(anchorBL);
                // The baseline is fixed at baselineDistance below the top anchor.
                system.addEquality(anchorBL.solverVariable, widget.baselineDistance + topAnchorOffset);
            }
            widget.verticalResolution = 2;
            widget.y = topAnchorOffset;
            int newHeight = widget.height = bottomAnchorOffset - topAnchorOffset;
            int minHeight = widget.minHeight;
            if (newHeight < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    /**
     * A null header returns null. An end on the last byte (end == length - 1) becomes
     * Integer.MAX_VALUE: end 99 with length 100 gives (start, MAX_VALUE), with length 200 gives
     * (start, 99).
     */
    public static ContentRange parseContentRange(String contentRangeHeader) {
        if (contentRangeHeader == null) {
            return null;
        }
        try {
            Pattern pattern = (Pattern) ContentRange.headerPattern.getValue();
            String[] split = pattern.split(contentRangeHeader);
            SingleListFactory.checkArgument(split.length == 4);
            SingleListFactory.checkArgument(Intrinsics.areEqual(split[0], "bytes"));
            int start = Integer.parseInt(split[1]);
            int end = Integer.parseInt(split[2]);
            int length = Integer.parseInt(split[3]);
            // end must exceed start and length must exceed end, so a one-byte range such as 5-5 is
            // rejected.
            SingleListFactory.checkArgument(end > start);
            SingleListFactory.checkArgument(length > end);
            if (end < length - 1) {
                return new ContentRange(start, end);
            }
            return new ContentRange(start, Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            // NumberFormatException from parseInt is an IllegalArgumentException, so non-numeric
            // or out-of-int-range fields land here and are rethrown with the header text.
            Object[] objArr = new Object[1];
            objArr[0] = contentRangeHeader;
            // The header text is quoted into the message, which is formatted with a null locale.
            // The return after it is reached only if throwIllegalArgument returns.
            ThrowHelper.throwIllegalArgument(String.format(null, "Invalid Content-Range header value: \"%s\"", Arrays.copyOf(objArr, 1)), e);
            return null;
        }
    }

    public static void initializeFresco(Context context, FrescoConfig frescoConfig) {
        FrescoTrace.isTracing();
        // A repeat call only logs a warning and still reinitializes everything below.
        if (initialized) {
            if (FrescoLog.isLoggable(5)) {
                FrescoLog.log(5, SizeUtils.class.getSimpleName(),
                        "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
            }
        } else {
            // initialized is set to true here and never reset, so the warning fires on every call
            // after the first.
            initialized = true;
        }
        boolean nativeLoaderMissing;
        // The delegate is read under the loader's class lock; when none is set, the native
        // initializer is tried reflectively, and a SystemLoaderDelegate is installed if that fails
        // in any caught way.
        synchronized (NativeLibraryLoader.class) {
            nativeLoaderMissing = NativeLibraryLoader.delegate == null;
        }
        if (nativeLoaderMissing) {
            FrescoTrace.isTracing();
            try {
                // init is invoked statically with a null receiver and the context as passed, not
                // the application context.
                Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
                        .getMethod("init", Context.class).invoke(null, context);
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Native code initializer unavailable; install a plain loader instead
                NativeLibraryLoader.init(new SystemLoaderDelegate());
            } finally {
                // Runs after both the success path and the fallback path. An exception outside the
                // caught list still propagates once this has run.
                FrescoTrace.isTracing();
            }
        }
        // The application context, not the given one, builds the default config and the SlotHolder
        // below.
        Context applicationContext = context.getApplicationContext();
        // Without a config, a default one is built from the application context.
        if (frescoConfig == null) {
            // Only the default-config branch holds the FrescoPipeline class lock. A
            // caller-supplied config initializes without it.
            synchronized (FrescoPipeline.class) {
                FrescoTrace.isTracing();
                FrescoConfigBuilder builder = new FrescoConfigBuilder(applicationContext);
                FrescoPipeline.initialize(new FrescoConfig(builder));
                FrescoTrace.isTracing();
            }
        } else {
            FrescoPipeline.initialize(frescoConfig);
        }
        FrescoTrace.isTracing();
        // The same SlotHolder is stored in both frescoImages and SimpleDraweeView.i.
        SimpleDraweeView.i = frescoImages = new SlotHolder(applicationContext);
        FrescoTrace.isTracing();
        FrescoTrace.isTracing();
    }

    /**
     * Chains the sets mapped from each class name onto left and returns it. With null left, one
     * name returns the mapped set itself, several build a new set, and null or empty classes
     * return null.
     */
    public static ClassSet mergeTargets(ClassSet left, String[] classes, Map mappings) {
        if (left == null) {
            if (classes == null) {
                return null;
            }
            if (classes.length == 1) {
                // The mapped set is returned itself, not a copy, so later chains onto the result
                // change the set held in mappings.
                return (ClassSet) mappings.get(classes[0]);
            }
            if (classes.length > 1) {
                ClassSet newSet = new ClassSet();
                for (String className : classes) {
                    // A name missing from mappings yields null, which is passed to chain as it is.
                    newSet.chain((ClassSet) mappings.get(className));
                }
                return newSet;
            }
        } else if (classes != null && classes.length == 1) {
            // With a non-null left, the mapped sets are chained onto left itself, so the caller's
            // set is changed and then returned. Two names add two chains to it.
            left.chain((ClassSet) mappings.get(classes[0]));
        } else if (classes != null && classes.length > 1) {
            for (String className2 : classes) {
                left.chain((ClassSet) mappings.get(className2));
            }
        }
        return left;
    }
}
