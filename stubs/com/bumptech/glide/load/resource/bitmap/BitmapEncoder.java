/** Stand-in for Glide's BitmapEncoder: writes the bitmap to the file as PNG. */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapEncoder {
    public boolean encode(Resource<Bitmap> resource, File file, Options options) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always PNG at quality 100; Glide's encoder takes both from options.
            return resource.get().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
