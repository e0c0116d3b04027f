// Stand-in for DSBridge-Android's CompletionHandler (wendu.dsbridge), which the registry doesn't serve:
// a native method's way to answer the page's call.
package wendu.dsbridge;

/**
 * Only complete(T) here; DSBridge's interface also has complete() and setProgressData.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
