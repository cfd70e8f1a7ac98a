package unnamed

class RemovedMarker(@JvmField val value: fi2) {
    override fun toString(): String = "Removed[$value]"
}
