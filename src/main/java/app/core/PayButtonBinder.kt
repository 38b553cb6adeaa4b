/*
 * Binds card rows and a payment button to views, applies drawer lock and open states, turns
 * nullability annotations into enhanced Java member signatures, wraps HTTP calls in promise
 * chains, and acts as a grouping consumer and an element-collecting tree visitor. The class has
 * three untyped slots, first, second and third. Each constructor fills them for one of these
 * roles, and the methods cast the slots to the types their role needs, so a method called on an
 * instance built for another role can fail at its first cast. The button path runs bind, which
 * picks a layout by size and then calls showNotPersonalized, showCard or showAvatar; each of these
 * gets its logo through logoRes. The signature path runs enhanceSignatures, which builds
 * SignatureParts through signatureParts and valueParameterParts and passes this binder into each
 * one.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.ConfigurationCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.yandex.pay.core.ui.views.YandexPlusPointsView

import annotations.AnnotationDescriptor
import annotations.AnnotationList
import annotations.AnnotationOwner
import annotations.Annotations
import appearance.ImageContext
import button.AvatarState
import button.ButtonSize
import button.ButtonState
import button.CardState
import button.CardWithAvatarState
import button.NotPersonalizedState
import caching.CacheOwner
import cardlist.AccessoryType
import cardlist.CardListItemView
import colors.ColorScheme
import common.Delegate
import common.Helpers
import common.Signatures
import components.Component
import constants.EnumValue
import defaults.EmptyValues
import descriptorimpl.ValueParameterDescriptorImpl
import descriptors.CallableKind
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.GenericClassifierDescriptor
import descriptors.PropertyDescriptor
import descriptors.ValueParameterDescriptor
import drawers.DrawerStates
import enhancement.NullabilityQualifier
import enhancement.NullabilityQualifierInfo
import enhancement.PredefinedEnhancements
import enhancement.ReceiverTypeSelector
import enhancement.ReturnTypeSelector
import enhancement.SignatureParts
import entries.EntryType
import holders.ValueTriple
import app.cardform.LoadingCardItem
import app.cardform.ButtonItem
import app.cardform.CardItem
import app.cardform.CardListItem
import app.lambda.DispatchLambda
import app.payment.ApiError
import app.payment.ErrorExtractor
import app.task.dispatch.Language
import async.promise.ChainedDeferred
import async.promise.HttpRequest
import async.promise.JsonSerializer
import async.promise.Maybe
import async.promise.PromiseChain
import async.promise.PromiseFactory
import app.payment2.CardBindingLambda
import async.promise.Promises
import javadescriptors.ExternalAnnotationDescriptor
import javadescriptors.JavaCallableMemberDescriptor
import javadescriptors.JavaMethodDescriptor
import javadescriptors.JavaPropertyDescriptor
import javadescriptors.ValueParameterData
import javaload.AnnotationTypeQualifierResolver
import javaload.ApplicabilityType
import javaload.JavaTypeEnhancementState
import javaload.JspecifyNames
import javaload.NullabilityAnnotationNames
import javaload.ReportLevel
import javaresolve.ResolveExtensions
import javastructure.JavaAnnotation
import lazyjava.LazyJavaAnnotationDescriptor
import lazyjava.LazyJavaClassDescriptor
import loaders.Loader
import nodes.Element
import nodes.Node
import parsing.ParseErrors
import parsing.ParseSettings
import parsing.TreeBuilder
import reflection.ArgumentRange
import resolveutils.ResolveUtils
import routing.Router
import runnables.ResizeRunnable
import sdk.CardClickCallback
import sdk.di.SdkHolder
import select.Evaluator
import select.NodeVisitor
import selection.Elements
import state.Flag
import state.FlagStore
import types.KotlinType
import views.ViewVisibility

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function

import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import payment.SavedCard

import ru.cloudpayments.sdk.R

/**
 * Holds up to three values whose meaning depends on the constructor used.
 */
class PayButtonBinder : BiConsumer<Any, Any>, NodeVisitor {

    /**
     * First slot. Depending on the constructor it holds a view binding, a DrawerLayout, Resources,
     * a PromiseFactory, a qualifier resolver, a tree root, a key-to-collection function or a weak
     * activity reference. Methods cast it without checking.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot. It holds the card-number formatter for the button, the selected accessory for
     * card rows, the JavaTypeEnhancementState for nullability work, the collected Elements for the
     * visitor, or the value function for accept.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot. bind overwrites it with the latest ButtonState. Otherwise it holds what the
     * constructor stored there, such as the ErrorExtractor, the row formatter, the Evaluator or
     * the key function.
     */
    @JvmField
    var third: Any? = null

    /**
     * Stores a new StateHolder in first for every mode except 1. With mode 1, all three slots stay
     * null.
     */
    constructor(mode: Int) {
        if (mode != 1) {
            first = StateHolder()
        }
    }

    /**
     * Static helpers that take the binder as an argument, so callers can use them without an
     * instance method.
     */
    companion object {
        /**
         * Parses the value under [key] either as an array of entries or as a single entry.
         * Returns null when the key is absent.
         */
        @JvmStatic
        fun parseEntries(context: Context, json: JSONObject, key: String): ArrayList<Any?>? {
            // Allocated before the key check. When the key is absent, it is dropped and null is
            // returned.
            val list = ArrayList<Any?>()
            // An absent key gives null, but a key mapped to an empty array gives an empty list.
            // Callers can therefore tell "missing" from "none".
            if (!json.has(key)) {
                return null
            }
            // optJSONArray returns null when the value is not an array. That sends a single object
            // down the else branch, so {"k": {...}} and {"k": [{...}]} both yield a list.
            val array = json.optJSONArray(key)
            if (array != null) {
                val entries = ArrayList<Any?>()
                for (index in 0 until array.length()) {
                    // optJSONObject returns null for an element that is not an object. That null
                    // is passed to parseEntry as is, so a mixed array keeps one slot per element.
                    entries.add(JsonEntryParser.parseEntry(context, array.optJSONObject(index)))
                }
                list.addAll(entries)
            } else {
                // Single-object form: the list always has exactly one element, whatever parseEntry
                // returns for it.
                list.add(JsonEntryParser.parseEntry(context, json.optJSONObject(key)))
            }
            return list
        }

        /**
         * Works only on an instance built with the HTTP client (a PromiseFactory) in first, as the
         * (factory, options, client) constructor stores it; third holds the error converter.
         */
        @JvmStatic
        fun execute(binder: PayButtonBinder, call: HttpRequest): PromiseChain =
            (binder.first as PromiseFactory).createResult(call)

        /**
         * A promise failed with the error as the binder's converter (the ErrorExtractor in third)
         * passes it on; used for transport failures and for responses that carry an error.
         */
        @JvmStatic
        fun failedPromise(binder: PayButtonBinder, error: ApiError): PromiseChain =
            Promises.failure((binder.third as ErrorExtractor).convertError(error))
    }

    /**
     * Maps each platform member either to itself or to a copy with enhanced receiver, parameter
     * and return types. Requires second to be a JavaTypeEnhancementState, as the (resolver, state,
     * delegate) constructor stores it. The output has the same order and size as the input.
     */
    fun enhanceSignatures(
        c: ValueTriple,
        platformSignatures: Collection<CallableMemberDescriptor>
    ): Collection<CallableMemberDescriptor> =
        platformSignatures.map<CallableMemberDescriptor, CallableMemberDescriptor> { member ->
            if (member !is JavaCallableMemberDescriptor) return@map member
            // A fake override with exactly one overridden descriptor is returned unchanged. A fake
            // override with several overridden members falls through and is enhanced.
            if (member.kind() == CallableKind.FAKE_OVERRIDE && member.original().overriddenDescriptors().size == 1) {
                return@map member
            }

            // Annotations on the top-level class act as defaults for its members. They are read
            // only when that class is a LazyJavaClassDescriptor with loaded, non-empty
            // annotations.
            val topLevelClassifier = ResolveExtensions.topLevelClassifier(member)
            val defaultAnnotations: Annotations = if (topLevelClassifier != null) {
                val classAnnotations =
                    (topLevelClassifier as? LazyJavaClassDescriptor)?.lazyAnnotations?.value as List<JavaAnnotation>?
                if (classAnnotations != null && classAnnotations.isNotEmpty()) {
                    // Each class annotation is wrapped with the context c, and the wrappers are
                    // appended after the member's own annotations. That list feeds the
                    // default-qualifier context below.
                    val descriptors = classAnnotations.map { LazyJavaAnnotationDescriptor(c, it, true) }
                    val combined = member.annotations + descriptors
                    if (combined.isEmpty()) EmptyValues.annotations else AnnotationList(combined, 0)
                } else {
                    member.annotations
                }
            } else {
                member.annotations
            }
            // The member context layers the default qualifiers from these annotations over c.
            // Every part built below starts from it.
            val memberContext = ResolveExtensions.withDefaultQualifiers(c, defaultAnnotations)

            // A property with an explicit getter takes its annotations from the getter
            val annotationOwnerForMember: CallableMemberDescriptor = if (member is JavaPropertyDescriptor) {
                // A default getter carries no annotations of its own, so only a non-default getter
                // replaces the property as the owner of annotations and value parameters.
                val getter = member.getter
                if (getter != null && !getter.isDefault) getter else member
            } else {
                member
            }

            // A receiver is enhanced only for extension members. The receiver's annotations come
            // from the parameter stored in the function's user data, and a non-function owner
            // gives null there.
            val receiverTypeEnhancement = if (member.extensionReceiverParameter() != null) {
                val function = annotationOwnerForMember as? FunctionDescriptor
                valueParameterParts(
                    member,
                    function?.userData(JavaMethodDescriptor.RECEIVER_PARAMETER_KEY) as ValueParameterDescriptor?,
                    memberContext,
                    ReceiverTypeSelector
                ).enhance()
            } else {
                null
            }

            val javaMethod = member as? JavaMethodDescriptor
            val predefinedEnhancementInfo = if (javaMethod == null) {
                null
            } else {
                // Looks up hand-written enhancement info by the class and the member's JVM
                // descriptor. A member without an entry gets null, and the enhancements below then
                // fall back to annotations alone.
                val signature = Signatures.signature(
                    javaMethod.containingDeclaration() as ClassDescriptor,
                    Helpers.jvmDescriptor(javaMethod, 3)
                )
                PredefinedEnhancements.bySignature[signature]
            }
            if (predefinedEnhancementInfo != null) {
                predefinedEnhancementInfo.parametersInfo.size
                member.valueParameters().size
            }

            // Erased parameters are honoured only when the report level for the jspecify
            // annotations package is STRICT. At any other level the flag is false, whatever the
            // user data says.
            val enhancementState = second as JavaTypeEnhancementState
            val erasedValueParameters =
                if (enhancementState.reportLevel.invoke(JspecifyNames.annotationsPackage) != ReportLevel.STRICT) {
                    false
                } else {
                    member is FunctionDescriptor &&
                        member.userData(JavaMethodDescriptor.ERASED_PARAMETERS_KEY) == true
                }

            val valueParameters = annotationOwnerForMember.valueParameters()
            // Each parameter is enhanced with the predefined info at its own index, when there is
            // any. For example, the parameter at index 1 takes parametersInfo[1], and getOrNull
            // yields null when the list is shorter.
            val valueParameterEnhancements = valueParameters.map { parameter ->
                valueParameterParts(member, parameter, memberContext, DispatchLambda(parameter, 26) as Function1<CallableMemberDescriptor, KotlinType>)
                    .enhance(
                        predefinedEnhancementInfo?.parametersInfo
                            ?.getOrNull((parameter as ValueParameterDescriptorImpl).index),
                        erasedValueParameters
                    )
            }

            val property = member as? PropertyDescriptor
            // Properties that pass the SdkHelpers.v check are enhanced with FIELD applicability.
            // Every other member uses METHOD_RETURN_TYPE.
            val returnTypeApplicability =
                if (property != null && com.bumptech.glide.SdkHelpers.v(property)) ApplicabilityType.FIELD
                else ApplicabilityType.METHOD_RETURN_TYPE
            // The return type is the only covariant position (isCovariant true). Parameters and
            // the receiver go through valueParameterParts, which passes false.
            val returnTypeEnhancement = signatureParts(
                member,
                annotationOwnerForMember,
                true,
                memberContext,
                returnTypeApplicability,
                ReturnTypeSelector
            ).enhance(predefinedEnhancementInfo?.returnTypeInfo)

            // Deprecation in any position forces a new descriptor even when no type changed, so
            // that the deprecation can be attached as user data.
            val containsDeprecated = receiverTypeEnhancement?.deprecated == true ||
                returnTypeEnhancement.deprecated ||
                valueParameterEnhancements.any { it.deprecated }
            // Nothing changed and nothing deprecated: the original member is returned, so
            // unchanged members keep their identity.
            if (!(receiverTypeEnhancement?.changed == true ||
                    returnTypeEnhancement.changed ||
                    valueParameterEnhancements.any { it.changed } ||
                    containsDeprecated)
            ) {
                return@map member
            }

            // This pair is attached only when something is deprecated; otherwise no extra user
            // data is passed.
            val additionalUserData =
                if (containsDeprecated) Pair(com.bumptech.glide.SdkHelpers.a, DeprecationInfo(member)) else null
            // Each parameter keeps its declares-default-value flag from the annotation owner's
            // parameter at the same index. This relies on the enhancements list following the
            // owner's parameter order.
            member.enhance(
                receiverTypeEnhancement?.type,
                valueParameterEnhancements.mapIndexed { index, enhancement ->
                    ValueParameterData(
                        enhancement.type,
                        (annotationOwnerForMember.valueParameters()[index] as ValueParameterDescriptorImpl)
                            .declaresDefaultValue()
                    )
                },
                returnTypeEnhancement.type,
                additionalUserData
            )
        }

    /**
     * Maps a known nullability annotation to a qualifier. It returns null for an annotation
     * without a name, for an unknown name, and for a name whose report level is ignore. Requires
     * second to be a JavaTypeEnhancementState.
     */
    fun knownNullability(annotation: AnnotationDescriptor, forceWarning: Boolean): NullabilityQualifierInfo? {
        val fqName = annotation.fqName() ?: return null
        // Only a lazy Java annotation can be freshly supported: it must be marked fresh, or
        // forceWarning must be set. Such an annotation is demoted to warning-only below.
        val isFreshlySupported =
            annotation is LazyJavaAnnotationDescriptor && (annotation.isFresh || forceWarning)
        val forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY
        val notNull = NullabilityQualifier.NOT_NULL
        val nullable = NullabilityQualifier.NULLABLE
        val reportLevel = (second as JavaTypeEnhancementState).reportLevel.invoke(fqName)
        val qualifier: NullabilityQualifierInfo? = if (reportLevel.isIgnore()) {
            null
        } else {
            // Warning-only is set when the report level is warning or the annotation is freshly
            // supported. For example, a NOT_NULL annotation at a strict level that is not fresh
            // gives (NOT_NULL, false).
            val isForWarningOnly = reportLevel.isWarning() || isFreshlySupported
            when {
                // The set lookups come first, so a name found in either set wins over the
                // single-name checks that follow.
                fqName in NullabilityAnnotationNames.NULLABLE_ANNOTATIONS ->
                    NullabilityQualifierInfo(nullable, isForWarningOnly)
                fqName in NullabilityAnnotationNames.NOT_NULL_ANNOTATIONS ->
                    NullabilityQualifierInfo(notNull, isForWarningOnly)
                fqName == NullabilityAnnotationNames.JSPECIFY_NULLABLE ->
                    NullabilityQualifierInfo(nullable, isForWarningOnly)
                fqName == NullabilityAnnotationNames.JSPECIFY_NULLNESS_UNKNOWN ->
                    NullabilityQualifierInfo(forceFlexibility, isForWarningOnly)
                fqName == NullabilityAnnotationNames.JAVAX_NONNULL -> {
                    ResolveUtils.defaultFlag
                    // The "when" argument of the annotation decides the nullability
                    val whenArgument = annotation.allValueArguments().values.firstOrNull() as? EnumValue
                    if (whenArgument == null) {
                        NullabilityQualifierInfo(notNull, isForWarningOnly)
                    } else {
                        // The enum entry of the first argument decides the result. MAYBE and NEVER
                        // give nullable, UNKNOWN gives flexible, and ALWAYS gives not-null. Any
                        // other entry gives null, and the annotation is then treated as unknown.
                        when (whenArgument.entryName.asString()) {
                            "MAYBE", "NEVER" -> NullabilityQualifierInfo(nullable, isForWarningOnly)
                            "UNKNOWN" -> NullabilityQualifierInfo(forceFlexibility, isForWarningOnly)
                            "ALWAYS" -> NullabilityQualifierInfo(notNull, isForWarningOnly)
                            else -> null
                        }
                    }
                }
                fqName == NullabilityAnnotationNames.COMPAT_NULLABLE ->
                    NullabilityQualifierInfo(nullable, isForWarningOnly)
                fqName == NullabilityAnnotationNames.COMPAT_NONNULL ->
                    NullabilityQualifierInfo(notNull, isForWarningOnly)
                fqName == NullabilityAnnotationNames.RECENTLY_NON_NULL ->
                    NullabilityQualifierInfo(notNull, isForWarningOnly)
                fqName == NullabilityAnnotationNames.RECENTLY_NULLABLE ->
                    NullabilityQualifierInfo(nullable, isForWarningOnly)
                else -> null
            }
        }
        if (qualifier == null) {
            return null
        }
        // An external annotation is never allowed to give a strict result. If the qualifier would
        // be enforced, a warning-only copy is returned instead.
        if (!qualifier.isForWarningOnly && annotation is ExternalAnnotationDescriptor && annotation.isExternal()) {
            return qualifier.copy(isForWarningOnly = true)
        }
        return qualifier
    }

    /**
     * Context of the view held in binding.a. Requires first to be the view binding, as the
     * (binding) constructor stores it, and is used by the button methods for resources and
     * drawables.
     */
    fun viewContext(): Context = ((first as androidx.appcompat.widget.SlotHolder).a as View).context

    /** Applies the lock modes (1 = locked closed, 0 = unlocked) for the left (3) and right (5) drawers. */
    fun applyLockModes(states: DrawerStates) {
        // Requires first to be a DrawerLayout. The third flag of each side's triple controls that
        // side's lock mode.
        val drawer = first as DrawerLayout
        val left = states.left as ValueTriple
        val right = states.right as ValueTriple
        // A flag that is neither on nor off leaves that side's lock mode as it is. Lock changes
        // are applied before open or close, which runs last.
        if ((left.third as Flag).isOff()) {
            drawer.setDrawerLockMode(1, 3)
        } else if ((left.third as Flag).isOn()) {
            drawer.setDrawerLockMode(0, 3)
        }
        if ((right.third as Flag).isOff()) {
            drawer.setDrawerLockMode(1, 5)
        } else if ((right.third as Flag).isOn()) {
            drawer.setDrawerLockMode(0, 5)
        }
        applyOpenStates(states)
    }

    /**
     * Opens or closes each drawer according to its first flag. The second flag chooses animation
     * and defaults to true when unset.
     */
    fun applyOpenStates(states: DrawerStates) {
        val drawer = first as DrawerLayout
        val left = states.left as ValueTriple
        val right = states.right as ValueTriple
        // For example, a left triple with first on and second unset calls openDrawer(3, true), so
        // the left drawer opens animated.
        if ((left.first as Flag).isOn()) {
            drawer.openDrawer(3, (left.second as Flag).orElse(true) as Boolean)
        } else if ((left.first as Flag).isOff()) {
            drawer.closeDrawer(3, (left.second as Flag).orElse(true) as Boolean)
        }
        if ((right.first as Flag).isOn()) {
            drawer.openDrawer(5, (right.second as Flag).orElse(true) as Boolean)
        } else if ((right.first as Flag).isOff()) {
            drawer.closeDrawer(5, (right.second as Flag).orElse(true) as Boolean)
        }
        (left.first as Flag).consumed = true
        (right.first as Flag).consumed = true
    }

    /**
     * Requires first to be a PromiseFactory, as the (factory, options, client) constructor stores
     * it. Values pass through TO_SUCCESS and errors through a lambda bound to this binder. The
     * resulting chain is then continued with a CardBindingLambda that wraps function.
     */
    fun load(request: HttpRequest, function: Function1<Any?, Any?>): PromiseChain {
        // The factory's task must be a ChainedDeferred, or the cast throws.
        val task = (first as PromiseFactory).create(request)
        val onFailure = DispatchLambda(this, 10)
        return (task as ChainedDeferred)
            .listen(onValue = androidx.lifecycle.ApiFunctions.TO_SUCCESS, onError = onFailure)
            .then(CardBindingLambda(this, function, 4))
    }

    /** The error as the converter in third passes it on, held by a failed Maybe. */
    fun failedMaybe(error: ApiError): Maybe = Maybe(null, (third as ErrorExtractor).convertError(error))

    /**
     * Needs the (Resources, AccessoryType) constructor. first supplies the strings, second is the
     * accessory shown for a selected row, and third formats numbers and picks icons. Every branch
     * ends with render(), so the view redraws once per bind.
     */
    fun bindCardItem(item: CardListItem, view: CardListItemView) {
        val none = AccessoryType.None
        // A loading row shows only the loading state and a fixed click handler. Title, subtitle
        // and image keep whatever the view held before.
        if (item is LoadingCardItem) {
            view.setLoading(true)
            view.setOnClick(androidx.lifecycle.NoOpClick.LOADING_ROW)
            view.render()
        } else if (item is CardItem) {
            val card = item.card
            view.setLoading(false)
            val resources = first as Resources
            val network = card.network
            // The network name comes from the enum's ordinal. Ordinals 0 to 9 each map to one
            // string, and any other ordinal throws NoWhenBranchMatchedException.
            val networkName = when (network.ordinal) {
                0 -> R.string.yandexpay_card_network_amex
                1 -> R.string.yandexpay_card_network_discover
                2 -> R.string.yandexpay_card_network_jcb
                3 -> R.string.yandexpay_card_network_masterCard
                4 -> R.string.yandexpay_card_network_visa
                5 -> R.string.yandexpay_card_network_mir
                6 -> R.string.yandexpay_card_network_unionPay
                7 -> R.string.yandexpay_card_network_uzCard
                8 -> R.string.yandexpay_card_network_maestro
                9 -> R.string.yandexpay_card_network_visaElectron
                else -> throw NoWhenBranchMatchedException()
            }
            // The title is the network name placed into the format string. For ordinal 4, for
            // example, the visa network string is inserted into card_network_format.
            val title = resources.getString(R.string.card_network_format, resources.getString(networkName))
            view.setTitle(title)
            view.setSubtitle((third as com.yandex.metrica.CardNumberFormatter).maskedNumber(first as Resources, card.lastDigits))
            // Only a selected row shows the configured accessory. An unselected row gets None, so
            // a recycled view loses any earlier check.
            view.setAccessoryType(if (item.selected) second as AccessoryType else none)
            view.setImage(
                (third as com.yandex.metrica.CardNumberFormatter).networkIcon(card.network, Helpers.isNightMode(first as Resources))
            )
            view.setOnClick(CardClickCallback(item, card, 5))
            view.render()
        } else {
            // Any item that is not loading, not a card and not a button throws instead of leaving
            // the view half bound.
            if (item !is ButtonItem) {
                throw NoWhenBranchMatchedException()
            }
            view.setLoading(false)
            view.setTitle(item.label)
            // Subtitle and accessory are reset explicitly so that a recycled card row does not
            // keep its old values.
            view.setSubtitle("")
            view.setAccessoryType(none)
            view.setImage(R.drawable.yandexpay_ic_add_new_card_image)
            view.setOnClick(item.onClick)
            view.render()
        }
    }

    /**
     * Requires the (binding) constructor: first is the view binding and second the card-number
     * formatter. The state is stored in third before anything is drawn.
     */
    fun bind(size: ButtonSize, colorScheme: ColorScheme, languageCode: Language, state: ButtonState) {
        third = state
        val plusPointsView = (first as androidx.appcompat.widget.SlotHolder).f as YandexPlusPointsView
        val medium = ButtonSize.MEDIUM
        val currentSize = plusPointsView.buttonSize
        // Switching between SMALL and MEDIUM only sets the size. Any other change also posts a
        // ResizeRunnable, which runs later on the view's message queue rather than in this call.
        if (currentSize != size) {
            val small = ButtonSize.SMALL
            if (currentSize == small && size == medium || currentSize == medium && size == small) {
                plusPointsView.buttonSize = size
            } else {
                plusPointsView.buttonSize = size
                plusPointsView.post(ResizeRunnable(plusPointsView, size, 12))
            }
        }
        // Chooses the layout by size ordinal. An ordinal other than 0, 1 or 2 matches no branch,
        // and only the size is applied.
        when (size.ordinal) {
            // Ordinal 0 ignores the state: the logo is constrained to both sides of binding.a,
            // which centres it, and only the logo is shown.
            0 -> {
                val binding = first as androidx.appcompat.widget.SlotHolder
                val logo = binding.d as ImageView
                val logoParams = logo.layoutParams as ConstraintLayout.LayoutParams
                logoParams.startToStart = (binding.a as View).id
                logoParams.endToEnd = (binding.a as View).id
                logo.layoutParams = logoParams
                (binding.d as ImageView).setImageDrawable(Helpers.drawable(viewContext(), logoRes(colorScheme)))
                ViewVisibility.show(binding.d as ImageView)
                ViewVisibility.hide(binding.e as TextView)
                ViewVisibility.hide(binding.c as TextView)
                ViewVisibility.hide(binding.b as ImageView)
            }
            // The logo is anchored at the start only. endToEnd is set to -1, ConstraintLayout's
            // unset value, and the state decides the rest.
            1 -> {
                val logo = (first as androidx.appcompat.widget.SlotHolder).d as ImageView
                val logoParams = logo.layoutParams as ConstraintLayout.LayoutParams
                logoParams.startToStart = ((first as androidx.appcompat.widget.SlotHolder).a as View).id
                logoParams.endToEnd = -1
                logo.layoutParams = logoParams
                if (state is NotPersonalizedState) {
                    showNotPersonalized(colorScheme, languageCode)
                } else if (state is CardState) {
                    showCard(state.info, colorScheme)
                } else if (state is AvatarState) {
                    showAvatar(state.avatar, colorScheme, languageCode)
                } else if (state is CardWithAvatarState) {
                    // Same as showCard except for what is shown at the end. The avatar drawable is
                    // set on binding.b, yet binding.b is hidden in this size, and the card number
                    // keeps weight 1.0.
                    val imageProvider = second as com.yandex.metrica.CardNumberFormatter
                    val resources = viewContext().resources
                    val cardNumber = imageProvider.maskedNumber(resources, state.info.lastDigits)
                    val networkIcon = (second as com.yandex.metrica.CardNumberFormatter).networkIcon(state.info.network, isDark(colorScheme))
                    val binding = first as androidx.appcompat.widget.SlotHolder
                    (binding.c as TextView).text = cardNumber
                    (binding.c as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(networkIcon, 0, 0, 0)
                    val cardNumberView = binding.c as TextView
                    val cardNumberParams = cardNumberView.layoutParams as ConstraintLayout.LayoutParams
                    cardNumberParams.horizontalWeight = 1.0f
                    cardNumberView.layoutParams = cardNumberParams
                    (binding.d as ImageView).setImageDrawable(Helpers.drawable(viewContext(), logoRes(colorScheme)))
                    (binding.b as ImageView).setImageDrawable(state.avatar)
                    ViewVisibility.show(binding.d as ImageView)
                    ViewVisibility.hide(binding.e as TextView)
                    ViewVisibility.show(binding.c as TextView)
                    ViewVisibility.hide(binding.b as ImageView)
                }
            }
            // Same start-only logo anchor as ordinal 1. The difference is in the card-with-avatar
            // case below.
            2 -> {
                val logo = (first as androidx.appcompat.widget.SlotHolder).d as ImageView
                val logoParams = logo.layoutParams as ConstraintLayout.LayoutParams
                logoParams.startToStart = ((first as androidx.appcompat.widget.SlotHolder).a as View).id
                logoParams.endToEnd = -1
                logo.layoutParams = logoParams
                if (state is NotPersonalizedState) {
                    showNotPersonalized(colorScheme, languageCode)
                } else if (state is CardState) {
                    showCard(state.info, colorScheme)
                } else if (state is AvatarState) {
                    showAvatar(state.avatar, colorScheme, languageCode)
                } else if (state is CardWithAvatarState) {
                    val imageProvider = second as com.yandex.metrica.CardNumberFormatter
                    val resources = viewContext().resources
                    val cardNumber = imageProvider.maskedNumber(resources, state.info.lastDigits)
                    val networkIcon = (second as com.yandex.metrica.CardNumberFormatter).networkIcon(state.info.network, isDark(colorScheme))
                    val binding = first as androidx.appcompat.widget.SlotHolder
                    (binding.c as TextView).text = cardNumber
                    (binding.c as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(networkIcon, 0, 0, 0)
                    val cardNumberView = binding.c as TextView
                    val cardNumberParams = cardNumberView.layoutParams as ConstraintLayout.LayoutParams
                    // The card number gets weight 0.5 here instead of 1.0, which leaves room in
                    // the row. Unlike ordinal 1, binding.b with the avatar is shown.
                    cardNumberParams.horizontalWeight = 0.5f
                    cardNumberView.layoutParams = cardNumberParams
                    (binding.b as ImageView).setImageDrawable(state.avatar)
                    (binding.d as ImageView).setImageDrawable(Helpers.drawable(viewContext(), logoRes(colorScheme)))
                    ViewVisibility.show(binding.d as ImageView)
                    ViewVisibility.hide(binding.e as TextView)
                    ViewVisibility.show(binding.c as TextView)
                    ViewVisibility.show(binding.b as ImageView)
                }
            }
        }
    }

    /**
     * Shows the logo and the masked card number, with the network icon as the start drawable. The
     * icon variant follows isDark for the scheme, and the title text and avatar are hidden.
     */
    fun showCard(info: SavedCard, colorScheme: ColorScheme) {
        val imageProvider = second as com.yandex.metrica.CardNumberFormatter
        val resources = viewContext().resources
        val cardNumber = imageProvider.maskedNumber(resources, info.lastDigits)
        val networkIcon = (second as com.yandex.metrica.CardNumberFormatter).networkIcon(info.network, isDark(colorScheme))
        val binding = first as androidx.appcompat.widget.SlotHolder
        (binding.c as TextView).text = cardNumber
        (binding.c as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(networkIcon, 0, 0, 0)
        val cardNumberView = binding.c as TextView
        val cardNumberParams = cardNumberView.layoutParams as ConstraintLayout.LayoutParams
        // Weight 1.0 lets the number take the width left over in the row. The 0.5 weight set for
        // the avatar layout must be reset here.
        cardNumberParams.horizontalWeight = 1.0f
        cardNumberView.layoutParams = cardNumberParams
        (binding.d as ImageView).setImageDrawable(Helpers.drawable(viewContext(), logoRes(colorScheme)))
        ViewVisibility.show(binding.d as ImageView)
        ViewVisibility.hide(binding.e as TextView)
        ViewVisibility.show(binding.c as TextView)
        ViewVisibility.hide(binding.b as ImageView)
    }

    /** Picks the Russian or English logo depending on the configured locale mode (0 = system locale). */
    fun logoRes(colorScheme: ColorScheme): Int {
        val context = viewContext()
        // Reads the locale mode from the SDK's shared session appearance, so every button follows
        // one setting.
        return when (SdkHolder.INSTANCE.getInstance().sessionHolder.appearance.localeMode.ordinal) {
            // Uses the first locale of the current configuration. Only the language code "ru"
            // selects the Russian logo, and every other language gets the English one.
            0 -> if (ConfigurationCompat.getLocales(context.resources.configuration).get(0).language == "ru") {
                russianLogoRes(colorScheme)
            } else {
                englishLogoRes(colorScheme)
            }
            1 -> russianLogoRes(colorScheme)
            // A mode ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException.
            2 -> englishLogoRes(colorScheme)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Parser setup: the tree builder goes into first, default parse settings into third, and a new
     * ParseErrors into second.
     */
    constructor(treeBuilder: TreeBuilder?) {
        first = treeBuilder
        third = ParseSettings.defaults
        second = ParseErrors()
    }

    /**
     * General form: stores the three values as given, with no checks. The HTTP, reflection and
     * other roles depend on what the caller passes here.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Holds the activity only through a WeakReference, so the binder does not keep it reachable. A
     * null activity still gives a WeakReference, so first is never null in this form.
     */
    constructor(activity: Activity?) {
        second = ArrayList<Any?>()
        third = Delegate(this as Any)
        first = if (activity != null) WeakReference(activity) else WeakReference<Activity>(null)
    }

    /**
     * third is set to a fixed resource-name string, alongside the resources and theme.
     */
    constructor(resources: Resources?, theme: Resources.Theme?) {
        first = resources
        second = theme
        third = "license_agreement_link"
    }

    /**
     * Setup for bindCardItem. The formatter in third uses the card-list image context.
     */
    constructor(resources: Resources?, selectedAccessory: AccessoryType?) {
        first = resources
        second = selectedAccessory
        third = com.yandex.metrica.CardNumberFormatter(ImageContext.CARD_LIST_ITEM)
    }

    /**
     * Setup for bind. The formatter uses the pay-button image context, and third starts as the
     * not-personalized state until bind replaces it.
     */
    constructor(binding: androidx.appcompat.widget.SlotHolder?) {
        first = binding
        second = com.yandex.metrica.CardNumberFormatter(ImageContext.PAY_BUTTON)
        third = NotPersonalizedState
    }

    /**
     * Setup for enhanceSignatures, knownNullability and extractNullability. The enhancement state
     * must not be null.
     */
    constructor(
        resolver: AnnotationTypeQualifierResolver?,
        javaTypeEnhancementState: JavaTypeEnhancementState,
        delegate: Delegate?
    ) {
        first = resolver
        second = javaTypeEnhancementState
        third = delegate
    }

    /**
     * Setup for head. second is left null and must hold the Elements that collects matches before
     * the visitor runs.
     */
    constructor(root: Element?, evaluator: Evaluator?) {
        second = null
        first = root
        third = evaluator
    }

    constructor(id: String, type: EntryType?, values: List<*>?) {
        first = id
        second = type
        third = values
    }

    constructor(factory: PromiseFactory?, options: JsonSerializer?, client: ErrorExtractor?) {
        first = factory
        second = options
        third = client
    }

    constructor(argumentRange: ArgumentRange, unboxMethods: Array<Method>?, boxMethod: Method?) {
        first = argumentRange
        second = unboxMethods
        third = boxMethod
    }

    /**
     * third starts as an empty ConcurrentHashMap, which can be read and written from several
     * threads.
     */
    constructor(owner: CacheOwner?, loader: Loader?) {
        first = owner
        second = loader
        third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * third starts as a new FlagStore.
     */
    constructor(component: Component, router: Router?) {
        first = component
        second = router
        third = FlagStore()
    }

    /**
     * The outer type is another binder of this same form, so nested classifier types form a chain
     * through third that ends at null.
     */
    constructor(classifierDescriptor: GenericClassifierDescriptor, arguments: List<*>, outerType: PayButtonBinder?) {
        first = classifierDescriptor
        second = arguments
        third = outerType
    }

    /**
     * Only entering a node matters for collecting matches, so leaving one does nothing.
     */
    override fun tail(node: Node, depth: Int) {}

    /** Groups the value derived from [t2] into the multimap [t1] under the derived key. */
    @Throws(UnsupportedEncodingException::class)
    override fun accept(t1: Any, t2: Any) {
        // Requires first to be a function from key to a new collection, second a value function,
        // and third a key function. For example, with key = first letter and value = identity,
        // accepting "apple" then "avocado" into an empty map creates one collection under "a" and
        // adds both words.
        val map = t1 as MutableMap<Any?, Any?>
        val key = (third as Function<Any, Any>).apply(t2)
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            // The factory is called only the first time a key is seen. Later values with an equal
            // key go into the same stored collection.
            collection = (first as Function<Any?, Any?>).apply(key) as MutableCollection<Any?>
            map[key] = collection
        }
        collection.add((second as Function<Any, Any?>).apply(t2))
    }

    /**
     * Only Element nodes are tested. The evaluator gets the root in first as context and adds each
     * match to second in visiting order.
     */
    override fun head(node: Node, depth: Int) {
        if (node is Element) {
            if ((third as Evaluator).matches(first as Element, node)) {
                (second as Elements).add(node)
            }
        }
    }

    /**
     * Unlike applyLockModes, this sets both sides every time. A flag whose value() is false locks
     * the drawer closed (1), true unlocks it (0), and open states are not touched.
     */
    fun syncLockModes(states: DrawerStates) {
        val leftLockMode = if (!(((states.left as ValueTriple).third) as Flag).value()) 1 else 0
        (first as DrawerLayout).setDrawerLockMode(leftLockMode, 3)
        val rightLockMode = if (!(((states.right as ValueTriple).third) as Flag).value()) 1 else 0
        (first as DrawerLayout).setDrawerLockMode(rightLockMode, 5)
    }

    /**
     * Tries the known annotation names first. Only when none matches does it resolve the
     * annotation to a type qualifier through the resolver in first.
     */
    fun extractNullability(annotationDescriptor: AnnotationDescriptor, forceWarning: Boolean): NullabilityQualifierInfo? {
        val known = knownNullability(annotationDescriptor, forceWarning)
        if (known == null) {
            // No type qualifier means the annotation carries no nullability, and the result is
            // null.
            val typeQualifier = (first as AnnotationTypeQualifierResolver).resolveTypeQualifier(annotationDescriptor)
                ?: return null
            val reportLevel = (first as AnnotationTypeQualifierResolver).reportLevelFor(annotationDescriptor)
            // The resolver's own report level for this annotation can switch the qualifier off
            // even when the qualifier's name is known.
            if (reportLevel.isIgnore()) {
                return null
            }
            // The qualifier is looked up by name as if it were applied directly. Its warning-only
            // flag is then replaced by the resolver's level: warning gives true, anything stricter
            // gives false.
            return knownNullability(typeQualifier, forceWarning)?.copy(isForWarningOnly = reportLevel.isWarning())
        }
        return known
    }

    /**
     * Ordinal 0 follows the system night mode, 1 is always light and 2 always dark. Any other
     * ordinal throws.
     */
    fun isDark(colorScheme: ColorScheme): Boolean = when (colorScheme.ordinal) {
        0 -> Helpers.isNightMode(viewContext().resources)
        1 -> false
        2 -> true
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Collects the member's type and the matching type of each overridden descriptor through the
     * same selector. Empty overrides give an empty list. The context adds the qualifiers from the
     * type's own annotations, and this binder is passed into the parts.
     */
    fun signatureParts(
        member: CallableMemberDescriptor,
        typeContainer: AnnotationOwner?,
        isCovariant: Boolean,
        context: ValueTriple,
        applicability: ApplicabilityType,
        typeSelector: Function1<CallableMemberDescriptor, KotlinType>
    ): SignatureParts {
        val type = typeSelector.invoke(member)
        val overriddenTypes = member.overriddenDescriptors().map { typeSelector.invoke(it) }
        val typeContext = ResolveExtensions.withDefaultQualifiers(context, typeSelector.invoke(member).annotations)
        return SignatureParts(this, typeContainer, type, overriddenTypes, isCovariant, typeContext, applicability)
    }

    /**
     * Parameter variant: never covariant, with VALUE_PARAMETER applicability. The parameter's
     * annotations are added to the context only when a parameter is given; for a receiver without
     * a stored parameter the context is used as is.
     */
    fun valueParameterParts(
        member: CallableMemberDescriptor,
        parameter: ValueParameterDescriptor?,
        context: ValueTriple,
        typeSelector: Function1<CallableMemberDescriptor, KotlinType>
    ): SignatureParts = signatureParts(
        member,
        parameter,
        false,
        if (parameter != null) ResolveExtensions.withDefaultQualifiers(context, parameter.annotations) else context,
        ApplicabilityType.VALUE_PARAMETER,
        typeSelector
    )

    /**
     * Shows only the title text in binding.e, with the logo as its end drawable. The separate logo
     * view, card number and avatar are hidden.
     */
    fun showNotPersonalized(colorScheme: ColorScheme, languageCode: Language) {
        val binding = first as androidx.appcompat.widget.SlotHolder
        (binding.e as TextView).text =
            Helpers.localizedString(viewContext(), languageCode, R.string.pay_classic_button_title)
        (binding.e as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, logoRes(colorScheme), 0)
        ViewVisibility.hide(binding.d as ImageView)
        ViewVisibility.show(binding.e as TextView)
        ViewVisibility.hide(binding.c as TextView)
        ViewVisibility.hide(binding.b as ImageView)
    }

    /**
     * Shows the title, the avatar and the logo view, and hides the card number. Compound drawables
     * on the title are cleared, so no logo from the not-personalized state remains.
     */
    fun showAvatar(avatar: Drawable?, colorScheme: ColorScheme, languageCode: Language) {
        val binding = first as androidx.appcompat.widget.SlotHolder
        (binding.e as TextView).text =
            Helpers.localizedString(viewContext(), languageCode, R.string.payment_button_title)
        (binding.e as TextView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        (binding.b as ImageView).setImageDrawable(avatar)
        (binding.d as ImageView).setImageDrawable(Helpers.drawable(viewContext(), logoRes(colorScheme)))
        ViewVisibility.show(binding.d as ImageView)
        ViewVisibility.show(binding.e as TextView)
        ViewVisibility.hide(binding.c as TextView)
        ViewVisibility.show(binding.b as ImageView)
    }

    /**
     * Same call as execute, but the result is cast to ChainedDeferred. The cast throws if the
     * factory returns another kind of chain.
     */
    fun executeAsSource(call: HttpRequest): ChainedDeferred =
        (first as PromiseFactory).createResult(call) as ChainedDeferred

    /**
     * Ordinal 0 follows the system night mode: night gives the light logo, otherwise the dark one.
     * Ordinal 1 gives the dark logo, matching isDark false, and ordinal 2 the light one, matching
     * isDark true.
     */
    fun englishLogoRes(colorScheme: ColorScheme): Int {
        val light = R.drawable.yandexpay_ic_logo_light_en
        return when (colorScheme.ordinal) {
            // Masks uiMode down to its night bits. A configuration with night mode undefined
            // counts as not night and gets the dark logo.
            0 -> if ((viewContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            ) {
                light
            } else {
                R.drawable.yandexpay_ic_logo_dark_en
            }
            1 -> R.drawable.yandexpay_ic_logo_dark_en
            2 -> light
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Russian counterpart of englishLogoRes, with the same mapping from ordinal to variant. Any
     * ordinal other than 0, 1 or 2 throws.
     */
    fun russianLogoRes(colorScheme: ColorScheme): Int {
        val light = R.drawable.yandexpay_ic_logo_light_ru
        return when (colorScheme.ordinal) {
            // As in the English version, only UI_MODE_NIGHT_YES selects the light logo under the
            // system scheme.
            0 -> if ((viewContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            ) {
                light
            } else {
                R.drawable.yandexpay_ic_logo_dark_ru
            }
            1 -> R.drawable.yandexpay_ic_logo_dark_ru
            2 -> light
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * Continues the task with two functions, each answering the promise to go on with: onValue takes
 * the task's value, onError its error.
 */
private fun ChainedDeferred.listen(onValue: Function1<*, *>, onError: Function1<*, *>): PromiseChain =
    ChainedDeferred.chainCatch(this, null, onValue, onError, 1, null)
