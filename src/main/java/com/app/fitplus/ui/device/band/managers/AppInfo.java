/*
 * A serializable record of one app: its label, package name, icon bytes and checked flag.
 */
package com.app.fitplus.ui.device.band.managers;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An installed app whose notifications may be forwarded to the band. Two entries are the same app when their
 * package names match.
 */
public class AppInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String appLabel;
    public String pkgName;
    public byte[] bitmaps;
    public boolean isChecked;

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppInfo)) return false;
        AppInfo other = (AppInfo) o;
        // Only pkgName counts, so two entries for one package with different labels or checked
        // flags are equal, and contains or a HashSet treats them as one; two null package names
        // are also equal.
        return pkgName == null ? other.pkgName == null : pkgName.equals(other.pkgName);
    }

    @Override
    public int hashCode() {
        // Hashing only pkgName matches equals, so equal entries always land in the same bucket.
        return pkgName == null ? 0 : pkgName.hashCode();
    }

    @Override
    public String toString() {
        // The icon bytes are printed in full.
        return appLabel + " (" + pkgName + ") " + isChecked + " " + Arrays.toString(bitmaps);
    }
}
