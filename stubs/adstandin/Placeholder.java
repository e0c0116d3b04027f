// Shared part of the ad network SDK stand-ins (Pangle/CSJ, Kuaishou, Mintegral, Meishu, Sigmob,
// GDT, Umeng union; all closed SDKs): the plain placeholder ad view each of them shows, full-screen
// display over an activity, and answering on the main thread. Nothing is fetched or sent.
package adstandin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class Placeholder {
    /** Text of the close button on every placeholder. */
    public static final String CLOSE = "关闭";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Placeholder() {
    }

    /** Runs the answer on the main thread, as the SDKs answer their listeners. */
    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    /**
     * A solid box with the word 广告 (AD), the network and the placement id; a click on the box
     * runs onClick, the close button (when onClose is given) runs onClose.
     */
    public static FrameLayout box(Context context, int color, String network, String placementId,
                                  Runnable onClick, Runnable onClose) {
        FrameLayout frame = new FrameLayout(context);
        TextView body = new TextView(context);
        body.setBackgroundColor(color);
        body.setTextColor(Color.WHITE);
        body.setTextSize(18);
        body.setGravity(Gravity.CENTER);
        body.setMinHeight(200);
        body.setText("广告 AD\n" + network + "\n" + (placementId == null ? "" : placementId));
        body.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.run();
            }
        });
        frame.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText(CLOSE);
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(0xCC000000);
            close.setPadding(24, 12, 24, 12);
            close.setOnClickListener(v -> onClose.run());
            frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    /** Calls onShown once, when the view is first attached to a window (seen on screen). */
    public static void onFirstAttach(View view, Runnable onShown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Shows a full-screen box over the activity's content; its close button removes it and then
     * runs onClosed. Returns the box.
     */
    public static FrameLayout showFullScreen(Activity activity, int color, String network, String placementId,
                                             Runnable onClick, Runnable onClosed) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout[] holder = new FrameLayout[1];
        holder[0] = box(activity, color, network, placementId, onClick, () -> {
            content.removeView(holder[0]);
            if (onClosed != null) {
                onClosed.run();
            }
        });
        content.addView(holder[0], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return holder[0];
    }
}
