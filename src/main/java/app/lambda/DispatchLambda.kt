/*
 * Routes each call by the integer `kind` fixed at construction: `invoke` casts its single argument
 * and the stored `owner` to the types that branch expects, then either performs a side effect and
 * returns Unit or returns a computed value. The helpers `matches`, `handleRequest`, `resolveType`
 * and `applyClipBounds` switch on `kind` again, so each gives the intended result only when
 * reached from a branch of the same kind. The branches cover view updates, request forwarding,
 * evaluation of 3ds challenge statuses, and reflection over classes, methods and type parameters.
 * A `kind` paired with an owner of the wrong type fails with ClassCastException at the first cast.
 */
package app.lambda

import android.graphics.Rect
import android.net.Uri
import app.core.PayButtonBinder
import app.core.PayEvent
import app.payment.ApiError
import app.payment.ErrorWithCode
import app.payment.StatusWithExtras
import app.store.ActionHandler
import async.promise.HttpRequest
import async.promise.InterceptingClient
import async.promise.PromiseChain
import async.promise.PromiseException
import async.promise.ResultFactory
import async.promise.UriHolder
import com.google.android.gms.tasks.Task
import com.yandex.pay.core.ui.views.CardNumberInput
import eh.g0_2
import eh.p0_2
import actions.ErrorAction
import kotlin.jvm.internal.Lambda
import ih.f0_2
import ih.m_2
import java.lang.reflect.Method
import java.net.URI
import java.util.Arrays
import kotlin.Lazy
import li.c0_2
import li.v0_2
import li.x0_2
import verification.ChallengeState
import verification.EvaluateActionResult
import qb.BindCardPresenter
import sa.ShadowOutlineContainer
import sa.ShadowPaddingContainer
import t6.Maybes
import ch.a0_2
import ch.h0_2
import ch.r
import ch.t_2
import cf.j_2
import mh.s_2
import tg.n
import vg.o_2
import wg.b0_2
import wg.w0_2
import zg.a1_2
import zg.s0_2
import zg.z0_2

/**
 * `kind` chooses the branch in `invoke` and in every helper, and `owner` is whatever that branch
 * casts it to; a `kind` outside 0 to 28 falls to the final `else` and is handled like kind 15's
 * counterpart in `resolveType`.
 */
class DispatchLambda(
    val owner: Any?, val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Branches that only cause effects return Unit; the others return a value whose type depends
     * on `kind`, so callers must know which kind they hold.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 hands the event to the registry's listener unchanged.
                val candidate = p1 as PayEvent
                (owner as ServiceBinderServiceRegistry).listener.onEvent(candidate)
                return Unit
            }

            1 -> {
                // Any Number is accepted, so an Int 8 and a Double 8.0 both become the padding
                // 8.0f.
                val padding = (p1 as Number).toFloat()
                val container = owner as ShadowPaddingContainer
                container.paddingWithoutShadow = padding
                // Without this the view keeps the outline, and so the shadow, computed for the old
                // padding.
                container.view.invalidateOutline()
                return Unit
            }

            2 -> {
                // Kinds 2 and 3 share this call; `applyClipBounds` decides by `kind` which view
                // and drawable get the rect.
                applyClipBounds(p1 as Rect)
                return Unit
            }

            3 -> {
                applyClipBounds(p1 as Rect)
                return Unit
            }

            4 -> {
                val input = p1 as BindCardPresenter
                val container = owner as ShadowOutlineContainer
                container.input = input
                container.view.invalidateOutline()
                return Unit
            }

            5 -> {
                (owner as ActionHandler).handle(ErrorAction(payment.GenericError()))
                return Unit
            }

            6 -> {
                val width = (p1 as Number).toInt()
                val input = owner as CardNumberInput
                // Assigning `layoutParams` back, not only changing the width, makes the view
                // request a new layout; a Float 240.7 is truncated to 240.
                input.layoutParams = input.layoutParams.apply { this.width = width }
                return Unit
            }

            // Kind 7 ignores its argument and always returns the owner.
            7 -> return owner
            // Kinds 8 and 9 differ only in which object creates the result; see `handleRequest`.
            8, 9 -> return handleRequest(p1 as HttpRequest)
            10 -> {
                val failure = p1 as PromiseException
                val binder = owner as PayButtonBinder
                // A null exception message shows up as "Transport failure: null" in the ApiError.
                return PayButtonBinder.failedPromise(binder, ApiError(3, 1, null, "Transport failure: ${failure.message}"))
            }

            11 -> {
                val statusWithExtras = p1 as StatusWithExtras
                val challenge = owner as ChallengeState
                // "success" ends the flow with DONE, "wait_for_notification" runs the challenge
                // steps and asks for RETRY, and any other status becomes an error with code 2.
                when (statusWithExtras.status) {
                    "success" -> return Maybes.of(EvaluateActionResult.DONE)
                    "wait_for_notification" -> {
                        return try {
                            val raw = statusWithExtras.redirectUrl
                            // `redirectOpened` is set before the address is parsed, so across
                            // repeated polls the redirect is tried at most once, even when parsing
                            // fails and the error below is returned.
                            if (raw != null && !challenge.redirectOpened) {
                                challenge.redirectOpened = true
                                // the redirect address has to be a valid URI before it is opened
                                challenge.callbacks.onError(
                                    runCatching { UriHolder(Uri.parse(URI(raw).toString())) }.getOrNull()
                                        ?: return Maybes.ofError(
                                            ErrorWithCode.helpers.invalidRedirectError(
                                                statusWithExtras
                                            )
                                        )
                                )
                            }

                            // A null `challengeStatus` counts as neither success nor failure, so
                            // nothing is reported and polling goes on.
                            val success = statusWithExtras.challengeStatus == "success"
                            // `resultReported` makes `onResult` fire once; for example "failed"
                            // calls onResult(false) and later polls skip it.
                            if (!challenge.resultReported && (success || statusWithExtras.challengeStatus == "failed")) {
                                challenge.resultReported = true
                                challenge.callbacks.onResult(success)
                            }

                            // RETRY is returned even after the result was reported.
                            Maybes.of(EvaluateActionResult.RETRY)
                        } catch (e: RuntimeException) {
                            // Any RuntimeException from parsing or from the callbacks becomes code
                            // 4; a PromiseException adds only its message, other exceptions their
                            // toString, which includes the class name.
                            Maybes.ofError(
                                ErrorWithCode(
                                    "Failed to handle 3ds challenge for response: ${
                                        ErrorWithCode.helpers.describeResponse(
                                            statusWithExtras
                                        )
                                    }, error: \"${if (e is PromiseException) e.message else e.toString()}\"",
                                    4
                                )
                            )
                        }
                    }

                    else -> return Maybes.ofError(
                        ErrorWithCode(
                            "Undefined binding payment status: ${ErrorWithCode.helpers.describeResponse(statusWithExtras)}",
                            2
                        )
                    )
                }
            }

            12 -> {
                // The callback is wrapped by `ye.a_2` before being attached to the task.
                val callback = p1 as j_2
                (owner as Task<*>).addOnCompleteListener(
                    ye.a_2(
                        callback
                    )
                )
                return Unit
            }

            // A collection that contains itself prints the placeholder instead of recursing; a
            // null element prints as "null".
            13 -> return if (p1 === (owner as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            // Kinds 14 and 17 both go through `matches`, which switches on `kind`.
            14 -> return matches(p1 as wg.d)
            // Kind 15 and the default branch both go through `resolveType`.
            15 -> return resolveType(p1 as b0_2)
            16 -> {
                val method = p1 as Method
                // skips synthetic methods and an enum's values() and valueOf(String)
                return when {
                    method.isSynthetic -> false
                    // When the owner's `l()` is false every non-synthetic method is kept;
                    // otherwise values() with parameters and valueOf with anything but a single
                    // String are still kept, e.g. valueOf(Class, String) gives true.
                    !(owner as r).l() -> true
                    method.name == "values" -> method.parameterTypes.isNotEmpty()
                    method.name == "valueOf" -> !Arrays.equals(
                        method.parameterTypes, arrayOf(String::class.java)
                    )

                    else -> true
                }
            }

            17 -> return matches(p1 as wg.d)
            18 -> {
                val fqName = p1 as uh.c_2
                // the entry whose key is this name or its parent, preferring the shortest
                return ((owner as g0_2).b as Map<*, *>).entries.filter { (key, _) ->
                    (key as uh.c_2).let { fqName == it || ((if (fqName.d()) null else fqName.e())) == it }
                }.takeIf { it.isNotEmpty() }?.minBy { aa.KotlinRuntime.B0(it.key as uh.c_2, fqName).b().length }?.value
            }

            19 -> {
                return fh.c_2.a.b(
                    p1 as lh.a_2, (owner as hh.c_2).a, (owner as hh.c_2).c
                )
            }

            20 -> {
                val typeParameter = p1 as ch.g0_2
                // A type parameter missing from the owner's index map yields null.
                val index = (owner as hh.e_2).d[typeParameter] as Int? ?: return null
                val resolver = (owner as hh.e_2)
                val outerContext = resolver.a
                val annotated = ye.d.t(
                    b5.a_2(outerContext.a as hh.a_2, resolver, outerContext.c as Lazy<*>),
                    resolver.b.annotations
                )
                // The index is offset by `resolver.c`, so index 1 with c equal to 2 gives position
                // 3.
                return f0_2(annotated, typeParameter, resolver.c + index, resolver.b)
            }

            21 -> {
                val javaMember = p1 as a0_2
                // A member rejected by the owner's predicate `b` yields false before any of the
                // checks below.
                if (!((owner as ih.a_2).b.invoke(javaMember) as Boolean)) return false
                // excludes toString(), hashCode() and equals(Object) declared in interfaces
                return when {
                    // Members of classes that are not interfaces are never excluded here; the
                    // `.not()` turns this false into true.
                    !javaMember.a.declaringClass.isInterface -> false
                    else -> when (javaMember.f().b()) {
                        "toString" -> javaMember.k().isEmpty()
                        "hashCode" -> javaMember.k().isEmpty()
                        "equals" -> {
                            // Only equals taking one parameter whose classifier is named
                            // java.lang.Object is excluded; equals(String) is kept.
                            val classifier = (((javaMember.k().singleOrNull() as h0_2?)?.a as? lh.i_2) as t_2?)?.c
                            classifier is lh.g_2 && (classifier as r).f().b() == "java.lang.Object"
                        }

                        else -> false
                    }
                }.not()
            }

            22 -> {
                val scope = owner as ih.i_2
                return m_2(scope.k, scope, scope.i, scope.j != null, scope.r_2)
            }

            23 -> {
                val parameters = p1 as jh.h_2
                val receiver = owner as i.g_2
                val typeParameter = parameters.a
                val source = parameters.b
                val attr = parameters.c
                val visited = attr.d
                // A type parameter already in the visited set stops here with `receiver.G(attr)`,
                // which keeps self-referencing bounds from recursing forever.
                if (visited != null && visited.contains(typeParameter.a())) {
                    return receiver.G(attr)
                }

                val base = typeParameter.h()
                val involved = LinkedHashSet<w0_2>()
                // `involved` is insertion-ordered, so the map below is filled in the order
                // `aa.e_2.D` found the entries.
                aa.e_2.D(base, base, involved, visited)
                // The map is presized from the number of entries and its capacity never drops
                // below 16.
                val boundWithoutReachableArgs = Maybes.mapCapacity(xf.m_2.B0(involved, 10)).coerceAtLeast(16).let {
                    LinkedHashMap<Any?, x0_2>(
                        it
                    )
                }

                for (reachable in involved) {
                    // Entries already visited get `jh.d.a`; the rest compute their own bound with
                    // this type parameter added to the visited set, which is what lets the check
                    // at the top end the recursion.
                    val replacement = if (visited != null && visited.contains(reachable)) {
                        jh.d.a(reachable, attr)
                    } else {
                        val erasure = receiver.c as jh.e_2
                        // Only when `source` is false is the attribute replaced by `attr.b(1)`.
                        val reachableAttr = if (source) attr else attr.b(1)
                        val currentVisited = attr.d
                        val upperBound = receiver.H(
                            reachable, source,
                            jh.a_2.a(
                                attr, 0,
                                if (currentVisited != null) currentVisited + typeParameter else setOf(typeParameter),
                                null, 23
                            )
                        )
                        erasure.g(reachable, reachableAttr, upperBound)
                    }
                    // Replacements are keyed by `reachable.e()`, so two entries with the same key
                    // leave only the later one.
                    boundWithoutReachableArgs[reachable.e()] = replacement
                }
                val substitutor = li.d1_2.e(v0_2(boundWithoutReachableArgs, false))

                // follows the first upper bounds until a class is reached
                var bound = typeParameter.upperBounds.first() as c0_2
                if (bound.s0().h() !is wg.g_2) {
                    // Without a visited set only the receiver counts as visited; a chain of bounds
                    // that returns to a visited type parameter stops with `receiver.G(attr)`.
                    val alreadyVisited = attr.d ?: setOf(receiver)
                    do {
                        val current = bound.s0().h() as w0_2
                        if (alreadyVisited.contains(current)) {
                            return receiver.G(attr)
                        }
                        // `first()` throws if a type parameter in the chain has no upper bounds.
                        bound = current.upperBounds.first() as c0_2
                    } while (bound.s0().h() !is wg.g_2)
                }

                return aa.e_2.j0(bound, substitutor, boundWithoutReachableArgs, attr.d)
            }

            24 -> {
                val builder = p1 as s_2
                // `Spliterator` under java/util/ is registered with `mh.i_2.b` in both of the last
                // two positions.
                builder.c(
                    aa.KotlinRuntime.y0("java/util/", "Spliterator"), mh.i_2.b, mh.i_2.b
                )
                return Unit
            }

            25 -> {
                // An index outside the array, such as 5 or -1 for three entries, yields `mh.b_2.f`
                // instead of throwing.
                return (owner as Array<mh.b_2>).getOrElse((p1 as Number).toInt()) {
                    mh.b_2.f
                }
            }

            26 -> {
                // Unlike kind 25 there is no fallback; an index outside the `Q()` list throws.
                return ((p1 as wg.d).Q()[(owner as z0_2).f] as a1_2).type
            }

            27 -> {
                val kotlinClass = p1 as nh.y
                val receiver = owner as nh.h_2
                val annContainer = HashMap<Any?, Any?>()
                val constantContainer = HashMap<Any?, Any?>()
                // The same two maps passed to `nh.d` are the ones wrapped and returned at the end
                // of this branch.
                val container = nh.d(receiver, annContainer, constantContainer)

                // reads the annotations of the class members through reflection
                val cls = (kotlinClass as bh.c_2).a
                for (method in cls.declaredMethods) {
                    val name = uh.f_2.e(method.name)
                    // The descriptor follows the JVM method layout, "(" then each parameter type
                    // then ")" then the return type.
                    val desc = buildString {
                        append("(")
                        method.parameterTypes.forEach { append(ch.d.b(it)) }
                        append(")")
                        append(ch.d.b(method.returnType))
                    }

                    val visitor = container.a(name, desc)

                    for (annotation in method.declaredAnnotations) {
                        val annType = aa.KotlinRuntime.R(aa.KotlinRuntime.N(annotation))
                        // When the visitor returns null the annotation's arguments are not read.
                        visitor.a(ch.d.a(annType), bh.a_2(annotation))?.let {
                            ig.j_2.n(it, annotation, annType)
                        }
                    }

                    method.parameterAnnotations.forEachIndexed { index, annotations ->
                        for (annotation in annotations) {
                            val annType = aa.KotlinRuntime.R(aa.KotlinRuntime.N(annotation))
                            visitor.c(index, ch.d.a(annType), bh.a_2(annotation))?.let {
                                ig.j_2.n(it, annotation, annType)
                            }
                        }
                    }

                    // Each method is closed after all its annotations, even one with none.
                    visitor.b()
                }

                for (constructor in cls.declaredConstructors) {
                    val desc = buildString {
                        append("(")
                        constructor.parameterTypes.forEach { append(ch.d.b(it)) }
                        // Constructors always end in V, the void return, and all share the name
                        // `uh.h_2.f`.
                        append(")V")
                    }

                    val visitor = container.a(uh.h_2.f, desc)

                    for (annotation in constructor.declaredAnnotations) {
                        val annType = aa.KotlinRuntime.R(aa.KotlinRuntime.N(annotation))
                        visitor.a(ch.d.a(annType), bh.a_2(annotation))?.let {
                            ig.j_2.n(it, annotation, annType)
                        }
                    }

                    val paramAnnotations = constructor.parameterAnnotations
                    if (paramAnnotations.isNotEmpty()) {
                        // parameter annotations may cover only the trailing parameters
                        val kotlinParameterCount = constructor.parameterTypes.size - paramAnnotations.size

                        paramAnnotations.forEachIndexed { index, annotations ->
                            for (annotation in annotations) {
                                val annType = aa.KotlinRuntime.R(aa.KotlinRuntime.N(annotation))
                                visitor.c(
                                    index + kotlinParameterCount,
                                    ch.d.a(annType),
                                    bh.a_2(annotation)
                                )?.let {
                                    ig.j_2.n(it, annotation, annType)
                                }
                            }
                        }
                    }

                    visitor.b()
                }

                for (field in cls.declaredFields) {
                    val name = uh.f_2.e(field.name)
                    val fieldSignature = nh.b0_2.b.e(
                        name.b(),
                        ch.d.b(field.type)
                    )

                    val visitors = ArrayList<Any?>()

                    for (annotation in field.declaredAnnotations) {
                        val annType = aa.KotlinRuntime.R(aa.KotlinRuntime.N(annotation))
                        val annReflectType = ch.d.a(annType)
                        val annVisitor =
                            nh.h_2.k(container.a, annReflectType, bh.a_2(annotation), visitors)
                        annVisitor?.let {
                            ig.j_2.n(it, annotation, annType)
                        }
                    }

                    // Fields with no collected annotations are left out of `container.b`.
                    if (visitors.isNotEmpty()) {
                        container.b.put(fieldSignature, visitors)
                    }
                }

                return nh.a_2(annContainer, constantContainer)
            }

            28 -> {
                (owner as si.i_2).add(p1)
                return Unit
            }

            else -> return resolveType(p1 as b0_2)
        }
    }

    /**
     * Kind 14 needs a DECLARATION descriptor accepted by the owner's `b.r`; kind 17 ignores the
     * descriptor and checks `p0_2.j` for a key derived from the owner.
     */
    fun matches(descriptor: wg.d): Boolean {
        return when (kind) {
            14 -> descriptor.Z() == wg.c_2.DECLARATION && (owner as o_2).b.r(descriptor.b_5() as wg.g_2)
            else -> p0_2.j.containsKey(aa.e_2.u(owner as s0_2))
        }
    }

    /**
     * Kind 8 asks the client's `delegate` for the result, kind 9 asks the owner itself.
     */
    fun handleRequest(request: HttpRequest): PromiseChain {
        return when (kind) {
            8 -> (owner as InterceptingClient).delegate.createResult(request)
            else -> (owner as ResultFactory).createResult(request)
        }
    }

    /**
     * Kind 15 calls `h` with the owner's `w()`; every other kind calls `s` with the owner.
     */
    fun resolveType(module: b0_2): c0_2 {
        return when (kind) {
            15 -> module.g().h((owner as tg.l_2).w())
            else -> module.g().s(owner as n)
        }
    }

    /**
     * Kind 2 clips the view and redraws it; kind 3 sets the rect on the drawable, on its current
     * drawable, which for container drawables is the child being drawn, and as the view's clip
     * bounds.
     */
    fun applyClipBounds(rect: Rect) {
        when (kind) {
            2 -> {
                (owner as qb.a_2).b.clipBounds = rect
                (owner as qb.a_2).b.invalidate()
            }

            else -> {
                val imageView = (owner as qb.a_2).b as d7.i_2
                imageView.drawable.bounds = rect
                imageView.drawable.current.bounds = rect
                ((owner as qb.h_2).b as d7.i_2).clipBounds = rect
                imageView.invalidate()
            }
        }
    }
}
