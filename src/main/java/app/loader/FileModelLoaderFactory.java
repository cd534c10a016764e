/*
 * Decodes a File into a Glide resource holding that same File, ignoring size and options; handles
 * returns true, so it accepts every file.
 */
package app.loader;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import java.io.File;

public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileResource(model);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }

}
