/*
 * Supplies a map of named constant values.
 */
package permissions.constants;

import java.util.Map;

public interface ConstantsProvider {
    Map<String, Object> getConstants();
}
