/*
 * Pairs an integer status code with a raw list of entries; both fields are set once, in the
 * constructor.
 */
package com.tencent.mtt.external.archiver;

import java.util.ArrayList;

public final class ArchiveResult {
    public final int code;
    public final ArrayList entries;

    public ArchiveResult(int code, ArrayList entries) {
        this.code = code;
        this.entries = entries;
    }
}
