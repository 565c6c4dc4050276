package org.jsoup.parser;

/**
 * Stand-in for jsoup's Parser (jsoup's jar can't be used: it holds org.jsoup.internal.SoftPool, a
 * class of this tree): the constructor SoftPool calls, keeping what it is given.
 */
public class Parser {
    public final Object source;

    public Parser(Object source) {
        this.source = source;
    }
}
