package unnamed;

import com.obraren.sceneadsdk.base.common.BaseResultCode;

public class InteractionResultCode extends BaseResultCode {
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_FAILED = 3;

    public InteractionResultCode(int code) {
        super(code);
    }
}
