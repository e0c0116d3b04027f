/*
 * Sends a task bundling a request, its callback and its own send method, returning a Future.
 */
package unnamed;

import anet.channel.request.Request;

import java.util.concurrent.Future;

public interface RequestSender {
    Future send(RequestTask task);

    interface RequestTask {
        Request request();
        RequestCallback callback();
        Future send(Request request, RequestCallback callback);
    }
}
