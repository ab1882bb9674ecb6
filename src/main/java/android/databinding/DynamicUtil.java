package android.databinding;

/**
 * Generated glue: unboxes observable values for the bindings, null giving the default.
 */
public class DynamicUtil {
    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : boxed.booleanValue();
    }

    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : boxed.intValue();
    }
}
