package androidx.databinding;

/**
 * The component that DataBindingUtil hands to the bindings. The data-binding compiler generates
 * this interface per app, with a getter for each instance binding adapter; the app's binding
 * adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
