// Stands in for kotlinx.coroutines' internal Symbol: a named marker compared by identity.
package sb

class d0_2(@JvmField val a: String) {
    /**
     * Bare name; kotlinx.coroutines wraps it in angle brackets.
     */
    override fun toString(): String = a
}
