/*
 * OkHttp event listener that reports the phases of one HTTP call, DNS lookup, connection, TLS,
 * request and response headers and bodies, and the call's end or failure, each tagged with the
 * request URL. The factory creates a new tracker per call, so requestUrl belongs to one call;
 * callStart records it and each later event passes it to NetworkEventReporter. Every override
 * calls the superclass first. Connection failure, acquisition and release are observed without any
 * report.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkCallTracker extends EventListener {

  /**
   * Full URL string including any query; null until callStart, which OkHttp invokes before the
   * call's other events.
   */
  private String requestUrl;

  public static EventListener.Factory factory() {
    return new EventListener.Factory() {
      // A fresh instance per call keeps concurrent calls from overwriting each other's requestUrl.
      @Override public EventListener create(Call call) {
        return new NetworkCallTracker();
      }
    };
  }

  @Override public void callEnd(Call call) {
    super.callEnd(call);
    // Final event of a successful call.
    NetworkEventReporter.onCallEnd(requestUrl);
  }

  @Override public void callFailed(Call call, IOException ioe) {
    // Reported in place of callEnd when the call fails; the IOException itself is not passed on.
    super.callFailed(call, ioe);
    NetworkEventReporter.onCallFailed(requestUrl);
  }

  @Override public void callStart(Call call) {
    super.callStart(call);
    // Stored once so later events, which read only this field, report the same URL.
    requestUrl = call.request().url().toString();
    NetworkEventReporter.onCallStart(requestUrl);
  }

  @Override public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
      Protocol protocol) {
    super.connectEnd(call, inetSocketAddress, proxy, protocol);
    NetworkEventReporter.onConnectEnd(requestUrl);
  }

  @Override
  public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
      Protocol protocol, IOException ioe) {
    // Only calls super; a failed connect attempt is not reported, and if OkHttp tries another
    // route that attempt reports its own connectStart.
    super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
  }

  @Override public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    super.connectStart(call, inetSocketAddress, proxy);
    NetworkEventReporter.onConnectStart(requestUrl);
  }

  @Override public void connectionAcquired(Call call, Connection connection) {
    // Acquisition and release of pooled connections are not reported.
    super.connectionAcquired(call, connection);
  }

  @Override public void connectionReleased(Call call, Connection connection) {
    super.connectionReleased(call, connection);
  }

  @Override public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    super.dnsEnd(call, domainName, inetAddressList);
    NetworkEventReporter.onDnsEnd(requestUrl);
  }

  @Override public void dnsStart(Call call, String domainName) {
    super.dnsStart(call, domainName);
    NetworkEventReporter.onDnsStart(requestUrl);
  }

  /**
   * Only the URL is forwarded; byteCount is dropped, as in responseBodyEnd.
   */
  @Override public void requestBodyEnd(Call call, long byteCount) {
    super.requestBodyEnd(call, byteCount);
    NetworkEventReporter.onRequestBodyEnd(requestUrl);
  }

  @Override public void requestBodyStart(Call call) {
    super.requestBodyStart(call);
    NetworkEventReporter.onRequestBodyStart(requestUrl);
  }

  @Override public void requestHeadersEnd(Call call, Request request) {
    super.requestHeadersEnd(call, request);
    NetworkEventReporter.onRequestHeadersEnd(requestUrl);
  }

  @Override public void requestHeadersStart(Call call) {
    super.requestHeadersStart(call);
    NetworkEventReporter.onRequestHeadersStart(requestUrl);
  }

  @Override public void responseBodyEnd(Call call, long byteCount) {
    super.responseBodyEnd(call, byteCount);
    NetworkEventReporter.onResponseBodyEnd(requestUrl);
  }

  @Override public void responseBodyStart(Call call) {
    super.responseBodyStart(call);
    NetworkEventReporter.onResponseBodyStart(requestUrl);
  }

  @Override public void responseHeadersEnd(Call call, Response response) {
    super.responseHeadersEnd(call, response);
    NetworkEventReporter.onResponseHeadersEnd(requestUrl);
  }

  @Override public void responseHeadersStart(Call call) {
    super.responseHeadersStart(call);
    NetworkEventReporter.onResponseHeadersStart(requestUrl);
  }

  /**
   * TLS events occur only for HTTPS connections, so plain HTTP calls never report them.
   */
  @Override public void secureConnectEnd(Call call, Handshake handshake) {
    super.secureConnectEnd(call, handshake);
    NetworkEventReporter.onSecureConnectEnd(requestUrl);
  }

  @Override public void secureConnectStart(Call call) {
    super.secureConnectStart(call);
    NetworkEventReporter.onSecureConnectStart(requestUrl);
  }
}
