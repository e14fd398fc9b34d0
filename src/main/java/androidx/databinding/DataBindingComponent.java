package androidx.databinding;

/**
 * The binding compiler generates this interface from the app's binding adapters. This app declares
 * no instance adapters, so it is empty, and the bindings are given null.
 */
public interface DataBindingComponent {
}
