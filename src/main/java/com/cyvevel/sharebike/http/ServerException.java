package com.cyvevel.sharebike.http;

/**
 * A request that the server answered with a status other than "Ok"; the message is the server's.
 */
public class ServerException extends Exception {

    public ServerException(String msg) {
        super(msg);
    }
}
