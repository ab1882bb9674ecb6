package android.databinding;

/**
 * Generated glue: the component type the binding library passes around. Every binding adapter in
 * the app is static, so it offers no getters.
 */
public interface DataBindingComponent {
}
