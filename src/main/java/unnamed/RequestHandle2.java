package unnamed;

import okhttp3.Call;

/**
 * 已发出的请求
 */
public class RequestHandle2 {

    private final Call call;

    public RequestHandle2(Call call) {
        this.call = call;
    }

    public void cancel() {
        // A null call makes cancel do nothing.
        if (call != null) {
            call.cancel();
        }
    }
}
