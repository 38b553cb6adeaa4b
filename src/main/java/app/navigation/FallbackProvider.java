/*
 * One class that answers several unrelated interfaces with fixed, side-effect-free results, used
 * through its static instances. As a Screen it builds a CardBindingFragment through BoundFunction,
 * asks for shared-element transitions and names its back-stack entry after the class. The lock
 * calls do nothing, the availability check accepts every function, the name list is always empty,
 * and the flexible-type factory and WebView converter always throw. No instance holds state, so
 * all the static instances behave the same.
 */
package app.navigation;

import app.auth.ui.CardBindingFragment;

import app.classparts.DeclarationFilter;

import app.descriptors.ClassDescriptor;

import app.deserialization.FlexibleTypeFactory;

import app.lambda.BoundFunction;

import app.members.FunctionDescriptor;

import app.proto.TypeProto;

import app.reporting.SimpleLock;

import app.support.NameListProvider;

import app.types.BoundType;
import app.types.ResolvedType;

import app.util.CacheExtension;

import app.webkit.WebViewFactory;

import kotlin.jvm.functions.Function0;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class FallbackProvider implements Screen, FlexibleTypeFactory, DeclarationFilter, NameListProvider, WebViewFactory, SimpleLock {
    public static final FallbackProvider INSTANCE = new FallbackProvider();
    /**
     * Each static field is a separate object; FallbackProvider does not override equals, so these
     * compare unequal even though they act the same.
     */
    public static final FallbackProvider instanceB = new FallbackProvider();
    public static final FallbackProvider instanceC = new FallbackProvider();
    public static final FallbackProvider instanceD = new FallbackProvider();
    public static final FallbackProvider instanceE = new FallbackProvider();
    /**
     * Shared zero-length array returned by getNames, so callers get no names without a new
     * allocation.
     */
    public static final String[] EMPTY_ARRAY = new String[0];
    public static final FallbackProvider instanceG = new FallbackProvider();

    @Override
    public final void lock() {
    }

    @Override
    public final boolean isAvailable(ClassDescriptor classDescriptor, FunctionDescriptor function) {
        // Only classDescriptor is null-checked; the function argument is not looked at, and the
        // answer is always true.
        CacheExtension.checkNotNullParameter(classDescriptor, "classDescriptor");
        return true;
    }

    @Override
    public final void unlock() {
    }

    @Override
    public final ResolvedType createFlexibleType(TypeProto proto, String flexibleId, BoundType lowerBound, BoundType upperBound) {
        CacheExtension.checkNotNullParameter(proto, "proto");
        CacheExtension.checkNotNullParameter(flexibleId, "flexibleId");
        CacheExtension.checkNotNullParameter(lowerBound, "lowerBound");
        CacheExtension.checkNotNullParameter(upperBound, "upperBound");
        // The four checks run first, so a null argument fails on its name before this fixed
        // rejection is reached.
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public final Function0 fragmentFactory() {
        // The factory is not run here; FragmentNavigator invokes it later to get the fragment to
        // show.
        return new BoundFunction(CardBindingFragment.Companion, 4);
    }

    @Override
    public final boolean hasSharedElements() {
        // True makes FragmentNavigator try a shared-element transition, which it still skips when
        // the current view has no transition name.
        return true;
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public final String getScreenKey() {
        // The class name is the key, so every instance shares one back-stack entry name.
        return FallbackProvider.class.getName();
    }

    @Override
    public final String[] getNames() {
        return EMPTY_ARRAY;
    }
}
