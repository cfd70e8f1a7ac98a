// Stand-in for the androidx data-binding runtime, which no registry serves: only what this app and BRVAH call.
package androidx.databinding;

/** Marker handed to the generated bindings; this app declares no binding adapters. */
public interface DataBindingComponent {
}
