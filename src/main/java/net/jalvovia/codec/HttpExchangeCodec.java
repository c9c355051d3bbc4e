/*
 * Declares the steps of one HTTP exchange over a RealConnection: writing the request line, headers
 * and body, reading the response headers and body, flushing, finishing, sizing the response body
 * and cancelling.
 */
package net.jalvovia.codec;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface HttpExchangeCodec {

    RealConnection getConnection();

    Sink createRequestBody(Request request, long contentLength);

    void writeRequest(Request request) throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    Source openResponseBody(Response response);

    void flushRequest();

    void finishRequest();

    long contentLength(Response response);

    void cancel();
}
