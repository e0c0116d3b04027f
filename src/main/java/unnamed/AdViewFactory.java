package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdViewFactory {

    @NonNull
    LoadMoreLayoutContract createProvider(@NonNull Context context, @NonNull AdConfig adConfig);

}
