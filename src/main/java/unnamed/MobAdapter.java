package unnamed;

import com.zensaza.app.StringCipher;

public class MobAdapter extends WakeupListenerBase {

    @Override
    protected String getType() {
        return StringCipher.decrypt("");
    }

    @Override
    public void setEnable(boolean enable) {
        com.mob.u18d5.ᛜ(enable, null);

        // 上报
        reportEvent(StringCipher.decrypt(""), getType());
    }

}
