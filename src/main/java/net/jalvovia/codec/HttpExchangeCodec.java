package net.jalvovia.codec;

import e5.A_2;
import e5.B_2;

import call.j_2;

import java.io.IOException;

import q.u0_2;

import r5.I_2;
import r5.K_2;

/**
 * Writes one request and reads its response over the connection from getConnection().
 */
public interface HttpExchangeCodec {

    j_2 getConnection();

    I_2 createRequestBody(u0_2 request, long contentLength);

    void writeRequest(u0_2 request) throws IOException;

    A_2 readResponseHeaders(boolean expectContinue) throws IOException;

    K_2 openResponseBody(B_2 response);

    void flushRequest();

    void finishRequest();

    long contentLength(B_2 response);

    void cancel();
}
