package unnamed;

import android.content.Context;

import com.zensaza.app.StringCipher;

public final class SensorsHostProvider extends BaseStatRequest {

    private static final String hostKey = StringCipher.decrypt("");

    public SensorsHostProvider(Context context) {
        super(context);
    }

    @Override
    protected String getRequestPath() {
        return getHostXmsensors(hostKey);
    }
}
