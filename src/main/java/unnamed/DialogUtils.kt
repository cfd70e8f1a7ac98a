package unnamed

import android.app.Dialog
import java.util.Stack

/** The dialogs on screen, newest on top, for whoever must close them later. */
object DialogUtils {
    @JvmField
    val dialogStack = Stack<Dialog>()
}
