package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/** Marker type carrying the nullness and return-value defaults. */
@CheckReturnValue
@ParametersAreNonnullByDefault
interface NonNullDefaults {}
