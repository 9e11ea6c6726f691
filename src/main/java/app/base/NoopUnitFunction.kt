package app.base

// 空回调
object NoopUnitFunction : () -> Unit {
    /**
     * Passed where a callback is required but nothing should happen.
     */
    override fun invoke() { /* no-op */ }
}
