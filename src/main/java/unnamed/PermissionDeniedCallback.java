/*
 * Receives the PermissionX explain scope together with the list of denied permissions.
 */
package unnamed;

import java.util.List;

public interface PermissionDeniedCallback {
    void onDenied(com.permissionx.guolindev.request.ExplainScope request, List<String> deniedList);
}
