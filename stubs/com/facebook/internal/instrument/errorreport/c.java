// Stand-in for Facebook SDK report file filter: accepts .json files.
package com.facebook.internal.instrument.errorreport;

import java.io.File;
import java.io.FileFilter;

public class c implements FileFilter {
    public c() {
    }

    @Override
    public boolean accept(File file) {
        return file.getName().endsWith(".json");
    }
}
