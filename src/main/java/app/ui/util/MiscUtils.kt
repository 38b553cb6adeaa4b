/*
 * Collects helpers exposed to Java through @JvmStatic and @JvmField. They cover precondition
 * checks, density conversion and text-layout metrics, icon tinting and click state for Material
 * text fields, inspecting and building function types in a type model, turning ParamValue trees
 * into plain values or debug text, an RxJava queue drain loop, UTF-8 validation, and file and
 * stream copying. Helpers that cooperate call each other directly. The drain loop leaves every
 * terminal decision to handleCompletion, partialIsValidUtf8 reports truncated tails through
 * incompleteStateAt, and both tint helpers resolve colors against mergeDrawableStates. The one
 * field this object both writes and reads is actionBarSize, which caches the action bar height
 * after the first lookup.
 */
package app.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.d4_2
import androidx.appcompat.widget.f4_2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ColorPropConverter
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.views.view.ReactViewGroup
import com.fitbase.MainApplication
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.horcrux.svg.R

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.fuseable.SimplePlainQueue
import io.reactivex.internal.fuseable.SimpleQueue

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Objects

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.pow
import kotlinx.coroutines.CoroutineExceptionHandler

import annotations.AnnotationList
import annotations.AnnotationsHolder
import annotations.BuiltInAnnotation
import builtins.BuiltIns
import builtins.BuiltinNames
import constants.StringConstValue
import defaults.Defaults
import descriptornames.DescriptorNames
import descriptors.ClassRef
import descriptors.DeclarationRef
import descriptors.DelegatedVisibilities
import descriptors.DescriptorVisibilityRef
import descriptors.SourceVisibility
import dispatch.DecisionMarker
import dispatch.DispatchedWrapper
import enumsupport.IntEnums
import functions.FunctionKind
import holder.ResourceHolder
import interpolation.Blend
import async.promise.BooleanValue
import async.promise.DoubleParam
import async.promise.ListValue
import async.promise.MapValue
import async.promise.Maybe
import async.promise.ParamValue
import async.promise.PromiseException
import async.promise.RequestException
import async.promise.StringParam
import async.promise.IntParam
import kotlinsupport.RuntimeHelpers
import kotlinsupport.TypeHelpers
import lists.CompactList
import logging.LogConfig
import app.modal.ModalFrameLayout
import names.SimpleName
import observers.QueueState
import overlay.OverlayView
import pool.LockPool
import radius.RadiusSource
import resolver.FileDescriptors
import async.promise.error
import async.promise.success
import scopes.AcceptAllNames
import scopes.EmptyScope
import scopes.KindFilter
import scopes.MemberScopeRef
import scopes.ScopeRef
import strings.Joiner
import support.Tag
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.drawable.DrawableCompat
import types.SimpleTypeRef
import types.TypeArgument
import types.TypeFactories
import types.TypeRef
import androidx.core.view.ViewCompat
import viewcompat.ViewRegistry
import viewhelpers.ViewHelpers
import visibility.VisibilityTable

object MiscUtils {
    @JvmField
    var sharedInstance: ResourceHolder? = null

    /**
     * Caches the pixel height found by getActionBarHeight; -1 means not looked up yet, and any
     * positive value is returned without reading resources again. The cache lives for the whole
     * process, so a later density or configuration change does not refresh it.
     */
    @JvmField
    var actionBarSize: Int = -1

    @JvmField
    var cachedInt: Int = -1

    @JvmField
    val defaultTag: Tag = Tag(2)

    /**
     * Throws IllegalArgumentException only for an explicit false; null passes just like true.
     */
    @JvmStatic
    fun checkBooleanTrue(expression: Boolean?) {
        if (expression != null && !expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Raises IllegalArgumentException whose message is errorMessage.toString(), so a null message
     * becomes the text "null"; the string is built only when the check fails.
     */
    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: Any?) {
        require(expression) { errorMessage.toString() }
    }

    /**
     * Returns the same reference typed as non-null, or throws NullPointerException carrying
     * errorMessage.toString().
     */
    @JvmStatic
    fun <T> checkNotNull(reference: T?, errorMessage: Any?): T & Any {
        if (reference == null) {
            throw NullPointerException(errorMessage.toString())
        } else {
            return reference
        }
    }

    /**
     * Same test as checkStateWithMessage, but the IllegalStateException carries no message.
     */
    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun checkStateWithMessage(expression: Boolean, errorMessage: Any?) {
        check(expression) { errorMessage.toString() }
    }

    /**
     * Maps only the integer codes listed below to blend modes; every other code, negatives
     * included, yields defaultMode, which may itself be null.
     */
    @JvmStatic
    fun toPorterDuffMode(mode: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        return when (mode) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    @JvmStatic
    fun createPool(): LockPool {
        return LockPool(4)
    }

    /**
     * Uses the identity hash, so the text does not change when the class overrides hashCode.
     */
    @JvmStatic
    fun identityHex(value: Any): String {
        return Integer.toHexString(System.identityHashCode(value))
    }

    /**
     * Dispatched wrappers describe themselves. Any other continuation prints as its toString
     * followed by "@" and the identity hex, and if that toString throws, the class name takes its
     * place, so building the description never fails on a faulty toString.
     */
    @JvmStatic
    fun continuationToString(continuation: Continuation<*>): String {
        return if (continuation is DispatchedWrapper) {
            continuation.toString()
        } else {
            runCatching { "$continuation@${identityHex(continuation)}" }
                .getOrElse { "${continuation.javaClass.name}@${identityHex(continuation)}" }
        }
    }

    /**
     * Passes the exception to the CoroutineExceptionHandler found in the context, if any, and
     * stops there. Without a handler, or when the handler itself throws, CoroutineErrorFallback
     * receives it instead.
     */
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        var e = exception
        try {
            val handler = context[CoroutineExceptionHandler.Key] as CoroutineExceptionHandler?
            if (handler != null) {
                handler.handleException(context, e)
                return
            }
        } catch (handlerException: Throwable) {
            // If the handler rethrew the very exception it was given, that exception goes on
            // unchanged; a different failure is wrapped, with the original added as suppressed so
            // neither is lost.
            if (e !== handlerException) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                wrapped.addSuppressed(e)
                e = wrapped
            }
            CoroutineErrorFallback.handle(context, e)
            return
        }
        CoroutineErrorFallback.handle(context, e)
    }

    /**
     * Resolves a function kind only for a ClassRef that BuiltIns recognises and whose fully
     * qualified name is safe and not the root; every other declaration returns null.
     */
    @JvmStatic
    fun getFunctionKind(declaration: DeclarationRef): FunctionKind? {
        var kind: FunctionKind? = null
        if (declaration !is ClassRef) {
            return null
        }
        if (!BuiltIns.isBuiltIn(declaration)) {
            return null
        }
        val fqName = DescriptorNames.fqNameUnsafe(declaration)
        if (fqName.isSafe() && !fqName.isRoot()) {
            val lookup = FunctionKind.companion
            val className = fqName.shortName().asString()
            val packageName = fqName.toSafe().parent()
            Objects.requireNonNull(lookup)
            // The lookup receives the short class name and its parent package; a null match leaves
            // kind null.
            val match = lookup.byClassNamePrefix(className, packageName)
            if (match != null) {
                kind = match.kind
            }
        }
        return kind
    }

    /**
     * Tries VisibilityTable first and falls back to DelegatedVisibilities for any visibility the
     * table does not hold.
     */
    @JvmStatic
    fun toDescriptorVisibility(n: SourceVisibility): DescriptorVisibilityRef {
        val mapped = VisibilityTable.descriptorVisibilities.get(n) as DescriptorVisibilityRef?
        return mapped ?: DelegatedVisibilities.forVisibility(n)
    }

    /**
     * Keeps each element that is a non-null MemberScopeRef other than the shared EmptyScope
     * instance, in input order. An element of another type makes the cast throw
     * ClassCastException.
     */
    @JvmStatic
    fun filterNonNull(scopes: Iterable<*>): CompactList<Any?> {
        val result = CompactList<Any?>()
        for (scope in scopes) {
            val memberScope = scope as MemberScopeRef?
            if (memberScope != null && memberScope !== EmptyScope.instance) {
                result.add(scope)
            }
        }
        return result
    }

    /**
     * Yields a name only when the type carries the parameter-name annotation with exactly one
     * argument, that argument is a string constant, and the string is a valid identifier; a
     * failure at any step of the chain gives null.
     */
    @JvmStatic
    fun extractParameterName(type: TypeRef): SimpleName? {
        return type.annotations.findAnnotation(BuiltinNames.parameterNameAnnotation)?.run {
            (allValueArguments().values.singleOrNull() as? StringConstValue)?.value?.let {
                if (SimpleName.isValidIdentifier(it as String)) SimpleName.identifier(it) else null
            }
        }
    }

    /**
     * Renders a ParamValue recursively as debug text. Strings are quoted without escaping, and map
     * and array children are rendered by this same method, so nested items appear fully wrapped:
     * an array holding the integer 1 shows its element as "<JSONItem kind: integer, value: 1>".
     */
    @JvmStatic
    fun describeJsonItem(value: ParamValue): String {
        // Branch indexes come from IntEnums.ordinal of the kind, and jsonItemToValue uses the same
        // indexes, so the two tables must change together.
        val text: String = when (IntEnums.ordinal(value.kind)) {
            0 -> (value as IntParam).value.toString()
            1 -> (value as DoubleParam).value.toString()
            2 -> "\"" + (value as StringParam).value + "\""
            3 -> if ((value as BooleanValue).flag) "true" else "false"
            4 -> "null"
            5 -> {
                val entries = ArrayList<String>()
                RuntimeHelpers.forEachEntry((value as MapValue).items) { key, item ->
                    entries.add("\"" + key + "\": " + describeJsonItem(item as ParamValue))
                }
                "{" + Joiner.join(entries) + "}"
            }
            6 -> {
                val items = ArrayList<String>()
                for (item in (value as ListValue).values) {
                    items.add(describeJsonItem(item))
                }
                "[" + Joiner.join(items) + "]"
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // kindName receives the raw kind rather than the ordinal used above.
        return "<JSONItem kind: ${kindName(value.kind)}, value: $text>"
    }

    /**
     * Unwraps a ParamValue into plain values. Numbers, strings and booleans come out directly,
     * maps become a LinkedHashMap in the order forEachEntry visits them, and arrays become an
     * ArrayList, with children converted recursively. The null item at index 4 falls through to
     * else and gives null, as does any unmatched index.
     */
    @JvmStatic
    fun jsonItemToValue(value: ParamValue): Any? = when (IntEnums.ordinal(value.kind)) {
        0 -> {
            val number = value as IntParam
            // The keepLong flag decides whether value is returned as is or narrowed with toInt().
            if (number.keepLong) number.value else number.value.toInt()
        }
        1 -> (value as DoubleParam).value
        2 -> (value as StringParam).value
        3 -> (value as BooleanValue).flag
        5 -> {
            val map = LinkedHashMap<Any?, Any?>()
            RuntimeHelpers.forEachEntry((value as MapValue).items) { key, item ->
                map[key] = jsonItemToValue(item as ParamValue)
            }
            map
        }
        6 -> {
            val list = ArrayList<Any?>()
            for (item in (value as ListValue).values) {
                list.add(jsonItemToValue(item))
            }
            list
        }
        else -> null
    }

    /**
     * Tints the icon of [iconView] for the combined drawable state of [layout] and the icon.
     * @param colors The [ColorStateList] that controls the tinting of the icon
     * in different view states.
     */
    @JvmStatic
    fun applyIconTint(
        layout: TextInputLayout,
        iconView: CheckableImageButton,
        colors: ColorStateList?,
        mode: PorterDuff.Mode?
    ) {
        var icon = iconView.drawable
        if (icon != null) {
            // mutate() gives this drawable its own state, so the tint does not leak into other
            // drawables that share the same constant state.
            icon = icon.mutate()
            if (colors != null && colors.isStateful) {
                // A stateful list is resolved once against the merged layout and icon states and
                // applied as a single-color list. The icon keeps that color until this method runs
                // again after a state change.
                DrawableCompat.setTintList(
                    icon,
                    ColorStateList.valueOf(
                        colors.getColorForState(
                            mergeDrawableStates(layout, iconView),
                            colors.defaultColor
                        )
                    )
                )
            } else {
                // A stateless or null list is applied as it is; null removes the tint list.
                DrawableCompat.setTintList(icon, colors)
            }
            if (mode != null) {
                DrawableCompat.setTintMode(icon, mode)
            }
        }
        // mutate() may return the same object, in which case the view already holds it and is not
        // reset.
        if (iconView.drawable !== icon) {
            iconView.setImageDrawable(icon)
        }
    }

    @JvmStatic
    fun simpleName(any: Any): String = any.javaClass.simpleName

    /**
     * Divides by densityDpi/160 and is the inverse of dpToPx; for example, 300 px at 480 dpi
     * (scale 3) gives 100 dp.
     */
    @JvmStatic
    fun pixelsToDp(context: Context, pixels: Float): Float {
        val scale = context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return pixels / scale
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        return scaleForDensity(
            context.resources.displayMetrics, dp
        )
    }

    /**
     * Same dp-to-pixel conversion for an integer dp value, done by TypedValue.applyDimension with
     * the display metrics.
     */
    @JvmStatic
    fun dipToPx(context: Context, dp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        )
    }

    /**
     * Multiplies by densityDpi/160: at 420 dpi the factor is 2.625, so 16 dp becomes 42 px.
     */
    @JvmStatic
    fun scaleForDensity(displayMetrics: DisplayMetrics, value: Float): Float {
        return value * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Zero and negative inputs are returned unchanged, without scaling. Positive values are scaled
     * and truncated toward zero, so 5 dp at 2.625 gives 13.125 and returns 13.
     */
    @JvmStatic
    fun dpToPxInt(context: Context, dp: Int): Int {
        return if (dp <= 0) {
            dp
        } else (dpToPx(context, dp.toFloat())).toInt()
    }

    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        // Any positive cached value wins; the resources are consulted only on the first call.
        if (actionBarSize > 0) {
            return actionBarSize
        }

        val result: Int
        val resources = context.resources

        // getIdentifier returns 0 when no resource of that name exists, which sends control to the
        // 56 dp fallback, for example 112 px at scale 2. Either result is then stored in
        // actionBarSize.
        val resourceId = resources.getIdentifier(
            "action_bar_size",
            "dimen", "android"
        )
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        } else {
            result = dpToPxInt(context, 56)
        }

        actionBarSize = result
        return result
    }

    @JvmStatic
    fun getActionBarHeightDp(context: Context): Int {
        // Converts the cached pixel height back to dp and truncates toward zero.
        return pixelsToDp(context, getActionBarHeight(context).toFloat()).toInt()
    }

    /**
     * Returns `true` if the view is laid out right-to-left.
     */
    @JvmStatic
    fun isRtl(view: View): Boolean {
        val views = ViewRegistry.views
        return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Returns the last type argument, where createFunctionType places the return type. A type with
     * no arguments makes last() throw NoSuchElementException.
     */
    @JvmStatic
    fun getReturnType(t: TypeRef): TypeRef {
        isFunctionType(t)
        return t.typeArguments().last().type
    }

    /**
     * Drops the trailing return-type argument, and also the leading receiver when the type carries
     * the extension-function annotation. For arguments [R, A, B, Ret] with the annotation the
     * result is [A, B]; without it, [R, A, B].
     */
    @JvmStatic
    fun getParameterTypes(t: TypeRef): List<TypeArgument> {
        isFunctionType(t)
        val args = t.typeArguments()
        // Both a function kind and the annotation are required, matching the argument layout
        // createFunctionType produces.
        val start = if (isFunctionType(t) &&
            t.annotations.findAnnotation(BuiltinNames.extensionFunctionTypeAnnotation) != null) 1 else 0
        return args.subList(start, args.size - 1)
    }

    /**
     * True only for classifiers whose function kind is Function or SuspendFunction; any other
     * kind, or a type with no classifier, gives false.
     */
    @JvmStatic
    fun isFunctionType(cft: TypeRef): Boolean {
        val fd = cft.typeConstructor().classifier()
        return fd != null && when (getFunctionKind(fd)) {
            FunctionKind.Function,
            FunctionKind.SuspendFunction -> true
            else -> false
        }
    }

    /**
     * Narrower than isFunctionType: only SuspendFunction counts.
     */
    @JvmStatic
    fun isSuspendFunctionType(cft: TypeRef): Boolean {
        val fd = cft.typeConstructor().classifier()
        return fd != null && when (getFunctionKind(fd)) {
            FunctionKind.SuspendFunction -> true
            else -> false
        }
    }

    /**
     * Recognises a receiver only through the extension-function annotation, in which case it is
     * the first type argument. Without the annotation the result is null even when the type has
     * arguments.
     */
    @JvmStatic
    fun getReceiverType(cft: TypeRef): TypeRef? {
        isFunctionType(cft)
        return when {
            cft.annotations.findAnnotation(BuiltinNames.extensionFunctionTypeAnnotation) != null ->
                cft.typeArguments().first().type
            else -> null
        }
    }

    /**
     * Walks up the view hierarchy looking for the nearest ancestor that clips its children with
     * rounded corners. The walk stops with 0 at a ModalFrameLayout or OverlayView, or when no
     * parent is left.
     */
    @JvmStatic
    fun getOverflowHiddenRadius(theme: RadiusSource, parentView: View): Float {
        var radius = 0f
        if (parentView !is ModalFrameLayout && parentView !is OverlayView) {
            // Only a ReactViewGroup with a positive border radius and overflow set to "hidden"
            // supplies a radius; any other view passes the search on upward.
            val borderRadius = if (parentView is ReactViewGroup &&
                ViewHelpers.getBorderRadius(parentView) > 0f &&
                parentView.overflow == "hidden") {
                ViewHelpers.getBorderRadius(parentView)
            } else {
                0f
            }
            if (borderRadius > 0) {
                return borderRadius
            }
            // The next step uses whatever ViewHelpers.tagOrDefault returns for the original_parent
            // tag, with the actual parent as the default, and recurses from there.
            val view = if (parentView.parent != null) {
                ViewHelpers.tagOrDefault(
                    parentView,
                    io.fitbase.mthreeonetwoeightseven.R.id.original_parent,
                    parentView.parent as ViewGroup
                ) as ViewGroup?
            } else null
            if (view != null) {
                radius = getOverflowHiddenRadius(theme, view)
            }
        }
        return radius
    }

    /**
     * Creates a new empty file in the cache directory. It returns null when there is no cache
     * directory or when all 100 candidate names are already taken.
     */
    @JvmStatic
    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir
        if (cacheDir == null) {
            return null
        }
        // The prefix includes the process and thread ids, so different processes and threads try
        // different names.
        val prefix = (".font" + Process.myPid()
                + "-" + Process.myTid() + "-")
        // Check some arbitrary large number of files to see if we're not leaking temporary files
        // somehow.
        for (i in 0..99) {
            val file = File(cacheDir, "$prefix$i")
            try {
                // createNewFile returns false when the name already exists, so the first free
                // index among 0 to 99 wins; an IOException on one name just moves on to the next
                // index.
                if (file.createNewFile()) {
                    return file
                }
            } catch (ignored: IOException) {
            }
        }
        return null
    }

    @JvmStatic
    fun dispatchTouch(view: View, event: MotionEvent) {
        // Tells the React root view that contains this view that a native gesture started on it,
        // passing along the triggering event.
        com.facebook.react.uimanager.RootViewUtil.getRootView(view).onChildStartedNativeGesture(view, event)
    }

    /**
     * Read by wrapWithThemeOverlay: the entry at index 0 is preferred, and the one at index 1 is
     * used only when index 0 gives no resource.
     */
    @JvmField
    val themeAttrs: IntArray = intArrayOf(android.R.attr.theme, R.attr.theme)

    /**
     * Read by wrapWithThemeOverlay at index 0 to find the theme overlay resource.
     */
    @JvmField
    val overlayAttrs: IntArray = intArrayOf(ru.cloudpayments.sdk.R.attr.materialThemeOverlay)

    /**
     * Wraps the context with the theme overlay declared by the view's attributes. The context is
     * returned unchanged when no overlay is declared or when it is already a ContextThemeWrapper
     * built from that same overlay, so repeated calls do not stack wrappers.
     */
    @JvmStatic
    fun wrapWithThemeOverlay(
        context: Context,
        set: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ): Context {
        val themeOverlayArray = context.obtainStyledAttributes(
            set, overlayAttrs, defStyleAttr,
            defStyleRes
        )
        val themeOverlayId =
            themeOverlayArray.getResourceId(
                0 /* index */,
                0 /* defaultValue */
            )
        // The TypedArray must be recycled after reading; the id has already been copied into
        // themeOverlayId.
        themeOverlayArray.recycle()

        // Check that we have an overlay attribute. If we aren't already wrapped then we'll wrap.
        val isAlreadyWrapped = context is ContextThemeWrapper && context.themeResId == themeOverlayId

        return if (themeOverlayId == 0 || isAlreadyWrapped) {
            // Bail if no overlay attribute is defined in the current theme.
            context
        } else {
            val themeOverlayContext =
                    ContextThemeWrapper(context, themeOverlayId)
            // The view's own theme attribute is read from the original context and then applied on
            // top of the overlay with force, so its values still override the overlay's.
            val themeAttributesArray = context.obtainStyledAttributes(
                set, themeAttrs
            )
            var appCompatThemeId =
                themeAttributesArray.getResourceId(0 /* index */, 0)
            if (appCompatThemeId == 0) {
                appCompatThemeId =
                    themeAttributesArray.getResourceId(1 /* index */, 0)
            }
            themeAttributesArray.recycle()

            // Set or override the appCompatThemeId in the context that we're theme overlaying.
            if (appCompatThemeId != 0) {
                themeOverlayContext.theme.applyStyle(appCompatThemeId, true /* force */)
            }
            themeOverlayContext
        }
    }

    /**
     * Styleable attribute array. An index into a TypedArray obtained with it refers to the
     * position in this list, so reordering entries changes what each index means.
     */
    @JvmField
    val fabAttrs: IntArray = intArrayOf(
        android.R.attr.enabled,
        R.attr.backgroundTint,
        R.attr.backgroundTintMode,
        ru.cloudpayments.sdk.R.attr.borderWidth,
        R.attr.elevation,
        ru.cloudpayments.sdk.R.attr.ensureMinTouchTargetSize,
        ru.cloudpayments.sdk.R.attr.fabCustomSize,
        ru.cloudpayments.sdk.R.attr.fabSize,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_colorDisabled,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_colorNormal,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_colorPressed,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_colorRipple,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_elevationCompat,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_hideAnimation,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_label,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_progress,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_progress_backgroundColor,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_progress_color,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_progress_indeterminate,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_progress_max,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_progress_showBackground,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_shadowColor,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_shadowRadius,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_shadowXOffset,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_shadowYOffset,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_showAnimation,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_showShadow,
        io.fitbase.mthreeonetwoeightseven.R.attr.fab_size,
        ru.cloudpayments.sdk.R.attr.hideMotionSpec,
        ru.cloudpayments.sdk.R.attr.hoveredFocusedTranslationZ,
        ru.cloudpayments.sdk.R.attr.maxImageSize,
        ru.cloudpayments.sdk.R.attr.pressedTranslationZ,
        ru.cloudpayments.sdk.R.attr.rippleColor,
        ru.cloudpayments.sdk.R.attr.shapeAppearance,
        ru.cloudpayments.sdk.R.attr.shapeAppearanceOverlay,
        ru.cloudpayments.sdk.R.attr.showMotionSpec,
        ru.cloudpayments.sdk.R.attr.useCompatPadding
    )

    /**
     * Same indexing rule as fabAttrs, here for the menu attributes.
     */
    @JvmField
    val menuAttrs: IntArray = intArrayOf(
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_animationDelayPerItem,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_backgroundColor,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_buttonSpacing,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_buttonToggleAnimation,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_colorNormal,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_colorPressed,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_colorRipple,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_fab_hide_animation,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_fab_label,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_fab_show_animation,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_fab_size,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_icon,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_colorNormal,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_colorPressed,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_colorRipple,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_cornerRadius,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_customFont,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_ellipsize,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_hideAnimation,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_margin,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_maxLines,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_padding,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_paddingBottom,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_paddingLeft,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_paddingRight,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_paddingTop,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_position,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_showAnimation,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_showShadow,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_singleLine,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_style,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_textColor,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_labels_textSize,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_openDirection,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_shadowColor,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_shadowRadius,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_shadowXOffset,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_shadowYOffset,
        io.fitbase.mthreeonetwoeightseven.R.attr.menu_showShadow
    )

    /**
     * Builds a function type whose arguments are the optional receiver, then each value parameter,
     * then the return type. For receiver String, parameters [Int] and return Unit, the arguments
     * are [String, Int, Unit], the arity is 2, and the constructor is "Function2", or the arity-2
     * suspend function when the flag is set.
     */
    @JvmStatic
    fun createFunctionType(
        builtIns: BuiltIns,
        annotations: AnnotationsHolder,
        receiverType: TypeRef?,
        valueParameterTypes: List<TypeRef>,
        returnType: TypeRef,
        suspendsOrExtensionFunction: Boolean
    ): SimpleTypeRef {
        // The capacity is exact: the parameters, plus one for a receiver, plus one for the return
        // type.
        val functionTypeArguments = ArrayList<TypeArgument>(
                valueParameterTypes.size + (if (receiverType == null) 0 else 1) + 1
        )

        val receiverTypeArgument = receiverType?.let { TypeHelpers.toTypeProjection(it) }
        if (receiverTypeArgument != null) {
            functionTypeArguments.add(receiverTypeArgument)
        }

        for (parameterType in valueParameterTypes) {
            functionTypeArguments.add(TypeHelpers.toTypeProjection(parameterType))
        }

        functionTypeArguments.add(TypeHelpers.toTypeProjection(returnType))

        // The receiver counts toward the arity, so an extension type with one value parameter uses
        // a two-parameter function class.
        val parameterCount = valueParameterTypes.size +
                (if (receiverType == null) 0 else 1)
        val functionTypeConstructor =
            if (suspendsOrExtensionFunction) {
                builtIns.getSuspendFunction(parameterCount)
            } else {
                builtIns.getBuiltInClassByName("Function$parameterCount")
            }

        var typeAnnotations = annotations
        // An extension function type marks its receiver type with @ExtensionFunctionType.
        if (receiverType != null) {
            val extensionAnnotation = BuiltinNames.extensionFunctionTypeAnnotation
            // The annotation is added only if it is absent, so annotations that already contain it
            // are not duplicated.
            if (!typeAnnotations.hasAnnotation(extensionAnnotation)) {
                val withExtension = typeAnnotations + BuiltInAnnotation(builtIns, extensionAnnotation, emptyMap())
                // An empty combined list becomes the shared empty annotations object instead of a
                // new list.
                typeAnnotations = if (withExtension.isEmpty()) {
                    Defaults.emptyAnnotations
                } else {
                    AnnotationList(withExtension, 0)
                }
            }
        }

        return TypeFactories.createSimpleType(
                typeAnnotations,
                functionTypeConstructor,
                functionTypeArguments
        )
    }

    /**
     * Calls [ScopeRef.contributedDescriptors], filling in the defaults selected by [mask].
     */
    @JvmStatic
    fun contributedDescriptors(
        scope: ScopeRef,
        kindFilter: KindFilter?,
        nameFilter: Function1<*, *>?,
        mask: Int,
        unused: Any?
    ): Collection<*> {
        var filter = kindFilter
        // Bit 1 of mask replaces kindFilter with KindFilter.all, and bit 2 replaces nameFilter
        // with AcceptAllNames. Mask 3 replaces both, while mask 0 keeps the given values, which
        // may be null.
        if ((mask and 1) != 0) {
            filter = KindFilter.all
        }
        val names: Function1<SimpleName, Boolean>?
        if ((mask and 2) != 0) {
            Objects.requireNonNull(MemberScopeRef.companion)
            names = AcceptAllNames.instance
        } else {
            @Suppress("UNCHECKED_CAST")
            names = nameFilter as Function1<SimpleName, Boolean>?
        }
        return scope.contributedDescriptors(filter, names)
    }

    /**
     * Reports each laid-out line in dp as a React array of maps holding position, size, ascender,
     * descender, baseline and the line's text. Cap height and x-height are measured once and
     * repeated in every map.
     */
    @JvmStatic
    fun getLineMetrics(text: CharSequence, layout: Layout, paint: TextPaint, context: Context): WritableArray {
        val displayMetrics = context.resources.displayMetrics
        val array = Arguments.createArray()
        // A copy of the paint is enlarged a hundredfold so integer glyph bounds lose less
        // precision, and heights are divided by 100 again. For example, a "T" 1234 px tall at the
        // enlarged size gives 12.34 px, or about 4.11 dp at density 3.
        val scaledPaint: Paint = TextPaint(paint)
        scaledPaint.textSize = scaledPaint.textSize * 100.0f
        val capBounds = Rect()
        scaledPaint.getTextBounds("T", 0, 1, capBounds)
        val capHeight = (capBounds.height() / 100.0f / displayMetrics.density).toDouble()
        val xBounds = Rect()
        scaledPaint.getTextBounds("x", 0, 1, xBounds)
        val xHeight = (xBounds.height() / 100.0f / displayMetrics.density).toDouble()
        var i = 0
        while (i < layout.lineCount) {
            val lineBounds = Rect()
            layout.getLineBounds(i, lineBounds)
            val map: WritableMap = Arguments.createMap()
            map.putDouble("x", (layout.getLineLeft(i) / displayMetrics.density).toDouble())
            map.putDouble("y", (lineBounds.top / displayMetrics.density).toDouble())
            map.putDouble("width", (layout.getLineWidth(i) / displayMetrics.density).toDouble())
            map.putDouble("height", (lineBounds.height() / displayMetrics.density).toDouble())
            map.putDouble("descender", (layout.getLineDescent(i) / displayMetrics.density).toDouble())
            // Line ascent is negative above the baseline, so it is negated to report a positive
            // ascender.
            map.putDouble("ascender", (-layout.getLineAscent(i) / displayMetrics.density).toDouble())
            map.putDouble("baseline", (layout.getLineBaseline(i) / displayMetrics.density).toDouble())
            map.putDouble("capHeight", capHeight)
            map.putDouble("xHeight", xHeight)
            // The span runs from getLineStart to getLineEnd, so it includes any trailing newline
            // or whitespace that belongs to the line.
            map.putString("text", text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString())
            array.pushMap(map)
            i++
        }
        return array
    }

    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, resourceId: Int): Boolean {
        var inputStream: InputStream? = null
        try {
            // The stream is closed in finally whether copying succeeds, fails or throws; if
            // opening itself throws, closeQuietly gets null and does nothing.
            inputStream = resources.openRawResource(resourceId)
            return copyStreamToFile(file, inputStream)
        } finally {
            closeQuietly(inputStream)
        }
    }

    /**
     * Copy the input stream to the given file
     */
    @JvmStatic
    fun copyStreamToFile(
        file: File,
        inputStream: InputStream
    ): Boolean {
        // Disk writes are allowed on this thread during the copy, and the previous policy is
        // restored in finally in every case.
        val threadPolicy = StrictMode.allowThreadDiskWrites()
        var outputStream: FileOutputStream? = null
        try {
            // append=false truncates any existing content. The input stream is not closed here;
            // the caller keeps ownership of it.
            outputStream = FileOutputStream(file, false)
            val buf = ByteArray(1024)
            var len: Int
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
            return true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            closeQuietly(outputStream)
            StrictMode.setThreadPolicy(threadPolicy)
        }
    }

    /**
     * Closes the given stream, ignoring an IOException. Does nothing if the stream is null.
     */
    @JvmStatic
    fun closeQuietly(stream: Closeable?) {
        try {
            if (stream != null) {
                stream.close()
            }
        } catch (ignored: IOException) {
        }
    }

    /**
     * Closes the resource at the end of a use-style block. With no pending failure, an exception
     * from close() propagates; with one, the close failure is added to it as suppressed, so the
     * original stays the primary error.
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }

    /**
     * Blends two colors in linear color space; alpha is blended directly.
     */
    @JvmStatic
    fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
        // Identical colors return at once, skipping the conversions and their rounding.
        if (startColor == endColor) {
            return startColor
        }
        // Channels are unpacked from an ARGB int. Color channels pass through srgbToLinear, while
        // alpha stays a plain fraction from 0 to 1.
        val startA = ((startColor shr 24 and 0xff) / 255f)
        val rA = srgbToLinear((startColor shr 16 and 0xff) / 255f)
        val gA = srgbToLinear((startColor shr 8 and 0xff) / 255f)
        val bA = srgbToLinear((startColor and 0xff) / 255f)

        val rB = srgbToLinear((endColor shr 16 and 0xff) / 255f)
        val gB = srgbToLinear((endColor shr 8 and 0xff) / 255f)
        val bB = srgbToLinear((endColor and 0xff) / 255f)

        // Each channel is combined by Blend.mix from its end and start values and the fraction,
        // color channels in linear space.
        val a = Blend.mix((endColor shr 24 and 0xff) / 255f, startA, fraction, startA)
        val r = Blend.mix(rB, rA, fraction, rA)
        val g = Blend.mix(gB, gA, fraction, gA)
        val b = Blend.mix(bB, bA, fraction, bA)

        val red = linearToSrgb(r) * 255.0f
        val green = linearToSrgb(g) * 255.0f
        val blue = linearToSrgb(b) * 255.0f

        // Channels are rounded back to the 0 to 255 range and packed as alpha<<24 | red<<16 |
        // green<<8 | blue; an alpha of 128 or more gives a negative Int, which is the normal
        // encoding.
        val alphaBits = Math.round(a * 255f) shl 24
        val upperBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
        return Math.round(blue) or upperBits
    }

    /**
     * Values within 1e-5 of each other count as equal, such as 0.1f and 0.100001f. Two NaNs are
     * equal, while a NaN never equals a number.
     */
    @JvmStatic
    fun floatsEqual(first: Float, second: Float): Boolean {
        if (!first.isNaN() && !second.isNaN()) {
            return Math.abs(second - first) < 1e-05f
        }
        return first.isNaN() && second.isNaN()
    }

    /**
     * Codes outside the listed ones, 4 included, map to CENTER.
     */
    @JvmStatic
    fun scaleTypeFromInt(scaleTypeInt: Int): ImageView.ScaleType {
        return when (scaleTypeInt) {
            0 -> ImageView.ScaleType.FIT_XY
            1 -> ImageView.ScaleType.FIT_START
            2 -> ImageView.ScaleType.FIT_CENTER
            3 -> ImageView.ScaleType.FIT_END
            5 -> ImageView.ScaleType.CENTER_CROP
            6 -> ImageView.ScaleType.CENTER_INSIDE
            else -> ImageView.ScaleType.CENTER
        }
    }

    @JvmStatic
    fun getColorProp(colorMap: ReadableMap): Int? {
        // Resolves the color map through React Native's ColorPropConverter against the
        // application-wide context held by MainApplication.application.
        return ColorPropConverter.getColor(colorMap, MainApplication.application)
    }

    /**
     * A missing key and a non-String value both give null.
     */
    @JvmStatic
    fun getStringFromMap(map: HashMap<String, *>, key: String): String? {
        return map[key] as? String
    }

    /**
     * Returns an array of nulls; a negative capacity fails with IllegalArgumentException before
     * anything is allocated.
     */
    @JvmStatic
    fun newArray(capacity: Int): Array<Any?> {
        require(capacity >= 0) { "capacity must be non-negative." }
        return arrayOfNulls(capacity)
    }

    /**
     * Writes the log line only when the config's debug flag is set.
     */
    @JvmStatic
    fun logDebug(config: LogConfig, tag: String, message: String) {
        if (config.debug) {
            Log.d(tag, message)
        }
    }

    /**
     * Applies the sRGB decoding curve: linear up to 0.04045, a 2.4 power above it. For example,
     * 0.5 gives about 0.214.
     */
    @JvmStatic
    fun srgbToLinear(colorComponent: Float): Float {
        return if ((colorComponent.toDouble()
                        <= 0.04045f.toDouble())
        ) colorComponent / 12.92f else (((((colorComponent + 0.055f) / 1.055f).toDouble()))
            .pow(2.4f.toDouble())).toFloat()
    }

    /**
     * Inverse of srgbToLinear, with the break at 0.0031308; 0.214 maps back to about 0.5.
     */
    @JvmStatic
    fun linearToSrgb(colorComponent: Float): Float {
        return if ((colorComponent.toDouble()
                        <= 0.0031308f.toDouble())
        ) colorComponent * 12.92f else ((((1.055f * colorComponent.toDouble()
            .pow((1.0f / 2.4f).toDouble()) - 0.055f.toDouble()))).toFloat())
    }

    @JvmField
    val noDecision = DecisionMarker("NO_DECISION")

    /**
     * Names a kind by kind - 1, so 1 is "integer" and 7 is "array". 0 throws NullPointerException,
     * and negatives or values above 7 throw NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun kindName(kind: Int): String {
        if (kind == 0) {
            throw NullPointerException()
        }
        return when (kind - 1) {
            0 -> "integer"
            1 -> "double"
            2 -> "string"
            3 -> "boolean"
            4 -> "nullItem"
            5 -> "map"
            6 -> "array"
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Concatenates the layout's drawable state with the icon's, layout first, so [a, b] and [c]
     * give [a, b, c]. A color state list can then match states held by either view.
     */
    @JvmStatic
    fun mergeDrawableStates(
        layout: TextInputLayout,
        iconView: CheckableImageButton
    ): IntArray {
        val textInputStates = layout.drawableState
        val iconViewStates = iconView.drawableState
        val length = textInputStates.size
        val mergedState =
            Arrays.copyOf(
                    textInputStates,
                    textInputStates.size + iconViewStates.size
            )
        System.arraycopy(iconViewStates, 0, mergedState, length, iconViewStates.size)
        return mergedState
    }

    /**
     * Maps the whole content at the URI read-only into memory; closing the descriptor and the
     * stream afterwards leaves the mapping usable. A null descriptor or an IOException gives null,
     * and other exceptions propagate.
     */
    @JvmStatic
    fun mapUriToBuffer(context: Context, uri: Uri): ByteBuffer? {
        val contentResolver = context.contentResolver
        return try {
            val descriptor = FileDescriptors.open(contentResolver, uri, "r", null) ?: return null
            descriptor.use {
                FileInputStream(it.fileDescriptor).use { stream ->
                    val channel = stream.channel
                    val size = channel.size()
                    channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                }
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Unlike applyIconTint, this does nothing for a null or stateless list and leaves the tint
     * mode alone. Otherwise it pins the color resolved for the current merged state.
     */
    @JvmStatic
    fun applyTintState(
        layout: TextInputLayout,
        iconView: CheckableImageButton,
        colors: ColorStateList?
    ) {
        val icon = iconView.drawable
        if (iconView.drawable != null && colors != null && colors.isStateful) {
            val customDisabledColor = colors.getColorForState(mergeDrawableStates(layout, iconView), colors.defaultColor)
            val newIcon = icon.mutate()
            DrawableCompat.setTintList(
                newIcon, ColorStateList.valueOf(customDisabledColor)
            )
            // setImageDrawable is called even when mutate() returned the same drawable.
            iconView.setImageDrawable(newIcon)
        }
    }

    /**
     * Derives the icon's focus, click, press and accessibility flags from whether it has a click
     * listener and whether a long-click listener is passed. It must run after either listener
     * changes, as the two setters below do.
     */
    @JvmStatic
    fun updateClickableState(
        iconView: CheckableImageButton,
        onLongClickListener: View.OnLongClickListener?
    ) {
        val clickable = ViewRegistry.views
        val iconViewClickable = ViewCompat.hasOnClickListeners(
                iconView
        )

        // The icon is focusable when it can be clicked or long-clicked.
        val iconViewFocusable = iconViewClickable || onLongClickListener != null
        iconView.isFocusable = iconViewFocusable
        iconView.isClickable = iconViewClickable

        // Avoid setting the press state for `iconView` if clicking it is disabled
        iconView.setPressable(iconViewClickable)
        iconView.isLongClickable = onLongClickListener != null

        // Accessibility importance follows focusability, so an icon that reacts to neither click
        // is hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(
                iconView,
                if (iconViewFocusable) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
    }

    @JvmStatic
    fun setClickListeners(
        iconView: CheckableImageButton,
        onClickListener: View.OnClickListener?,
        onLongClickListener: View.OnLongClickListener?
    ) {
        // The long-click listener is used here only to compute state; it is not installed on the
        // view.
        iconView.setOnClickListener(onClickListener)
        updateClickableState(iconView, onLongClickListener)
    }

    @JvmStatic
    fun setLongClickListener(
        iconView: CheckableImageButton,
        onLongClickListener: View.OnLongClickListener?
    ) {
        iconView.setOnLongClickListener(onLongClickListener)
        updateClickableState(iconView, onLongClickListener)
    }

    @JvmStatic
    fun setMinimumSize(iconView: CheckableImageButton, size: Int) {
        // Width and height get the same minimum, so the touch area stays square.
        iconView.minimumWidth = size
        iconView.minimumHeight = size
    }

    @JvmStatic
    fun setTooltipText(
        iconView: View,
        tooltipText: CharSequence?
    ) {
        // From API 26 the work goes to d4_2.a. Below that, f4_2.b(null) runs when f4_2.k refers to
        // this view. Empty or null text then calls a() on f4_2.l if it refers to this view and
        // removes the long-click and hover listeners, while other text constructs a new f4_2 for
        // the view.
        if (Build.VERSION.SDK_INT >= 26) {
            d4_2.a(
                    iconView,
                    tooltipText
            )
        } else {
            val pending = f4_2.k
            if (pending != null && pending.a === iconView) {
                f4_2.b(null)
            }
            if (TextUtils.isEmpty(tooltipText)) {
                val active = f4_2.l
                if (active != null && active.a === iconView) {
                    active.a()
                }
                iconView.setOnLongClickListener(null)
                iconView.isLongClickable = false
                iconView.setOnHoverListener(null)
            } else {
                f4_2(iconView, tooltipText)
            }
        }
    }

    /**
     * Replaces each %s in turn with the next argument's string form, null printing as "null".
     * Extra placeholders stay literal and extra arguments are appended in brackets: ("a %s b %s",
     * 1) gives "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
     */
    @JvmStatic
    fun lenientFormat(s: String, vararg objects: Any?): String {
        val placeholder = "%s"
        val template: String = s
        // Reserves 16 characters per argument beyond the template length to cut down on regrowth.
        val builder = StringBuilder(template.length + 16 * objects.size)
        var templateStart = 0
        var i: Int
        i = 0
        while (i < objects.size) {
            val placeholderStart = template.indexOf(placeholder, templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template.substring(templateStart, placeholderStart))
            builder.append(objects[i])
            templateStart = placeholderStart + placeholder.length
            i++
        }
        builder.append(template.substring(templateStart))
        if (i < objects.size) {
            builder.append(" [")
            builder.append(objects[i++])
            while (i < objects.size) {
                builder.append(", ")
                builder.append(objects[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Builds a mutable HashMap from the pairs. A repeated key keeps the later value, and iteration
     * order does not follow argument order.
     */
    @JvmStatic
    fun mapOf(
            k1: Any?,
            v1: Any?
    ): Map<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map[k1] = v1
        return map
    }

    /**
     * Same behaviour as the two-argument form: with duplicate keys the last pair wins.
     */
    @JvmStatic
    fun mapOf(
            k1: Any?,
            v1: Any?,
            k2: Any?,
            v2: Any?
    ): Map<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map[k1] = v1
        map[k2] = v2
        return map
    }

    @JvmStatic
    fun mapOf(
            k1: Any?,
            v1: Any?,
            k2: Any?,
            v2: Any?,
            k3: Any?,
            v3: Any?
    ): Map<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map[k1] = v1
        map[k2] = v2
        map[k3] = v3
        return map
    }

    @JvmStatic
    fun mapOf(
            k1: Any?,
            v1: Any?,
            k2: Any?,
            v2: Any?,
            k3: Any?,
            v3: Any?,
            k4: Any?,
            v4: Any?
    ): Map<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map[k1] = v1
        map[k2] = v2
        map[k3] = v3
        map[k4] = v4
        return map
    }

    @JvmStatic
    fun mapOf(
            k1: Any?,
            v1: Any?,
            k2: Any?,
            v2: Any?,
            k3: Any?,
            v3: Any?,
            k4: Any?,
            v4: Any?,
            k5: Any?,
            v5: Any?
    ): Map<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map[k1] = v1
        map[k2] = v2
        map[k3] = v3
        map[k4] = v4
        map[k5] = v5
        return map
    }

    /**
     * Drains the queue into the observer. missed starts at 1 for the pass that entered here,
     * state.leave(-missed) subtracts what was handled, and the outer loop repeats while the
     * returned count is nonzero, ending at zero.
     */
    @JvmStatic
    fun drainObserver(queue: SimplePlainQueue<*>,
                      observer: Observer<Any?>,
                      disposable: Disposable?,
                      state: QueueState) {
        var missed = 1
        while (true) {

            // Checking before polling lets cancellation, or a finished and already empty queue,
            // end the drain without touching the queue.
            if (handleCompletion(state.done, queue.isEmpty(), observer, queue, disposable, state)) {
                return
            }
            while (true) {

                // done is read before poll, so done together with an empty poll is treated as the
                // end of the stream.
                val done = state.done
                val item = queue.poll()

                val empty = item == null
                if (handleCompletion(done, empty, observer, queue, disposable, state)) {
                    return
                }

                if (empty) {
                    break
                }
                // Items go to the observer through state.accept rather than by calling onNext
                // directly.
                state.accept(observer, item)
            }
            missed = state.leave(-missed)
            if (missed == 0) {
                break
            }
        }
    }

    /**
     * Returns true when draining must stop. Cancellation clears the queue and disposes without
     * signalling. A finished source with an error drops pending items and reports the error at
     * once. A finished source without an error completes only once the queue is empty; otherwise
     * false keeps the drain going.
     */
    @JvmStatic
    fun handleCompletion(done: Boolean,
                         empty: Boolean,
                         observer: Observer<Any?>,
                         queue: SimpleQueue<*>,
                         disposable: Disposable?,
                         state: QueueState
    ): Boolean {

        if (state.cancelled) {
            queue.clear()
            disposable?.dispose()
            return true
        }

        if (done) {
            val error = state.error
            if (error != null) {
                queue.clear()
                disposable?.dispose()
                observer.onError(error)
                return true
            } else if (empty) {
                disposable?.dispose()
                observer.onComplete()
                return true
            }
        }

        return false
    }

    @JvmStatic
    fun incompleteStateOf(byte1: Int, byte2: Int): Int {
        // Packs the two bytes with xor, byte2 shifted left by 8, when byte1 is at most -12 and
        // byte2 at most -65; any other pair gives -1.
        return if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1
    }

    /**
     * Builds the state for a sequence cut off by limit. index points just past the lead byte, and
     * limit - index counts the 0 to 2 bytes that follow it. partialIsValidUtf8 calls this only
     * within that range, and a larger gap throws AssertionError.
     */
    @JvmStatic
    fun incompleteStateAt(bytes: ByteArray, index: Int, limit: Int): Int {
        val byte1 = bytes[index - 1]
        return when (limit - index) {
            // Only the lead byte is present: it becomes the state itself when it is at most -12,
            // and -1 otherwise.
            0 -> if (byte1 > -12) -1 else byte1.toInt()
            1 -> incompleteStateOf(byte1.toInt(), bytes[index].toInt())
            2 -> {
                val byte2 = bytes[index]
                val byte3 = bytes[index + 1]
                if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                    (byte2.toInt() shl 8) xor byte1.toInt() xor (byte3.toInt() shl 16)
                } else {
                    -1
                }
            }
            else -> throw AssertionError()
        }
    }

    @JvmStatic
    fun isValidUtf8(bytes: ByteArray, index: Int, limit: Int): Boolean {
        // True only for a complete, well-formed range; a truncated tail gives a nonzero state and
        // therefore false.
        return partialIsValidUtf8(bytes, index, limit) == 0
    }

    /**
     * Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of an
     * incomplete sequence at the end of the range.
     */
    @JvmStatic
    fun partialIsValidUtf8(bytes: ByteArray, start: Int, limit: Int): Int {
        // Skips the leading run of non-negative bytes, which are single-byte characters in UTF-8;
        // an all-ASCII range returns 0 right here.
        var index = start
        while (index < limit && bytes[index] >= 0) {
            index++
        }
        if (index >= limit) {
            return 0
        }
        while (index < limit) {
            var next = index + 1
            val byte1 = bytes[index]
            if (byte1 < 0) {
                // Leads below -32 start two-byte sequences. Leads below -62 are rejected, the
                // second byte must be at most -65, and a lead in the last position returns itself
                // as the incomplete state.
                if (byte1 < -32) {
                    if (next >= limit) {
                        return byte1.toInt()
                    }
                    if (byte1 >= -62) {
                        index = next + 1
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                    return -1
                }
                // Leads from -32 up to -17 start three-byte sequences. Leads -32 and -19 put extra
                // range limits on the second byte, and both trailing bytes must be at most -65.
                if (byte1 < -16) {
                    if (next < limit - 1) {
                        val afterSecond = next + 1
                        val byte2 = bytes[next]
                        if (byte2 <= -65 && (byte1.toInt() != -32 || byte2 >= -96) &&
                            (byte1.toInt() != -19 || byte2 < -96)) {
                            index = afterSecond + 1
                            if (bytes[afterSecond] > -65) {
                                return -1
                            }
                            continue
                        }
                        return -1
                    }
                    return incompleteStateAt(bytes, next, limit)
                }
                // The remaining leads start four-byte sequences; fewer than three trailing bytes
                // hand off to incompleteStateAt.
                if (next >= limit - 2) {
                    return incompleteStateAt(bytes, next, limit)
                }
                val afterSecond = next + 1
                var byte2 = bytes[next].toInt()
                if (byte2 > -65) {
                    return -1
                }
                // Adding 112 and the lead shifted left by 28 folds both range checks into one
                // test: the sum must lie in 0 until 2^30. Lead -16 with second byte -112 sums to 0
                // and passes, while lead -12 with the same second byte sums to 2^30 and fails.
                byte2 += 112
                if ((byte2 + (byte1.toInt() shl 28)) shr 30 != 0) {
                    return -1
                }
                val afterThird = afterSecond + 1
                if (bytes[afterSecond] > -65) {
                    return -1
                }
                next = afterThird + 1
                if (bytes[afterThird] > -65) {
                    return -1
                }
            }
            // For ASCII and four-byte sequences, next already points past the whole sequence.
            index = next
        }
        return 0
    }

    /**
     * Merges two collections, keeping first-seen order. An empty collection returns existing,
     * which may be null. A null existing returns collection itself, duplicates and all. An
     * existing LinkedHashSet is changed in place and returned, and anything else is copied into a
     * new LinkedHashSet.
     */
    @JvmStatic
    fun <T> concatToSet(existing: Collection<T>?, collection: Collection<T>): Collection<T>? {
        if (collection.isEmpty()) {
            return existing
        }
        if (existing == null) {
            return collection
        }
        if (existing is LinkedHashSet<*>) {
            @Suppress("UNCHECKED_CAST")
            (existing as LinkedHashSet<T>).addAll(collection)
            return existing
        }
        val merged = LinkedHashSet<T>(existing)
        merged.addAll(collection)
        return merged
    }

    @JvmStatic
    fun clearAt(array: Array<Any?>, index: Int) {
        array[index] = null
    }

    /**
     * toIndex is exclusive, and fromIndex at or past toIndex clears nothing.
     */
    @JvmStatic
    fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
        var i = fromIndex
        while (i < toIndex) {
            array[i] = null
            i++
        }
    }

    /**
     * Truncates, or pads with nulls, to newSize; a negative size throws
     * NegativeArraySizeException.
     */
    @JvmStatic
    fun copyOfSize(array: Array<Any?>, newSize: Int): Array<Any?> {
        return Arrays.copyOf(array, newSize)
    }

    /**
     * On the main thread the runnable is posted to the front of the queue, so it runs before
     * waiting messages but only after the current call returns. From other threads it is queued at
     * the back.
     */
    @JvmStatic
    fun runOnMainThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).postAtFrontOfQueue(runnable)
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }

    /**
     * Wraps the deserializer's result in success. A PromiseException becomes an error built by
     * RequestException.helpers.deserializeError. Any other RuntimeException becomes an error whose
     * message holds describeJsonItem of the input and the exception text, while throwables that
     * are not RuntimeExceptions propagate.
     */
    @JvmStatic
    fun deserializeItem(value: ParamValue, deserializeClazz: (ParamValue) -> Any?): Maybe {
        var result: Maybe
        try {
            result = success(deserializeClazz(value))
        } catch (e: RuntimeException) {
            result = if (e is PromiseException) {
                error(RequestException.helpers.deserializeError(value, e))
            } else {
                error(
                    RequestException(
                        "Failed to deserialize JSONItem: \"" + describeJsonItem(value) +
                                "\", unknown error: \"" + e + '"'
                    )
                )
            }
        }
        return result
    }
}
