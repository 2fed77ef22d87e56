// Stand-in for the app's backend: the endpoints of one area of the app, registered into BackendServer.
package com.prisalin.honeypot.stub;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(BackendServer s) {
    }
}
