// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
package com.prisalin.honeypot.stub;

final class StockInEndpoints {
    private StockInEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
