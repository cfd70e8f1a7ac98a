package unnamed

/** Receives an editor action picked in the menu, with its value (a String) where it has one. */
interface ActionListener {
    fun onAction(type: ActionType?, vararg values: Any)
}
