/*
 * Wraps a LockFreeLinkedListNode and prints it as Removed[node].
 */
package unnamed

class RemovedMarker(@JvmField val value: LockFreeLinkedListNode) {
    override fun toString(): String = "Removed[$value]"
}
