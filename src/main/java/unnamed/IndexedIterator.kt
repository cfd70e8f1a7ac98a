/*
 * Pairs each element of the wrapped iterator with a zero-based counter, so the third next() yields
 * IndexedValue(2, element); the counter is bumped before the overflow check.
 */
package unnamed

class IndexedIterator<T>(iterator: Iterator<T>) : Iterator<IndexedValue<T>>
{
    private var index = 0
    private val iterator = iterator

    override fun hasNext(): Boolean
    {
        return iterator.hasNext()
    }

    override fun next(): IndexedValue<T>
    {
        val current = index++
        // the index wrapped past Int.MAX_VALUE
        if (current < 0) {
            throw ArithmeticException("Index overflow has happened.")
        }
        return IndexedValue(current, iterator.next())
    }
}
