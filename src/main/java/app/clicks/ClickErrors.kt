package app.clicks

/**
 * The branch of a click listener that has no action for its target.
 */
object ClickErrors {
    @JvmStatic
    fun fail(target: Any): Nothing =
        throw IllegalStateException("No click action for " + target.javaClass.name)
}
