/*
 * Holds several unrelated roles with almost no state. It loads drawables from file URIs or a
 * drawable lookup, keeps bitmaps sized by byte count for a pool, and acts as the payment screen
 * whose factory builds a PaymentFragment with no shared elements. It also passes the HTTP client
 * builder through unchanged and returns empty lists for extra class parts. The error-reporter
 * methods only reject null arguments, with messages built by throwNullArgument.
 */
package app.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.auth.ui.PaymentFragment;

import app.callback.ResultSink;

import app.classparts.AdditionalPartsProvider;

import app.collections.EmptyList;

import app.descriptors.CallableDescriptor;
import app.descriptors.ClassDescriptor;

import app.drawable.DrawableLookup;

import app.graph.NeighborProvider;

import app.image.ImageProvider;

import app.lambda.BoundFunction;

import app.names.Name;

import app.platform.Platforms;

import app.pool.Pool;

import app.reporting.ErrorReporter;

import app.util.CacheExtension;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import async.promise.ClientConfigurer;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ImageLoader implements Screen, NeighborProvider, Pool, AdditionalPartsProvider, ClientConfigurer, ImageProvider, ErrorReporter {
    public static final ImageLoader INSTANCE = new ImageLoader();
    public static final ImageLoader instanceB = new ImageLoader();
    public static final ImageLoader instanceC = new ImageLoader();
    public static final ImageLoader instanceD = new ImageLoader();
    public static final ImageLoader instanceE = new ImageLoader();

    /**
     * File URIs are decoded straight from their path; any other source goes to DrawableLookup, and
     * a miss there calls Platforms.prepare before the null check below throws.
     */
    public Drawable loadDrawable(Context context, String source) {
        Uri parse = Uri.parse(source);
        CacheExtension.checkNotNullExpressionValue(parse, "parse(source)");
        Drawable drawable;
        if (CacheExtension.areEqual("file", parse.getScheme())) {
            drawable = new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(Uri.parse(source).getPath()));
        } else {
            drawable = DrawableLookup.getInstance().find(context, source);
            if (drawable == null) {
                Platforms.prepare(context);
            }
        }
        if (drawable == null) {
            throw new RuntimeException(com.google.android.gms.common.data.EnumNames.concat("Could not load image ", source));
        }
        // mutate gives the caller a drawable whose state is not shared with other drawables from
        // the same source, so changing it does not alter them.
        Drawable mutated = drawable.mutate();
        CacheExtension.checkNotNullExpressionValue(mutated, "drawable.mutate()");
        return mutated;
    }

    // RGB_565 takes two bytes per pixel, so the bitmap holds about the requested number of bytes
    @Override
    public final Object get(int size) {
        // Example: size 5 gives ceil(2.5) = 3 pixels, a 1x3 bitmap of 6 bytes, and size 0 gives a
        // 1x0 request.
        return Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0d), Bitmap.Config.RGB_565);
    }

    @Override
    public final void release(Object item) {
        // Items must be the bitmaps made by get; any other type fails this cast with a
        // ClassCastException.
        Bitmap bitmap = (Bitmap) item;
        Objects.requireNonNull(bitmap);
        // Once recycled the bitmap's pixels are freed, so a released item must not be drawn or
        // handed out again.
        bitmap.recycle();
    }

    @Override
    public final Function0 fragmentFactory() {
        return new BoundFunction(PaymentFragment.Companion, 3);
    }

    @Override
    public final String getScreenKey() {
        return ImageLoader.class.getName();
    }

    @Override
    public final boolean hasSharedElements() {
        return false;
    }

    @Override
    public final OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        return builder;
    }

    /**
     * The adapter gets the drawable through setResult; the RuntimeException that loadDrawable
     * throws is not caught by the IOException handler and reaches the caller instead of setError.
     */
    public final void loadImageInto(Context context, String uri, ResultSink adapter) {
        CacheExtension.checkNotNullParameter(context, "context");
        CacheExtension.checkNotNullParameter(uri, "uri");
        try {
            if (false) {
                throw ((IOException) null);
            }
            adapter.setResult(loadDrawable(context, uri));
        } catch (IOException e) {
            adapter.setError(e);
        }
    }

    // Reports a null value passed to a non-null parameter of the error reporter
    public static void throwNullArgument(int paramIndex) {
        Object[] args = new Object[3];
        String paramName = "descriptor";
        // Index 0 gives "descriptor", 1 gives "unresolvedSuperClasses" and 2 gives "descriptor"
        // again.
        if (paramIndex == 1) {
            paramName = "unresolvedSuperClasses";
        }
        args[0] = paramName;
        args[1] = "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1";
        // Index 2 names reportCannotInferVisibility and every other index names
        // reportIncompleteHierarchy; e.g. index 1 reports parameter unresolvedSuperClasses of
        // reportIncompleteHierarchy.
        args[2] = paramIndex != 2 ? "reportIncompleteHierarchy" : "reportCannotInferVisibility";
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    @Override
    public final void reportCannotInferVisibility(CallableDescriptor descriptor) {
        // A non-null descriptor does nothing; null ends in the exception from throwNullArgument,
        // so the throw after it is never reached.
        if (descriptor == null) {
            throwNullArgument(2);
            throw null;
        }
    }

    @Override
    public final Iterable getNeighbors(Object node) {
        // Neighbours of a node are the functions that its original declaration overrides; a node
        // that is not a CallableDescriptor fails the cast.
        return ((CallableDescriptor) node).getOriginal().getOverridden();
    }

    @Override
    public final void reportIncompleteHierarchy(ClassDescriptor classDescriptor, List list) {
        // Only the descriptor is checked; the list may be null, and valid input is simply ignored.
        if (classDescriptor == null) {
            throwNullArgument(0);
            throw null;
        }
    }

    @Override
    public final Collection getSupertypes(ClassDescriptor classDescriptor) {
        CacheExtension.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getFunctionNames(ClassDescriptor classDescriptor) {
        CacheExtension.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        CacheExtension.checkNotNullParameter(name, "name");
        CacheExtension.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getConstructors(ClassDescriptor classDescriptor) {
        // Unlike the other lookups this one does not null-check its argument.
        return EmptyList.INSTANCE;
    }
}
