package androidx.databinding;

/**
 * Stands in for the data-binding runtime's component type, which no registry serves. The app's
 * bindings take it as their first argument and pass null.
 */
public interface DataBindingComponent {
}
