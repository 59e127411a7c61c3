package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

/**
 * The versioned wrapper stored at the database path: the record and its version.
 */
public class clarendon {

    public arivumani patron;
    public long addressed;

    public clarendon() {
    }
}
