package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

/**
 * The remote-config record. Gson and the database map it by its public fields, so it keeps a
 * public no-argument constructor.
 */
public class arivumani {

    public long aurora, antonio, necklace, declaring, mole;
    public String enjoyed, governors, suzuki, greeks;
    public String xiii11, xiii12, xiii21, xiii22, xiii31, xiii32, xiii41, xiii42;

    public arivumani() {
    }
}
