package unnamed;

import com.obraren.sceneadsdk.base.common.BaseResultCode;

public class GeneralResultCode extends BaseResultCode {
    public static final int DEFAULT_CODE = 0;

    public GeneralResultCode() {
        super();
    }

    public GeneralResultCode(int errorCode) {
        super(errorCode);
    }

    public GeneralResultCode(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
