package org.chromium.net;

import java.io.File;

/** Stand-in for a Cronet R8 class that Attributes$Builder uses as a settings cache: the file field it reads. */
public class UploadDataProviders$1 {
    public File val$file;
}
