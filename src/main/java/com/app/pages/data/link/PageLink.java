/*
 * Holds a source transport and its link target, both fixed at construction.
 */
package com.app.pages.data.link;

import com.app.pages.data.transport.TransportBase;

public class PageLink {
    public  final TransportBase source ;

    public final LinkTarget target ;

    /**
     * Protected, so only this package or subclasses can create links.
     */
    protected PageLink(TransportBase source, LinkTarget target) {
        this.source = source;
        this.target = target;
    }
}
