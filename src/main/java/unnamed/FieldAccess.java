package unnamed;

import java.lang.reflect.Field;

final class FieldAccess {
    /**
     * Field.isAccessible is deprecated since Java 9, so the warning is suppressed.
     */
    @SuppressWarnings("deprecation")
    static boolean isAccessible(Field field) {
        return field.isAccessible();
    }
}
