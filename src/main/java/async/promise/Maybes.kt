@file:JvmName("Maybes")

package async.promise

/** A Maybe holding a value. */
fun success(value: Any?): Maybe = Maybe(value, null)

/** A Maybe holding an error. */
fun error(error: PromiseException): Maybe = Maybe(null, error)
