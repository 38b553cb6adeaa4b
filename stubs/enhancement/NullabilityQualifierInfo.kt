// Stand-in for a kotlin-reflect internal (a nullability qualifier with its warning-only flag) that
// PayButtonBinder's nullability cases build and copy; Kotlin, because the caller uses copy(name = ...).
package enhancement

data class NullabilityQualifierInfo(val qualifier: NullabilityQualifier, val isForWarningOnly: Boolean)
