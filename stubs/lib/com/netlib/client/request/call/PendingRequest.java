// Stands in for the HTTP library's call handle under its other name; com.b.a.a.b.j implements it.
package com.netlib.client.request.call;

public interface PendingRequest {

    void cancel();
}
