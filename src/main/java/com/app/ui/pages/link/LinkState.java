/*
 * Immutable link id and enabled flag, creatable only from subclasses or this package.
 */
package com.app.ui.pages.link;

public class LinkState {
    public final int linkId;
    public final boolean linkEnabled;

    /**
     * Defaults: id 0, disabled.
     */
    protected LinkState() {
        linkId = 0;
        linkEnabled = false;
    }

    protected LinkState(int LinkId, boolean LinkEnabled) {
        this.linkId = LinkId;
        this.linkEnabled = LinkEnabled;
    }
}
