package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface SdkInitCallback {
    void init(@NonNull Context context, @NonNull AdConfig config);
}
