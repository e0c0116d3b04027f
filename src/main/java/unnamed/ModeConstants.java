package unnamed;

import com.obraren.sceneadsdk.base.common.BaseModeConstants;

public class ModeConstants extends BaseModeConstants {
    public final static int MODE_PRIMARY = 1;
    public final static int MODE_SECONDARY = 2;
    public final static int MODE_TERTIARY = 3;

    public ModeConstants() {
    }

    public ModeConstants(int mode) {
        super(mode);
    }

    public ModeConstants(int mode, Object data) {
        super(mode, data);
    }
}
