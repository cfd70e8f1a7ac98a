/*
 * Checks that IndexedIterator pairs items with indices counting from zero and throws
 * ArithmeticException once its index is forced to Int.MIN_VALUE. Also checks that DisposeOnCancel,
 * installed as a Job completion handler, disposes its handle when the job is cancelled.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RemnantsTest {
    @Test
    fun indexedIteratorCountsFromZero() {
        val items = IndexedIterator(listOf("a", "b", "c").iterator())
        assertEquals(listOf(IndexedValue(0, "a"), IndexedValue(1, "b"), IndexedValue(2, "c")), items.asSequence().toList())
        val wrapped = IndexedIterator(listOf("d").iterator())
        IndexedIterator::class.java.getDeclaredField("index").apply { isAccessible = true }.setInt(wrapped, Int.MIN_VALUE)
        assertThrows(ArithmeticException::class.java) { wrapped.next() }
    }

    @Test
    fun disposeOnCancelDisposesItsHandleWhenTheJobEnds() {
        var disposed = 0
        val job = Job()
        job.invokeOnCompletion(DisposeOnCancel(DisposableHandle { disposed++ }))
        // Nothing is disposed before cancel, and the handle is disposed exactly once after it.
        assertEquals(0, disposed)
        job.cancel()
        assertEquals(1, disposed)
    }
}
