package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void showSoftInputDelayed(final View view, long delayMillis) {
        if (view == null) {
            return;
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSoftInput(view);
            }
        }, delayMillis);
    }

    public static void showSoftInput(View view) {
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void addKeyboardListener(final View view, final KeyboardListener listener) {
        if (view == null || listener == null) {
            return;
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int lastHeightDiff = -1;
            Rect visibleFrame = new Rect();
            boolean keyboardShown = false;

            @Override
            public void onGlobalLayout() {
                visibleFrame.setEmpty();
                view.getWindowVisibleDisplayFrame(visibleFrame);
                int visibleHeight = visibleFrame.height();
                int viewHeight = view.getHeight();
                int rootHeightDiff = viewHeight - visibleHeight;

                if (lastHeightDiff != rootHeightDiff) {
                    float ratio = (float) visibleHeight * 1.0f / (float) viewHeight * 1.0f;

                    boolean thisKeyboardShown;
                    if (ratio < 0.75f) { // 屏占比小于 0.75 ，显示键盘
                        thisKeyboardShown = true;
                    } else {
                        thisKeyboardShown = false;
                    }

                    if (thisKeyboardShown != keyboardShown) {
                        listener.onVisibilityChanged(rootHeightDiff, thisKeyboardShown);
                        keyboardShown = thisKeyboardShown;
                    }


                }

                lastHeightDiff = rootHeightDiff;

            }
        });

    }

    public static void hideSoftInputFromActivity(Activity act) {
        if (act == null) {
            return;
        }
        View decorView = act.getWindow().getDecorView();
        View rootView = decorView.getRootView();
        try {
            InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftInput(View view) {
        try {
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface KeyboardListener {
        void onVisibilityChanged(int keyboardHeight, boolean visible);
    }
}
