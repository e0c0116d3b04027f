package unnamed;

import java.util.List;

public interface ListResultCallback {
    void onResult(boolean success, List<String> instruct, List<String> error);
}
