/*
 * Wraps the result of a channel operation, with equality and hash based on the wrapped value.
 * Failed and Closed are marker values it can hold, and Closed carries an optional cause. toString
 * prints Closed as itself and any other value, including failed, as "Value(Failed)"-style text.
 */
package app.channels

class ChannelResult<out T>(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean = other is ChannelResult<*> && value == other.value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = when (value) {
        is Closed -> value.toString()
        else -> "Value($value)"
    }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun toString(): String = "Closed($cause)"
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int = cause.hashCode()
    }

    companion object {
        @JvmField
        val failed = Failed()
    }
}
