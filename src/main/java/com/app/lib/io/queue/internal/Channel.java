/*
 * Channel keeps the Token it was built with and answers node lookups through it.
 */
package com.app.lib.io.queue.internal;

class Channel extends BaseChannel {

    final Token token;

    Channel(Token t) {
        super(t);
        this.token = t;
    }

    @Override
    Node getToken() {
        return token.node;
    }

    @Override
    Node withToken(Node t) {
        // Reads only the given node's token, ignoring this channel's state.
        return t.token;
    }
}
