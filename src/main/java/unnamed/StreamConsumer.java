package unnamed;

import java.io.InputStream;

/**
 * Callback that consumes an input stream.
 */
public interface StreamConsumer {

    void consume(InputStream in) throws Throwable;

}
