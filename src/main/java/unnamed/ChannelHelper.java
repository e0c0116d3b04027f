package unnamed;

import android.content.Context;

/**
 * 渠道号，见 {@link ChannelReader#getChannel}
 */
public final class ChannelHelper {

    public static String getChannel(Context context) {
        // Passes straight to ChannelReader; nothing is cached here.
        return ChannelReader.getChannel(context);
    }
}
