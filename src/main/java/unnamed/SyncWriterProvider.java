package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * 写入器的来源
 */
public interface SyncWriterProvider {

    interface FileStrategy {

        SyncWriter openFor(File file) throws IOException;

        boolean isEnabled();
    }
}
