// Small replacement for the data binding runtime (androidx.databinding:databinding-runtime is not served here).
package androidx.databinding;

/**
 * Carries binding adapters into bindings; this app declares none.
 */
public interface DataBindingComponent {
}
