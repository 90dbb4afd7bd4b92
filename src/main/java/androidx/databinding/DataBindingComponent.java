package androidx.databinding;

/**
 * The data-binding component that the data-binding compiler makes for each app: empty, as the
 * app declares no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
