package androidx.databinding;

/**
 * The component bindings get their binding adapters from. The app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
