/*
 * Wraps Kotlin extension functions for Koin lookup, coroutine launch and a lifecycle owner's scope
 * as ordinary object methods, callable without extension syntax.
 */
package unnamed

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.Koin

object KtxUtils {
    fun getKoin(callbacks: ComponentCallbacks): Koin = callbacks.getKoin()

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launch(block = block)
}

object LifecycleUtils {
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
