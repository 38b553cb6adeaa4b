/*
 * Converts between kotlin.Result and the raw values Java code passes around;
 * util.Checks.createFailure makes the raw form of an error.
 */
package result

/**
 * kotlin.Result as the Java code hands it on: a raw value (a value, or util.Checks.createFailure
 * of an error) boxed into a Result, and read back.
 */
object Outcome {

    @JvmField
    val COMPANION = meta.OutcomeCompanion()

    /** The Result holding a raw value. */
    @JvmStatic
    fun box(raw: Any?): Any = Result.success(raw)

    /** The raw value of a Result. */
    @JvmStatic
    fun unbox(boxed: Any?): Any? {
        val result = boxed as Result<*>
        // A failed Result comes back as a fresh raw failure of its exception; a success comes back
        // as its value, null included.
        return result.exceptionOrNull()?.let { util.Checks.createFailure(it) } ?: result.getOrNull()
    }

    /** The error of a raw value, or null for a success. */
    @JvmStatic
    fun exceptionOf(raw: Any?): Throwable? = Result.success(raw).exceptionOrNull()
}
