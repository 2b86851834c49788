package app.rewards

// Resolves a list index to the result of onDigit for the item at that index.
class IndexedDigitHandler<T>(
    val items: List<T>,
    val onDigit: (T) -> Any?
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside items.
     */
    override fun invoke(index: Int): Any? = onDigit(items[index])
}
