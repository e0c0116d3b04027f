package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

final class ServiceFiles {
    public static final String SERVICES_DIR = "META-INF/services";

    private ServiceFiles() {}
    /**
     * Writes string lines to a given {@link OutputStream}. Each line is terminated with a line
     * terminator specific for the local platform. The stream is <em>not</em> closed at the end.
     */
    static void writeLines(Collection<String> lines, OutputStream output)
            throws IOException {
        BufferedWriter writer =
                new BufferedWriter(new OutputStreamWriter(output, com.google.common.base.Charsets.UTF_8));
        for (String line : lines) {
            writer.write(line);
            writer.newLine();
        }
        writer.flush();
    }
    /** Returns the path to a service file. */
    static String getServiceFilePath(String serviceName) {
        return "META-INF/services/" + serviceName;
    }
    /**
     * Reads an input stream containing a set of service provider class names,
     * returning the names listed in that service file.
     *
     * @param input Stream of the resource
     * @return Names of the service providers listed in the resource
     * @throws IOException if the input stream cannot be read
     */
    static Set<String> readServiceNames(InputStream input)
            throws IOException {
        Set<String> serviceNames = new HashSet<>();
        com.google.common.io.Closer closer = com.google.common.io.Closer.create();
        try {
            BufferedReader r = closer.register(new BufferedReader(new InputStreamReader(input,
                    com.google.common.base.Charsets.UTF_8)));
            String line;
            while ((line = r.readLine()) != null) {
                // Strip everything from # (comment) on, then trim
                int commentStart = line.indexOf('#');
                if (commentStart >= 0) {
                    line = line.substring(0, commentStart);
                }
                line = line.trim();
                if (!line.isEmpty()) {
                    serviceNames.add(line);
                }
            }
        } catch (Throwable t) {
            throw closer.rethrow(t);
        } finally {
            closer.close();
        }
        return serviceNames;
    }
}
