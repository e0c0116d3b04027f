package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Empty type carrying the default return-value and non-null parameter annotations.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
interface ApiSafetyMarker {
}
