/*
 * Runs one of many unrelated operations through a single zero-argument function object that holds
 * two untyped operands and an integer kind chosen at construction. invoke switches on kind, casts
 * first and second to whatever that branch expects, and either handles the case inline or hands it
 * to invokeVoid, invokeList, createResult, getDefaultType, createDescriptor or the buildRequest
 * extension. The operations include delivering payment results to callbacks, replaying navigation
 * commands on a fragment back stack, opening the license agreement, checking an OAuth token and
 * uid pair, building an OkHttp request, and assembling constructor lists through Java reflection.
 * Nothing is shared between instances, and no instance changes after construction, so each call
 * depends only on its two operands and its kind.
 */
package app.task.dispatch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.BindingService
import androidx.lifecycle.ApiFunctions
import eh.z_2
import async.promise.HttpMethods
import async.promise.HttpRequest
import async.promise.MapValue
import async.promise.Maybe
import async.promise.OkHttpTransport
import async.promise.ParamValue
import async.promise.PoolCounter
import async.promise.PromiseChain
import async.promise.Promises
import async.promise.NetworkLog
import ki.t_2
import kotlin.jvm.internal.Lambda
import li.h1_2
import app.navigation.Back
import app.navigation.BackTo
import app.navigation.Finish
import app.navigation.Forward
import app.navigation.NewRoot
import app.navigation.Router
import app.payment.BindingInfo
import app.payment.CardResult
import app.payment.CardStatus
import app.payment.UserProfileResult
import app.payment.PaymentApiRequest
import app.payment.ResponseMapper
import app.payment.ResultWithItems
import app.payment.ErrorMessage
import app.ui.util.MiscUtils
import app.viewmodels.PaymentViewModel
import androidx.fragment.app.FragmentManager
import enums.EnumOrdinals
import ixvolor.LicenseAgreementTappedEvent
import payment.BitFlags
import payment.LogoItem
import payment.SavedCard
import payment.Token
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import qg.i1_2
import qg.j1
import qg.k1_2
import qg.s1_2
import qg.u1_2
import ru.cloudpayments.sdk.R
import t6.Maybes
import wg.a0_2
import zg.z0_2
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.net.URL
import java.util.TreeMap

/**
 * Each instance is fixed to one kind, and the operands must have the runtime types that kind's
 * branch casts them to, or the cast throws ClassCastException when the function is invoked, not
 * when it is built.
 */
class TaskDispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Reached through invoke for kinds 19 and 20; both pass first to ye.d.q, and only the second
     * argument differs.
     */
    fun createDescriptor(): z_2 {
        return when (kind) {
            // Kind 19 passes the annotations property of second instead of second itself.
            19 -> ye.d.q(first as b5.a_2, (second as wg.h_2).annotations)
            else -> ye.d.q(first as b5.a_2, second as xg.h_2)
        }
    }

    /**
     * Serves kinds 8 and 9; any kind other than 8 takes the else branch, so kind 9 gets the token
     * and uid check.
     */
    fun createResult(): PromiseChain {
        return when (kind) {
            8 -> {
                val api = (first as PayApiClient).api
                val key = second as String
                val request = PaymentApiRequest(key, 0)

                // The request is created first, and its result then flows through
                // ResponseMapper(api, 5) to give the returned chain.
                api.factory.createResult(request).flatMap(ResponseMapper(api, 5))
            }
            else -> {
                val oauthToken = first as String?
                val uid = second as String?
                val oauthMissing = oauthToken.isNullOrBlank()
                // isNullOrBlank counts null, "" and whitespace-only text alike as missing.
                val uidMissing = uid.isNullOrBlank()
                // Missing both values is not an error: for example, null and "" give a successful
                // Maybe of null. Only a one-sided gap fails: a token of "abc" with a blank uid
                // gives the "Uid is empty" error.
                val result: Maybe = if (oauthMissing && uidMissing) {
                    Maybes.of(null)
                } else if (oauthMissing && !uidMissing) {
                    val error = ErrorMessage("Unable to authorize the request: Oauth is empty")
                    // The error is logged on every call that fails the check, before the failed
                    // Maybe is returned.
                    NetworkLog.instance.error(error.message)
                    Maybes.ofError(error)
                } else if (!oauthMissing && uidMissing) {
                    val error = ErrorMessage("Unable to authorize the request: Uid is empty")
                    NetworkLog.instance.error(error.message)
                    Maybes.ofError(error)
                } else {
                    // Reached only when neither value is missing.
                    Maybes.of(BindingInfo(oauthToken!!, uid!!))
                }
                // Both outcomes are wrapped the same way, so callers of kinds 8 and 9 always
                // receive a PromiseChain.
                Promises.fromResult(result)
            }
        }
    }

    /**
     * Reached for kinds 15 and 18; kind 15 builds its result from first's module and second, and
     * any other kind reads through first's accessors using the a field of second.
     */
    fun getDefaultType(): li.h0_2 {
        return when (kind) {
            15 -> {
                val settings = first as vg.o_2
                val module = settings.c().a
                aa.KotlinRuntime.M(module, vg.f_2.h, i.g_2(second as t_2, (first as vg.o_2).c().a)).h()
            }
            else -> (first as b5.a_2).b().g().j((second as fh.b_2).a).h()
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // These kinds only cause side effects, so invoke returns Unit for them.
            0, 1, 2, 3, 4, 5, 6 -> {
                invokeVoid()
                Unit
            }
            7 -> buildRequest()
            8, 9 -> createResult()
            // Kind 10 looks up exactly one member of owner whose computed signature equals the
            // container's signature.
            10 -> {
                val container = first as qg.d0_2
                val owner = container.e
                val name = second as String
                val signature = container.f
                val members: Iterable<wg.v_2> =
                    if (name == "<init>") owner.h().toList() else owner.i(uh.f_2.e(name))
                val matching = members.filter { u1_2.d(it).a() == signature }
                // Both zero matches and several matches throw; with two overloads sharing the
                // signature, size is 2 and the lookup fails.
                if (matching.size != 1) {
                    // All candidates are listed one per line so the thrown message shows what was
                    // available; an empty list becomes " no members found".
                    val allMembers = members.joinToString("\n", transform = ApiFunctions.MEMBER_TEXT as (wg.v_2) -> CharSequence)
                    throw wf.e_2(
                        "Function '$name' (JVM signature: $signature) not resolved in $owner:" +
                            (if (allMembers.isEmpty()) " no members found" else "\n$allMembers"),
                        2,
                    )
                }
                matching.single()
            }
            11 -> invokeList()
            // Kind 12 renders an annotation as text: the class's canonical name after '@', then
            // every map entry joined by ", " inside parentheses, so an empty map gives "@a.B()".
            12 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>

                buildString {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(this, ", ", "(", ")", transform = s1_2.e as (Map.Entry<*, *>) -> CharSequence)
                }
            }
            // Kind 13 builds an abstract descriptor with one supertype inside the container
            // computed from first, completes it through r0 with an empty set, and returns it.
            13 -> {
                val builtIns = first as vg.f_2
                val container = builtIns.b.invoke(builtIns.a) as wg.l_2
                val supertypes = listOf((first as vg.f_2).a.g().f())
                val classDescriptor = zg.o_2(container, vg.f_2.g, a0_2.ABSTRACT, 2, supertypes, second as t_2)
                classDescriptor.r0(vg.a_2(second as t_2, classDescriptor), emptySet(), null)
                classDescriptor
            }
            // Kind 14 builds a vg.o_2 from the module returned by builtIns.l(), second, and a
            // i0.k_2 made with code 22.
            14 -> {
                val builtIns = first as vg.h_2
                val builtInsModule = builtIns.l()

                vg.o_2(builtInsModule, second as t_2, i0.k_2(builtIns, 22))
            }
            15 -> getDefaultType()
            // Kind 16 creates a member scope for the class descriptor in second, under a child
            // context derived from first's context.
            16 -> {
                val memberScope = first as ih.i_2
                val classDescriptor = second as wg.g_2
                val context = memberScope.k
                val components = context.a as hh.a_2
                // The nested scope gets its own copy of the resolver components.
                val copiedComponents = hh.a_2(
                    components.a, components.b, components.c, components.d_2, components.e, components.f,
                    components.h, components.i, components.j, components.k, components.l, components.m,
                    components.n, components.o, components.p, components.q, components.r, components.s,
                    components.t, components.u, components.v, components.w,
                )
                // Only the component holder is new; the second and third context values are reused
                // unchanged.
                val childContext = b5.a_2(copiedComponents, context.b as hh.g_2, context.c as Lazy<*>)
                ih.i_2(childContext, memberScope.b_5(), memberScope.i, classDescriptor)
            }
            18 -> getDefaultType()
            19, 20 -> createDescriptor()
            21 -> {
                val packageFragment = first as hh.d
                val javaClass = second as ch.c0_2

                ih.o_2(packageFragment.a, javaClass)
            }
            22 -> invokeList()
            // Kind 23 always returns null, but both casts still run, so wrong operand types throw
            // here too.
            23 -> {
                val classFinder = ((first as b5.a_2).a as hh.a_2).b
                val packageFqName = (second as ih.t_2).o.e

                // No class names are known for the package.
                null
            }
            24, 25, 26 -> invokeList()
            // Kind 27 calls the c supplier of second each time and passes its result to b on
            // first.
            27 -> (first as mi.h_2).b((second as li.f0_2).c.invoke() as oi.f_2)
            else -> invokeList()
        }
    }

    /**
     * Reached for kinds 11, 22, 24, 25 and 26; any other kind that arrives here takes the final
     * branch.
     */
    fun invokeList(): List<Any?> {
        return when (kind) {
            // Kind 11 converts every type argument of first, keeping their order and count.
            11 -> {
                val kotlinType = first as k1_2
                val arguments = kotlinType.a.r0()
                // A type with no arguments gives an empty list without touching second.
                if (arguments.isEmpty()) {
                    emptyList()
                } else {
                    val javaTypeArguments = ye.d.g0(2, j1(kotlinType, 0))
                    // When this supplier is null, the per-argument Java type link is left null.
                    val computeJavaType = second as (() -> Any?)?
                    arguments.mapIndexed { index, typeProjection ->
                        if (typeProjection.c()) {
                            // Projections where c() is true all map to the same shared og.n.d
                            // value.
                            og.n.d
                        } else {
                            val argumentType = k1_2(
                                typeProjection.type,
                                if (computeJavaType == null) null else i1_2(kotlinType, index, javaTypeArguments),
                            )
                            // The ordinal picks the code: 0 gives 1, 1 gives 2 and 2 gives 3, so
                            // ordinal 1 yields og.n(2, argumentType).
                            when (typeProjection.b().ordinal) {
                                0 -> og.n(1, argumentType)
                                1 -> og.n(2, argumentType)
                                2 -> og.n(3, argumentType)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
            // Kind 22 builds the constructor list for a Java class from the reflective
            // declaredConstructors, dropping those the ch.k_2.c predicate selects.
            22 -> {
                val memberScope = first as ih.m_2
                val declaredConstructors = (memberScope.o as ch.r).a.declaredConstructors
                val javaConstructors = declaredConstructors.asSequence()
                    .filterNot(ch.k_2.c as (Constructor<*>) -> Boolean)
                    .map(ch.l_2.c as (Constructor<*>) -> ch.u_2)
                    .toList()
                val constructors = ArrayList<gh.b_2>(javaConstructors.size)
                var result: List<gh.b_2> = constructors
                for (javaConstructor in javaConstructors) {
                    val classDescriptor = memberScope.n
                    val constructorDescriptor = gh.b_2.H0(
                        classDescriptor,
                        aa.KotlinRuntime.r0(memberScope.b, javaConstructor),
                        false,
                        ((memberScope.b.a as hh.a_2).j as w3.b_2).i(javaConstructor),
                    )
                    val constructorContext =
                        ye.d.j(memberScope.b, constructorDescriptor, javaConstructor, classDescriptor.l().size)
                    // Constructors with no generic parameter types get an empty parameter list
                    // without the alignment steps below.
                    var parameterTypes = javaConstructor.a.genericParameterTypes
                    val parameters = if (parameterTypes.isEmpty()) {
                        emptyList()
                    } else {
                        val declaringClass = javaConstructor.a.declaringClass
                        // Constructors of inner classes take the outer instance as an extra first parameter.
                        if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                            // A constructor of a non-static nested class drops its first generic
                            // type: with two types, only the second stays.
                            parameterTypes = parameterTypes.copyOfRange(1, parameterTypes.size)
                        }
                        var parameterAnnotations = javaConstructor.a.parameterAnnotations
                        // Annotation arrays must cover at least every remaining type; fewer means
                        // the signature cannot be aligned and the call fails.
                        if (parameterAnnotations.size < parameterTypes.size) {
                            throw IllegalStateException("Illegal generic signature: " + javaConstructor.a)
                        }
                        if (parameterAnnotations.size > parameterTypes.size) {
                            // Surplus annotation arrays are trimmed from the front: 3 arrays for 2
                            // types keep indexes 1 and 2.
                            parameterAnnotations = parameterAnnotations.copyOfRange(
                                parameterAnnotations.size - parameterTypes.size,
                                parameterAnnotations.size,
                            )
                        }
                        javaConstructor.g(parameterTypes, parameterAnnotations, javaConstructor.a.isVarArgs)
                    }
                    val valueParameters = memberScope.u(constructorContext, constructorDescriptor, parameters)
                    val declaredTypeParameters = classDescriptor.l()
                    // Constructor type parameters must resolve in the constructor context; the !!
                    // throws on the first one that does not.
                    val constructorTypeParameters = javaConstructor.typeParameters.map { typeParameter ->
                        (constructorContext.b as hh.g_2).a(typeParameter)!!
                    }
                    // The descriptor's type parameters are the class's declared ones followed by
                    // the constructor's own.
                    constructorDescriptor.F0(
                        valueParameters.b as List<Any?>,
                        wi.v_2.y0(com.bumptech.glide.SdkHelpers.s(javaConstructor)),
                        declaredTypeParameters + constructorTypeParameters,
                    )
                    constructorDescriptor.y0(false)
                    constructorDescriptor.z0(valueParameters.a)
                    constructorDescriptor.A0(classDescriptor.h())
                    constructors.add(constructorDescriptor)
                }
                // This block runs only when o() on the Java class is true.
                if ((memberScope.o as ch.r).o()) {
                    // Annotation classes get a constructor taking one parameter per annotation method.
                    val classDescriptor = memberScope.n
                    val constructorDescriptor = gh.b_2.H0(
                        classDescriptor,
                        n3.e_2.i,
                        true,
                        ((memberScope.b.a as hh.a_2).j as w3.b_2).i(memberScope.o),
                    )
                    // Methods become parameters in list order, indexed from 0 with no gaps.
                    val methods = (memberScope.o as ch.r).j()
                    val valueParameters = ArrayList<z0_2>(methods.size)
                    val attributes = jh.d.b(2, false, null, 2)
                    var index = 0
                    for (method in methods) {
                        val parameterType = (memberScope.b.e as i.g_2).W(method.j(), attributes)
                        valueParameters.add(
                            z0_2(
                                constructorDescriptor, null, index, n3.e_2.i, method.f(), parameterType,
                                false, false, false, null,
                                ((memberScope.b.a as hh.a_2).j as w3.b_2).i(method),
                            ),
                        )
                        index++
                    }
                    constructorDescriptor.z0(false)
                    constructorDescriptor.E0(valueParameters, memberScope.L(classDescriptor))
                    constructorDescriptor.y0(false)
                    constructorDescriptor.A0(classDescriptor.h())
                    // The new constructor is kept only when no existing one has the same
                    // signature, and only a kept one is registered with g.
                    val signature = aa.e_2.t(constructorDescriptor, 2)
                    if (constructors.none { aa.e_2.t(it, 2) == signature }) {
                        constructors.add(constructorDescriptor)
                        (((second as b5.a_2).a as hh.a_2).g as ug.e_2).m(memberScope.o, constructorDescriptor)
                    }
                }
                // Component x receives result before any default constructor is chosen, so at this
                // point it still holds the reflected list.
                val components = (second as b5.a_2).a as hh.a_2
                (components.x as ci.a_2).a(memberScope.n, result)
                val context = second as b5.a_2
                val additionalConstructors = (context.a as hh.a_2).r
                // The default-constructor path runs only when nothing was collected, and it
                // produces a constructor only when k() is true.
                if (constructors.isEmpty()) {
                    val hasDefaultConstructor = (memberScope.o as ch.r).k()
                    val defaultConstructor: gh.b_2? = if (!hasDefaultConstructor) {
                        null
                    } else {
                        val classDescriptor = memberScope.n
                        val constructorDescriptor = gh.b_2.H0(
                            classDescriptor,
                            n3.e_2.i,
                            true,
                            ((memberScope.b.a as hh.a_2).j as w3.b_2).i(memberScope.o),
                        )
                        val valueParameters: List<z0_2> = if (hasDefaultConstructor) {
                            val methods = (memberScope.o as ch.r).g()
                            val parameters = ArrayList<z0_2>(methods.size)
                            val attributes = jh.d.b(2, true, null, 2)
                            val valueMethods = ArrayList<ch.a0_2>()
                            val otherMethods = ArrayList<ch.a0_2>()
                            for (method in methods) {
                                // Methods whose f() equals eh.c0_2.b go to valueMethods; only the
                                // first of them is used.
                                if (method.f() == eh.c0_2.b) {
                                    valueMethods.add(method)
                                } else {
                                    otherMethods.add(method)
                                }
                            }
                            val valueMethod = valueMethods.firstOrNull()
                            if (valueMethod != null) {
                                val returnJavaType = valueMethod.j()
                                // For an lh.f_2 return type, the pair holds a type from U plus an
                                // element type from the component type c; for any other type, the
                                // element slot is null.
                                val (returnType, varargElementType) = if (returnJavaType is lh.f_2) {
                                    Pair(
                                        (memberScope.b.e as i.g_2).U(returnJavaType, attributes, true),
                                        (memberScope.b.e as i.g_2).W((returnJavaType as ch.j_2).c, attributes),
                                    )
                                } else {
                                    Pair((memberScope.b.e as i.g_2).W(returnJavaType, attributes), null)
                                }
                                memberScope.x(parameters, constructorDescriptor, 0, valueMethod, returnType, varargElementType)
                            }
                            // The value method, if any, takes the first position.
                            val offset = if (valueMethod != null) 1 else 0
                            // Positions follow the offset: a value method plus two others gives
                            // indexes 0, 1 and 2; without a value method the others get 0 and 1.
                            var index = 0
                            for (method in otherMethods) {
                                memberScope.x(
                                    parameters,
                                    constructorDescriptor,
                                    index + offset,
                                    method,
                                    (memberScope.b.e as i.g_2).W(method.j(), attributes),
                                    null,
                                )
                                index++
                            }
                            parameters
                        } else {
                            emptyList()
                        }
                        constructorDescriptor.z0(false)
                        constructorDescriptor.E0(valueParameters, memberScope.L(classDescriptor))
                        constructorDescriptor.y0(true)
                        constructorDescriptor.A0(classDescriptor.h())
                        ((memberScope.b.a as hh.a_2).g as ug.e_2).m(memberScope.o, constructorDescriptor)
                        constructorDescriptor
                    }
                    // result becomes an empty list, or a list holding only the default
                    // constructor.
                    result = listOfNotNull(defaultConstructor)
                }
                // The returned list is whatever additionalConstructors.e gives for the context and
                // result, copied into a List.
                additionalConstructors.e(context, result).toList()
            }
            // Kind 24 delegates to the e component's h, passing second and the deserializer's b.
            24 -> {
                val deserializer = (first as BindingService).b as g5.y
                (deserializer.a as hi.m_2).e.h(second as ph.q0_2, deserializer.b as rh.f_2)
            }
            // Kind 25 asks the e component for entries of the descriptor's E and second, and
            // copies them into a list.
            25 -> {
                val classDescriptor = first as ji.i_2
                (classDescriptor.l.a as hi.m_2).e.e(classDescriptor.E, second as ph.t_2).toList()
            }
            26 -> {
                // Kind 26 maps each type from second through the refiner held by first, keeping
                // their order.
                val refiner = (first as li.d).a
                val types = (second as li.h_2).i()

                types.map { refiner.b(it) }
            }
            else -> {
                // When the stored supertypes are null, the result is an empty list rather than an
                // exception.
                val supertypes = (first as mi.k_2).e.value as List<h1_2>? ?: emptyList()
                val refiner = second as mi.h_2

                supertypes.map { it.x0(refiner) }
            }
        }
    }

    /**
     * Serves kinds 0 to 6; invoke routes only those kinds here, so the final branch handles kind
     * 6.
     */
    fun invokeVoid() {
        when (kind) {
            0 -> {
                val callback = first as (Result<Any?>) -> Unit
                val response = second as CardStatus
                val value = response.paymentToken
                val token = Token(value)
                // The payment method type is looked up by ordinal in BitFlags.bits; only value 1
                // is handled, and any other value throws before the callback runs.
                when (BitFlags.bits[EnumOrdinals.ordinal(response.paymentMethodType)]) {
                    1 -> {
                        // The network maps across enums by position, so ordinal 2 becomes
                        // CardBrand.values()[2]; a null network stays null.
                        val network = response.cardNetwork?.let { payment.CardBrand.values()[it.ordinal] }
                        callback.invoke(Result.success(SuccessResult(token, 1, response.cardLast4, network)))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Kind 1 converts every item in order and reports success once; no items gives success
            // with an empty list.
            1 -> {
                val callback = first as (Result<Any?>) -> Unit
                val items = (second as ResultWithItems).items
                val result = ArrayList<Any?>()
                for (item in items) {
                    // Each item must be a BackendCard, or the cast throws before the callback is
                    // called.
                    result.add(SavedCard.from(item as app.payment.BackendCard))
                }
                callback.invoke(Result.success(result))
            }
            2 -> {
                val callback = first as (Result<Any?>) -> Unit
                val profile = second as UserProfileResult
                val value = profile.uid
                // Each avatar URL is parsed only when present, so a missing one stays null in the
                // LogoItem.
                val lodpiUri = profile.avatarLodpiUrl?.let { Uri.parse(it) }
                val hidpiUri = profile.avatarHidpiUrl?.let { Uri.parse(it) }
                callback.invoke(Result.success(LogoItem(profile.name, value, lodpiUri, hidpiUri)))
            }
            3 -> {
                val callback = first as (Result<Any?>) -> Unit
                val response = second as CardResult

                // Kind 3 reports the single converted card from the response.
                callback.invoke(Result.success(SavedCard.from(response.card)))
            }
            // Kind 4 replays navigation commands in list order on the navigator's fragment
            // manager.
            4 -> {
                val router = first as Router
                val commands = second as List<*>

                val navigator = router.navigator

                // Without a navigator, the command list is stored in router.pendingCommands instead of being
                // dropped.
                if (navigator != null) {
                    val fragmentManager = navigator.fragmentManager
                    // Queued transactions are run first, so the back stack counts tested below
                    // include them.
                    fragmentManager.executePendingTransactions()
                    for (command in commands) {
                        // Commands that match none of these types are skipped.
                        when (command) {
                            is Forward -> navigator.showScreen(command.screen)
                            is NewRoot -> {
                                val manager = navigator.fragmentManager
                                // Pops the whole back stack (flag 1, inclusive) before navigating
                                // to the target.
                                manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                navigator.showScreen(command.screen)
                            }
                            is Finish -> navigator.finishWithResult(command.result)
                            is Back -> {
                                // Back pops only when more than one entry exists. Otherwise it
                                // finishes with the empty result, as does the back-to branch
                                // below.
                                if (navigator.fragmentManager.backStackEntryCount > 1) {
                                    navigator.fragmentManager.popBackStack()
                                } else {
                                    navigator.finishWithResult(EmptyResult.EMPTY)
                                }
                            }
                            is BackTo -> {
                                if (navigator.fragmentManager.backStackEntryCount > 1) {
                                    val manager = navigator.fragmentManager
                                    val name = command.screen.screenKey
                                    // Flag 0 pops down to the entry named by screenKey and leaves
                                    // that entry on top.
                                    manager.popBackStack(name, 0)
                                } else {
                                    navigator.finishWithResult(EmptyResult.EMPTY)
                                }
                            }
                        }
                    }
                } else {
                    router.pendingCommands.add(commands)
                }
            }
            // Kind 5 passes the card in second to the handler in first.
            5 -> {
                val handler = first as (SavedCard) -> Unit
                handler.invoke(second as SavedCard)
            }
            else -> {
                val viewModel = first as PaymentViewModel
                val analytics = viewModel.metrica
                val action = LicenseAgreementTappedEvent.INSTANCE

                // The analytics event is sent before the browser is opened, so it is recorded even
                // if startActivity then throws because no app handles the URL.
                analytics.sendEvent(action)

                val uri = Uri.parse(
                    (second as Activity).getString(
                        R.string.license_agreement_url
                    )
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                (second as Activity).startActivity(intent)
            }
        }
    }
}

/**
 * Kind 7: the body is encoded first, then the URL with its path and query, then the headers, and
 * finally the method with its optional body.
 */
private fun TaskDispatcher.buildRequest(): Any? {
    val transport = first as OkHttpTransport
    val originalRequest = second as HttpRequest
    val jsonSerializer = transport.serializer
    val bodyEncoderInfo = originalRequest.encoding()
    val method = originalRequest.method
    val rawBody = originalRequest.headersExtra

    // The encoding's ordinal picks the scheme: 0 means form or query parameters, 1 means JSON, and
    // any other value throws.
    val serializedBody = when (EnumOrdinals.ordinal((bodyEncoderInfo as PoolCounter).numBytes)) {
        // Methods listed in HttpMethods.bodylessMethods carry no body, so their fields become
        // query parameters.
        0 -> if (HttpMethods.bodylessMethods.contains(HttpMethods.nameOf(method))) {
            // Methods without a request body send the parameters in the query.
            Pair(rawBody.items as Map<String, *>, null)
        } else {
            val formBuilder = FormBody.Builder()
            val fields = rawBody.items as Map<String, *>
            // The TreeMap sorts the fields by key, so the pairs {b:1, a:2} are encoded as a=2&b=1.
            for ((key, rawParam) in TreeMap(fields)) {
                // Parameters that queryValue converts to null are left out rather than sent empty.
                val param = queryValue(rawParam)
                if (param != null) {
                    formBuilder.add(key, param)
                }
            }
            // The form branch adds no query parameters of its own.
            Pair(emptyMap<String, Any?>(), formBuilder.build())
        }

        1 -> {
            val json = "application/json".toMediaType()
            val bodyObject = jsonSerializer.serialize(rawBody)

            // A serialization failure is logged and then sent as an empty JSON body rather than
            // aborting the request.
            val body = if (bodyObject.isError) {
                NetworkLog.instance.error("Error building JSON POST request body: ${bodyObject.error.message}")
                ""
            } else {
                bodyObject.getValue() as String
            }

            Pair(emptyMap<String, Any?>(), body.toRequestBody(json))
        }

        else -> throw NoWhenBranchMatchedException()
    }

    // The !! throws when the provided URL is not a valid http or https URL; addPathSegments splits
    // targetPath at each '/'.
    val requestUrlWithPathParams = (transport.urlProvider.invoke() as URL).toHttpUrlOrNull()!!
        .newBuilder()
        .addPathSegments(originalRequest.targetPath)

    val defaultQueryParameters = originalRequest.params.items as Map<String, *>
    val bodyQueryParameters = serializedBody.first as Map<String, *>
    // On a key clash the body's value wins: params {page:1} plus body {page:2} gives page=2.
    val queryParameters = defaultQueryParameters + bodyQueryParameters

    for ((key, rawParam) in queryParameters) {
        val params = queryValue(rawParam)

        if (params != null) {
            requestUrlWithPathParams.addQueryParameter(key, params)
        }
    }

    // Every request carries Connection: keep-alive.
    val requestBuilder = Request.Builder()
        .url(requestUrlWithPathParams.build())
        .addHeader("Connection", "keep-alive")

    (serializedBody.second as RequestBody?)?.let {
        // For a String body, OkHttp appends "; charset=utf-8" to the media type, so JSON requests
        // declare application/json; charset=utf-8.
        requestBuilder.addHeader("Content-Type", it.contentType().toString())
    }

    val headers = originalRequest.urlExtra.items as Map<String, *>

    // header() replaces earlier values, so a Connection or Content-Type entry in this map
    // overrides the defaults set above.
    for ((key, rawParam) in headers) {
        val params = queryValue(rawParam)

        if (params != null) {
            requestBuilder.header(key, params)
        }
    }

    // OkHttp's method() rejects a body for GET or HEAD and requires one for methods such as POST,
    // so the encoding branch must match the method.
    requestBuilder.method(HttpMethods.nameOf(originalRequest.method), serializedBody.second as RequestBody?)

    return requestBuilder.build()
}

/** A JSON item as the text of a query parameter or header; null for a JSON null. */
private fun queryValue(item: Any?): String? = MiscUtils.jsonItemToValue(item as ParamValue)?.toString()
