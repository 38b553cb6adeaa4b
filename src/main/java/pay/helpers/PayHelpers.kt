/*
 * Gathers unrelated helpers in one class. They pick a payment-card brand spec by brand or by the
 * leading digits of a typed number, and build error values and messages for response and JSON
 * handling. They convert between raw JVM values and the ParamValue JSON tree, set a screen
 * header's root state and back handler, and read a scaled point from a reader. They also create
 * and recycle bitmaps. No method reads or writes instance state; the companion holds several
 * separate instances and one nullable shared slot.
 */
package pay.helpers

import android.graphics.Bitmap
import api.ErrorCodes
import app.cardform.ActionAdapter
import app.cardform.Action
import app.cardform.EmptyAction
import app.header.IWrapHeaderScreenDelegate
import app.payment.ApiResult
import app.payment.BinRange
import app.payment.CardBrand
import app.payment.CardBrandSpec
import app.payment.LayoutSpec
import app.payment.DetailedStatusResult
import app.payment.ErrorWithCode
import app.payment.StatusWithExtras
import app.payment.UnknownApiError
import app.util.toErrorMessage
import app.ui.util.MiscUtils
import async.promise.BooleanValue
import async.promise.DoubleParam
import async.promise.MessageException
import async.promise.JsonItemKind
import async.promise.ListValue
import async.promise.MapValue
import async.promise.Maybe
import async.promise.NullParam
import async.promise.ParamValue
import async.promise.PromiseException
import async.promise.PromiseRegistry
import async.promise.RequestException
import async.promise.StringParam
import async.promise.IntParam
import async.promise.error
import async.promise.success
import com.yandex.pay.core.ui.views.HeaderView
import g2.d0_2
import hi.n
import li.u0_2
import pay.helpers.a_2
import s2.c_2
import tg.l_2
import vg.d
import wg.g_2
import xh.f_2

/**
 * Has no fields, so every instance behaves the same and the companion instances are
 * interchangeable.
 */
class PayHelpers : a_2, d0_2<j2.c_2>, n, c_2, mi.c_2 {

    /**
     * Returns the whole brand spec typed as LayoutSpec, not its layoutSpec field; forNumber does
     * the same for a detected brand.
     */
    fun forBrand(brand: CardBrand?): LayoutSpec = getBrandSpec(brand)

    fun forNumber(number: String): LayoutSpec = detectBrand(number)

    /**
     * Each bin is either a single prefix (prefixEnd null) or an inclusive digit range; detectBrand
     * compares a number against these bounds. Some bins overlap across brands, e.g. visa "4"
     * covers every visaElectron prefix, and unionPay "62" covers discover's 622126 to 622925. A
     * number in such an overlap matches two brands and is detected as no brand.
     */
    fun getBrandSpec(brand: CardBrand?): CardBrandSpec =
        when (brand) {
            // A null brand gets NO_BRAND, which detectBrand also returns when the number is not
            // matched uniquely.
            null -> CardBrandSpec.NO_BRAND

            // Amex is the only brand here with a 4-digit CVC and AMEX_LAYOUT; all others use 3
            // digits and DEFAULT_LAYOUT.
            CardBrand.amex -> CardBrandSpec(
                brand = CardBrand.amex,
                bins = listOf(
                    BinRange(prefix = "34", prefixEnd = null),
                    BinRange(prefix = "37", prefixEnd = null)
                ),
                allowedNumberLengths = listOf(15),
                cvcLength = 4,
                layoutSpec = CardBrandSpec.AMEX_LAYOUT,
            )
            CardBrand.discover -> CardBrandSpec(
                brand = CardBrand.discover,
                bins = listOf(
                    BinRange(prefix = "6011", prefixEnd = null),
                    BinRange(prefix = "622126", prefixEnd = "622925"),
                    BinRange(prefix = "644", prefixEnd = "649"),
                    BinRange(prefix = "65", prefixEnd = null),
                ),
                allowedNumberLengths = listOf(16),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.jcb -> CardBrandSpec(
                brand = CardBrand.jcb,
                bins = listOf(
                    BinRange(prefix = "3528", prefixEnd = "3589"),
                ),
                allowedNumberLengths = listOf(16),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.masterCard -> CardBrandSpec(
                brand = CardBrand.masterCard,
                bins = listOf(
                    BinRange(prefix = "222100", prefixEnd = "272099"),
                    BinRange(prefix = "51", prefixEnd = "55"),
                ),
                allowedNumberLengths = listOf(16),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.visa -> CardBrandSpec(
                brand = CardBrand.visa,
                bins = listOf(
                    BinRange(prefix = "4", prefixEnd = null),
                ),
                allowedNumberLengths = listOf(13, 16, 18, 19),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.mir -> CardBrandSpec(
                brand = CardBrand.mir,
                bins = listOf(
                    BinRange(prefix = "2200", prefixEnd = "2204"),
                ),
                allowedNumberLengths = listOf(16, 17, 18, 19),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.unionPay -> CardBrandSpec(
                brand = CardBrand.unionPay,
                bins = listOf(
                    BinRange(prefix = "62", prefixEnd = null),
                    BinRange(prefix = "88", prefixEnd = null),
                ),
                allowedNumberLengths = listOf(16, 17, 18, 19),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.uzCard -> CardBrandSpec(
                brand = CardBrand.uzCard,
                bins = listOf(
                    BinRange(prefix = "860002", prefixEnd = "860006"),
                    BinRange(prefix = "860008", prefixEnd = "860009"),
                    BinRange(prefix = "860011", prefixEnd = "860014"),
                    BinRange(prefix = "860020", prefixEnd = null),
                    BinRange(prefix = "860030", prefixEnd = "860031"),
                    BinRange(prefix = "860033", prefixEnd = "860034"),
                    BinRange(prefix = "860038", prefixEnd = null),
                    BinRange(prefix = "860043", prefixEnd = null),
                    BinRange(prefix = "860048", prefixEnd = "860051"),
                    BinRange(prefix = "860053", prefixEnd = null),
                    BinRange(prefix = "860055", prefixEnd = "860060"),
                ),
                allowedNumberLengths = listOf(16),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.maestro -> CardBrandSpec(
                brand = CardBrand.maestro,
                bins = listOf(
                    BinRange(prefix = "50", prefixEnd = null),
                    BinRange(prefix = "56", prefixEnd = "59"),
                    BinRange(prefix = "61", prefixEnd = null),
                    BinRange(prefix = "63", prefixEnd = null),
                    BinRange(prefix = "66", prefixEnd = "69")
                ),
                allowedNumberLengths = listOf(12, 13, 14, 15, 16, 17, 18, 19),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
            CardBrand.visaElectron -> CardBrandSpec(
                brand = CardBrand.visaElectron,
                bins = listOf(
                    BinRange(prefix = "4026", prefixEnd = null),
                    BinRange(prefix = "417500", prefixEnd = null),
                    BinRange(prefix = "4405", prefixEnd = null),
                    BinRange(prefix = "4508", prefixEnd = null),
                    BinRange(prefix = "4844", prefixEnd = null),
                    BinRange(prefix = "4913", prefixEnd = null),
                    BinRange(prefix = "4917", prefixEnd = null),
                ),
                allowedNumberLengths = listOf(16),
                cvcLength = 3,
                layoutSpec = CardBrandSpec.DEFAULT_LAYOUT,
            )
        }

    /**
     * Detects a card brand by the (possibly partial) card number [number].
     *
     * If no brand or more than one brand matches the number, the spec for no brand is returned.
     */
    fun detectBrand(number: String): CardBrandSpec {
        // Drops spaces so a formatted entry such as "5212 34" becomes "521234" before matching.
        val prefix = number.split(" ").filter { it.isNotEmpty() }.joinToString("")

        // An empty or non-numeric entry gets no brand. A prefix too long for Long also fails
        // toLongOrNull and gets no brand.
        val brand = if (prefix.isEmpty() || prefix.toLongOrNull() == null) {
            null
        } else {
            // Every listed brand is tested, and the result is kept only when exactly one matches.
            // For example, "37" matches only amex, while "4" matches visa and visaElectron and so
            // gives no brand.
            listOf(
                CardBrand.amex,
                CardBrand.discover,
                CardBrand.jcb,
                CardBrand.maestro,
                CardBrand.masterCard,
                CardBrand.mir,
                CardBrand.unionPay,
                CardBrand.uzCard,
                CardBrand.visa,
                CardBrand.visaElectron,
            )
                .map { brand -> getBrandSpec(brand) }
                .filter { spec ->
                    spec.bins.any { bin ->
                        val end = bin.prefixEnd ?: bin.prefix

                        // The number's leading digits are compared with the range bounds cut to the same length
                        val startLengthMin = minOf(prefix.length, bin.prefix.length)
                        // Trimming both sides to the shorter length lets a partial number match a
                        // longer bound. For "5212" against masterCard 51 to 55, the lengths are 2,
                        // giving 52 >= 51 and 52 <= 55, so it matches. Against maestro "50", 52 <=
                        // 50 fails.
                        val endLengthMin = minOf(prefix.length, end.length)

                        prefix.substring(0, startLengthMin).toLongOrNull()!! >=
                                bin.prefix.substring(0, startLengthMin).toLongOrNull()!! &&
                                prefix.substring(0, endLengthMin).toLongOrNull()!! <=
                                end.substring(0, endLengthMin).toLongOrNull()!!
                    }
                }
                .map { spec -> spec.brand!! }
                .let { if (it.size == 1) it.first() else null }
        }

        // Turns the chosen brand, or null, into its spec, so the caller always gets a spec.
        return getBrandSpec(brand)
    }

    /**
     * Error code 3; the message embeds the redirectUrl in quotes plus the describeResponse summary
     * of the same response.
     */
    fun invalidRedirectError(response: StatusWithExtras): ErrorWithCode =
        ErrorWithCode(
            "Invalid redirectUrl \"${response.redirectUrl}\" in " +
                    "response: ${describeResponse(response)}",
            3,
        )

    /**
     * Throws IllegalArgumentException when isReadOnlyClass would return false for the same
     * descriptor, since both look up the same table d.l.
     */
    fun toReadOnlyClass(classDescriptor: g_2): g_2 {
        val fqName = f_2.g(classDescriptor)
        val mutableFqName = d.l[fqName] as uh.c_2?
            ?: throw IllegalArgumentException("Given class $classDescriptor is not a read-only collection")

        return bi.d.e(classDescriptor).j(mutableFqName)
    }

    /**
     * Wraps a deserialization failure as a RequestException whose message includes the item's
     * description and the cause's message.
     */
    fun deserializeError(item: ParamValue, error: PromiseException): RequestException =
        RequestException(
            """Failed to deserialize JSONItem: "${MiscUtils.describeJsonItem(item)}", error: "${error.message}"""",
        )

    /**
     * Reports only through the analytics registered under "default"; if none is registered the
     * event is silently skipped.
     */
    fun reportGenericError(message: String) {
        PromiseRegistry.analytics["default"]?.reportEvent(
            "generic_error",
            mapOf("message" to message)
        )
    }

    /**
     * Recursively unwraps [ParamValue] structure to raw JVM object representation.
     */
    fun unwrapJson(item: ParamValue): Any? =
        when (JsonItemKind.values()[item.kind - 1]) {
            // JsonItemKind.values() is indexed with kind - 1, so kind values are expected to start
            // at 1; a kind outside that range throws instead of reaching a branch.
            JsonItemKind.INT      -> (item as IntParam).value
            JsonItemKind.FLOAT    -> (item as DoubleParam).value
            JsonItemKind.STRING   -> (item as StringParam).value
            JsonItemKind.BOOL     -> (item as BooleanValue).flag
            JsonItemKind.NULL     -> null
            // Objects and arrays recurse, so nested structures come back as maps and lists of raw
            // values.
            JsonItemKind.JSON_OBJ -> (item as MapValue).items.mapValues { (_, json) -> jsonConverter.unwrapJson(json) }
            JsonItemKind.JSON_ARR -> (item as ListValue).values.map(::unwrapJson)
        }

    /**
     * Returns a success ApiResult only for a 2xx code with status exactly "success". For example,
     * code 200 with status "error" takes the error branch.
     */
    fun parseResponse(json: ParamValue): Maybe {
        return try {
            val resp = json.asObject()
            val status = resp.getString("status")
            val code = resp.getInt("code")

            if (code in 200..299 && status == "success") {
                success(ApiResult(status, code))
            } else {
                // The failure path reads "message" from the "data" object. A missing message falls
                // back to 0 as the error message argument.
                val message = resp.get("data").asObject().getStringOrNull("message")
                error(UnknownApiError(status, code, message?.let { toErrorMessage(it) } ?: 0))
            }
        } catch (e: PromiseException) {
            // Any PromiseException while reading status, code or data becomes a deserialization
            // error that carries the original json.
            error(deserializeError(json, e))
        }
    }

    /**
     * Wraps a raw JVM object (number, string, boolean, list, map or null) into a [ParamValue].
     */
    fun toJsonItem(value: Any?): ParamValue =
        when (value) {
            // Int is widened to Long, so both integer types produce the same IntParam shape.
            null -> NullParam()
            is Int -> IntParam(value.toLong(), true)
            is Long -> IntParam(value, true)
            is Double -> DoubleParam(value)
            is String -> StringParam(value)
            is Boolean -> BooleanValue(value)
            is List<*> -> {
                // List elements are converted one by one in order, recursing through nested lists
                // and maps.
                val array = ListValue(ArrayList())
                for (element in value) {
                    array.values.add(jsonConverter.toJsonItem(element))
                }
                array
            }
            is Map<*, *> -> {
                val map = MapValue()
                for ((key, entryValue) in value) {
                    // Map keys are cast to String, so a map with a non-String key throws
                    // ClassCastException. Unsupported value types such as Float reach the
                    // RuntimeException branch.
                    map.put(key as String, jsonConverter.toJsonItem(entryValue))
                }
                map
            }
            else -> throw RuntimeException("Unknown type of JSON value: $value")
        }

    /**
     * Builds the error for a failed typed lookup in a map item, naming the key, the expected kind
     * and the item's description.
     */
    fun mapQueryError(item: ParamValue, key: String?, target: JsonItemKind): RequestException =
        RequestException(
            """Failed to query MapJSONItem for key "$key" of kind "$target", json: "${MiscUtils.describeJsonItem(item)}"""",
        )

    /**
     * Same effect as applyHeader; it only forwards the call.
     */
    fun bind(action: Action?, delegate: IWrapHeaderScreenDelegate) = applyHeader(action, delegate)

    /**
     * The delegate must also be a HeaderView, because both branches cast it to refresh. Any other
     * action, including null, leaves the header untouched and skips the refresh.
     */
    fun applyHeader(action: Action?, delegate: IWrapHeaderScreenDelegate) {
        when (action) {
            is EmptyAction   -> {
                // An EmptyAction marks the screen as root and removes any back handler.
                delegate.setRoot(true)
                delegate.setOnBackButtonClick(null)
                (delegate as HeaderView).refresh()
            }
            is ActionAdapter -> {
                // An ActionAdapter makes the screen non-root and wires its callback to the back
                // button.
                delegate.setRoot(false)
                delegate.setOnBackButtonClick(action.callback)
                (delegate as HeaderView).refresh()
            }
        }
    }

    /**
     * Pretty prints debug info about [response]
     */
    fun describeResponse(response: DetailedStatusResult): String =
        "<DiehardResponse: status - ${response.status}, desc - ${response.description ?: "null"}>"

    /**
     * Reports the item's numeric kind next to the wanted kind, plus the item's description.
     */
    fun castError(item: ParamValue, target: JsonItemKind): RequestException =
        RequestException(
            """Failed to cast JSONItem of kind "${item.kind}" """ +
                    """to kind "$target", json: "${MiscUtils.describeJsonItem(item)}"""",
        )

    /**
     * A null json text is printed as an empty quoted string; the cause is passed through to the
     * exception.
     */
    fun deserializeException(json: String?, cause: Throwable?): MessageException =
        MessageException("""Unable to JSON-deserialize object "${json ?: ""}"""", cause)

    /**
     * Reads x then y from w(), calls R() while m() is true, and calls f() only when J() returned 1
     * at the start. Both values are divided by 100 and multiplied by scale, so 50 and 200 at scale
     * 2 give 1.0 and 4.0.
     */
    override fun O(reader: h2.b_2, scale: Float): j2.c_2 {
        // 1 is the token of an opening array
        val isArray = reader.J() == 1
        if (isArray) {
            reader.a()
        }
        val x = reader.w().toFloat()
        val y = reader.w().toFloat()
        while (reader.m()) {
            reader.R()
        }
        if (isArray) {
            reader.f()
        }
        return j2.c_2(x / 100.0f * scale, y / 100.0f * scale)
    }

    /**
     * Recycles the given bitmap; it must not be drawn or read after this call.
     */
    override fun a(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Allocates a new bitmap of the given size and config on every call; c behaves identically.
     */
    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    override fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap =
        Bitmap.createBitmap(width, height, config)

    /**
     * Compares the two values with equals.
     */
    override fun d(first: u0_2, second: u0_2): Boolean =
        first == second

    /**
     * Both e and f do nothing.
     */
    override fun e(level: Int) {}

    override fun f() {}

    /**
     * The message is fixed, and the code comes from ErrorCodes.CANCELLED.
     */
    fun cancelledError(): ErrorWithCode =
        ErrorWithCode(
            "Card binding operation cancelled",
            ErrorCodes.CANCELLED.code,
        )

    /**
     * Returns true if [mutable] is one of the known mutable collection classes.
     */
    fun isMutableClass(mutable: g_2): Boolean {
        // Looks up the name from f_2.g in d.k, a different table from the one isReadOnlyClass and
        // toReadOnlyClass use.
        val fqName = f_2.g(mutable)
        return d.k.containsKey(fqName)
    }

    /**
     * Returns true if [classDescriptor] is one of the known read-only collection classes.
     */
    fun isReadOnlyClass(classDescriptor: g_2): Boolean {
        // A true result here is what toReadOnlyClass needs so it does not throw.
        val fqName = f_2.g(classDescriptor)
        return d.l.containsKey(fqName)
    }

    /**
     * Each named field holds its own PayHelpers instance; shared starts as null until something
     * assigns it.
     */
    companion object {
        @JvmField
        var shared: PayHelpers? = null

        @JvmField
        val bitmapPool = PayHelpers()

        @JvmField
        val scaleParser = PayHelpers()

        @JvmField
        val jsonConverter = PayHelpers()

        @JvmField
        val typeConstructorEquality = PayHelpers()

        /**
         * Returns null when d.a.g finds nothing for the name; otherwise it resolves the result
         * through builtIns.
         */
        @JvmStatic
        fun mapToBuiltInClass(mapper: PayHelpers, fqName: uh.c_2, builtIns: l_2): g_2? {
            val classId = d.a.g(fqName)
            return if (classId != null) builtIns.j(classId.b()) else null
        }
    }
}
